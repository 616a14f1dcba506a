/*
 * Connects InforThird1Activity's annotated fields to views found under a root view. Clicks on the
 * avatar image, the ID card image and the next button are routed to onViewClicked through
 * debouncing listeners. Those three views are kept in fields so that unbind can detach their
 * listeners. unbind also clears the activity's view fields and may be called only once.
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

public class InforThird1Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private InforThird1Activity target;

    /**
     * The views that received click listeners, stored so unbind can remove those listeners.
     */
    private View view2131689770;
    private View view2131689764;
    private View view2131689769;

    @UiThread
    public InforThird1Activity_ViewBinding(InforThird1Activity target) {
        // Binds against the activity window's decor view, so every required id must exist in its
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InforThird1Activity_ViewBinding(final InforThird1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing, and castView
        // checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.iv_third1_pic, "field 'ivThird1Pic' and method 'onViewClicked'");
        target.ivThird1Pic = Utils.castView(view, R.id.iv_third1_pic, "field 'ivThird1Pic'", ImageView.class);
        view2131689764 = view;
        // The debouncing listener filters repeated clicks, then doClick passes the view to
        // onViewClicked, whose switch on the view id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etThird1Name = Utils.findRequiredViewAsType(source, R.id.et_third1_name, "field 'etThird1Name'", EditText.class);
        target.etThird1Man = Utils.findRequiredViewAsType(source, R.id.et_third1_man, "field 'etThird1Man'", EditText.class);
        target.etThird1Phone = Utils.findRequiredViewAsType(source, R.id.et_third1_phone, "field 'etThird1Phone'", EditText.class);
        target.etThird1Num = Utils.findRequiredViewAsType(source, R.id.et_third1_num, "field 'etThird1Num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_third1_card, "field 'ivThird1Card' and method 'onViewClicked'");
        target.ivThird1Card = Utils.castView(view, R.id.iv_third1_card, "field 'ivThird1Card'", ImageView.class);
        view2131689769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_third1_next, "field 'btnThird1Next' and method 'onViewClicked'");
        target.btnThird1Next = Utils.castView(view, R.id.btn_third1_next, "field 'btnThird1Next'", TextView.class);
        view2131689770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityInforThird = Utils.findRequiredViewAsType(source, R.id.activity_infor_third, "field 'activityInforThird'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InforThird1Activity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThird1Pic = null;
        target.etThird1Name = null;
        target.etThird1Man = null;
        target.etThird1Phone = null;
        target.etThird1Num = null;
        target.ivThird1Card = null;
        target.btnThird1Next = null;
        target.activityInforThird = null;

        // Detaching the listeners drops the references they hold to the activity.
        view2131689764.setOnClickListener(null);
        view2131689764 = null;
        view2131689769.setOnClickListener(null);
        view2131689769 = null;
        view2131689770.setOnClickListener(null);
        view2131689770 = null;
    }
}
