/*
 * Shows a full-screen popup with a message and a single confirm button over a translucent dark
 * backdrop. The layout's cancel button and divider are hidden, so closing is by confirm or by
 * touching the backdrop. Confirm dismisses the window first, then calls the listener with the
 * clicked view. The constructor itself shows the popup, so creating one displays it.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;

public class Dialog2 extends PopupWindow {

    /**
     * onDialogClick must be non-null; it is called on confirm with no null check.
     */
    public Dialog2(Context context, String confirm, String msg, final setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.pw_dialog, null);
        // 找到按钮
        TextView textViewMsg = (TextView) view.findViewById(R.id.pw_dialog_msg);
        textViewMsg.setText(msg);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.pw_dialog_confirm);
        textViewConfirm.setText(confirm);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        View cancelBtn = view.findViewById(R.id.pw_dialog_cancel);
        View pw_dialog_line = view.findViewById(R.id.pw_dialog_line);
        // Hiding both views leaves only the confirm button. The cancel listener below stays
        // attached, but a gone view cannot be tapped.
        cancelBtn.setVisibility(View.GONE);
        pw_dialog_line.setVisibility(View.GONE);


        cancelBtn.setOnClickListener(new View.OnClickListener() {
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
        showAsDropDown(view);
        // Touches that no child consumes reach the root and dismiss the popup; returning true
        // marks the event as handled.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Callback for the confirm button, given the clicked view.
     */
    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
