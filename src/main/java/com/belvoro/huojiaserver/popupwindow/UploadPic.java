/*
 * Builds a full-screen popup anchored at the bottom with two choice views, a close area and a
 * cancel view, and shows it as soon as it is constructed. Each choice first dismisses the popup
 * and then passes the clicked view to clickListener, which must tell the two apart by id. The
 * close area and cancel only dismiss, without calling the listener. clickListener must be
 * non-null, because it is called without a check.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.OnDialogClickListener;

public class UploadPic extends PopupWindow {

    public UploadPic(final Context context, final OnDialogClickListener clickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.pw_upload_pic, null);

        view.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the popup is already gone when the listener runs.
                dismiss();
                clickListener.onDialogClick(v);
            }
        });
        view.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onDialogClick(v);
            }
        });
        view.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT height lets the content cover the screen, so the close view can sit over
        // the area outside the choices.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置焦点
        setFocusable(true);

        //背景设置
        ColorDrawable dw1 = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw1);
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Zero offsets with Gravity.BOTTOM place the popup flush with the bottom edge.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);


    }

}
