/*
 * Binds the views of an activity's layout to 22 fields on that activity and sends clicks from
 * twelve of those views to the activity's single onViewClicked method. The constructor looks up
 * each view under a root view, casts it to the field's type and stores it in the activity. It also
 * keeps its own reference to each clickable view. unbind() later reverses every step: it nulls the
 * activity's fields and detaches the listeners. It works only once per binding.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

/**
 * Holds the bound activity plus one reference per clickable view, so unbind can find those views
 * again without searching the layout.
 */
public class InforZLGW2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call, and unbind uses it as the flag that
     * tells whether bindings are still live.
     */
    private InforZLGW2Activity target;

    /**
     * Each of these twelve fields is set in the constructor right after its view gets a listener,
     * and it is read only in unbind to remove that listener.
     */
    private View view2131689835;
    private View view2131689837;
    private View view2131689839;
    private View view2131689722;
    private View view2131689723;
    private View view2131689731;
    private View view2131689732;
    private View view2131689725;
    private View view2131689726;
    private View view2131689728;
    private View view2131689729;
    private View view2131689841;

    @UiThread
    public InforZLGW2Activity_ViewBinding(InforZLGW2Activity target) {
        // Uses the window's decor view as the search root, so every id in the window can be found,
        // but the activity must already have its content view set or the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InforZLGW2Activity_ViewBinding(final InforZLGW2Activity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same reference can be cast into the activity's
        // field, saved for unbind and given its listener.
        View view;
        target.etZlgw2Name = Utils.findRequiredViewAsType(source, R.id.et_zlgw2_name, "field 'etZlgw2Name'", EditText.class);
        target.etZlgw2Phone = Utils.findRequiredViewAsType(source, R.id.et_zlgw2_phone, "field 'etZlgw2Phone'", EditText.class);
        // The description names both the field and the method, so a missing-view error points at
        // the click binding as well as the field.
        view = Utils.findRequiredView(source, R.id.btn_zlgw2_address, "field 'btnZlgw2Address' and method 'onViewClicked'");
        target.btnZlgw2Address = Utils.castView(view, R.id.btn_zlgw2_address, "field 'btnZlgw2Address'", RelativeLayout.class);
        view2131689835 = view;
        // DebouncingOnClickListener forwards a click to doClick and drops further clicks that
        // arrive before it re-enables itself, which keeps a fast double tap from running the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners call this same method with the clicked view, so the
                // activity has to tell the views apart by p0 itself. The call goes through the
                // captured constructor parameter rather than this.target, so only removing the
                // listener in unbind stops these calls.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zlgw2_branch, "field 'btnZlgw2Branch' and method 'onViewClicked'");
        target.btnZlgw2Branch = Utils.castView(view, R.id.btn_zlgw2_branch, "field 'btnZlgw2Branch'", TextView.class);
        view2131689837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Recycler views get only a field and no listener, so nothing in this class reacts to
        // their items.
        target.recycleZlgw2Branch = Utils.findRequiredViewAsType(source, R.id.recycle_zlgw2_branch, "field 'recycleZlgw2Branch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_zlgw2_range, "field 'btnZlgw2Range' and method 'onViewClicked'");
        target.btnZlgw2Range = Utils.castView(view, R.id.btn_zlgw2_range, "field 'btnZlgw2Range'", TextView.class);
        view2131689839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleZlgw2Range = Utils.findRequiredViewAsType(source, R.id.recycle_zlgw2_range, "field 'recycleZlgw2Range'", RecyclerView.class);
        // The images come in groups of three (itemPic, defaultPic, deletePic), repeated for four
        // suffixes. Only the default and delete images get click handling here.
        target.itemPicYyzz = Utils.findRequiredViewAsType(source, R.id.itemPic_yyzz, "field 'itemPicYyzz'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.defaultPic_yyzz, "field 'defaultPicYyzz' and method 'onViewClicked'");
        target.defaultPicYyzz = Utils.castView(view, R.id.defaultPic_yyzz, "field 'defaultPicYyzz'", ImageView.class);
        view2131689722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletePic_yyzz, "field 'deletePicYyzz' and method 'onViewClicked'");
        target.deletePicYyzz = Utils.castView(view, R.id.deletePic_yyzz, "field 'deletePicYyzz'", ImageView.class);
        view2131689723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same three-image pattern as above, this time for the hc views.
        target.itemPicHc = Utils.findRequiredViewAsType(source, R.id.itemPic_hc, "field 'itemPicHc'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.defaultPic_hc, "field 'defaultPicHc' and method 'onViewClicked'");
        target.defaultPicHc = Utils.castView(view, R.id.defaultPic_hc, "field 'defaultPicHc'", ImageView.class);
        view2131689731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletePic_hc, "field 'deletePicHc' and method 'onViewClicked'");
        target.deletePicHc = Utils.castView(view, R.id.deletePic_hc, "field 'deletePicHc'", ImageView.class);
        view2131689732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same pattern for the company views.
        target.itemPicCompany = Utils.findRequiredViewAsType(source, R.id.itemPic_company, "field 'itemPicCompany'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.defaultPic_company, "field 'defaultPicCompany' and method 'onViewClicked'");
        target.defaultPicCompany = Utils.castView(view, R.id.defaultPic_company, "field 'defaultPicCompany'", ImageView.class);
        view2131689725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletePic_company, "field 'deletePicCompany' and method 'onViewClicked'");
        target.deletePicCompany = Utils.castView(view, R.id.deletePic_company, "field 'deletePicCompany'", ImageView.class);
        view2131689726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same pattern for the bgs views, and the last group of images.
        target.itemPicBgs = Utils.findRequiredViewAsType(source, R.id.itemPic_bgs, "field 'itemPicBgs'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.defaultPic_bgs, "field 'defaultPicBgs' and method 'onViewClicked'");
        target.defaultPicBgs = Utils.castView(view, R.id.defaultPic_bgs, "field 'defaultPicBgs'", ImageView.class);
        view2131689728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletePic_bgs, "field 'deletePicBgs' and method 'onViewClicked'");
        target.deletePicBgs = Utils.castView(view, R.id.deletePic_bgs, "field 'deletePicBgs'", ImageView.class);
        view2131689729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the twelfth and last click binding, and it routes to onViewClicked like all the
        // others.
        view = Utils.findRequiredView(source, R.id.btn_zlgw2_next, "field 'btnZlgw2Next' and method 'onViewClicked'");
        target.btnZlgw2Next = Utils.castView(view, R.id.btn_zlgw2_next, "field 'btnZlgw2Next'", TextView.class);
        view2131689841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root scroll view and the address text view are bound as plain fields with no
        // listeners.
        target.activityInforZlgw2 = Utils.findRequiredViewAsType(source, R.id.activity_infor_zlgw2, "field 'activityInforZlgw2'", NestedScrollView.class);
        target.tvZlgw2Address = Utils.findRequiredViewAsType(source, R.id.tv_zlgw2_address, "field 'tvZlgw2Address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first while the activity's fields are still
        // reached through the local.
        InforZLGW2Activity target = this.target;
        // A second unbind fails loudly instead of silently nulling fields of an activity that may
        // have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so activity code that runs later
        // and touches them must expect null.
        target.etZlgw2Name = null;
        target.etZlgw2Phone = null;
        target.btnZlgw2Address = null;
        target.btnZlgw2Branch = null;
        target.recycleZlgw2Branch = null;
        target.btnZlgw2Range = null;
        target.recycleZlgw2Range = null;
        target.itemPicYyzz = null;
        target.defaultPicYyzz = null;
        target.deletePicYyzz = null;
        target.itemPicHc = null;
        target.defaultPicHc = null;
        target.deletePicHc = null;
        target.itemPicCompany = null;
        target.defaultPicCompany = null;
        target.deletePicCompany = null;
        target.itemPicBgs = null;
        target.defaultPicBgs = null;
        target.deletePicBgs = null;
        target.btnZlgw2Next = null;
        target.activityInforZlgw2 = null;
        target.tvZlgw2Address = null;

        // The twelve saved view fields are all non-null here, because the constructor either set
        // every one of them or threw before any binding object existed. Removing each listener
        // stops clicks from reaching the activity after unbind.
        view2131689835.setOnClickListener(null);
        view2131689835 = null;
        view2131689837.setOnClickListener(null);
        view2131689837 = null;
        view2131689839.setOnClickListener(null);
        view2131689839 = null;
        view2131689722.setOnClickListener(null);
        view2131689722 = null;
        view2131689723.setOnClickListener(null);
        view2131689723 = null;
        view2131689731.setOnClickListener(null);
        view2131689731 = null;
        view2131689732.setOnClickListener(null);
        view2131689732 = null;
        view2131689725.setOnClickListener(null);
        view2131689725 = null;
        view2131689726.setOnClickListener(null);
        view2131689726 = null;
        view2131689728.setOnClickListener(null);
        view2131689728 = null;
        view2131689729.setOnClickListener(null);
        view2131689729 = null;
        view2131689841.setOnClickListener(null);
        view2131689841 = null;
    }
}
