/*
 * Connects an EvaluateActivity to its inflated views. The constructor looks up each required view
 * by resource id and stores it in the activity's field. On the five star images and the commit
 * button it also sets a click listener that forwards to the activity's onViewClicked. Those six
 * clickable views are kept in this object's own fields so unbind can later detach their listeners.
 * unbind works once: it nulls every activity field and listener, and a second call throws.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.flowtag.FlowTagLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind; a null value is how a
   * repeated unbind is detected.
   */
  private EvaluateActivity target;

  /**
   * view2131230839 to view2131230843 hold the five star images in order and view2131230844 the
   * commit button; they are kept only so unbind can remove the listeners.
   */
  private View view2131230839;

  private View view2131230840;

  private View view2131230841;

  private View view2131230842;

  private View view2131230843;

  private View view2131230844;

  /**
   * Binds against the window's decor view, so the activity's content must already be set; a
   * required view missing from that tree makes the lookup throw.
   */
  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because the anonymous listeners
   * capture it.
   */
  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.ivEvaluateHead = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_head, "field 'ivEvaluateHead'", ImageView.class);
    target.ivEvaluateName = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_name, "field 'ivEvaluateName'", TextView.class);
    // The star is found as a plain View first so the same reference can be cast for the field,
    // stored for unbind and given a listener; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_evaluate_star1, "field 'ivEvaluateStar1' and method 'onViewClicked'");
    target.ivEvaluateStar1 = Utils.castView(view, R.id.iv_evaluate_star1, "field 'ivEvaluateStar1'", ImageView.class);
    view2131230839 = view;
    // The debouncing base ignores a tap on any debounced view that arrives before the main thread
    // has handled the previous one, so a fast double tap yields one call. All six listeners pass
    // the clicked view, and the activity must tell the stars and the button apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate_star2, "field 'ivEvaluateStar2' and method 'onViewClicked'");
    target.ivEvaluateStar2 = Utils.castView(view, R.id.iv_evaluate_star2, "field 'ivEvaluateStar2'", ImageView.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate_star3, "field 'ivEvaluateStar3' and method 'onViewClicked'");
    target.ivEvaluateStar3 = Utils.castView(view, R.id.iv_evaluate_star3, "field 'ivEvaluateStar3'", ImageView.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate_star4, "field 'ivEvaluateStar4' and method 'onViewClicked'");
    target.ivEvaluateStar4 = Utils.castView(view, R.id.iv_evaluate_star4, "field 'ivEvaluateStar4'", ImageView.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate_star5, "field 'ivEvaluateStar5' and method 'onViewClicked'");
    target.ivEvaluateStar5 = Utils.castView(view, R.id.iv_evaluate_star5, "field 'ivEvaluateStar5'", ImageView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label layouts, the content input and the llEvaluateHuozhu row get no listener, so no
    // reference to them is kept here.
    target.flEvaluateLabel = Utils.findRequiredViewAsType(source, R.id.fl_evaluate_label, "field 'flEvaluateLabel'", FlowTagLayout.class);
    target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluate_content, "field 'etEvaluateContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate_commit, "field 'btnEvaluateCommit' and method 'onViewClicked'");
    target.btnEvaluateCommit = Utils.castView(view, R.id.btn_evaluate_commit, "field 'btnEvaluateCommit'", TextView.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEvaluateHuozhu = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_huozhu, "field 'llEvaluateHuozhu'", LinearLayout.class);
    target.flEvaluateLabelHuozhu = Utils.findRequiredViewAsType(source, R.id.fl_evaluate_label_huozhu, "field 'flEvaluateLabelHuozhu'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Checking and clearing target before anything else makes a repeat call fail here instead of
    // touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluateHead = null;
    target.ivEvaluateName = null;
    target.ivEvaluateStar1 = null;
    target.ivEvaluateStar2 = null;
    target.ivEvaluateStar3 = null;
    target.ivEvaluateStar4 = null;
    target.ivEvaluateStar5 = null;
    target.flEvaluateLabel = null;
    target.etEvaluateContent = null;
    target.btnEvaluateCommit = null;
    target.llEvaluateHuozhu = null;
    target.flEvaluateLabelHuozhu = null;

    // Removing each listener drops the anonymous object that still holds the activity through the
    // captured target.
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
