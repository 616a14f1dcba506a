// Stand-in for TwinklingRefreshLayout's BallPulseView (not served by Maven Central): a footer of three dots, dimmed until loading starts.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class BallPulseView extends LinearLayout implements IBottomView {

    public BallPulseView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(Color.GRAY);
            View v = new View(context);
            v.setBackground(dot);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(v, lp);
        }
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction) {
        setAlpha(Math.min(1f, 0.3f + 0.7f * fraction));
    }

    @Override
    public void startAnim() {
        // Only raises the opacity, unlike the library, which animates the three balls pulsing.
        setAlpha(1f);
    }

    @Override
    public void reset() {
        setAlpha(0.3f);
    }
}
