/*
 * Attaches a DialogSourceInfoFilter's view fields to the views found under a source view, and
 * routes clicks on seven of those views to the target's single onViewClicked method. The
 * constructor looks up each id, casts the view to the field's declared type and stores it in the
 * target. For each clickable view it also keeps its own reference and sets a debouncing listener.
 * unbind reverses this by nulling the target's fields and detaching those listeners, and it may
 * succeed only once per binding.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class DialogSourceInfoFilter_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value also means the bindings are
     * already gone.
     */
    private DialogSourceInfoFilter target;

    /**
     * These views are kept here only so unbind can remove their click listeners after the target's
     * fields have been nulled.
     */
    private View view2131296338;
    private View view2131296339;
    private View view2131296713;
    private View view2131296714;
    private View view2131296715;
    private View view2131296516;
    private View view2131296517;

    @UiThread
    public DialogSourceInfoFilter_ViewBinding(final DialogSourceInfoFilter target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_send_way_filter_start_ads, "field 'btnSendWayFilterStartAds' and method 'onViewClicked'");
        target.btnSendWayFilterStartAds = Utils.castView(view, R.id.btn_send_way_filter_start_ads, "field 'btnSendWayFilterStartAds'", TextView.class);
        view2131296338 = view;
        // A DebouncingOnClickListener drops further clicks until the first one has been handled,
        // so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method with the clicked view, so onViewClicked
                // must tell the buttons apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_way_filter_end_ads, "field 'btnSendWayFilterEndAds' and method 'onViewClicked'");
        target.btnSendWayFilterEndAds = Utils.castView(view, R.id.btn_send_way_filter_end_ads, "field 'btnSendWayFilterEndAds'", TextView.class);
        view2131296339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views get no click handler, so they are only cast and stored, with no
        // reference kept for unbind.
        target.rvSourceInfoFilterCarLength = Utils.findRequiredViewAsType(source, R.id.rv_source_info_filter_carLength, "field 'rvSourceInfoFilterCarLength'", RecyclerView.class);
        target.rvSourceInfoFilterCarType = Utils.findRequiredViewAsType(source, R.id.rv_source_info_filter_carType, "field 'rvSourceInfoFilterCarType'", RecyclerView.class);
        target.rvSourceInfoFilterSourceType = Utils.findRequiredViewAsType(source, R.id.rv_source_info_filter_sourceType, "field 'rvSourceInfoFilterSourceType'", RecyclerView.class);
        target.llSourceInfoFilter = Utils.findRequiredViewAsType(source, R.id.ll_source_info_filter, "field 'llSourceInfoFilter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_source_info_filter_more1, "field 'btnSourceInfoFilterMore1' and method 'onViewClicked'");
        target.btnSourceInfoFilterMore1 = Utils.castView(view, R.id.btn_source_info_filter_more1, "field 'btnSourceInfoFilterMore1'", TextView.class);
        view2131296713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_source_info_filter_more2, "field 'btnSourceInfoFilterMore2' and method 'onViewClicked'");
        target.btnSourceInfoFilterMore2 = Utils.castView(view, R.id.btn_source_info_filter_more2, "field 'btnSourceInfoFilterMore2'", TextView.class);
        view2131296714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_source_info_filter_more3, "field 'btnSourceInfoFilterMore3' and method 'onViewClicked'");
        target.btnSourceInfoFilterMore3 = Utils.castView(view, R.id.btn_source_info_filter_more3, "field 'btnSourceInfoFilterMore3'", TextView.class);
        view2131296715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pw_filter_cancel, "field 'btnPwFilterCancel' and method 'onViewClicked'");
        target.btnPwFilterCancel = Utils.castView(view, R.id.btn_pw_filter_cancel, "field 'btnPwFilterCancel'", TextView.class);
        view2131296516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pw_filter_sure, "field 'btnPwFilterSure' and method 'onViewClicked'");
        target.btnPwFilterSure = Utils.castView(view, R.id.btn_pw_filter_sure, "field 'btnPwFilterSure'", TextView.class);
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, because the nulling below
        // still needs it.
        DialogSourceInfoFilter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the field before anything else makes any second call to unbind fail at the null
        // check above.
        this.target = null;

        target.btnSendWayFilterStartAds = null;
        target.btnSendWayFilterEndAds = null;
        target.rvSourceInfoFilterCarLength = null;
        target.rvSourceInfoFilterCarType = null;
        target.rvSourceInfoFilterSourceType = null;
        target.llSourceInfoFilter = null;
        target.btnSourceInfoFilterMore1 = null;
        target.btnSourceInfoFilterMore2 = null;
        target.btnSourceInfoFilterMore3 = null;
        target.btnPwFilterCancel = null;
        target.btnPwFilterSure = null;

        // The saved view fields are used here because the target's fields are already null;
        // removing the listeners drops the anonymous classes that still reference the target.
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
        view2131296713.setOnClickListener(null);
        view2131296713 = null;
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131296715.setOnClickListener(null);
        view2131296715 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
    }
}
