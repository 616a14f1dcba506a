/*
 * Binds the tab strip and pager of the offer layout into the given fragment's fields, and nulls
 * them on unbind. A missing id makes its lookup fail. A second unbind throws rather than clearing
 * the fields again.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class OfferFragment_ViewBinding implements Unbinder {
    private OfferFragment target;

    @UiThread
    public OfferFragment_ViewBinding(OfferFragment target, View source) {
        this.target = target;

        target.tabSourceInfo = Utils.findRequiredViewAsType(source, R.id.tab_source_info, "field 'tabSourceInfo'", TabLayout.class);
        target.pagerSourceInfo = Utils.findRequiredViewAsType(source, R.id.pager_source_info, "field 'pagerSourceInfo'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first ensures a repeated unbind call is caught by the check above.
        this.target = null;

        target.tabSourceInfo = null;
        target.pagerSourceInfo = null;
    }
}
