/*
 * Assigns DialogLookOffer's @BindView fields by finding each id in the source view, and sets them
 * back to null on unbind. Utils.findRequiredViewAsType throws when a view is missing or has the
 * wrong type, and its message names the field. unbind works only once: it clears its own target
 * and throws IllegalStateException on a repeated call.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class DialogLookOffer_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null then marks the bindings as cleared.
     */
    private DialogLookOffer target;

    @UiThread
    public DialogLookOffer_ViewBinding(DialogLookOffer target, View source) {
        // The target is kept so that unbind can reach the same fields later.
        this.target = target;

        // One lookup per annotated field; a missing id fails here, in construction, rather than
        // later in DialogLookOffer.
        target.pwDialogMsg = Utils.findRequiredViewAsType(source, R.id.pw_dialog_msg, "field 'pwDialogMsg'", TextView.class);
        target.btnPwLookOfferType = Utils.findRequiredViewAsType(source, R.id.btn_pw_look_offer_type, "field 'btnPwLookOfferType'", TextView.class);
        target.btnPwLookOfferMoney = Utils.findRequiredViewAsType(source, R.id.btn_pw_look_offer_money, "field 'btnPwLookOfferMoney'", TextView.class);
        target.btnPwLookOfferTime = Utils.findRequiredViewAsType(source, R.id.btn_pw_look_offer_time, "field 'btnPwLookOfferTime'", TextView.class);
        target.btnPwLookOfferLl = Utils.findRequiredViewAsType(source, R.id.btn_pw_look_offer_ll, "field 'btnPwLookOfferLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the views are released.
        DialogLookOffer target = this.target;
        // A second unbind sees a null target and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view so that the dialog object no longer refers to them.
        target.pwDialogMsg = null;
        target.btnPwLookOfferType = null;
        target.btnPwLookOfferMoney = null;
        target.btnPwLookOfferTime = null;
        target.btnPwLookOfferLl = null;
    }
}
