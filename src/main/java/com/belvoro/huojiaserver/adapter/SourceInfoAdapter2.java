/*
 * Shows SourInfoBean.DataBean.RecommendGoodsListBean entries in item_source_info rows, filled much
 * like SourceInfoAdapter, but with the goods type as plain text and the price in its own view.
 * onBindViewHolder fills a row and starts one TimeCountDown per holder when the item has a
 * validity time. The timer follows window attachment rather than recycling. The ViewHolder cancels
 * it when its view detaches, and it rebinds the row when the view attaches again without a timer.
 * Detail and call clicks go to the listener from setOnItemClickListener.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.belvoro.huojiaserver.bean.SourInfoBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.TimeCountDown;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.RoundImageView;

import java.util.List;

public class SourceInfoAdapter2 extends RecyclerView.Adapter<SourceInfoAdapter2.ViewHolder> {
    /**
     * Rows read by position in onBindViewHolder, getItemCount and the holder's attach listener.
     * The constructor stores the passed reference as is.
     */
    List<SourInfoBean.DataBean.RecommendGoodsListBean> list;
    Context mContext;
    OnItemClickListener itemClickListener;

    public SourceInfoAdapter2(Context context, List<SourInfoBean.DataBean.RecommendGoodsListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public SourceInfoAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_source_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final SourceInfoAdapter2.ViewHolder holder, int position) {
        final SourInfoBean.DataBean.RecommendGoodsListBean data = list.get(position);

        // The head value is a path appended to a fixed base URL.
        GlideUtil.ShowImage(mContext, "http://service.example/" + data.getHead(), holder.ivItemSourceInfoHead);

        if (data.getSubmit() == null) {
            holder.tvItemSourceInfoState.setText("待报价");
        } else {
            holder.tvItemSourceInfoState.setText("已报价");
        }

        // The label is visible only when isConversant is 2. Any other value hides it, so a reused
        // row drops an earlier item's label.
        if (data.getIsConversant() == 2) {
            holder.ivItemSourceInfoLabel.setVisibility(View.VISIBLE);
        } else {
            holder.ivItemSourceInfoLabel.setVisibility(View.GONE);
        }
        holder.tvItemSourceInfoStartAds.setText(data.getCity_S() + data.getTown_S());
        holder.tvItemSourceInfoEndAds.setText(data.getCity_E() + data.getTown_E());
        holder.tvItemSourceInfoCallNum.setText(data.getLookNum() + "人已联系");

        holder.tvItemSourceInfo.setText(data.getCarLength() + "\t" + data.getCarType() + "\t" + data.getCarWeight() + "\t" + data.getCarVolume());

        // The goods type is set as plain text, and the price goes to its own view below.
        holder.tvItemSourceInfoName.setText(data.getGoodsType());

//        判断运费是否为一口价
        String freight = data.getFreight();
        // Without a dash, the text runs from minfreight to freight: minfreight "50" and freight
        // "90" give ¥, formatted 50, a dash, then formatted 90. With a dash, "50-90" is split and
        // both halves are formatted. A non-numeric part makes Double.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(freight)) {
            if (!freight.contains("-")) {
                holder.tvItemSourceInfoPrice.setText("¥" + UtilBox.ddf2.format(Double.valueOf(data.getMinfreight()))+"-"+UtilBox.ddf2.format(Double.valueOf(freight)));
            }else {
                holder.tvItemSourceInfoPrice.setText("¥" + UtilBox.ddf2.format(Double.valueOf(freight.split("-")[0]))+"-"+UtilBox.ddf2.format(Double.valueOf(freight.split("-")[1])));
            }
            holder.tvItemSourceInfoPrice.setVisibility(View.VISIBLE);
        } else {
            // Hidden when freight is empty, so a reused row shows no earlier price.
            holder.tvItemSourceInfoPrice.setVisibility(View.GONE);
        }

        // 时间部分
        String validityTime = data.getValidityTime();
        if (holder.timeCountDown != null) {
            // Cancel the previous item's timer on a recycled holder before binding this item.
            holder.timeCountDown.cancel();
            holder.timeCountDown = null;
        }
        if (!TextUtils.isEmpty(validityTime)) {
            // 有效分钟数
            // The validity time is in minutes, converted to ms and added to createTime. 10 minutes
            // adds 600,000. Subtracting now gives the remaining ms, which is negative once
            // expired.
            long countDownTime = data.getCreateTime() + Integer.valueOf(validityTime) * 60 * 1000 - System.currentTimeMillis();
            // Ticks every 1000 ms. The time text is updated only when the minute and second
            // strings are non-empty. The finish callback is empty, so the last value stays on
            // screen.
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
            // With no validity time, the text is cleared so no old countdown remains on a reused
            // row.
            holder.tvItemSourceInfoTime.setText("");
        }

//        点详情
        holder.btnSourceInfoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. Both buttons send the same position
                // and differ only by v. The listener must be set before any click.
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener=onItemClickListener;
    }

    /**
     * Holds the row views, which ButterKnife fills, and the current timer. As an inner class it
     * reads the adapter's list and calls its onBindViewHolder.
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
            // Stops the countdown on detach and restarts it on attach, so only rows in the window
            // run timers.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    int pos = getAdapterPosition();
                    // Rebinds only when no timer runs, the holder still has an adapter position,
                    // and the item has a validity time. getAdapterPosition gives NO_POSITION when
                    // there is none, and a row without validity time never gets a timer.
                    if (timeCountDown == null && pos != RecyclerView.NO_POSITION
                            && !TextUtils.isEmpty(list.get(pos).getValidityTime())) {
                        // The whole bind runs again, so every view of the row is refreshed and the
                        // remaining time is recomputed from the current clock.
                        onBindViewHolder(ViewHolder.this, pos);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancels and drops the timer when the row leaves the window. The attach
                    // callback then sees null and restarts it.
                    if (timeCountDown != null) {
                        timeCountDown.cancel();
                        timeCountDown = null;
                    }
                }
            });
        }
    }
}
