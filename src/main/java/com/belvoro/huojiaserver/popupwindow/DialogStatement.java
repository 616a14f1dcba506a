/*
 * Shows a modal dialog that renders msg in a WebView above a TextView, and passes clicks on that
 * TextView to the caller's listener. TimeStatement gets the TextView and a callback that only
 * changes the TextView's background. The dialog cannot be cancelled by the back key or by an
 * outside touch, so it closes only through Hide or a dismiss from the listener.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.OnDialogClickListener;
import com.belvoro.huojiaserver.utils.TimeStatement;
import com.belvoro.huojiaserver.utils.UtilBox;

public class DialogStatement extends Dialog {
    /**
     * The constructor only applies the theme; show(Context, String, OnDialogClickListener) builds
     * the content.
     */
    public DialogStatement(Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * 弹出声明dialog
     */
    public void show(Context context,String msg, final OnDialogClickListener listener) {
        setTitle("");
        // Every call replaces the content view, so the WebView, TextView and both listeners are
        // rebuilt each time.
        setContentView(R.layout.pw_dialog_statement);
        WebView wv_dialogStatement = (WebView) findViewById(R.id.wv_dialogStatement);
        final TextView tv_dialogStatement = (TextView) findViewById(R.id.tv_dialogStatement);
        UtilBox.showInfo(wv_dialogStatement, msg);
        TimeStatement timeStatement = new TimeStatement(tv_dialogStatement,new OnDialogClickListener(){
            @Override
            public void onDialogClick(View view) {
                tv_dialogStatement.setBackgroundResource(R.drawable.bg_theme_corner_10);
            }
        });
        timeStatement.start();
        tv_dialogStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener must be non-null, since it is called on every click without a check.
                listener.onDialogClick(view);
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity= Gravity.CENTER;
        // For example, a width of 1080 from UtilBox.getWidth gives 1026 pixels, with the cast
        // dropping any fraction.
        params.width = (int) (UtilBox.getWidth(context) * 0.95);
        params.dimAmount=0.5f;
        getWindow().setAttributes(params);
        // The guard keeps an open dialog from being shown twice, while its new content and layout
        // still take effect.
        if (!isShowing()) {
            show();
        }

    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.setOnDismissListener(dismissListener);
    }

    /**
     * Closes the dialog with dismiss, not Dialog.hide, so the dismiss listener runs.
     */
    public void Hide() {
        dismiss();
    }

}
