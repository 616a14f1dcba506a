/*
 * Read-only bottom popup that displays an offer's type, amount and release time passed to the
 * constructor. ButterKnife.bind fills the annotated fields from the inflated layout, and the
 * setText calls rely on that having run first. A touch that reaches the root view dismisses the
 * popup. The popup is shown from inside the constructor.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;

public class DialogLookOffer extends PopupWindow {

    @BindView(R.id.pw_dialog_msg)
    TextView pwDialogMsg;
    @BindView(R.id.btn_pw_look_offer_type)
    TextView btnPwLookOfferType;
    @BindView(R.id.btn_pw_look_offer_money)
    TextView btnPwLookOfferMoney;
    @BindView(R.id.btn_pw_look_offer_time)
    TextView btnPwLookOfferTime;
    @BindView(R.id.btn_pw_look_offer_ll)
    LinearLayout btnPwLookOfferLl;

    public DialogLookOffer(Context context, String offerType, String offerMoney, String releaseTime) {
        super(context);
        final View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_dialog_look_offer, null);
        // Must come before the setText calls below, which would otherwise dereference null fields.
        ButterKnife.bind(this, view);
        // The three strings are shown as given, with no formatting or null check here.
        btnPwLookOfferType.setText(offerType);
        btnPwLookOfferMoney.setText(offerMoney);
        btnPwLookOfferTime.setText(releaseTime);
        // Consumes clicks on the content so they don't reach the dismissing root view
        btnPwLookOfferLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB black at alpha 0x50 dims the screen behind the offer details.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Anchored at the bottom, full width and height, so the dim covers the whole screen.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                DialogLookOffer.this.dismiss();
                // Returning true consumes the touch that closed the popup.
                return true;
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
