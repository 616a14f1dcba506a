/*
 * Ten-second countdown, ticking each second, that keeps a TextView unclickable while showing the
 * seconds left, then restores its label, makes it clickable and fires the listener with a null
 * view.
 */
package com.belvoro.huojiaserver.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeStatement extends CountDownTimer {

    private TextView textView;
    OnDialogClickListener listener;

    public TimeStatement(TextView byTime, OnDialogClickListener listener) {
        super(10000, 1000);
        textView = byTime;
        this.listener = listener;
    }

    @Override
    public void onTick(long l) {

        textView.setClickable(false);
        textView.setText( "已阅读并全部接受("+l/1000+"s)");
    }

    @Override
    public void onFinish() {
        textView.setText( "已阅读并全部接受");
        textView.setClickable(true);
        listener.onDialogClick(null);
    }
}
