/*
 * Connects SendPostsActivity's annotated fields and click handler to views in its layout, and
 * releases them on unbind. The one-argument constructor binds against the activity window's decor
 * view. The two-argument constructor looks up each required view by id, casts it to its field's
 * type, and routes clicks on btn_fenlei to onViewClicked. unbind clears the fields and that
 * listener, and may run only once.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.NoScrollRecycleView;

public class SendPostsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private SendPostsActivity target;

    /**
     * Keeps the clickable category view so unbind can remove its listener.
     */
    private View view2131690040;

    @UiThread
    public SendPostsActivity_ViewBinding(SendPostsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendPostsActivity_ViewBinding(final SendPostsActivity target, View source) {
        this.target = target;

        View view;
        target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", NoScrollRecycleView.class);
        target.mTvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'mTvFenlei'", TextView.class);
        // One lookup serves both the field and the click handler, so the view is found as a plain
        // View and cast afterwards.
        view = Utils.findRequiredView(source, R.id.btn_fenlei, "field 'mBtnFenlei' and method 'onViewClicked'");
        target.mBtnFenlei = Utils.castView(view, R.id.btn_fenlei, "field 'mBtnFenlei'", LinearLayout.class);
        view2131690040 = view;
        // DebouncingOnClickListener drops repeated clicks until the next main-thread pass, so a
        // quick double tap opens the category picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mActivitySendPosts = Utils.findRequiredViewAsType(source, R.id.activity_send_posts, "field 'mActivitySendPosts'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendPostsActivity target = this.target;
        // A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtText = null;
        target.mRecycleView = null;
        target.mTvFenlei = null;
        target.mBtnFenlei = null;
        target.mActivitySendPosts = null;

        view2131690040.setOnClickListener(null);
        view2131690040 = null;
    }
}
