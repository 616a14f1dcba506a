// Stand-in for TwinklingRefreshLayout's IBottomView (not served by Maven Central): the view shown below the list while loading more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** fraction: pulled distance / distance that starts loading more. */
    void onPullingUp(float fraction);

    void startAnim();

    void reset();
}
