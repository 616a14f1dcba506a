/*
 * Wraps a given view in a dialog with no title. Its window sits at the bottom of the screen, spans
 * the full width and is as tall as its content.
 */
package com.belvoro.huojiaserver.utils.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a keypad view (KeyboardView.getView()) at the bottom of the screen, full width, over a
 * dimmed screen.
 */
public class KeyboardDialog extends Dialog {

    public KeyboardDialog(Activity activity, View contentView) {
        super(activity);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // A transparent background and zero decor padding remove the default dialog frame and
            // inset, so the content reaches the screen edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
