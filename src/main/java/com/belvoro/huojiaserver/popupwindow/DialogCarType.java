/*
 * Presents the same bottom-anchored grid layout as a picker for car types: four columns, one
 * selection, confirm to report, and a touch on the root view to dismiss. Entries come from the
 * same user-car request but are taken from the response's car-type list. On a tap, the chosen
 * entry's getLength() value goes into the length field. The confirm button passes that string as
 * the listener's category argument, then dismisses. The popup displays itself from the
 * constructor.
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
import com.belvoro.huojiaserver.adapter.CarTypeAdapter;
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

public class DialogCarType extends PopupWindow {

    /**
     * Holds getLength() of the last tapped car type; it stays at the initial empty value if
     * nothing is tapped before confirm.
     */
    String length = "";

    /**
     * onDialogClick is called without a null check, so callers must supply one.
     */
    public DialogCarType(final Context context,final setOnDialogClickListener onDialogClick) {
        super(context);
        final View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_dialog_car_length, null);
        final TextView sure = (TextView) view.findViewById(R.id.tv_car_length_sure);
        final RecyclerView recycle = (RecyclerView) view.findViewById(R.id.recycle_car_length);
        // One list is shared by the adapter, the tap handler and bankList; bankList fills it
        // later, in place.
        final List<CarType1Bean.DataBean.CarTypeBean> mDatas = new ArrayList<>();
        recycle.setLayoutManager(new GridLayoutManager(context, 4));
        final CarTypeAdapter adapter = new CarTypeAdapter(context,mDatas);
        recycle.setAdapter(adapter);
        // Asynchronous, so the grid is empty until onResponse fills the list.
        bankList(context,mDatas,adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()){
                    case R.id.item_car_length:
                        // Resetting all flags first keeps the selection single; tapping index 1
                        // then index 3 leaves only index 3 chosen.
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).setChoice(false);
                        }
                        mDatas.get(position).setChoice(true);
                        // The value stored is the entry's getLength(), and this is what confirm
                        // reports as category.
                        length = mDatas.get(position).getLength();
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the stored value, which is empty if nothing was tapped, and then closes.
                onDialogClick.onClick(view,length);
                DialogCarType.this.dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB black at alpha 0x50 dims the screen behind the grid.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch that reaches the root view closes the popup; returning true consumes it.
                DialogCarType.this.dismiss();
                return true;
            }
        });
    }

    public interface setOnDialogClickListener{
        void onClick(View view,String category);
    }

    /**
     * Loads the car-type entries for the stored userId and replaces mDatas with them, all
     * unchosen.
     */
    private void bankList(final Context mContext, final List<CarType1Bean.DataBean.CarTypeBean> mDatas, final CarTypeAdapter adapter) {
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
                        // On a request failure only UtilBox.TER runs; the grid keeps its current
                        // contents.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("bankList" + response);
                        // The response is parsed only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            CarType1Bean bean =
                                    new Gson().fromJson(response, CarType1Bean.class);
                            // Only resultCode 0 refills the grid; any other code toasts the
                            // server's msg.
                            if (bean.getResultCode() == 0) {
                                mDatas.clear();
                                mDatas.addAll(bean.getData().getCarType());
                                // After clear and addAll, mDatas has exactly as many entries as
                                // the response list, so every index in this loop exists.
                                for (int i = 0; i < bean.getData().getCarType().size(); i++) {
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
