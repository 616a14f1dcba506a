/*
 * Fills DialogWeek's WebView and ImageView fields from a source view, and throws if either id is
 * missing. unbind nulls both fields and the stored target, so any later unbind throws instead of
 * running again.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class DialogWeek_ViewBinding implements Unbinder {
    private DialogWeek target;

    @UiThread
    public DialogWeek_ViewBinding(DialogWeek target, View source) {
        this.target = target;

        target.wvDialogWeek = Utils.findRequiredViewAsType(source, R.id.wv_dialogWeek, "field 'wvDialogWeek'", WebView.class);
        target.ivDialogWeekClose = Utils.findRequiredViewAsType(source, R.id.iv_dialogWeek_close, "field 'ivDialogWeekClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogWeek target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target first is what makes a second unbind hit the exception above.
        this.target = null;

        target.wvDialogWeek = null;
        target.ivDialogWeekClose = null;
    }
}
