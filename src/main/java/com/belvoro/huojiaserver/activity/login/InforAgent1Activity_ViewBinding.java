/*
 * Connects InforAgent1Activity's annotated fields to views looked up by id under a root view. It
 * sends clicks on the avatar, ID card and next views to the activity's onViewClicked. unbind()
 * clears the fields and listeners so a call after the activity is gone cannot reach it.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforAgent1Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind also uses it to detect a second call.
     */
    private InforAgent1Activity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View ivAgent1PicView;
    private View ivAgent1CardView;
    private View btnAgent1NextView;

    @UiThread
    public InforAgent1Activity_ViewBinding(InforAgent1Activity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InforAgent1Activity_ViewBinding(final InforAgent1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, naming the field and method in its
        // message, and castView fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_agent1_pic, "field 'ivAgent1Pic' and method 'onViewClicked'");
        target.ivAgent1Pic = Utils.castView(view, R.id.iv_agent1_pic, "field 'ivAgent1Pic'", ImageView.class);
        ivAgent1PicView = view;
        // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked,
        // so a double tap does not start the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAgent1Name = Utils.findRequiredViewAsType(source, R.id.et_agent1_name, "field 'etAgent1Name'", EditText.class);
        target.etAgent1Man = Utils.findRequiredViewAsType(source, R.id.et_agent1_man, "field 'etAgent1Man'", EditText.class);
        target.etAgent1Phone = Utils.findRequiredViewAsType(source, R.id.et_agent1_phone, "field 'etAgent1Phone'", EditText.class);
        target.etAgent1Num = Utils.findRequiredViewAsType(source, R.id.et_agent1_num, "field 'etAgent1Num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_agent1_card, "field 'ivAgent1Card' and method 'onViewClicked'");
        target.ivAgent1Card = Utils.castView(view, R.id.iv_agent1_card, "field 'ivAgent1Card'", ImageView.class);
        ivAgent1CardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agent1_next, "field 'btnAgent1Next' and method 'onViewClicked'");
        target.btnAgent1Next = Utils.castView(view, R.id.btn_agent1_next, "field 'btnAgent1Next'", TextView.class);
        btnAgent1NextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityInforAgent1 = Utils.findRequiredViewAsType(source, R.id.activity_infor_agent1, "field 'activityInforAgent1'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InforAgent1Activity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAgent1Pic = null;
        target.etAgent1Name = null;
        target.etAgent1Man = null;
        target.etAgent1Phone = null;
        target.etAgent1Num = null;
        target.ivAgent1Card = null;
        target.btnAgent1Next = null;
        target.activityInforAgent1 = null;

        // Removing the listeners drops their references to the former target, since each anonymous
        // listener captured it.
        ivAgent1PicView.setOnClickListener(null);
        ivAgent1PicView = null;
        ivAgent1CardView.setOnClickListener(null);
        ivAgent1CardView = null;
        btnAgent1NextView.setOnClickListener(null);
        btnAgent1NextView = null;
    }
}
