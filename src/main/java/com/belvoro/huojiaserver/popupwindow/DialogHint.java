/*
 * Centered full-screen popup showing a caller-supplied message and a confirm button with a
 * caller-supplied label. Tapping the button dismisses the popup and then calls the optional
 * listener with the tapped view.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;

public class DialogHint extends PopupWindow {

    /**
     * confirm becomes the button label and msg the body text; onDialogClick may be null.
     */
    public DialogHint(Context context,String confirm,String msg,final setOnHintDialogClickListener onDialogClick) {
        super(context);
        final View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_dialog_hint, null);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.tv_dialogHint_confirm);
        textViewConfirm.setText(confirm);
        TextView textViewMsg = (TextView) view.findViewById(R.id.tv_dialogHint_msg);
        textViewMsg.setText(msg);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is already dismissed when the listener runs, and a null listener
                // simply closes it.
                DialogHint.this.dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onClick(view);
                }
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB black at alpha 0x50 dims everything behind the message.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Called with the tapped confirm view after the popup has closed.
     */
    public interface setOnHintDialogClickListener {
        void onClick(View view);
    }
}
