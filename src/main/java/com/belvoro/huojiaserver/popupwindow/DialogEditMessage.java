/*
 * Centered full-screen popup with a text box for writing a comment or a reply. mType "0" selects
 * the comment title and hint; any other value, null included, selects the reply ones. Cancel
 * dismisses without a callback. Confirm rejects empty input with a toast and keeps the popup open.
 * Otherwise it passes the text to the listener if one is given, hides the soft keyboard and
 * dismisses.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.ToastUtils;

public class DialogEditMessage extends PopupWindow {

    public DialogEditMessage(final Context context, String mType, final setOnHintDialogClickListener onDialogClick) {
        super(context);
        final View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_dialog_edit_message, null);
        TextView textConfirm = (TextView) view.findViewById(R.id.btn_tv_queding);
        TextView textType = (TextView) view.findViewById(R.id.tv_type);
        final EditText textViewMsg = (EditText) view.findViewById(R.id.tv_dialog_text);
        TextView textCancle = (TextView) view.findViewById(R.id.btn_tv_cancle);
        // equals is called on the literal, so a null mType does not throw and falls into the reply
        // branch.
        if ("0".equals(mType)){
            textType.setText("评论");
            textViewMsg.setHint("请输入评论内容");
        }else {
            textType.setText("回复");
            textViewMsg.setHint("请输入回复内容");
        }
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling the listener, so whatever was typed is discarded.
                DialogEditMessage.this.dismiss();
            }
        });
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mtext = textViewMsg.getText().toString();
                // TextUtils.isEmpty is true for null or zero length only, so text made only of
                // spaces passes and is delivered.
                if (TextUtils.isEmpty(mtext)){
                    ToastUtils.showToast(context,"请输入内容");
                }else {
                    // The listener is optional; without one, confirm just closes the popup after
                    // the emptiness check.
                    if (onDialogClick != null) {
                        onDialogClick.onClick(mtext);
                    }
                    // The keyboard is hidden through the edit text's window token before the popup
                    // is dismissed.
                    InputMethodManager imm = (InputMethodManager) (textViewMsg.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(textViewMsg.getWindowToken(), 0);
                    }
                    DialogEditMessage.this.dismiss();
                }
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable is needed for the EditText inside a PopupWindow to take keyboard input.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Receives the entered text, which is never empty when called.
     */
    public interface setOnHintDialogClickListener {
        void onClick(String text);
    }
}
