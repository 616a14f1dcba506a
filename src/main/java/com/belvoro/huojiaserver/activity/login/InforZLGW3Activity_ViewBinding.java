/*
 * Looks up the ten views of InforZLGW3Activity's layout in a root view and stores them in the
 * activity's fields. It then attaches click listeners to four of them (the baodan and gsry images,
 * the time text and the commit button), and all four forward to target.onViewClicked(View). unbind
 * reverses this by nulling the fields and removing the listeners, and it may run only once per
 * binding.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforZLGW3Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is how a second unbind call is detected.
     */
    private InforZLGW3Activity target;

    /**
     * The four clickable views are held here so unbind can still detach their listeners after the
     * target's own fields have been nulled.
     */
    private View viewBaodan;
    private View viewTime;
    private View viewGsry;
    private View viewCommit;

    @UiThread
    public InforZLGW3Activity_ViewBinding(InforZLGW3Activity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InforZLGW3Activity_ViewBinding(final InforZLGW3Activity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at bind time, and the quoted text names
        // the field in that exception's message.
        target.etZlgw3Content = Utils.findRequiredViewAsType(source, R.id.et_zlgw3_content, "field 'etZlgw3Content'", EditText.class);
        target.etZlgw3One = Utils.findRequiredViewAsType(source, R.id.et_zlgw3_one, "field 'etZlgw3One'", EditText.class);
        target.etZlgw3Two = Utils.findRequiredViewAsType(source, R.id.et_zlgw3_two, "field 'etZlgw3Two'", EditText.class);
        View view;
        // The view is looked up once and then type-checked by castView, so the same object serves
        // both as the field and as the view that owns the listener.
        view = Utils.findRequiredView(source, R.id.iv_zlgw3_baodan, "field 'ivZlgw3Baodan' and method 'onViewClicked'");
        target.ivZlgw3Baodan = Utils.castView(view, R.id.iv_zlgw3_baodan, "field 'ivZlgw3Baodan'", ImageView.class);
        viewBaodan = view;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that one handler can tell the four sources
                // apart, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.etZlgw3Baoe = Utils.findRequiredViewAsType(source, R.id.et_zlgw3_baoe, "field 'etZlgw3Baoe'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_zlgw3_time, "field 'tvZlgw3Time' and method 'onViewClicked'");
        target.tvZlgw3Time = Utils.castView(view, R.id.tv_zlgw3_time, "field 'tvZlgw3Time'", TextView.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zlgw3_gsry, "field 'ivZlgw3Gsry' and method 'onViewClicked'");
        target.ivZlgw3Gsry = Utils.castView(view, R.id.iv_zlgw3_gsry, "field 'ivZlgw3Gsry'", ImageView.class);
        viewGsry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleZlgw3 = Utils.findRequiredViewAsType(source, R.id.recycle_zlgw3, "field 'recycleZlgw3'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_zlgw3_commit, "field 'btnZlgw3Commit' and method 'onViewClicked'");
        target.btnZlgw3Commit = Utils.castView(view, R.id.btn_zlgw3_commit, "field 'btnZlgw3Commit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityInforZlgw3 = Utils.findRequiredViewAsType(source, R.id.activity_infor_zlgw3, "field 'activityInforZlgw3'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InforZLGW3Activity target = this.target;
        // A second call ends here, because the first call set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etZlgw3Content = null;
        target.etZlgw3One = null;
        target.etZlgw3Two = null;
        target.ivZlgw3Baodan = null;
        target.etZlgw3Baoe = null;
        target.tvZlgw3Time = null;
        target.ivZlgw3Gsry = null;
        target.recycleZlgw3 = null;
        target.btnZlgw3Commit = null;
        target.activityInforZlgw3 = null;

        // Removing the listeners also drops the references that the anonymous listeners hold to
        // the activity through the captured target.
        viewBaodan.setOnClickListener(null);
        viewBaodan = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewGsry.setOnClickListener(null);
        viewGsry = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
