/*
 * Connects a ThreeFragment instance to the views of an already inflated layout. The constructor
 * looks up each required view under source and casts it into the matching fragment field. It also
 * attaches a debouncing click listener to eighteen views, each of which forwards the click to the
 * fragment's single onViewClicked handler. Each clickable view is also kept in a field of this
 * object so that unbind can later clear the fragment's view fields and detach those listeners. The
 * constructor runs first, and unbind may then run once; a second call throws.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

/**
 * Implements the library's Unbinder interface so the owner can keep a single handle and release
 * every binding with one unbind call.
 */
public class ThreeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value afterwards marks the bindings as
     * released, which is how unbind detects a repeated call.
     */
    private ThreeFragment target;

    /**
     * Each of the following fields holds one clickable view, kept so unbind can remove its
     * listener; nothing else shown here reads them.
     */
    private View view2131690336;
    private View view2131690303;
    private View view2131690308;
    private View view2131690309;
    private View view2131690310;
    private View view2131690313;
    private View view2131690316;
    private View view2131690319;
    private View view2131690322;
    private View view2131690326;
    private View view2131690328;
    private View view2131690329;
    private View view2131690330;
    private View view2131690331;
    private View view2131690332;
    private View view2131690333;
    private View view2131690334;
    /**
     * Holds the btn_three_wxz view, which has no matching fragment field, so this field is the
     * only reference unbind has for removing that view's listener.
     */
    private View view2131690325;

    /**
     * Marked to run on the main thread because it touches the view hierarchy; source must already
     * contain every id looked up below, or construction fails.
     */
    @UiThread
    public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
        // Stored before any lookup. If a lookup below throws, the fragment fields assigned so far
        // stay set and no Unbinder is returned to clear them.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source; the
        // quoted description names the field and method, so the error message says which binding
        // the layout lacks.
        view = Utils.findRequiredView(source, R.id.btn_three_message, "field 'btnThreeMessage' and method 'onViewClicked'");
        // castView checks the view's class against ImageView and throws with a descriptive message
        // on a mismatch, so a wrong layout element fails here instead of at a later use.
        target.btnThreeMessage = Utils.castView(view, R.id.btn_three_message, "field 'btnThreeMessage'", ImageView.class);
        // Keep the raw view so unbind can detach its listener even after the fragment field has
        // been set to null.
        view2131690336 = view;
        // The debouncing listener filters rapid repeated clicks before calling doClick. The
        // anonymous class captures the final target parameter, so the view keeps a reference to
        // the fragment until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view routes to this same handler with the clicked view as
                // argument, so onViewClicked has to tell the views apart itself, for example by
                // the id of p0.
                target.onViewClicked(p0);
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and type
        // check in one call and keeps no extra reference in this object.
        target.ivThreeHave = Utils.findRequiredViewAsType(source, R.id.iv_three_have, "field 'ivThreeHave'", ImageView.class);
        target.layoutThree = Utils.findRequiredViewAsType(source, R.id.layout_three, "field 'layoutThree'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_three_head, "field 'ivThreeHead' and method 'onViewClicked'");
        target.ivThreeHead = Utils.castView(view, R.id.iv_three_head, "field 'ivThreeHead'", ImageView.class);
        view2131690303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThreeName = Utils.findRequiredViewAsType(source, R.id.tv_three_name, "field 'tvThreeName'", TextView.class);
        target.tvThreeCar = Utils.findRequiredViewAsType(source, R.id.tv_three_car, "field 'tvThreeCar'", TextView.class);
        target.tvThreeStar = Utils.findRequiredViewAsType(source, R.id.tv_three_star, "field 'tvThreeStar'", TextView.class);
        target.tvThreeInvite = Utils.findRequiredViewAsType(source, R.id.tv_three_invite, "field 'tvThreeInvite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_three_copy, "field 'btnThreeCopy' and method 'onViewClicked'");
        target.btnThreeCopy = Utils.castView(view, R.id.btn_three_copy, "field 'btnThreeCopy'", TextView.class);
        view2131690308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_all, "field 'btnThreeAll' and method 'onViewClicked'");
        target.btnThreeAll = Utils.castView(view, R.id.btn_three_all, "field 'btnThreeAll'", TextView.class);
        view2131690309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each status group that follows binds a count TextView, a FrameLayout and a LinearLayout;
        // only the LinearLayout gets a listener and a retained reference.
        target.tvThreeSureNum = Utils.findRequiredViewAsType(source, R.id.tv_three_sure_num, "field 'tvThreeSureNum'", TextView.class);
        target.flThreeSure = Utils.findRequiredViewAsType(source, R.id.fl_three_sure, "field 'flThreeSure'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_three_sure, "field 'btnThreeSure' and method 'onViewClicked'");
        target.btnThreeSure = Utils.castView(view, R.id.btn_three_sure, "field 'btnThreeSure'", LinearLayout.class);
        view2131690310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThreeWayNum = Utils.findRequiredViewAsType(source, R.id.tv_three_way_num, "field 'tvThreeWayNum'", TextView.class);
        target.flThreeWay = Utils.findRequiredViewAsType(source, R.id.fl_three_way, "field 'flThreeWay'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_three_way, "field 'btnThreeWay' and method 'onViewClicked'");
        target.btnThreeWay = Utils.castView(view, R.id.btn_three_way, "field 'btnThreeWay'", LinearLayout.class);
        view2131690313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThreePayNum = Utils.findRequiredViewAsType(source, R.id.tv_three_pay_num, "field 'tvThreePayNum'", TextView.class);
        target.flThreePay = Utils.findRequiredViewAsType(source, R.id.fl_three_pay, "field 'flThreePay'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_three_pay, "field 'btnThreePay' and method 'onViewClicked'");
        target.btnThreePay = Utils.castView(view, R.id.btn_three_pay, "field 'btnThreePay'", LinearLayout.class);
        view2131690316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThreeAssessNum = Utils.findRequiredViewAsType(source, R.id.tv_three_assess_num, "field 'tvThreeAssessNum'", TextView.class);
        target.flThreeAssess = Utils.findRequiredViewAsType(source, R.id.fl_three_assess, "field 'flThreeAssess'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_three_assess, "field 'btnThreeAssess' and method 'onViewClicked'");
        target.btnThreeAssess = Utils.castView(view, R.id.btn_three_assess, "field 'btnThreeAssess'", LinearLayout.class);
        view2131690319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThreeCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_three_cancel_num, "field 'tvThreeCancelNum'", TextView.class);
        target.flThreeCancel = Utils.findRequiredViewAsType(source, R.id.fl_three_cancel, "field 'flThreeCancel'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_three_cancel, "field 'btnThreeCancel' and method 'onViewClicked'");
        target.btnThreeCancel = Utils.castView(view, R.id.btn_three_cancel, "field 'btnThreeCancel'", LinearLayout.class);
        view2131690322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThreeMoney = Utils.findRequiredViewAsType(source, R.id.tv_three_money, "field 'tvThreeMoney'", TextView.class);
        // From here the clickable views are RelativeLayouts; the class passed to castView must
        // match the element declared in the layout, or construction throws.
        view = Utils.findRequiredView(source, R.id.btn_three_qbye, "field 'btnThreeQbye' and method 'onViewClicked'");
        target.btnThreeQbye = Utils.castView(view, R.id.btn_three_qbye, "field 'btnThreeQbye'", RelativeLayout.class);
        view2131690326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_yqhy, "field 'btnThreeYqhy' and method 'onViewClicked'");
        target.btnThreeYqhy = Utils.castView(view, R.id.btn_three_yqhy, "field 'btnThreeYqhy'", RelativeLayout.class);
        view2131690328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_shdd, "field 'btnThreeShdd' and method 'onViewClicked'");
        target.btnThreeShdd = Utils.castView(view, R.id.btn_three_shdd, "field 'btnThreeShdd'", RelativeLayout.class);
        view2131690329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_yhq, "field 'btnThreeYhq' and method 'onViewClicked'");
        target.btnThreeYhq = Utils.castView(view, R.id.btn_three_yhq, "field 'btnThreeYhq'", RelativeLayout.class);
        view2131690330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_pj, "field 'btnThreePj' and method 'onViewClicked'");
        target.btnThreePj = Utils.castView(view, R.id.btn_three_pj, "field 'btnThreePj'", RelativeLayout.class);
        view2131690331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_kf, "field 'btnThreeKf' and method 'onViewClicked'");
        target.btnThreeKf = Utils.castView(view, R.id.btn_three_kf, "field 'btnThreeKf'", RelativeLayout.class);
        view2131690332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_jy, "field 'btnThreeJy' and method 'onViewClicked'");
        target.btnThreeJy = Utils.castView(view, R.id.btn_three_jy, "field 'btnThreeJy'", RelativeLayout.class);
        view2131690333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_three_sz, "field 'btnThreeSz' and method 'onViewClicked'");
        target.btnThreeSz = Utils.castView(view, R.id.btn_three_sz, "field 'btnThreeSz'", RelativeLayout.class);
        view2131690334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view is bound without a listener, so unbind only nulls its field.
        target.scrollThree = Utils.findRequiredViewAsType(source, R.id.scroll_three, "field 'scrollThree'", NestedScrollView.class);
        // This lookup binds only a method, so there is no castView call and no fragment field, and
        // the description names just the method.
        view = Utils.findRequiredView(source, R.id.btn_three_wxz, "method 'onViewClicked'");
        view2131690325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreeFragment target = this.target;
        // Checking and clearing target first makes a second call fail with IllegalStateException.
        // Without the check it would reach setOnClickListener on view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each fragment field to null drops its reference to a view of the layout;
        // fragment code that reads these fields after unbind will see null.
        target.btnThreeMessage = null;
        target.ivThreeHave = null;
        target.layoutThree = null;
        target.ivThreeHead = null;
        target.tvThreeName = null;
        target.tvThreeCar = null;
        target.tvThreeStar = null;
        target.tvThreeInvite = null;
        target.btnThreeCopy = null;
        target.btnThreeAll = null;
        target.tvThreeSureNum = null;
        target.flThreeSure = null;
        target.btnThreeSure = null;
        target.tvThreeWayNum = null;
        target.flThreeWay = null;
        target.btnThreeWay = null;
        target.tvThreePayNum = null;
        target.flThreePay = null;
        target.btnThreePay = null;
        target.tvThreeAssessNum = null;
        target.flThreeAssess = null;
        target.btnThreeAssess = null;
        target.tvThreeCancelNum = null;
        target.flThreeCancel = null;
        target.btnThreeCancel = null;
        target.tvThreeMoney = null;
        target.btnThreeQbye = null;
        target.btnThreeYqhy = null;
        target.btnThreeShdd = null;
        target.btnThreeYhq = null;
        target.btnThreePj = null;
        target.btnThreeKf = null;
        target.btnThreeJy = null;
        target.btnThreeSz = null;
        target.scrollThree = null;

        // Removing each listener breaks the link from the view back to the fragment that the
        // anonymous listener captured; the field is then cleared so this object holds no views
        // either.
        view2131690336.setOnClickListener(null);
        view2131690336 = null;
        view2131690303.setOnClickListener(null);
        view2131690303 = null;
        view2131690308.setOnClickListener(null);
        view2131690308 = null;
        view2131690309.setOnClickListener(null);
        view2131690309 = null;
        view2131690310.setOnClickListener(null);
        view2131690310 = null;
        view2131690313.setOnClickListener(null);
        view2131690313 = null;
        view2131690316.setOnClickListener(null);
        view2131690316 = null;
        view2131690319.setOnClickListener(null);
        view2131690319 = null;
        view2131690322.setOnClickListener(null);
        view2131690322 = null;
        view2131690326.setOnClickListener(null);
        view2131690326 = null;
        view2131690328.setOnClickListener(null);
        view2131690328 = null;
        view2131690329.setOnClickListener(null);
        view2131690329 = null;
        view2131690330.setOnClickListener(null);
        view2131690330 = null;
        view2131690331.setOnClickListener(null);
        view2131690331 = null;
        view2131690332.setOnClickListener(null);
        view2131690332 = null;
        view2131690333.setOnClickListener(null);
        view2131690333 = null;
        view2131690334.setOnClickListener(null);
        view2131690334 = null;
        // After this line the object holds neither views nor a fragment, so the layout can be
        // wired again only by constructing a new binding.
        view2131690325.setOnClickListener(null);
        view2131690325 = null;
    }
}
