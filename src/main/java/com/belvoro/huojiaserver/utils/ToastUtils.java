package com.belvoro.huojiaserver.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * One short toast at a time: a new message replaces the text of the one still showing.
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        // Failure bodies often carry an empty message; there is nothing to show then.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
