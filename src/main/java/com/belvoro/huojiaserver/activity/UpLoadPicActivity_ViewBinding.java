/*
 * Binds the three upload-picture text views (camera, picture, cancel) and sends a click on any of
 * them to the activity's OnClick with the tapped view. Each clickable view is also kept in a
 * private field so unbind can detach its listener. unbind clears the activity fields first, then
 * the listeners, and can run only once.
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

public class UpLoadPicActivity_ViewBinding implements Unbinder {
  private UpLoadPicActivity target;

  /**
   * Kept only so unbind can remove the camera view's click listener.
   */
  private View view2131230836;

  private View view2131230837;

  private View view2131230838;

  @UiThread
  public UpLoadPicActivity_ViewBinding(UpLoadPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadPicActivity_ViewBinding(final UpLoadPicActivity target, View source) {
    this.target = target;

    // Reused for each lookup: found once as a plain View, then cast, remembered, and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera' and method 'OnClick'");
    target.tvUploadPicCamera = Utils.castView(view, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera'", TextView.class);
    view2131230836 = view;
    // The debouncing listener ignores taps that arrive before the previous click's handling
    // re-enables it, so a quick double tap calls OnClick once. All three views pass themselves in,
    // so OnClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture' and method 'OnClick'");
    target.tvUploadPicPicture = Utils.castView(view, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture'", TextView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel' and method 'OnClick'");
    target.tvUploadPicCancel = Utils.castView(view, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel'", TextView.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadPicCamera = null;
    target.tvUploadPicPicture = null;
    target.tvUploadPicCancel = null;

    // Removing the listener stops later taps from reaching OnClick after unbind.
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}
