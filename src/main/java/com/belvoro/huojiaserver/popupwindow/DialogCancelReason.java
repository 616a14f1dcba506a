/*
 * Shows a bottom-anchored full-screen popup about a cancellation. It holds a star value, an
 * offered amount and one of two reason texts picked at random. ButterKnife.bind injects the views
 * from the inflated layout, so the fields can be used only after that call. The content area
 * swallows clicks, while the close button or a touch on the backdrop dismisses.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;

public class DialogCancelReason extends PopupWindow {
    /**
     * These five fields are set by ButterKnife.bind in the constructor and are null before that
     * call.
     */
    @BindView(R.id.tv_cancel_reason_star)
    TextView tvCancelReasonStar;
    @BindView(R.id.tv_cancel_reason_money)
    TextView tvCancelReasonMoney;
    @BindView(R.id.btn_cancel_reason_close)
    TextView btnCancelReasonClose;
    @BindView(R.id.ll_cancel_reason)
    LinearLayout llCancelReason;
    @BindView(R.id.tv_cancel_reason_label)
    TextView tvCancelReasonLabel;

    public DialogCancelReason(final Context context, String star, String offerMoney) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_cancel_reason, null);
        // Must run before any field is used, and it fails if the layout lacks any bound id.
        ButterKnife.bind(this, view);
        tvCancelReasonStar.setText(star);
        tvCancelReasonMoney.setText(offerMoney);
        // 随机选择一种取消原因文案
        double v = Math.random() * 2;
        // v lies in [0, 2), so (int) v is 0 or 1 and i is 1 or 2, each about half the time. For
        // example, v = 1.37 gives i = 2 and the second text.
        int i = (int) ((int) v + 1);
        if (i == 1) {
            tvCancelReasonLabel.setText("货主选择了评价更好的其他运力");
        } else {
            tvCancelReasonLabel.setText("货主选择了接单量更多的其他运力");
        }

        // 拦截内容区域的点击, 避免触发外层的关闭
        llCancelReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btnCancelReasonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Size, focus, backdrop and animation are all set before showAtLocation, so the window
        // opens with them.
        setContentView(view);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);
        // 设置点击弹窗外隐藏自身
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The inner layout consumes its own clicks, so only touches on the backdrop around it
        // reach here and dismiss.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });
    }
}
