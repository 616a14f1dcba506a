package com.belvoro.huojiaserver.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most integerDigits digits before the point and decimalDigits after
 * it; a leading "." becomes "0.". Extra characters are cut off as they are typed.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int point = fixed.indexOf('.');
        String integerPart = point < 0 ? fixed : fixed.substring(0, point);
        String decimalPart = point < 0 ? null : fixed.substring(point + 1).replace(".", "");
        if (integerPart.length() > integerDigits) {
            integerPart = integerPart.substring(0, integerDigits);
        }
        if (decimalPart != null && decimalPart.length() > decimalDigits) {
            decimalPart = decimalPart.substring(0, decimalDigits);
        }
        fixed = decimalPart == null ? integerPart : integerPart + "." + decimalPart;
        if (!fixed.equals(text)) {
            // replace() calls this watcher again, with text that is already valid.
            editable.replace(0, editable.length(), fixed);
            editText.setSelection(editable.length());
        }
    }
}
