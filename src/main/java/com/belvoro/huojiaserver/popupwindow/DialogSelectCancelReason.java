/*
 * A popup that lists cancel reasons in a RecyclerView and returns the chosen reason's id and text
 * to a listener. The constructor does all the work: it binds the views, attaches an adapter over
 * the caller's list, wires single selection by toggling each bean's select flag, and shows the
 * popup at the bottom right away. The selection lives in the beans of the passed list, so the
 * caller's objects are changed and confirm reads the flags back from them.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.ApplyCancelReasonAdapter;
import com.belvoro.huojiaserver.bean.CancelReasonBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class DialogSelectCancelReason extends PopupWindow {


    @BindView(R.id.btn_cancel_reason_sure)
    TextView btnCancelReasonSure;
    @BindView(R.id.rv_cancel_reason_list)
    RecyclerView rvCancelReasonList;
    @BindView(R.id.btn_cancel_reason)
    LinearLayout btnCancelReason;

    /**
     * The list must be non-null and is shared with the adapter; select flags set here stay on the
     * caller's beans after the popup is dismissed.
     */
    public DialogSelectCancelReason(Context context, final List<CancelReasonBean.DataBean.ListBean> list, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_select_cancel_reason, null);
        ButterKnife.bind(this, view);

        final ApplyCancelReasonAdapter applyCancelReasonAdapter = new ApplyCancelReasonAdapter(context, list);
        rvCancelReasonList.setAdapter(applyCancelReasonAdapter);
        applyCancelReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clears every flag first so only the tapped row ends up selected, then refreshes
                // all rows so they redraw.
                for (CancelReasonBean.DataBean.ListBean bean : list
                        ) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                applyCancelReasonAdapter.notifyDataSetChanged();
            }
        });


        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Touches that no child consumes dismiss the popup and are consumed here.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });


        // A click listener makes this panel consume its own taps, so touches inside it don't reach
        // the root view's dismiss-on-touch listener.
        btnCancelReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //空白处
            }
        });

        btnCancelReasonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no row selected, id stays empty, nothing is reported and the popup stays
                // open; if several rows were flagged, the last one in list order would win.
                String id = "";
                String content = "";
                for (CancelReasonBean.DataBean.ListBean bean : list
                        ) {

                    if (bean.isSelect()) {
                        // The concatenation turns the id into a String whatever its numeric type.
                        id = bean.getClId() + "";
                        content = bean.getClContent();
                    }

                }
                if (!TextUtils.isEmpty(id)) {
                    onDialogClick.onClick(id, content);
                    dismiss();
                }
            }
        });
    }


    /**
     * Receives the selected reason's id as text, followed by its content.
     */
    public interface setOnDialogClickListener {
        void onClick(String deleteCode, String content);


    }
}
