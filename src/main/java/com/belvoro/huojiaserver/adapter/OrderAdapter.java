/*
 * Renders one row per order in a RecyclerView. The status text, helper labels, countdown and the
 * left and right action buttons are chosen from each order's abnormal flag, cancel state and
 * state2 code. onBindViewHolder writes the row from the bean. For an order awaiting a deposit, it
 * starts a TimeCountDown kept on the holder; when that countdown finishes, it posts an
 * OrderListEvent on the default EventBus carrying the adapter's state, state2 and the row
 * position. Taps on the row body and on both buttons go with the position to the listener given to
 * setOnItemClickListener. The caller's list is held by reference, not copied.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.OrderListBean;
import com.belvoro.huojiaserver.event.OrderListEvent;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.TimeCountDown;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to load the avatar image.
     */
    Context mContext;
    /**
     * Shared with the caller; getItemCount and binding read it directly, so a change the caller
     * makes shows only after a RecyclerView notify call.
     */
    List<OrderListBean.DataBean.ListBean> list;
    /**
     * Tags supplied by the caller that are only passed on inside the OrderListEvent posted when a
     * deposit countdown ends.
     */
    private String state = "", state2 = "";

    public OrderAdapter(Context context, List<OrderListBean.DataBean.ListBean> list, String state, String state2) {
        mContext = context;
        this.list = list;
        this.state = state;
        this.state2 = state2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderListBean.DataBean.ListBean bean = list.get(position);
        holder.tvItemOrderCode.setText(bean.getOrderNum());
        // Holders are recycled, so the evaluate label is hidden first and shown again only for
        // state 8 orders that are already evaluated.
        holder.tvItemOrderEvaluateLabel.setVisibility(View.GONE);
        // Stops a timer left over from the order this holder showed before. Otherwise its ticks
        // would overwrite this row's time text, and its finish would post an event for the old
        // position.
        if (holder.timeCountDown != null) {
            holder.timeCountDown.cancel();
        }
        // An abnormal flag of 1 overrides every other state: only the status text is shown, with
        // no label, timer or buttons.
        if (bean.getAbnormalstate() == 1) {//异常
            holder.tvItemOrderState.setText("异常");
            holder.tvItemOrderLabel.setVisibility(View.GONE);
            holder.tvItemOrderTime.setVisibility(View.GONE);
            holder.btnItemOrderLeft.setVisibility(View.GONE);
            holder.llItemOrderBtnBox.setVisibility(View.GONE);
        } else if (bean.getTo_cancelstate()==3||bean.getTo_cancelstate()==4){
            if (bean.getState2() == 11) {
                holder.tvItemOrderState.setText("已取消");
                holder.tvItemOrderLabel.setVisibility(View.GONE);
                holder.tvItemOrderTime.setVisibility(View.GONE);
                holder.btnItemOrderLeft.setVisibility(View.GONE);
                holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                holder.btnItemOrderRight.setText("取消原因");
            } else {
                holder.tvItemOrderState.setText("已取消");
                holder.tvItemOrderLabel.setVisibility(View.GONE);
                holder.tvItemOrderTime.setVisibility(View.GONE);
                holder.btnItemOrderLeft.setVisibility(View.GONE);
                holder.llItemOrderBtnBox.setVisibility(View.GONE);
            }
        } else {
            // state2 picks the stage; a value outside 1 to 12 matches no case, so none of the
            // status views are set here.
            switch (bean.getState2()) {
                case 1://待报价
                    holder.tvItemOrderState.setText("待报价");
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.GONE);
                    break;
                case 2://已报价
                    holder.tvItemOrderState.setText("已报价");
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                    holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                    holder.btnItemOrderRight.setText("查看报价");
                    break;
                case 3://待付定金
                    if (bean.getTo_cancelstate() == 3||bean.getTo_cancelstate() == 4)
                    {
                        holder.tvItemOrderState.setText("已取消");
                        holder.tvItemOrderLabel.setVisibility(View.GONE);
                        holder.tvItemOrderTime.setVisibility(View.GONE);
                        holder.btnItemOrderLeft.setVisibility(View.GONE);
                        holder.llItemOrderBtnBox.setVisibility(View.GONE);
                    } else {
                        holder.tvItemOrderState.setText("待付定金");
                        holder.tvItemOrderLabel.setVisibility(View.GONE);
                        holder.btnItemOrderLeft.setVisibility(View.VISIBLE);
                        holder.tvItemOrderTime.setVisibility(View.VISIBLE);
//                    倒计时
                        holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                        holder.btnItemOrderLeft.setText("取消订单");
                        holder.btnItemOrderRight.setText("付定金");
                        if (holder.timeCountDown != null) {
                            holder.timeCountDown.cancel();
                        }
                        // The deposit window ends 30 minutes (1,800,000 ms) after
                        // getChoiceDriverTime. For example, a driver chosen 10 minutes ago gives
                        // 1,800,000 − 600,000 = 1,200,000 ms left. This only holds if
                        // getChoiceDriverTime is epoch milliseconds, like
                        // System.currentTimeMillis.
                        long time = bean.getChoiceDriverTime() + 30 * 60 * 1000 - System.currentTimeMillis();
                        // The countdown ticks every 1000 ms, and its callbacks capture holder and
                        // position, which is why both are final.
                        holder.timeCountDown = new TimeCountDown(time, 1000, new TimeCountDown.CallBackCountDownTime() {
                            @Override
                            public void countDownTime(String mHOUR, String mMIN, String mSEC) {
                                // The time text changes only when both the minute and second
                                // strings arrive non-empty.
                                if (!TextUtils.isEmpty(mMIN) && !TextUtils.isEmpty(mSEC)) {
                                    holder.tvItemOrderTime.setText("倒计时\t" + mHOUR + ":" + mMIN + ":" + mSEC);
                                }
                            }

                            @Override
                            public void countDownTimeFinish(String finishStr) {
                                // When time runs out, posts an event so a subscriber can react.
                                // state and state2 say which list the row belongs to, and position
                                // says which row expired.
                                OrderListEvent event = new OrderListEvent();
                                event.setState(state);
                                event.setState2(state2);
                                event.setPosition(position);
                                EventBus.getDefault().post(event);

                            }
                        });
                        // The reference is stored before starting so that the next bind of this
                        // holder can cancel it.
                        holder.timeCountDown.start();
                    }
                    break;
                case 4://待签协议
                    holder.tvItemOrderState.setText("待签协议");
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                    // An isExamine of -1 or 2 shows the sign-agreement button. A value of 0 shows
                    // the submitted, awaiting-review label. Any other value, for example 1, hides
                    // both the label and the right button.
                    if (!"-1".equals(bean.getIsExamine()) && !"2".equals(bean.getIsExamine()))//等待待审核
                    {
                        if ("0".equals(bean.getIsExamine())) {
                            holder.tvItemOrderLabel.setVisibility(View.VISIBLE);
                            holder.tvItemOrderLabel.setText("提交成功，等待审核...");
                            holder.btnItemOrderRight.setVisibility(View.GONE);
                        } else {
                            holder.tvItemOrderLabel.setVisibility(View.GONE);
                            holder.btnItemOrderRight.setVisibility(View.GONE);
                        }
                    } else {
//                        等待签订
                        holder.tvItemOrderLabel.setVisibility(View.GONE);
                        holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setText("签订协议");
                    }
                    break;
                case 5://待装货
                    if (bean.getTo_cancelstate() == 3||bean.getTo_cancelstate() == 4){
                        holder.tvItemOrderState.setText("已取消");
                        holder.tvItemOrderLabel.setVisibility(View.GONE);
                        holder.tvItemOrderTime.setVisibility(View.GONE);
                        holder.btnItemOrderLeft.setVisibility(View.GONE);
                        holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setText("取消原因");
                    }else {
                        holder.tvItemOrderState.setText("待装货");
                        holder.tvItemOrderTime.setVisibility(View.GONE);
                        holder.tvItemOrderLabel.setVisibility(View.GONE);
                        // For isLoadState, 0 offers cancel and confirm-loading, and 1 shows only
                        // the cancel-reason button. A value of 2 hides both buttons and shows the
                        // awaiting-review label. A value of 3 offers both buttons again, with the
                        // shipper-refused label.
                        if ("0".equals(bean.getIsLoadState())) {
                            holder.btnItemOrderLeft.setVisibility(View.VISIBLE);
                            holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                            holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                            holder.btnItemOrderLeft.setText("取消订单");
                            holder.btnItemOrderRight.setText("确认装货");
                        } else if ("1".equals(bean.getIsLoadState())) {
                            holder.btnItemOrderLeft.setVisibility(View.GONE);
                            holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                            holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                            holder.btnItemOrderRight.setText("取消原因");
                        } else if ("2".equals(bean.getIsLoadState())) {
//                            未审核
                            holder.btnItemOrderLeft.setVisibility(View.GONE);
                            holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                            holder.btnItemOrderRight.setVisibility(View.GONE);
                            holder.tvItemOrderLabel.setVisibility(View.VISIBLE);
                            holder.tvItemOrderLabel.setText("等待对方审核...");
                        } else if ("3".equals(bean.getIsLoadState())) {
//                            未同意
                            holder.btnItemOrderLeft.setVisibility(View.VISIBLE);
                            holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                            holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                            holder.tvItemOrderLabel.setVisibility(View.VISIBLE);
                            holder.tvItemOrderLabel.setText("货主拒绝，请电话联系货主协商");
                            holder.btnItemOrderLeft.setText("取消订单");
                            holder.btnItemOrderRight.setText("确认装货");
                        }
                    }
                    break;
                case 6://运输中
                    if (bean.getTo_cancelstate() == 3||bean.getTo_cancelstate() == 4) {
                        holder.tvItemOrderState.setText("已取消");
                        holder.tvItemOrderLabel.setVisibility(View.GONE);
                        holder.tvItemOrderTime.setVisibility(View.GONE);
                        holder.btnItemOrderLeft.setVisibility(View.GONE);
                        holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setText("取消原因");
                    } else {
                        holder.tvItemOrderState.setText("运输中");
                        holder.tvItemOrderLabel.setVisibility(View.GONE);
                        holder.tvItemOrderTime.setVisibility(View.GONE);
                        holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                        // An isTransportState of 0, 3 or 4 offers confirm-unloading, and 2 shows
                        // the cancel-reason button. Any other value hides both buttons while
                        // keeping the empty button box visible.
                        if ("0".equals(bean.getIsTransportState()) ||
                                "3".equals(bean.getIsTransportState()) || "4".equals(bean.getIsTransportState())) {
                            holder.btnItemOrderLeft.setVisibility(View.GONE);
                            holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                            holder.btnItemOrderRight.setText("确认卸货");
                        } else if ("2".equals(bean.getIsTransportState())) {
                            holder.btnItemOrderLeft.setVisibility(View.GONE);
                            holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                            holder.btnItemOrderRight.setText("取消原因");
                        } else {
                            holder.btnItemOrderLeft.setVisibility(View.GONE);
                            holder.btnItemOrderRight.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 7://待支付
                    holder.tvItemOrderState.setText("待支付");
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.GONE);
                    break;
                case 8://待评价
                    holder.tvItemOrderState.setText("待评价");
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                    // A cypjstate of "0" offers the evaluate button; any other value, including
                    // null, shows the evaluated label instead.
                    if ("0".equals(bean.getCypjstate())) {
                        holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                        holder.tvItemOrderEvaluateLabel.setVisibility(View.GONE);
                        holder.btnItemOrderRight.setText("评价");
                    } else {
                        holder.tvItemOrderEvaluateLabel.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setVisibility(View.GONE);
                    }
                    break;
                case 9://已完成
                    holder.tvItemOrderState.setText("已完成");
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.GONE);
                    break;
                case 10://已逾期
                    holder.tvItemOrderState.setText("已逾期");
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.GONE);
                    break;
                case 11://已取消
                    holder.tvItemOrderState.setText("已取消");
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.VISIBLE);
                    holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                    holder.btnItemOrderRight.setText("取消原因");
                    break;
                case 12://逾期未支付
                    holder.tvItemOrderState.setText("逾期未支付");
                    holder.tvItemOrderLabel.setVisibility(View.GONE);
                    holder.tvItemOrderTime.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.llItemOrderBtnBox.setVisibility(View.GONE);
                    break;
            }
        }
        // The avatar path from getHead is appended to a fixed service base address, and GlideUtil
        // draws the result as a circle.
        GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + bean.getHead(), holder.ivItemOrderImg);
        // City and town are separated by a tab; the end address below uses the same format.
        holder.tvItemOrderStartAds.setText(bean.getCity_S() + "\t" + bean.getTown_S());
        holder.tvItemOrderEndAds.setText(bean.getCity_E() + "\t" + bean.getTown_E());
        // These are capacity strings; an empty or "0" value counts as absent in the summary below.
        String mincarWeight = bean.getMincarWeight();
        String carWeight = bean.getCarWeight();
        String mincarVolume = bean.getMincarVolume();
        String carVolume = bean.getCarVolume();
        String carLength = bean.getCarLength();
        // Builds type/length/car type/weight/volume/price. The weight part appears only if either
        // weight is non-empty and not "0", since && binds before ||. Volume appears only within a
        // present weight part, and price only within a present volume part. Price is the freight
        // for states other than 2, 3 and 4 when freight is non-empty; otherwise it is
        // getSubmit().getSubmitMoney(), both formatted by UtilBox.ddf2. Double.valueOf needs
        // freight to be numeric. For example, minimum weight 5, weight 8 and minimum volume 10
        // with volume empty give "…/5/8吨/10m³/¥" then the price. If both weights are "0", the text
        // ends with the car type and a slash.
        holder.tvItemOrderInfo.setText(
                bean.getTransporttwoType() + "/" +
                        (TextUtils.isEmpty(carLength) ? "" : carLength + "米") + "/" +
                        bean.getCarType() + "/" +
                        ((!TextUtils.isEmpty(mincarWeight) && !"0".equals(mincarWeight) || !TextUtils.isEmpty(carWeight) && !"0".equals(carWeight)) ? (
                                TextUtils.isEmpty(carWeight) ? (mincarWeight + "吨") : (mincarWeight + "/" + carWeight + "吨")) + "/" + (
                                (!TextUtils.isEmpty(mincarVolume) && !"0".equals(mincarVolume) || !TextUtils.isEmpty(carVolume) && !"0".equals(carVolume)) ? (
                                        TextUtils.isEmpty(carVolume) ? (mincarVolume + "m³") : (mincarVolume + "/" + carVolume + "m³")) + "/¥" + (
                                        bean.getState2() != 2 && bean.getState2() != 3 && bean.getState2() != 4 && !TextUtils.isEmpty(bean.getFreight()) ? UtilBox.ddf2.format(Double.valueOf(bean.getFreight())) : UtilBox.ddf2.format(bean.getSubmit().getSubmitMoney())
                                ) : "") : "")
        );
        // The row body and both buttons report to the same listener with the bound position, and
        // the caller tells them apart by view. The listener must be set before any click, because
        // it is called without a null check.
        holder.btnItemOrderLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.btnItemOrderLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.btnItemOrderRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so it reflects the caller's current contents.
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields through OrderAdapter$ViewHolder_ViewBinding, which
     * assigns them directly; that is why they are not private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_order_code)
        TextView tvItemOrderCode;
        @BindView(R.id.tv_item_order_state)
        TextView tvItemOrderState;
        @BindView(R.id.iv_item_order_img)
        ImageView ivItemOrderImg;
        @BindView(R.id.tv_item_order_start_ads)
        TextView tvItemOrderStartAds;
        @BindView(R.id.tv_item_order_end_ads)
        TextView tvItemOrderEndAds;
        @BindView(R.id.tv_item_order_info)
        TextView tvItemOrderInfo;
        @BindView(R.id.tv_item_order_time)
        TextView tvItemOrderTime;
        @BindView(R.id.tv_item_order_label)
        TextView tvItemOrderLabel;
        @BindView(R.id.btn_item_order_left)
        TextView btnItemOrderLeft;
        @BindView(R.id.btn_item_order_right)
        TextView btnItemOrderRight;
        @BindView(R.id.ll_item_order_btn_box)
        LinearLayout llItemOrderBtnBox;
        @BindView(R.id.btn_item_order_ll)
        LinearLayout btnItemOrderLl;
        @BindView(R.id.tv_item_order_evaluate_label)
        TextView tvItemOrderEvaluateLabel;
        /**
         * Lives with the holder across recycling so the next bind can cancel it. It stays null
         * until the holder first binds a state 3 order awaiting a deposit.
         */
        public TimeCountDown timeCountDown;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives every row, left-button and right-button tap with the row position.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
