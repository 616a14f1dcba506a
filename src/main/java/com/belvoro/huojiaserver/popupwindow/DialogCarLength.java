/*
 * Shows a full-screen, dimmed popup, anchored at the bottom, where the user picks one car length
 * from a four-column grid and gets the choice back through a listener. The constructor builds the
 * grid over an empty list and starts bankList, which fills that same list from the server. Item
 * taps update the list's choice flags and the length field. The confirm button hands length to the
 * caller's listener and dismisses; a touch that reaches the root view dismisses without a
 * callback. The popup shows itself from the constructor, so creating it is enough to display it.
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
import com.belvoro.huojiaserver.adapter.CarLengthAdapter;
import com.belvoro.huojiaserver.bean.CarType1Bean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogCarLength extends PopupWindow {

    /**
     * Type of the most recently tapped entry; if the user confirms without tapping, the listener
     * receives this initial empty value.
     */
    String length = "";

    /**
     * onDialogClick must not be null, because the confirm handler calls it without checking.
     */
    public DialogCarLength(final Context context,final setOnDialogClickListener onDialogClick) {
        super(context);
        final View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_dialog_car_length, null);
        final TextView sure = (TextView) view.findViewById(R.id.tv_car_length_sure);
        final RecyclerView recycle = (RecyclerView) view.findViewById(R.id.recycle_car_length);
        // The same list object goes to the adapter, the click handler and bankList, which refills
        // it in place and then notifies the adapter.
        final List<CarType1Bean.DataBean.CarLengthBean> mDatas = new ArrayList<>();
        recycle.setLayoutManager(new GridLayoutManager(context, 4));
        final CarLengthAdapter adapter = new CarLengthAdapter(context,mDatas);
        recycle.setAdapter(adapter);
        // The request is asynchronous, so the grid starts empty and fills only when onResponse
        // runs; until then there is nothing to tap.
        bankList(context,mDatas,adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()){
                    case R.id.item_car_length:
                        // Every flag is cleared before the tapped one is set, so at most one entry
                        // is marked; e.g. tapping position 2 after position 0 leaves only index 2
                        // chosen.
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).setChoice(false);
                        }
                        mDatas.get(position).setChoice(true);
                        length = mDatas.get(position).getType();
                        // Full refresh, because both the previously chosen cell and the new one
                        // change.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports whatever length holds at this moment, then closes.
                onDialogClick.onClick(view,length);
                DialogCarLength.this.dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input focus from the window beneath it.
        this.setFocusable(true);
        // ARGB black with alpha 0x50 (80 of 255) gives a translucent dim behind the content.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                DialogCarLength.this.dismiss();
                // Returning true consumes the touch after dismissing.
                return true;
            }
        });
    }

    /**
     * Confirm callback; length is the type of the chosen entry or the initial empty value.
     */
    public interface setOnDialogClickListener{
        void onClick(View view, String length);
    }

    /**
     * Posts the stored userId to the user-car endpoint and, on success, replaces mDatas with the
     * response's car-length entries, none of them chosen.
     */
    private void bankList(final Context mContext, final List<CarType1Bean.DataBean.CarLengthBean> mDatas, final CarLengthAdapter adapter) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("bankList" + map);
        OkHttpUtils
                .post()
                .url("http://service.example/api/shipper/userCar")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network failure only UtilBox.TER runs and the list keeps its
                        // current contents.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("bankList" + response);
                        // The body is parsed only when UtilBox.isLogout returns true for this
                        // response.
                        if (UtilBox.isLogout(mContext, response)) {
                            CarType1Bean bean =
                                    new Gson().fromJson(response, CarType1Bean.class);
                            // resultCode 0 is the success branch; any other code shows the
                            // server's msg as a toast and leaves the list untouched.
                            if (bean.getResultCode() == 0) {
                                mDatas.clear();
                                // clear then addAll replaces the old entries rather than
                                // appending, so reopening the request never duplicates them.
                                mDatas.addAll(bean.getData().getCarLength());
                                // The loop bound is the response list's size, which equals mDatas'
                                // size after clear and addAll, so each index is valid.
                                for (int i = 0; i < bean.getData().getCarLength().size(); i++) {
                                    mDatas.get(i).setChoice(false);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

}
