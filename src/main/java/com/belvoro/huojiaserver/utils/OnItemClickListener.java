/*
 * Callback reporting a clicked item view together with its list position.
 */
package com.belvoro.huojiaserver.utils;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int position);
}
