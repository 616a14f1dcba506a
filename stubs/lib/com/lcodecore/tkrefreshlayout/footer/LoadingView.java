// Stand-in for TwinklingRefreshLayout's LoadingView (not served by Maven Central): a footer with a spinner while loading more.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends FrameLayout implements IBottomView {
    private final ProgressBar mProgress;

    public LoadingView(Context context) {
        super(context);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction) {
        mProgress.setVisibility(VISIBLE);
    }

    @Override
    public void startAnim() {
        mProgress.setVisibility(VISIBLE);
    }

    @Override
    public void reset() {
        mProgress.setVisibility(INVISIBLE);
    }
}
