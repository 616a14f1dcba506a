// Stand-in for TwinklingRefreshLayout's IHeaderView (not served by Maven Central): the view shown above the list while pulling down.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction: pulled distance / distance that starts a refresh (>= 1 means "release to refresh"). */
    void onPullingDown(float fraction);

    void startAnim();

    void reset();
}
