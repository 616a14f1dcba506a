/*
 * Lists a user's evaluations in a RecyclerView, one row per entry of the list given to the
 * constructor. onCreateViewHolder inflates the evaluation row, and the ViewHolder fills its fields
 * through ButterKnife. onBindViewHolder then fills the row from the entry at that position. A
 * comma-separated label string becomes a tag list, the time is formatted, and the avatar is loaded
 * as a circular image. A star value from "1" to "5" decides how many of the five star images are
 * filled.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.EvaluationListBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

//我的评价页面评价内容适配器
public class EvaluationListItemAdapter extends RecyclerView.Adapter<EvaluationListItemAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size and every bind indexes into it,
     * so later changes show only after the RecyclerView is notified.
     */
    private List<EvaluationListBean.DataBean.EvaluateBean> mList;
    private Context mContext;

    OnItemClickListener mOnItemClickListener;

    public EvaluationListItemAdapter(Context context, List<EvaluationListBean.DataBean.EvaluateBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }


    @NonNull
    @Override
    public EvaluationListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflated with attachToRoot false: the parent supplies layout params, and the
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.evaluation_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationListItemAdapter.ViewHolder holder, int i) {
        EvaluationListBean.DataBean.EvaluateBean mBean = mList.get(i);

        String label = mBean.getLabel();
        // Holders are reused, so the GONE branch is needed. Without it, a row with an empty or
        // null label would keep the tags from whatever entry the holder showed before.
        if (!TextUtils.isEmpty(label)) {

            holder.mItemFlowlayout.setVisibility(View.VISIBLE);
            List<String> mVals = new ArrayList<>();

            // Example: "fast,polite" gives two tags, "fast" and "polite". String.split drops
            // trailing empty pieces, so "a,b," also gives two tags, but "a,,b" gives three, the
            // middle one empty.
            String[] split = label.split(",");
            for (int j = 0; j < split.length; j++) {
                mVals.add(split[j]);
            }
            // A new TagAdapter is set on every bind. It replaces the whole tag set of the recycled
            // holder, not only the changed tags.
            holder.mItemFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is its own TextView from the black tag layout. It is inflated with
                    // the flow layout as parent for layout params but not attached, so the view is
                    // returned unattached.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_item_black, holder.mItemFlowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });

        } else {
            holder.mItemFlowlayout.setVisibility(View.GONE);
        }

        holder.mTvName.setText(mBean.getName());
        holder.mTvText.setText(mBean.getContent());
        // The time value is passed to UtilBox.getDataStr with a pattern that runs down to minutes.
        holder.mTvTime.setText(UtilBox.getDataStr(mBean.getTime(), "yyyy-MM-dd HH:mm"));
        holder.mTvNumber.setText(mBean.getOrderNum());

        // The bean gives only a head path, so it is joined to a fixed base address before loading.
        // head_nor2 is passed to ShowCircleImg as its default resource.
        String imgUrl = "http://service.example/" + mBean.getHead();
        GlideUtil.ShowCircleImg(mContext, imgUrl, holder.mIvHead, R.mipmap.head_nor2);

        // Only the strings "1" to "5" fill stars. Any other value, including null, shows all
        // five stars empty.
        String star = mBean.getStar();
        // Every branch sets all five images, because a recycled holder may still show another
        // entry's stars. Example: star "3" fills stars one to three and leaves four and five
        // empty.
        if ("1".equals(star)) {
            holder.ivStar1.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar2.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar3.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar4.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar5.setImageResource(R.mipmap.pj_xx_nor);

        } else if ("2".equals(star)) {

            holder.ivStar1.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar2.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar3.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar4.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar5.setImageResource(R.mipmap.pj_xx_nor);

        } else if ("3".equals(star)) {

            holder.ivStar1.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar2.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar3.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar4.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar5.setImageResource(R.mipmap.pj_xx_nor);

        } else if ("4".equals(star)) {

            holder.ivStar1.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar2.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar3.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar4.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar5.setImageResource(R.mipmap.pj_xx_nor);

        } else if ("5".equals(star)) {

            holder.ivStar1.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar2.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar3.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar4.setImageResource(R.mipmap.pj_xx_pre);
            holder.ivStar5.setImageResource(R.mipmap.pj_xx_pre);

        } else {

            holder.ivStar1.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar2.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar3.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar4.setImageResource(R.mipmap.pj_xx_nor);
            holder.ivStar5.setImageResource(R.mipmap.pj_xx_nor);

        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_star_1)
        ImageView ivStar1;
        @BindView(R.id.iv_star_2)
        ImageView ivStar2;
        @BindView(R.id.iv_star_3)
        ImageView ivStar3;
        @BindView(R.id.iv_star_4)
        ImageView ivStar4;
        @BindView(R.id.iv_star_5)
        ImageView ivStar5;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_number)
        TextView mTvNumber;
        @BindView(R.id.item_flowlayout)
        TagFlowLayout mItemFlowlayout;
        @BindView(R.id.tv_text)
        TextView mTvText;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets every annotated field before onBindViewHolder first
            // reads it.
            ButterKnife.bind(ViewHolder.this, view);

        }

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
