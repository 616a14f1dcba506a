/*
 * Connects SourceInfoActivity's annotated fields to the views in its layout and routes clicks on
 * five of those views to onViewClicked. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches any given root. Both constructors fail through
 * Utils.findRequiredView if an id is absent. Each clickable view is kept in a field so that unbind
 * can detach its listener, and unbind then clears the target's references and may run only once.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.MarqueeTextView;

public class SourceInfoActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a second unbind call sees the null and throws.
     */
    private SourceInfoActivity target;

    /**
     * These five fields each hold one clickable view, kept only so that unbind can remove its
     * listener.
     */
    private View view2131690116;
    private View view2131690117;
    private View view2131690118;
    private View view2131690119;
    private View view2131690122;

    @UiThread
    public SourceInfoActivity_ViewBinding(SourceInfoActivity target) {
        // The decor view is used so the lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SourceInfoActivity_ViewBinding(final SourceInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing view
        // shows which binding failed.
        view = Utils.findRequiredView(source, R.id.bgn_source_info_back, "field 'bgnSourceInfoBack' and method 'onViewClicked'");
        target.bgnSourceInfoBack = Utils.castView(view, R.id.bgn_source_info_back, "field 'bgnSourceInfoBack'", ImageView.class);
        view2131690116 = view;
        // DebouncingOnClickListener forwards to doClick and lets only one of several rapid clicks
        // through to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgn_source_info_baojia, "field 'bgnSourceInfoBaojia' and method 'onViewClicked'");
        target.bgnSourceInfoBaojia = Utils.castView(view, R.id.bgn_source_info_baojia, "field 'bgnSourceInfoBaojia'", TextView.class);
        view2131690117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgn_source_info_xunjia, "field 'bgnSourceInfoXunjia' and method 'onViewClicked'");
        target.bgnSourceInfoXunjia = Utils.castView(view, R.id.bgn_source_info_xunjia, "field 'bgnSourceInfoXunjia'", TextView.class);
        view2131690118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgn_source_info_filter, "field 'bgnSourceInfoFilter' and method 'onViewClicked'");
        target.bgnSourceInfoFilter = Utils.castView(view, R.id.bgn_source_info_filter, "field 'bgnSourceInfoFilter'", ImageView.class);
        view2131690119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The marquee, the container and the marquee row have no click handler, so each is found
        // and cast in one call and no View field is kept for it.
        target.tvSourceInfoMarquee = Utils.findRequiredViewAsType(source, R.id.tv_source_info_marquee, "field 'tvSourceInfoMarquee'", MarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_source_info_close_marquee, "field 'btnSourceInfoCloseMarquee' and method 'onViewClicked'");
        target.btnSourceInfoCloseMarquee = Utils.castView(view, R.id.btn_source_info_close_marquee, "field 'btnSourceInfoCloseMarquee'", TextView.class);
        view2131690122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flSourceInfoBox = Utils.findRequiredViewAsType(source, R.id.fl_source_info_box, "field 'flSourceInfoBox'", FrameLayout.class);
        target.llSourceInfoMarquee = Utils.findRequiredViewAsType(source, R.id.ll_source_info_marquee, "field 'llSourceInfoMarquee'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SourceInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the binding counts as cleared even if a later
        // step fails.
        this.target = null;

        target.bgnSourceInfoBack = null;
        target.bgnSourceInfoBaojia = null;
        target.bgnSourceInfoXunjia = null;
        target.bgnSourceInfoFilter = null;
        target.tvSourceInfoMarquee = null;
        target.btnSourceInfoCloseMarquee = null;
        target.flSourceInfoBox = null;
        target.llSourceInfoMarquee = null;

        // The anonymous listeners capture target, so removing them stops these views from holding
        // a reference to the activity.
        view2131690116.setOnClickListener(null);
        view2131690116 = null;
        view2131690117.setOnClickListener(null);
        view2131690117 = null;
        view2131690118.setOnClickListener(null);
        view2131690118 = null;
        view2131690119.setOnClickListener(null);
        view2131690119 = null;
        view2131690122.setOnClickListener(null);
        view2131690122 = null;
    }
}
