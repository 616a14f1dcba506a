/*
 * A centered popup with two share buttons and a cancel button, shown as soon as it is constructed.
 * Both share buttons report the tapped view to the listener and close the popup.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;

public class DialogShare extends PopupWindow {


    /**
     * Both share buttons pass the clicked view to the listener, which can tell them apart by id,
     * and then dismiss; cancel only dismisses and never calls the listener.
     */
    public DialogShare(final Context context, final setOnHintDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_share, null);
        TextView mbtnWeixin = (TextView) view.findViewById(R.id.btn_weixin);
        TextView mBtnPYQ = (TextView) view.findViewById(R.id.btn_pengyouquan);
        TextView mBtnQX = (TextView) view.findViewById(R.id.btn_cancle);
        mbtnWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v);
                dismiss();
            }
        });
        mBtnPYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v);
                dismiss();
            }
        });
        mBtnQX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown from the constructor, so creating the popup is enough to display it; the caller
        // has no separate show call.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Receives the tapped share button view.
     */
    public interface setOnHintDialogClickListener {
        void onClick(View view);
    }
}
