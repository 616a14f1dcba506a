package com.belvoro.huojiaserver.popupwindow;

import android.app.Activity;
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

/**
 * Confirm popup: the message, a cancel button and a confirm button labelled with the confirm
 * argument. It shows itself from the constructor. Only confirm calls the listener, with the
 * confirm button (id pw_dialog_confirm) as the view; cancel and taps on the dim area just close it.
 */
public class Dialog extends PopupWindow {

    public Dialog(Context context, String confirm, String msg, final setOnDialogClickListener onDialogClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        TextView textViewMsg = (TextView) view.findViewById(R.id.pw_dialog_msg);
        textViewMsg.setText(msg);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.pw_dialog_confirm);
        textViewConfirm.setText(confirm);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the listener may open another popup or screen.
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The box itself is clickable, so only touches on the dim area around it reach here.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        // The window token comes from the screen that opened it.
        View parent = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : view;
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
