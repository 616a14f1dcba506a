/*
 * Shows a centred full-screen popup with a phone field, a text field and a confirm button. Confirm
 * checks the phone first and then the text. If either is empty it shows a toast and stays open.
 * Otherwise it passes both strings to the listener, hides the soft keyboard and dismisses. The
 * constructor shows the popup, and it sets no touch listener of its own.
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

public class DialogAddPerson extends PopupWindow {


    public DialogAddPerson(final Context context, final setOnHintDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.pw_dialog_add_person, null);
        // 找到按钮
        TextView textConfirm = (TextView) view.findViewById(R.id.btn_tv_queding);
        // As the click handler reads them, textViewConfirm holds the phone number and textViewMsg
        // the message text.
        final EditText textViewConfirm = (EditText) view.findViewById(R.id.tv_dialog_phone);
        final EditText textViewMsg = (EditText) view.findViewById(R.id.tv_dialog_text);
        textConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String phone = textViewConfirm.getText().toString();
                String mtext = textViewMsg.getText().toString();
                // Only emptiness is checked, so any non-empty text, even a single space, is
                // accepted as the phone.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(context, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mtext)) {
                    ToastUtils.showToast(context, "请输入内容");
                    return;
                }
                // A null listener is allowed; the input is then dropped and the popup still
                // closes.
                if (onDialogClick != null) {
                    onDialogClick.onClick(phone, mtext);
                }
                // The keyboard is hidden through the phone field's window token before dismiss,
                // while that window is still attached.
                InputMethodManager imm = (InputMethodManager) textViewConfirm.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(textViewConfirm.getWindowToken(), 0);
                }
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
        // Displayed from the constructor, so constructing the dialog shows it.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Receives the phone and text strings, both non-empty.
     */
    public interface setOnHintDialogClickListener {
        void onClick(String phone, String text);
    }
}
