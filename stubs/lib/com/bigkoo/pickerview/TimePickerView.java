// Stand-in for Android-PickerView's TimePickerView (not served by Maven Central): a bottom dialog of NumberPickers that reports the chosen Date.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Calendar fields in picker order: year, month, day, hour, minute, second. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog mDialog;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final Calendar mStart, mEnd;

    private TimePickerView(final Builder b) {
        Context ctx = b.context;
        mStart = b.startDate != null ? b.startDate : calendar(1900, 0, 1, 0, 0, 0);
        mEnd = b.endDate != null ? b.endDate : calendar(2100, 11, 31, 23, 59, 59);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);

        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(ctx, b.cancelText, b.cancelColor);
        TextView title = text(ctx, b.titleText, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(ctx, b.submitText, b.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(ctx);
        wheels.setGravity(Gravity.CENTER);
        Calendar now = clamp(Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            NumberPicker p = new NumberPicker(ctx);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            p.setMinValue(i == 0 ? mStart.get(Calendar.YEAR) : i == 1 || i == 2 ? 1 : 0);
            // The month wheel always spans 1 to 12 even in the first or last year of the range,
            // unlike the library, which narrows its wheels there; out-of-range picks are only
            // pulled back by clamp when read.
            p.setMaxValue(i == 0 ? mEnd.get(Calendar.YEAR) : i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59);
            p.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setWrapSelectorWheel(b.cyclic);
            p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDays();
                }
            });
            mPickers[i] = p;
            if (b.type[i]) {
                wheels.addView(p);
                String label = b.labels[i];
                if (!label.isEmpty()) wheels.addView(text(ctx, label, Color.BLACK));
            }
        }
        updateDays();
        root.addView(wheels);

        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(b.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                b.listener.onTimeSelect(getTime(), null);
            }
        });
    }

    private static TextView text(Context ctx, String s, int color) {
        TextView tv = new TextView(ctx);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(16);
        return tv;
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    /** Keeps the day wheel within the chosen month's length. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1);
        mPickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (c.before(mStart)) return (Calendar) mStart.clone();
        if (c.after(mEnd)) return (Calendar) mEnd.clone();
        return c;
    }

    /** The picked time (hidden wheels keep the values of the time the picker opened at), kept within the range. */
    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        return clamp(c).getTime();
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * This stays null unless setType is called, so build throws here, unlike the library,
         * which defaults to showing year, month and day.
         */
        private boolean[] type;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        /**
         * The cancel and submit texts stay null unless set, so those buttons show no text, unlike
         * the library, which falls back to its own cancel and confirm words.
         */
        private String cancelText, submitText, titleText = "";
        /**
         * These colors default to 0, which is fully transparent, unlike the library's visible
         * default colors.
         */
        private int cancelColor, submitColor, bgColor;
        private boolean outSideCancelable, cyclic;
        private Calendar startDate, endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which wheels to show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        /** Earliest and latest time that can be picked; null leaves that end open (1900 / 2100). */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
