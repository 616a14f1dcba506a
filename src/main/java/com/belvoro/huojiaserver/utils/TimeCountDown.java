/*
 * Formats each tick's remaining milliseconds as zero-padded hour, minute and second strings for a
 * CallBackCountDownTime, and reports "00" when the timer ends.
 */
package com.belvoro.huojiaserver.utils;

import android.os.CountDownTimer;

public class TimeCountDown extends CountDownTimer {
    private CallBackCountDownTime countDownTime;

    public TimeCountDown(long millisInFuture, long countDownInterval, CallBackCountDownTime timeText) {
        super(millisInFuture, countDownInterval);
        countDownTime = timeText;
    }

    @Override
    public void onTick(long l) {
        // Days fold into hours below, so hours can pass 23: 90061000 ms gives day 1, hour 1, then
        // hour 25, minute 01, second 01.
        long day = l / 1000 / 60 / 60 / 24;
        long hour = l / 1000 / 60 / 60 % 24;
        long minute = l / 1000 / 60 % 60;
        long second = l / 1000 % 60;
        hour = hour + 24 * day;
        String hourText = "" + hour;
        String minuteText = "" + minute;
        String secondText = "" + second;
        // Only values under 10 get a leading zero; hours of 100 or more come out as three digits.
        if (hour < 10) {
            hourText = "0" + hour;
        }
        if (minute < 10) {
            minuteText = "0" + minute;
        }
        if (second < 10) {
            secondText = "0" + second;
        }
        countDownTime.countDownTime(hourText, minuteText, secondText);
    }

    @Override
    public void onFinish() {
        countDownTime.countDownTimeFinish("00");
    }

    public interface CallBackCountDownTime {
        void countDownTime(String hour, String minute, String second);
        void countDownTimeFinish(String second);
    }
}
