/*
 * Wires InforRailway1Activity's layout views into its fields and sends clicks on the picture
 * image, the card image and the next button to the activity's single onViewClicked handler. The
 * constructor must run after the activity's content view exists, because every lookup is required.
 * unbind undoes each field assignment and click listener, and may run only once per binding.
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

public class InforRailway1Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private InforRailway1Activity target;
    /**
     * Clickable views are kept here as well, so unbind can still detach their listeners after the
     * activity's fields are set to null.
     */
    private View ivRailway1PicView;
    private View ivRailway1CardView;
    private View btnRailway1NextView;

    @UiThread
    public InforRailway1Activity_ViewBinding(InforRailway1Activity target) {
        // Searches from the window's decor view, so the whole content tree is covered; calling
        // this before the layout is set makes the first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InforRailway1Activity_ViewBinding(final InforRailway1Activity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView throws IllegalStateException with this
        // description in the message; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_railway1_pic, "field 'ivRailway1Pic' and method 'onViewClicked'");
        target.ivRailway1Pic = Utils.castView(view, R.id.iv_railway1_pic, "field 'ivRailway1Pic'", ImageView.class);
        ivRailway1PicView = view;
        // Every clickable view calls the same onViewClicked with the clicked view, so the activity
        // must tell them apart by id; the debouncing listener drops a click that arrives while an
        // earlier debounced click is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use the combined lookup-and-cast call and keep no separate
        // reference.
        target.etRailway1Name = Utils.findRequiredViewAsType(source, R.id.et_railway1_name, "field 'etRailway1Name'", EditText.class);
        target.etRailway1Man = Utils.findRequiredViewAsType(source, R.id.et_railway1_man, "field 'etRailway1Man'", EditText.class);
        target.etRailway1Phone = Utils.findRequiredViewAsType(source, R.id.et_railway1_phone, "field 'etRailway1Phone'", EditText.class);
        target.etRailway1Num = Utils.findRequiredViewAsType(source, R.id.et_railway1_num, "field 'etRailway1Num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_railway1_card, "field 'ivRailway1Card' and method 'onViewClicked'");
        target.ivRailway1Card = Utils.castView(view, R.id.iv_railway1_card, "field 'ivRailway1Card'", ImageView.class);
        ivRailway1CardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_railway1_next, "field 'btnRailway1Next' and method 'onViewClicked'");
        target.btnRailway1Next = Utils.castView(view, R.id.btn_railway1_next, "field 'btnRailway1Next'", TextView.class);
        btnRailway1NextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityInforRailway1 = Utils.findRequiredViewAsType(source, R.id.activity_infor_railway1, "field 'activityInforRailway1'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InforRailway1Activity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the already-nulled
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRailway1Pic = null;
        target.etRailway1Name = null;
        target.etRailway1Man = null;
        target.etRailway1Phone = null;
        target.etRailway1Num = null;
        target.ivRailway1Card = null;
        target.btnRailway1Next = null;
        target.activityInforRailway1 = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the activity.
        ivRailway1PicView.setOnClickListener(null);
        ivRailway1PicView = null;
        ivRailway1CardView.setOnClickListener(null);
        ivRailway1CardView = null;
        btnRailway1NextView.setOnClickListener(null);
        btnRailway1NextView = null;
    }
}
