/*
 * Item click callback that also passes an imagePos index alongside the position.
 */
package com.belvoro.huojiaserver.utils;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View itemView, int position,int imagePos);
}
