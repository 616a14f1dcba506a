/*
 * Shows SourceInfoBean.DataBean.ListBean entries in item_source_info rows of a RecyclerView.
 * onCreateViewHolder inflates a row and ViewHolder binds its views. onBindViewHolder then fills
 * the head image, quote state, route, car details, a two-colour goods-type-and-price text and a
 * per-row countdown. Each holder owns at most one TimeCountDown, which is cancelled before a
 * rebind and in onViewRecycled, so a reused row never runs two timers. Clicks on the detail and
 * call buttons go to the listener given through setOnItemClickListener.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.SourceInfoBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.TimeCountDown;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.RoundImageView;

import java.util.List;

public class SourceInfoAdapter extends RecyclerView.Adapter<SourceInfoAdapter.ViewHolder> {
    /**
     * Rows to show, read by position. The constructor stores the passed reference as is, so
     * getItemCount and onBindViewHolder follow whatever that list holds.
     */
    List<SourceInfoBean.DataBean.ListBean> list;
    Context mContext;
    OnItemClickListener itemClickListener;

    public SourceInfoAdapter(Context context, List<SourceInfoBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public SourceInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false. The parent only supplies layout params, and RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_source_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final SourceInfoAdapter.ViewHolder holder, int position) {
        final SourceInfoBean.DataBean.ListBean data = list.get(position);

        // The head value is a path appended to a fixed base URL.
        GlideUtil.ShowImage(mContext, "http://service.example/" + data.getHead(), holder.ivItemSourceInfoHead);

        if (data.getSubmit() == null) {
            holder.tvItemSourceInfoState.setText("待报价");
        } else {
            holder.tvItemSourceInfoState.setText("已报价");
        }

        // The label shows only when isConversant is 2. Every other value hides it with GONE, so a
        // reused row never keeps an earlier item's label.
        if (data.getIsConversant() == 2) {
            holder.ivItemSourceInfoLabel.setVisibility(View.VISIBLE);
        } else {
            holder.ivItemSourceInfoLabel.setVisibility(View.GONE);
        }
        holder.tvItemSourceInfoStartAds.setText(data.getCity_S() + data.getTown_S());
        holder.tvItemSourceInfoEndAds.setText(data.getCity_E() + data.getTown_E());
        holder.tvItemSourceInfoCallNum.setText(data.getLookNum() + "人已联系");

        holder.tvItemSourceInfo.setText(data.getCarLength() + "\t" + data.getCarType() + "\t" + data.getCarWeight() + "\t" + data.getCarVolume());

//        判断运费是否为一口价
        String price = "";
        String freight = data.getFreight();
        // An empty freight leaves price empty, and only the goods type is shown. Without a dash,
        // the range runs from minfreight to freight: minfreight "80" and freight "120" give ¥,
        // formatted 80, a dash, then formatted 120. With a dash, "80-120" is split and each half
        // is formatted. Any part that is not a number makes Double.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(freight)) {
            if (!freight.contains("-")) {
                price = "¥" + UtilBox.ddf2.format(Double.valueOf(data.getMinfreight()))+"-"+UtilBox.ddf2.format(Double.valueOf(freight));
            }else{
                price = "¥" + UtilBox.ddf2.format(Double.valueOf(freight.split("-")[0]))+"-"+UtilBox.ddf2.format(Double.valueOf(freight.split("-")[1]));
            }
        }

        String typeName = data.getGoodsType();
        SpannableString msp = new SpannableString(typeName + "\t" + price);
        // Grey covers the goods type, from index 0 up to typeName.length().
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), 0, typeName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Orange starts where the type ends and runs price.length() + 1 chars, so it covers the
        // tab and the whole price. A 2-char type and a 9-char price give 12 chars, with orange
        // over 2 to 12. With no price, no orange span is set.
        if (!TextUtils.isEmpty(price))
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5001")), typeName.length(), typeName.length() + price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvItemSourceInfoName.setText(msp);

        // 时间部分
        String validityTime = data.getValidityTime();
        // A reused holder may still run the timer of the item it showed before. That timer is
        // cancelled and dropped, so only this item's timer updates the time text.
        if (holder.timeCountDown != null) {
            holder.timeCountDown.cancel();
            holder.timeCountDown = null;
        }
        if (!TextUtils.isEmpty(validityTime)) {
            // 有效分钟数
            // Remaining time is createTime plus the validity minutes in ms, minus now. 30 minutes
            // adds 30*60*1000 = 1,800,000. The result is negative once the deadline has passed.
            long countDownTime = data.getCreateTime() + Integer.valueOf(validityTime) * 60 * 1000 - System.currentTimeMillis();
            // Ticks every 1000 ms. The time text changes only when the minute and second strings
            // are non-empty. The finish callback does nothing, so the last shown value stays.
            holder.timeCountDown = new TimeCountDown(countDownTime, 1000, new TimeCountDown.CallBackCountDownTime() {
                @Override
                public void countDownTime(String hour, String minut, String second) {
                    if (!TextUtils.isEmpty(minut) && !TextUtils.isEmpty(second)) {
                        holder.tvItemSourceInfoTime.setText("倒计时\t" + hour + ":" + minut + ":" + second);
                    }
                }

                @Override
                public void countDownTimeFinish(String isFinish) {

                }
            });
            holder.timeCountDown.start();
        } else {
            // With no validity time, the time text is cleared so a reused row shows no old
            // countdown.
            holder.tvItemSourceInfoTime.setText("");
        }

//        点详情
        holder.btnSourceInfoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. Both buttons report the same
                // position, and the listener tells them apart by v. The listener must be set
                // before any click.
                itemClickListener.onItemClick(v,position);
            }
        });

//        点击打电话
        holder.btnItemSourceInfoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(SourceInfoAdapter.ViewHolder holder) {
        // Cancels the row's timer when RecyclerView recycles the view, so a row waiting in the
        // pool runs no countdown.
        super.onViewRecycled(holder);
        if (holder.timeCountDown != null) {
            holder.timeCountDown.cancel();
            holder.timeCountDown = null;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener=onItemClickListener;
    }

    /**
     * Holds the row views, which ButterKnife fills from the annotated ids in the constructor, plus
     * the row's current countdown, which is null while none runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_source_info_head)
        RoundImageView ivItemSourceInfoHead;
        @BindView(R.id.iv_item_source_info_label)
        ImageView ivItemSourceInfoLabel;
        @BindView(R.id.fl_item_source_info_head)
        FrameLayout flItemSourceInfoHead;
        @BindView(R.id.tv_item_source_info_state)
        TextView tvItemSourceInfoState;
        @BindView(R.id.btn_item_source_info_call)
        ImageView btnItemSourceInfoCall;
        @BindView(R.id.tv_item_source_info_call_num)
        TextView tvItemSourceInfoCallNum;
        @BindView(R.id.ll_item_source_info_right)
        LinearLayout llItemSourceInfoRight;
        @BindView(R.id.tv_item_source_info_start_ads)
        TextView tvItemSourceInfoStartAds;
        @BindView(R.id.tv_item_source_info_end_ads)
        TextView tvItemSourceInfoEndAds;
        @BindView(R.id.tv_item_source_info)
        TextView tvItemSourceInfo;
        @BindView(R.id.tv_item_source_info_name)
        TextView tvItemSourceInfoName;
        @BindView(R.id.tv_item_source_info_price)
        TextView tvItemSourceInfoPrice;
        @BindView(R.id.ll_item_source_info_data)
        LinearLayout llItemSourceInfoData;
        @BindView(R.id.tv_item_source_info_time)
        TextView tvItemSourceInfoTime;
        @BindView(R.id.btn_source_info_detail)
        LinearLayout btnSourceInfoDetail;
        /**
         * 倒计时
         */
        TimeCountDown timeCountDown;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
