/*
 * Builds a pay-password screen in code inside an inflated layout: six display boxes and a
 * four-by-three keypad. Each key tap goes through onKey, which edits the typed digits, repaints
 * the boxes and reports a full password. The cancel view reports through the same listener, and
 * the caller shows getView in a dialog.
 */
package com.belvoro.huojiaserver.utils.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;

/**
 * Pay-password keypad: six boxes that fill with dots and a digit keypad. Closing it calls
 * onCancelPay; the sixth digit calls onSurePay with the six-digit password. Each getInstance
 * builds a fresh keypad for one payment; KeyboardDialog shows its view.
 */
public class KeyboardView {

    private static final int PASSWORD_LENGTH = 6;
    /**
     * Keys are read row by row as row * 3 + col. The empty entry is the blank bottom-left cell,
     * which gets no listener, and "删除" deletes.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final View view;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    /**
     * Holds the typed digits and never grows past six characters.
     */
    private final StringBuilder password = new StringBuilder();
    private final OnPayListener listener;

    public static KeyboardView getInstance(Context context, OnPayListener listener) {
        return new KeyboardView(context, listener);
    }

    private KeyboardView(Context context, OnPayListener listener) {
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.keyboard_pay_password, null);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout boxRow = (LinearLayout) view.findViewById(R.id.ll_keyboard_password);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(Color.WHITE);
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            // Each box is 42dp wide; the 1-pixel left margin on all but the first shows as a
            // divider line.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (42 * density), LinearLayout.LayoutParams.MATCH_PARENT);
            if (i > 0) {
                params.leftMargin = 1;
            }
            boxRow.addView(box, params);
            boxes[i] = box;
        }

        LinearLayout keyRows = (LinearLayout) view.findViewById(R.id.ll_keyboard_keys);
        for (int row = 0; row < 4; row++) {
            LinearLayout keyRow = new LinearLayout(context);
            keyRow.setOrientation(LinearLayout.HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView keyView = new TextView(context);
                keyView.setGravity(Gravity.CENTER);
                keyView.setText(key);
                keyView.setTextColor(Color.BLACK);
                // Digits use larger text than the two-character delete key.
                keyView.setTextSize(key.length() == 1 ? 22 : 16);
                keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#e5e5e5") : Color.WHITE);
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onKey(key);
                        }
                    });
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (52 * density), 1);
                // A 1-pixel top margin, and a left margin on every column but the first, show the
                // grey behind the keys as grid lines.
                params.setMargins(col > 0 ? 1 : 0, 1, 0, 0);
                keyRow.addView(keyView, params);
            }
            keyRows.addView(keyRow);
        }

        view.findViewById(R.id.tv_keyboard_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves the typed digits in place; a fresh getInstance starts empty.
                KeyboardView.this.listener.onCancelPay();
            }
        });
    }

    /**
     * Delete drops the last digit; a digit is appended only while fewer than six are typed. A key
     * pressed when six are already typed returns at once, with no repaint and no second callback.
     * Example: typing 1 to 6 fills all boxes and calls onSurePay("123456"); a seventh digit is
     * ignored; delete then 9 calls onSurePay("123459").
     */
    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // All six boxes are repainted each time, so deleting clears the last filled box.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // This fires each time the length reaches six, including after a delete and a new digit.
        if (password.length() == PASSWORD_LENGTH) {
            listener.onSurePay(password.toString());
        }
    }

    public View getView() {
        return view;
    }

    public interface OnPayListener {
        void onCancelPay();

        void onSurePay(String password);
    }
}
