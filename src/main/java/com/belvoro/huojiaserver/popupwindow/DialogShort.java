/*
 * Shows a full-screen, dimmed popup with a 9-column grid of single-character names and reports the
 * tapped name to the caller. The names come from an embedded JSON string. The constructor parses
 * that string, wires the adapter and shows the window at the bottom of the anchor view, so
 * building it is enough to display it. A tap on an item, on the cancel text, or on any part of the
 * root view that no child consumes dismisses the window. Only an item tap calls the listener
 * first.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.TruckShortAdapter;
import com.belvoro.huojiaserver.bean.TruckShortBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogShort extends PopupWindow {

    /**
     * JSON with one "data" array of 31 objects, each holding a single "name". Gson maps it onto
     * TruckShortBean, so the keys must match that bean's fields.
     */
    String data="{\"data\":[{\"name\":\"京\"},{\"name\":\"津\"},{\"name\":\"晋\"},{\"name\":\"冀\"},{\"name\":\"蒙\"},{\"name\":\"辽\"},{\"name\":\"吉\"},{\"name\":\"黑\"},{\"name\":\"沪\"},{\"name\":\"苏\"},{\"name\":\"浙\"},{\"name\":\"皖\"},{\"name\":\"闽\"},{\"name\":\"赣\"},{\"name\":\"鲁\"},{\"name\":\"鄂\"},{\"name\":\"湘\"},{\"name\":\"粤\"},{\"name\":\"桂\"},{\"name\":\"琼\"},{\"name\":\"川\"},{\"name\":\"贵\"},{\"name\":\"云\"},{\"name\":\"藏\"},{\"name\":\"陕\"},{\"name\":\"甘\"},{\"name\":\"青\"},{\"name\":\"宁\"},{\"name\":\"新\"},{\"name\":\"渝\"},{\"name\":\"豫\"}]}";
 /**
  * List handed to the adapter. Tapped positions index into it when the chosen name is reported.
  */
 private List<TruckShortBean.DataBean> mDatas;
 TruckShortAdapter adapter;
    public DialogShort(Context context,final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_short, null);
        RecyclerView RecycleShort=view.findViewById(R.id.recycle_truck_short);
        mDatas = new ArrayList<>();
        adapter = new TruckShortAdapter(context, mDatas);
        // With nine columns, the 31 entries fill three rows of nine and a last row of four.
        RecycleShort.setLayoutManager(new GridLayoutManager(context,9));
        RecycleShort.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The listener gets the name at the tapped position before the window closes.
                onDialogClick.onClick(v,mDatas.get(position).getName());
                dismiss();
            }
        });
        // Parsed on every construction. Malformed JSON here would make Gson throw out of the
        // constructor.
        TruckShortBean bean = new Gson().fromJson(data, TruckShortBean.class);
        mDatas.addAll(bean.getData());
        TextView cancel=view.findViewById(R.id.tv_truck_short);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置背景半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // Alpha 0x50 is 80 of 255, about 31%, so black at that alpha dims whatever lies behind the
        // popup.
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Called inside the constructor, so the popup appears as soon as it is built.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Touches on the root that no child handles close the popup. Returning true consumes them.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });

    }

    /**
     * Callback receiving the tapped view and the chosen name.
     */
    public interface setOnDialogClickListener {
        void onClick(View v,String name);
    }
}
