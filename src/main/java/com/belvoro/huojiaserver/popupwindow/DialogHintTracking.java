/*
 * Hint popup built on the same layout as DialogHint, with the confirm label colored R.color.red2
 * and the message text size set to 16. Tapping confirm dismisses the popup and then calls the
 * optional listener with the tapped view. It is shown centered from inside the constructor.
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

public class DialogHintTracking extends PopupWindow {

    public DialogHintTracking(Context context,String confirm,String msg,final setOnHintDialogClickListener onDialogClick) {
        super(context);
        final View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_dialog_hint, null);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.tv_dialogHint_confirm);
        // The button color is read from resources at construction time, so it follows the current
        // theme's red2 value.
        textViewConfirm.setTextColor(context.getResources().getColor(R.color.red2));
        textViewConfirm.setText(confirm);
        TextView textViewMsg = (TextView) view.findViewById(R.id.tv_dialogHint_msg);
        // The one-argument setTextSize uses scaled pixels (sp), so 16 grows with the user's
        // font-size setting.
        textViewMsg.setTextSize(16);
        textViewMsg.setText(msg);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the optional listener runs; with a null listener, the tap only
                // closes the popup.
                DialogHintTracking.this.dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onClick(view);
                }
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Same translucent black backdrop, alpha 0x50, as the other popups.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Receives the confirm view once the popup has closed.
     */
    public interface setOnHintDialogClickListener {
        void onClick(View view);
    }
}
