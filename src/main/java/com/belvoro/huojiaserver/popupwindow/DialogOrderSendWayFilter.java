/*
 * A full-width popup that lets the user pick a start and an end address and hands both strings to
 * a listener. The constructor inflates the layout, binds the views with ButterKnife and sets the
 * window properties. show() then positions the popup below the anchor once layout has run. The two
 * address buttons only ask the listener to choose a city. The caller writes the chosen names back
 * through setStart and setEnd, and confirming reports the trimmed texts and dismisses.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.UtilBox;

public class DialogOrderSendWayFilter extends PopupWindow {


    /**
     * View the popup drops down beneath; show() reads its position and height.
     */
    private final View anchor;
    /**
     * Receives the city-pick requests and the final confirmed pair; every click path calls it
     * without a null check, so it must be non-null.
     */
    private final setOnDialogClickListener onDialogClick;
    /**
     * Kept for the window-height lookup in show(), which casts it to Activity on API 25.
     */
    private final Context context;

    public DialogOrderSendWayFilter(final Context context, View anchor, setOnDialogClickListener onDialogClick) {
        super(context);
        this.anchor = anchor;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_send_way_filter, null);
        // Binding must run before any bound field or @OnClick handler is used; it fills the
        // TextView fields below from the inflated view.
        ButterKnife.bind(this, view);
        this.onDialogClick = onDialogClick;
        this.context = context;
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pupopWindowAnimation);
        setFocusable(true);
        // Touches that no child consumes, meaning those around the buttons, dismiss the popup;
        // returning true consumes the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });
    }


    public void show() {
        // The location is read now, but the height is read later inside the posted runnable; the
        // array is final so the anonymous class can capture it.
        final int[] ints = new int[2];
        anchor.getLocationInWindow(ints);
        // Posting defers the height read and the showing until the anchor's message queue runs,
        // after the current layout pass.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                int anchorHeight = anchor.getHeight();
                // Bottom edge of the anchor in window coordinates, e.g. y 200 + height 120 = 320.
                int parentHeight = ints[1] + anchorHeight;
                // Only on API 25 the height is first set to the window height below the anchor,
                // e.g. 1800 - 320 = 1480; the helper called next on API 24 and later sets the
                // height again, and that second value is the one shown.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    int windowsHeight = UtilBox.getWindowHeight((Activity) context);
                    setHeight(windowsHeight - parentHeight);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showAsDropDown(DialogOrderSendWayFilter.this, anchor, 0, 0);
                } else {
                    showAsDropDown(anchor);
                }
            }
        });
    }


    /**
     * On API 24 and later sizes the popup to the space between the anchor's visible bottom and the
     * display bottom before showing, e.g. heightPixels 1920 with a visible bottom of 400 gives
     * 1520; older versions show with the height already set.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoof) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int heigth = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(heigth);
            popupWindow.showAsDropDown(anchor, xoff, yoof);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoof);
        }
    }

    private String type = "";

    @OnClick({R.id.btn_send_way_filter_start_ads, R.id.btn_send_way_filter_end_ads, R.id.btn_type_filter_clear, R.id.btn_ype_filter_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The address buttons don't change any text here; the listener picks a city and the
            // caller fills in the result through setStart or setEnd.
            case R.id.btn_send_way_filter_start_ads:
                onDialogClick.onStartCity();

                break;
            case R.id.btn_send_way_filter_end_ads:
                onDialogClick.onEndCity();
                break;
            // Clearing empties both addresses but keeps the popup open.
            case R.id.btn_type_filter_clear:
                btnSendWayFilterStartAds.setText("");
                btnSendWayFilterEndAds.setText("");
                break;
            // Confirming passes the trimmed texts, which are empty strings if unset, and then
            // closes.
            case R.id.btn_ype_filter_sure:
                onDialogClick.onClick(btnSendWayFilterStartAds.getText().toString().trim(), btnSendWayFilterEndAds.getText().toString().trim());
                dismiss();

                break;
        }
    }

    @BindView(R.id.btn_type_filter_clear)
    TextView btnTypeFilterClear;
    @BindView(R.id.btn_ype_filter_sure)
    TextView btnYpeFilterSure;
    @BindView(R.id.btn_send_way_filter_start_ads)
    TextView btnSendWayFilterStartAds;
    @BindView(R.id.btn_send_way_filter_end_ads)
    TextView btnSendWayFilterEndAds;


    /**
     * onStartCity and onEndCity request a city choice; onClick delivers the confirmed start and
     * end.
     */
    public interface setOnDialogClickListener {
        void onClick(String startAds, String endAds);

        void onStartCity();

        void onEndCity();

    }

    /**
     * Called by the owner after a start city is chosen; it relies on the constructor's bind having
     * filled the field.
     */
    public void setStart(String name) {
        btnSendWayFilterStartAds.setText(name);
    }

    public void setEnd(String name) {
        btnSendWayFilterEndAds.setText(name);
    }
}
