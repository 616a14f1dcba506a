/*
 * Creates a full-screen popup that renders msg in a bound WebView and shows itself at the centre
 * as soon as it is constructed. ButterKnife fills the two view fields from the inflated layout
 * before the message is loaded. A touch listener on the root view closes the popup, and the close
 * ImageView is bound but has no handler of its own here.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.UtilBox;

public class DialogWeek extends PopupWindow {
    @BindView(R.id.wv_dialogWeek)
    WebView wvDialogWeek;
    @BindView(R.id.iv_dialogWeek_close)
    ImageView ivDialogWeekClose;

    public DialogWeek(final Context context, String msg) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_week, null);
        // Binding must come before showInfo, because wvDialogWeek is null until ButterKnife fills
        // it.
        ButterKnife.bind(this,view);

        UtilBox.showInfo(wvDialogWeek, msg);
        setContentView(view);

        //设置窗口界面
        //设置弹框的宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置焦点
        setFocusable(true);


        //背景设置
        ColorDrawable dw1 = new ColorDrawable(0x50000000);
        // A translucent dark drawable fills the whole popup, since both width and height are
        // MATCH_PARENT.
        this.setBackgroundDrawable(dw1);
        //设置显示隐藏动画
        setAnimationStyle(R.style.pupopWindowAnimation);
        //在指定的位置显示窗口
        showAtLocation(view, Gravity.CENTER, 0, 0);

        //点击任意处关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            // This dismisses on the first event that reaches the root view and returns true to
            // consume it.
            public boolean onTouch(View v, MotionEvent event) {
                    dismiss();

                return true;
            }
        });
    }

    public interface setOnHintDialogClickListener {
        public void onClick(View view);
    }
}
