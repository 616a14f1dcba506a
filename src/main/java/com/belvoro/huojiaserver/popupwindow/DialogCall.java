/*
 * Shows a full-screen popup with a phone number and call and cancel buttons. Call passes the
 * clicked view to the listener and then dismisses; cancel, or a touch on the backdrop, only
 * dismisses. The number is only shown as text and is not handed to the listener, so the caller
 * keeps its own copy.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;

public class DialogCall extends PopupWindow {

    public DialogCall(Context context, String phone, final setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.pw_dialog_call, null);
        // 找到按钮
        TextView text = (TextView) view.findViewById(R.id.tv_pw_call_phone);
        TextView call = (TextView) view.findViewById(R.id.btn_pw_call);
        TextView cancel = (TextView) view.findViewById(R.id.btn_pw_call_cancel);
        text.setText(phone);
        // The listener runs before dismiss, while the popup is still showing. It must be non-null,
        // since there is no check.
        call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onDialogClick.onClick(v);
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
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
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        // Touches the buttons don't consume reach the root, dismiss the popup and are marked
        // handled.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Callback for the call button; it receives only the clicked view.
     */
    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
