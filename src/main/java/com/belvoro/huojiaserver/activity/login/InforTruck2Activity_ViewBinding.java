/*
 * Binds the views of an InforTruck2Activity layout to that activity's fields and sends clicks on
 * six of them to its one onViewClicked handler. unbind undoes all of this. The constructor looks
 * up each view by id under the given root, casts it to the field's type and stores it on the
 * target. The clickable views are also kept in this binder's own fields so that unbind can detach
 * their listeners. unbind may run once per instance, and afterwards the target's view fields are
 * null.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforTruck2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared.
     */
    private InforTruck2Activity target;
    /**
     * These copies exist because unbind nulls the target's fields before it removes the listeners,
     * so the views are still reachable from here at that point.
     */
    private View btnTruck2RangeView;
    private View defaultPicXszView;
    private View deletePicXszView;
    private View defaultPicJszView;
    private View deletePicJszView;
    private View btnTruck2NextView;

    @UiThread
    public InforTruck2Activity_ViewBinding(InforTruck2Activity target) {
        // The search root is the window's decor view, so the activity's content must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InforTruck2Activity_ViewBinding(final InforTruck2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description string
        // appears in that exception. castView then checks the view is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_truck2_range, "field 'btnTruck2Range' and method 'onViewClicked'");
        target.btnTruck2Range = Utils.castView(view, R.id.btn_truck2_range, "field 'btnTruck2Range'", TextView.class);
        btnTruck2RangeView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views share this handler, which has to tell them apart by the
                // id of p0.
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are found and cast in one call and need no binder field.
        target.recycleTruck2Range = Utils.findRequiredViewAsType(source, R.id.recycle_truck2_range, "field 'recycleTruck2Range'", RecyclerView.class);
        target.itemPicXsz = Utils.findRequiredViewAsType(source, R.id.itemPic_xsz, "field 'itemPicXsz'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.defaultPic_xsz, "field 'defaultPicXsz' and method 'onViewClicked'");
        target.defaultPicXsz = Utils.castView(view, R.id.defaultPic_xsz, "field 'defaultPicXsz'", ImageView.class);
        defaultPicXszView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletePic_xsz, "field 'deletePicXsz' and method 'onViewClicked'");
        target.deletePicXsz = Utils.castView(view, R.id.deletePic_xsz, "field 'deletePicXsz'", ImageView.class);
        deletePicXszView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemPicJsz = Utils.findRequiredViewAsType(source, R.id.itemPic_jsz, "field 'itemPicJsz'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.defaultPic_jsz, "field 'defaultPicJsz' and method 'onViewClicked'");
        target.defaultPicJsz = Utils.castView(view, R.id.defaultPic_jsz, "field 'defaultPicJsz'", ImageView.class);
        defaultPicJszView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletePic_jsz, "field 'deletePicJsz' and method 'onViewClicked'");
        target.deletePicJsz = Utils.castView(view, R.id.deletePic_jsz, "field 'deletePicJsz'", ImageView.class);
        deletePicJszView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_truck2_next, "field 'btnTruck2Next' and method 'onViewClicked'");
        target.btnTruck2Next = Utils.castView(view, R.id.btn_truck2_next, "field 'btnTruck2Next'", TextView.class);
        btnTruck2NextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityInforTruck2 = Utils.findRequiredViewAsType(source, R.id.activity_infor_truck2, "field 'activityInforTruck2'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InforTruck2Activity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call fails the check above.
        this.target = null;

        // After this, code in the activity must not use these fields, because each one is now
        // null.
        target.btnTruck2Range = null;
        target.recycleTruck2Range = null;
        target.itemPicXsz = null;
        target.defaultPicXsz = null;
        target.deletePicXsz = null;
        target.itemPicJsz = null;
        target.defaultPicJsz = null;
        target.deletePicJsz = null;
        target.btnTruck2Next = null;
        target.activityInforTruck2 = null;

        // The anonymous listeners hold the target, so they are removed from the views before this
        // binder drops its references.
        btnTruck2RangeView.setOnClickListener(null);
        btnTruck2RangeView = null;
        defaultPicXszView.setOnClickListener(null);
        defaultPicXszView = null;
        deletePicXszView.setOnClickListener(null);
        deletePicXszView = null;
        defaultPicJszView.setOnClickListener(null);
        defaultPicJszView = null;
        deletePicJszView.setOnClickListener(null);
        deletePicJszView = null;
        btnTruck2NextView.setOnClickListener(null);
        btnTruck2NextView = null;
    }
}
