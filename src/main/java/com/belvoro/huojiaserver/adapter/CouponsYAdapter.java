/*
 * Renders a list of coupons in a RecyclerView, one item_couponsy row each. For each coupon,
 * onBindViewHolder writes the amount, the name and the stacking rule. It picks a used or unused
 * icon and color set from the state field. It then waits for the name text's layout to choose a
 * top margin for the text block, based on how many lines the name takes. The list is held by
 * reference.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.CouponlistBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class CouponsYAdapter extends RecyclerView.Adapter<CouponsYAdapter.ViewHolder> {

    private Context mContext;
    private List<CouponlistBean.DataBean.ListBean> mList;
    OnItemClickListener itemClickListener;

    public CouponsYAdapter(Context context, List<CouponlistBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_couponsy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        CouponlistBean.DataBean.ListBean name = mList.get(position);

        // If the amount is a floating-point value the int cast truncates it, so 12.5 shows as 12.
        // Appending an empty string turns the number into text, because setText with a bare int
        // would treat it as a resource id.
        holder.tvItemCouponsMoney.setText((int) name.getUc_money() + "");
        holder.tvItemCouponsState.setText(name.getUc_name());
        // Only the exact string "0" gets the non-stackable text; null or any other value gets the
        // stackable text. Calling equals on the literal keeps a null type from throwing.
        if ("0".equals(name.getUc_type())) {
            holder.tvItemCouponsDie.setText("不可叠加使用");
        } else {
            holder.tvItemCouponsDie.setText("可叠加使用");
        }

        // The same rule applies to the state. "0" gets the unused icon, an orange amount and dark
        // text; anything else, null included, gets the used icon and all text in gray. Both
        // branches set all four colors, so a recycled row never keeps the previous coupon's
        // colors.
        if ("0".equals(name.getUc_state())) {
            holder.ivItemCouponsState.setImageResource(R.mipmap.icon_wsy);//未使用

            holder.tvBiao.setTextColor(Color.parseColor("#ff5001"));
            holder.tvItemCouponsMoney.setTextColor(Color.parseColor("#ff5001"));
            holder.tvItemCouponsState.setTextColor(Color.parseColor("#333333"));
            holder.tvItemCouponsDie.setTextColor(Color.parseColor("#666666"));
        } else {
            holder.ivItemCouponsState.setImageResource(R.mipmap.icon_ysy);//已使用

            holder.tvBiao.setTextColor(Color.parseColor("#cccccc"));
            holder.tvItemCouponsMoney.setTextColor(Color.parseColor("#cccccc"));
            holder.tvItemCouponsState.setTextColor(Color.parseColor("#cccccc"));
            holder.tvItemCouponsDie.setTextColor(Color.parseColor("#cccccc"));
        }


        // Line count is known only after the TextView is laid out, so the margin choice waits for
        // a global layout callback on this view's tree.
        ViewTreeObserver viewTreeObserver = holder.tvItemCouponsState.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Once only: setLayoutParams below starts another layout pass.
                holder.tvItemCouponsState.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // A one-line name gets the px_47 top margin and a wrapped name the smaller px_20,
                // both with a px_80 left margin. getLineCount reads whatever text the holder has
                // when the callback runs.
                if (holder.tvItemCouponsState.getLineCount() == 1) {
                    // New LinearLayout params replace any params llayoutText had from its layout
                    // file, so only wrap_content sizes and these margins remain. They apply as
                    // intended only while its parent is a LinearLayout.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.px_80),
                            mContext.getResources().getDimensionPixelSize(R.dimen.px_47),
                            0, 0);
                    holder.llayoutText.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.px_80),
                            mContext.getResources().getDimensionPixelSize(R.dimen.px_20),
                            0, 0);
                    holder.llayoutText.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The live size of the caller's list; an empty list shows no rows.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_biao)
        TextView tvBiao;
        @BindView(R.id.tv_item_coupons_money)
        TextView tvItemCouponsMoney;
        @BindView(R.id.tv_item_coupons_state)
        TextView tvItemCouponsState;
        @BindView(R.id.tv_item_coupons_die)
        TextView tvItemCouponsDie;
        @BindView(R.id.iv_item_coupons_state)
        ImageView ivItemCouponsState;
        @BindView(R.id.tv_item_coupons_text)
        TextView tvItemCouponsText;
        @BindView(R.id.llayout_text)
        LinearLayout llayoutText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
