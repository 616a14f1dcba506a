/*
 * A full-width drop-down popup offering thirteen order-type buttons and reporting one type code to
 * a listener. The selected code is held in the type field. show(type) seeds it, each type button
 * overwrites it and restyles the buttons, clear resets it, and confirm passes it to the listener
 * and dismisses. Styling first resets every type button through setView and then marks only the
 * tapped one as selected and theme-colored, so at most one button is highlighted after any tap.
 * Positioning uses the same deferred drop-down logic as the address filter popup.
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

public class DialogOrderTypeFilter extends PopupWindow {


    /**
     * View the popup drops down beneath; show() measures it after layout.
     */
    private final View anchor;
    /**
     * Receives the confirmed code; the confirm path calls it without a null check, so it must be
     * non-null.
     */
    private final setOnDialogClickListener onDialogClick;
    /**
     * Used for color lookups in every click and reset, and cast to Activity for the window-height
     * lookup on API 25.
     */
    private final Context context;

    public DialogOrderTypeFilter(final Context context, View anchor, setOnDialogClickListener onDialogClick) {
        super(context);
        this.anchor = anchor;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_order_type_filter, null);
        // Must precede any use of the bound fields; it also wires the @OnClick handler to every
        // listed id.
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
        // Touches not consumed by a button fall through to the root view and dismiss the popup;
        // returning true stops further handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });
    }


    /**
     * Stores the caller's current type before showing, so confirming without tapping a button
     * reports that same code back; the button highlight is not changed here.
     */
    public void show(String type) {
        this.type = type;
        // The window position is read immediately; the anchor height is read later inside the
        // runnable, which captures this final array.
        final int[] ints = new int[2];
        anchor.getLocationInWindow(ints);
        // Posting waits until the anchor's queue runs after layout before measuring and showing.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                int anchorHeight = anchor.getHeight();
                // Bottom of the anchor in window coordinates, e.g. y 200 + height 120 = 320.
                int parentHeight = ints[1] + anchorHeight;
                // API 25 only: the height becomes the window height minus that bottom, e.g. 1800 -
                // 320 = 1480, before the helper below sets it again from the visible rect.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    int windowsHeight = UtilBox.getWindowHeight((Activity) context);
                    setHeight(windowsHeight - parentHeight);
                }
                // API 24 and later go through the static helper with no y offset.
                // Older versions drop down directly under the anchor with no offset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showAsDropDown(DialogOrderTypeFilter.this, anchor, 0, 0);
                } else {
                    showAsDropDown(anchor);
                }
            }
        });

    }


    /**
     * On API 24 and later sets the height to the display height minus the anchor's visible bottom,
     * e.g. 1920 - 400 = 1520, then drops down; on older versions it drops down with the current
     * height.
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

    /**
     * Currently chosen type code; button 1 and clear both set the empty string, and the listener
     * receives the value as it is.
     */
    private String type = "";

    /**
     * A single handler for every button in the layout; ButterKnife routes each click here by view
     * id.
     */
    @OnClick({R.id.btn_type_filter1, R.id.btn_type_filter2, R.id.btn_type_filter_clear, R.id.btn_ype_filter_sure, R.id.btn_type_filter3
            , R.id.btn_type_filter4, R.id.btn_type_filter5, R.id.btn_type_filter6, R.id.btn_type_filter7, R.id.btn_type_filter8, R.id.btn_type_filter9
            , R.id.btn_type_filter10, R.id.btn_type_filter11, R.id.btn_type_filter12, R.id.btn_type_filter13})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Button 1 maps to the empty code rather than a number, the same value clear produces,
            // but unlike clear it leaves button 1 highlighted.
            case R.id.btn_type_filter1:
                type = "";
                setView();
                btnTypeFilter1.setSelected(true);
                btnTypeFilter1.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter2:
                type = "2";
                // setView must come before the selection, because it deselects and recolors all
                // thirteen buttons; reversing the order would wipe out the new highlight.
                setView();
                btnTypeFilter2.setSelected(true);
                btnTypeFilter2.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            // Clear resets the code and returns every type button to the unselected color; the
            // popup stays open.
            case R.id.btn_type_filter_clear:
                type = "";
                btnTypeFilter1.setSelected(false);
                btnTypeFilter1.setTextColor(context.getResources().getColor(R.color.color3));

                setView();
                break;
            // Confirm is the only path that reports to the listener; the code sent is whatever the
            // last tap or show(type) left in the field.
            case R.id.btn_ype_filter_sure:
                onDialogClick.onClick(type);
                dismiss();

                break;
            // Buttons 3 to 13 follow the same pattern, each setting its own number as a string,
            // e.g. button 10 sets "10".
            case R.id.btn_type_filter3:
                type = "3";
                setView();
                btnTypeFilter3.setSelected(true);
                btnTypeFilter3.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter4:
                type = "4";
                setView();
                btnTypeFilter4.setSelected(true);
                btnTypeFilter4.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter5:

                type = "5";
                setView();
                btnTypeFilter5.setSelected(true);
                btnTypeFilter5.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter6:

                type = "6";
                setView();
                btnTypeFilter6.setSelected(true);
                btnTypeFilter6.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter7:

                type = "7";
                setView();
                btnTypeFilter7.setSelected(true);
                btnTypeFilter7.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter8:

                type = "8";
                setView();
                btnTypeFilter8.setSelected(true);
                btnTypeFilter8.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter9:

                type = "9";
                setView();
                btnTypeFilter9.setSelected(true);
                btnTypeFilter9.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter10:

                type = "10";
                setView();
                btnTypeFilter10.setSelected(true);
                btnTypeFilter10.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter11:

                type = "11";
                setView();
                btnTypeFilter11.setSelected(true);
                btnTypeFilter11.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter12:

                type = "12";
                setView();
                btnTypeFilter12.setSelected(true);
                btnTypeFilter12.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_type_filter13:

                type = "13";
                setView();
                btnTypeFilter13.setSelected(true);
                btnTypeFilter13.setTextColor(context.getResources().getColor(R.color.themeColor));
                break;
        }
    }


    /**
     * These fields are package-visible because ButterKnife assigns them from outside the class;
     * they stay null until the constructor's bind runs.
     */
    @BindView(R.id.btn_type_filter1)
    TextView btnTypeFilter1;
    @BindView(R.id.btn_type_filter2)
    TextView btnTypeFilter2;
    @BindView(R.id.btn_type_filter_clear)
    TextView btnTypeFilterClear;
    @BindView(R.id.btn_ype_filter_sure)
    TextView btnYpeFilterSure;
    @BindView(R.id.btn_type_filter3)
    TextView btnTypeFilter3;
    @BindView(R.id.btn_type_filter4)
    TextView btnTypeFilter4;
    @BindView(R.id.btn_type_filter5)
    TextView btnTypeFilter5;
    @BindView(R.id.btn_type_filter6)
    TextView btnTypeFilter6;
    @BindView(R.id.btn_type_filter7)
    TextView btnTypeFilter7;
    @BindView(R.id.btn_type_filter8)
    TextView btnTypeFilter8;
    @BindView(R.id.btn_type_filter9)
    TextView btnTypeFilter9;
    @BindView(R.id.btn_type_filter10)
    TextView btnTypeFilter10;
    @BindView(R.id.btn_type_filter11)
    TextView btnTypeFilter11;
    @BindView(R.id.btn_type_filter12)
    TextView btnTypeFilter12;
    @BindView(R.id.btn_type_filter13)
    TextView btnTypeFilter13;

    /**
     * Receives the confirmed type code, which may be empty.
     */
    public interface setOnDialogClickListener {
        void onClick(String type);
    }

    private void setViewTrue() {
        btnTypeFilter1.setSelected(true);

        btnTypeFilter2.setSelected(true);

        btnTypeFilter3.setSelected(true);

        btnTypeFilter4.setSelected(true);

        btnTypeFilter5.setSelected(true);

        btnTypeFilter6.setSelected(true);

        btnTypeFilter7.setSelected(true);

        btnTypeFilter8.setSelected(true);

        btnTypeFilter9.setSelected(true);

        btnTypeFilter10.setSelected(true);

        btnTypeFilter11.setSelected(true);

        btnTypeFilter12.setSelected(true);
        btnTypeFilter13.setSelected(true);


        btnTypeFilter1.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter2.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter3.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter4.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter5.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter6.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter7.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter8.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter9.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter10.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter11.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter12.setTextColor(context.getResources().getColor(R.color.themeColor));
        btnTypeFilter13.setTextColor(context.getResources().getColor(R.color.themeColor));
    }

    /**
     * Resets all thirteen type buttons to unselected with the color3 text color; every type tap
     * calls this first, so only one button stays selected.
     */
    private void setView() {
        btnTypeFilter1.setSelected(false);

        btnTypeFilter2.setSelected(false);

        btnTypeFilter3.setSelected(false);

        btnTypeFilter4.setSelected(false);

        btnTypeFilter5.setSelected(false);

        btnTypeFilter6.setSelected(false);

        btnTypeFilter7.setSelected(false);

        btnTypeFilter8.setSelected(false);

        btnTypeFilter9.setSelected(false);

        btnTypeFilter10.setSelected(false);

        btnTypeFilter11.setSelected(false);

        btnTypeFilter12.setSelected(false);
        btnTypeFilter13.setSelected(false);


        btnTypeFilter1.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter2.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter3.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter4.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter5.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter6.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter7.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter8.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter9.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter10.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter11.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter12.setTextColor(context.getResources().getColor(R.color.color3));
        btnTypeFilter13.setTextColor(context.getResources().getColor(R.color.color3));
    }

}
