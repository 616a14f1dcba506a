package com.belvoro.huojiaserver.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RoundImageView with a 10dp corner radius (the invitation poster).
 */
public class RoundImageView10 extends RoundImageView {

    public RoundImageView10(Context context, AttributeSet attrs) {
        super(context, attrs, 10);
    }
}
