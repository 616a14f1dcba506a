/*
 * Single-method callback; TimeStatement calls it with null when its countdown ends.
 */
package com.belvoro.huojiaserver.utils;

import android.view.View;

public interface OnDialogClickListener {
    void onDialogClick(View view);
}
