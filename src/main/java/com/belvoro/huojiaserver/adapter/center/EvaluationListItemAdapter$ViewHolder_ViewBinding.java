/*
 * Wires the eleven view fields of an evaluation row holder to the views in its row layout, and
 * clears them again on unbind. The constructor finds each required view by resource id, casts it
 * to the field's type and assigns it. It also keeps the holder so that unbind can set every field
 * back to null. Only one unbind is allowed per binding: a second call finds the stored holder
 * already null and throws.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluationListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private EvaluationListItemAdapter.ViewHolder target;

  @UiThread
  public EvaluationListItemAdapter$ViewHolder_ViewBinding(EvaluationListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the row or
    // the view has another type. The row layout must therefore contain every one of these ids with
    // the matching view class.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'ivStar5'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mItemFlowlayout = Utils.findRequiredViewAsType(source, R.id.item_flowlayout, "field 'mItemFlowlayout'", TagFlowLayout.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is dropped before its fields are nulled, so any later unbind fails at the check
    // above.
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.mTvTime = null;
    target.mTvNumber = null;
    target.mItemFlowlayout = null;
    target.mTvText = null;
  }
}
