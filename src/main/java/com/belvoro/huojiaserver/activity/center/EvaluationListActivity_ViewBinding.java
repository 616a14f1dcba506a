/*
 * Looks up the evaluation screen's total text, tag flow layout, recycler view, refresh layout and
 * empty-state image, and assigns them to EvaluationListActivity's fields; unbind nulls the same
 * five fields. Every lookup is required and typed, so a missing id or a view of another class
 * makes the constructor throw before the activity uses any of them.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluationListActivity_ViewBinding implements Unbinder {
  private EvaluationListActivity target;

  @UiThread
  public EvaluationListActivity_ViewBinding(EvaluationListActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationListActivity_ViewBinding(EvaluationListActivity target, View source) {
    this.target = target;

    target.mTvEvaluationTotal = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_total, "field 'mTvEvaluationTotal'", TextView.class);
    target.mFlowEvaluationLabel = Utils.findRequiredViewAsType(source, R.id.flow_evaluation_label, "field 'mFlowEvaluationLabel'", TagFlowLayout.class);
    target.mRecycleEvaluationList = Utils.findRequiredViewAsType(source, R.id.recycle_evaluation_list, "field 'mRecycleEvaluationList'", RecyclerView.class);
    target.mRefreshEvaluationList = Utils.findRequiredViewAsType(source, R.id.refresh_evaluation_list, "field 'mRefreshEvaluationList'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationListActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // here, rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEvaluationTotal = null;
    target.mFlowEvaluationLabel = null;
    target.mRecycleEvaluationList = null;
    target.mRefreshEvaluationList = null;
    target.mIvNoDate = null;
  }
}
