package com.belvoro.huojiaserver.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.belvoro.huojiaserver.MyApplication;

/**
 * Copies text (a WeChat id, an invitation code) to the system clipboard.
 */
public class ClipboardUtils {

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
