/*
 * Single-method callback that hands the clicked View to the implementer.
 */
package com.belvoro.huojiaserver.utils;

import android.view.View;

public interface BaseClickListener {
    void onItemClick(View view);
}
