/*
 * Finds LocationSearchActivity's back button, search box and result list in a root view and stores
 * them in its fields. Only the back button gets a click listener, and it calls the no-argument
 * onViewClicked. unbind nulls the three fields, detaches that listener and throws if it is called
 * a second time.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class LocationSearchActivity_ViewBinding implements Unbinder {
    private LocationSearchActivity target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View viewBack;

    @UiThread
    public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
        // Roots the lookups at the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_location_search_back, "field 'btnLocationSearchBack' and method 'onViewClicked'");
        target.btnLocationSearchBack = Utils.castView(view, R.id.btn_location_search_back, "field 'btnLocationSearchBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument handler, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.etLocationSearchSearch = Utils.findRequiredViewAsType(source, R.id.et_location_search_search, "field 'etLocationSearchSearch'", EditText.class);
        target.rvLocationSearchList = Utils.findRequiredViewAsType(source, R.id.rv_location_search_list, "field 'rvLocationSearchList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationSearchActivity target = this.target;
        // Throws on the second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLocationSearchBack = null;
        target.etLocationSearchSearch = null;
        target.rvLocationSearchList = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
