/*
 * Shows a bottom-anchored full-screen popup that lists banks in a RecyclerView and returns the
 * picked bank's name and id to the caller. The list and adapter start empty. bankList posts a
 * request, and a successful reply replaces the list contents and refreshes the adapter. The click
 * handler reads rows from that same list. Tapping a bank row calls the listener and dismisses, and
 * touching the backdrop dismisses without a choice.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.BankListAdapter;
import com.belvoro.huojiaserver.bean.BankListBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogBankList extends PopupWindow {

    public DialogBankList(final Context context, final setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.pw_bank_list, null);
        RecyclerView recyclePwBank = (RecyclerView) view.findViewById(R.id.recycle_pw_bank);
        // One list is shared by the adapter, the click handler and the network callback. It stays
        // empty until a successful response fills it.
        final List<BankListBean.DataBean.ListBean> mDatas = new ArrayList<>();
        recyclePwBank.setLayoutManager(new LinearLayoutManager(context));
        final BankListAdapter adapter = new BankListAdapter(context, mDatas);
        recyclePwBank.setAdapter(adapter);
        // The request is sent before the popup is shown, and rows appear once the reply fills
        // mDatas.
        bankList(context, mDatas, adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only clicks whose view id is the bank row layout select a bank; other ids from
                // the adapter are ignored.
                switch (v.getId()) {
                    case R.id.rlayout_item_bank:
                        // position indexes mDatas, the list the adapter shows. The listener gets
                        // the name first and the BlId second, and dismiss runs after it.
                        onDialogClick.onClick(v, mDatas.get(position).getBankName(), mDatas.get(position).getBlId());
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        });

        setContentView(view);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);
        // 设置点击弹窗外隐藏自身
        showAtLocation(view,  Gravity.BOTTOM, 0, 0);
        // Touches that neither the list nor its rows consume fall to the root and close the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Posts to the bank list endpoint with a single key-value pair and fills mDatas from the
     * reply. onError hands the context to UtilBox.TER, and onResponse parses only when
     * UtilBox.isLogout returns true.
     */
    private void bankList(Context mContext, final List<BankListBean.DataBean.ListBean> mDatas, final BankListAdapter adapter) {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("bankList" + map);
        OkHttpUtils.post()
                .url("http://service.example/api/driver/bankList")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("bankList" + response);
                            BankListBean bean = new Gson().fromJson(response, BankListBean.class);
                            // error_code 0 counts as success; any other code shows the server's
                            // message as a toast and leaves the list unchanged.
                            if (bean.getError_code() == 0) {
                                // Clearing before addAll makes the list mirror the latest reply,
                                // so a repeated call does not duplicate rows. notifyDataSetChanged
                                // then redraws every row.
                                mDatas.clear();
                                mDatas.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * Receives the clicked view, the bank name and the bank's BlId, in that order.
     */
    public interface setOnDialogClickListener {
        void onClick(View v, String data, String data1);
    }
}
