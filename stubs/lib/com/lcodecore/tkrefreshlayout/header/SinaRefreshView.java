// Stand-in for TwinklingRefreshLayout's SinaRefreshView (not served by Maven Central): a header with a spinner and a status text.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {
    private final ProgressBar mProgress;
    private final TextView mText;

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mText = new TextView(context);
        mText.setTextColor(Color.GRAY);
        mText.setPadding(16, 0, 0, 0);
        addView(mProgress);
        addView(mText);
        reset();
    }

    /** fraction: pulled distance / distance that starts a refresh (>= 1 means "release to refresh"). */
    public void onPullingDown(float fraction) {
        mText.setText(fraction >= 1 ? "释放刷新" : "下拉刷新");
    }

    public void startAnim() {
        mProgress.setVisibility(VISIBLE);
        mText.setText("正在刷新...");
    }

    public void reset() {
        mProgress.setVisibility(GONE);
        mText.setText("下拉刷新");
    }
}
