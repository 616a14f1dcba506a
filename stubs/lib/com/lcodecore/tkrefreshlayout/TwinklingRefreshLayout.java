// Stand-in for TwinklingRefreshLayout (not served by Maven Central): pull down at the top to refresh, pull up at the bottom to load more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class TwinklingRefreshLayout extends RelativeLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private SinaRefreshView mHeader;
    private IBottomView mBottom;
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private int mState = IDLE;
    private float mDownY;
    private final int mTouchSlop;
    /** Height of header and footer, also the pull distance that starts a refresh or load. */
    private final int mTriggerHeight;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** The list: the first child that is not the header or the footer. */
    private View childView() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != mHeader && (mBottom == null || v != mBottom.getView())) return v;
        }
        return null;
    }

    public void setHeaderView(SinaRefreshView header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        addEdgeView(header, ALIGN_PARENT_TOP);
    }

    public void setBottomView(IBottomView bottom) {
        if (mBottom != null) removeView(mBottom.getView());
        mBottom = bottom;
        addEdgeView(bottom.getView(), ALIGN_PARENT_BOTTOM);
    }

    private void addEdgeView(View view, int rule) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight);
        lp.addRule(rule);
        view.setVisibility(GONE);
        addView(view, 0, lp); // behind the list; shown when the list is moved aside
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    /** Shows the footer and tells the listener to load more. */
    public void onLoadMore(TwinklingRefreshLayout layout) {
        mState = LOADING;
        offset(-mTriggerHeight);
        if (mBottom != null) mBottom.startAnim();
        if (mListener != null) mListener.onLoadMore(layout);
    }

    private void onRefresh() {
        mState = REFRESHING;
        offset(mTriggerHeight);
        if (mHeader != null) mHeader.startAnim();
        if (mListener != null) mListener.onRefresh(this);
    }

    public void finishRefreshing() {
        if (mState == REFRESHING || mState == PULL_DOWN) reset();
    }

    public void finishLoadmore() {
        if (mState == LOADING || mState == PULL_UP) reset();
    }

    private void reset() {
        mState = IDLE;
        offset(0);
    }

    /** Moves the list by dy (positive: down, revealing the header) and shows only the edge view that is uncovered. */
    private void offset(float dy) {
        View child = childView();
        if (child != null) child.setTranslationY(dy);
        if (mHeader != null) {
            mHeader.setVisibility(dy > 0 ? VISIBLE : GONE);
            if (dy <= 0) mHeader.reset();
        }
        if (mBottom != null) {
            mBottom.getView().setVisibility(dy < 0 ? VISIBLE : GONE);
            if (dy >= 0) mBottom.reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = childView();
        if (child == null || mState != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !child.canScrollVertically(-1)) {
                    mState = PULL_DOWN;
                    return true;
                }
                if (dy < -mTouchSlop && !child.canScrollVertically(1)) {
                    mState = PULL_UP;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState == IDLE) {
            // Nothing below took the touch: keep the gesture, it may still become a pull.
            if (!onInterceptTouchEvent(ev)) return childView() != null;
        } else if (mState != PULL_DOWN && mState != PULL_UP) {
            return true;
        }
        float dy = (ev.getY() - mDownY) / 2; // the list follows the finger at half speed
        dy = mState == PULL_DOWN ? Math.max(0, Math.min(dy, 2 * mTriggerHeight)) : Math.min(0, Math.max(dy, -2 * mTriggerHeight));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                offset(dy);
                if (mState == PULL_DOWN && mHeader != null) mHeader.onPullingDown(dy / mTriggerHeight);
                if (mState == PULL_UP && mBottom != null) mBottom.onPullingUp(-dy / mTriggerHeight);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dy) < mTriggerHeight || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    reset();
                } else if (mState == PULL_DOWN) {
                    onRefresh();
                } else {
                    onLoadMore(this);
                }
                break;
        }
        return true;
    }
}
