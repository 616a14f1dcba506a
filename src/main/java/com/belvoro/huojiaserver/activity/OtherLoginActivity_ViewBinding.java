/*
 * Connects OtherLoginActivity to its views. The constructors look up the two buttons and the
 * message text in the given root view, falling back to the window's decor view. They store the
 * views in the activity's fields and route each button's clicks to the activity's OnClick. Each
 * button is also kept here so unbind can detach its listener. unbind clears every field and may
 * run only once.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class OtherLoginActivity_ViewBinding implements Unbinder {
    private OtherLoginActivity target;

    /**
     * These hold the two clickable views, so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View view2131689995;
    private View view2131689996;

    @UiThread
    public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
        // With no root given, views are searched in the whole window, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the description names the field and
        // the method for that failure.
        view = Utils.findRequiredView(source, R.id.tv_otherLogin_cancle, "field 'tvOtherLoginCancle' and method 'OnClick'");
        target.tvOtherLoginCancle = Utils.castView(view, R.id.tv_otherLogin_cancle, "field 'tvOtherLoginCancle'", TextView.class);
        view2131689995 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession; the rest are
        // forwarded to OnClick with the clicked view, which the switch there reads by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_otherLogin_confirm, "field 'tvOtherLoginConfirm' and method 'OnClick'");
        target.tvOtherLoginConfirm = Utils.castView(view, R.id.tv_otherLogin_confirm, "field 'tvOtherLoginConfirm'", TextView.class);
        view2131689996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The message view gets no listener, so it needs no stored reference for unbind.
        target.msgTipTv = Utils.findRequiredViewAsType(source, R.id.msg_tip_tv, "field 'msgTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherLoginActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOtherLoginCancle = null;
        target.tvOtherLoginConfirm = null;
        target.msgTipTv = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        view2131689995.setOnClickListener(null);
        view2131689995 = null;
        view2131689996.setOnClickListener(null);
        view2131689996 = null;
    }
}
