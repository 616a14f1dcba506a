/*
 * Lets the user pick coupons from the server's list and returns the chosen ids and their summed
 * amount to the caller. onCreate binds the views and attaches the adapter to the shared `list`,
 * then requests the coupon list. The response marks as selected any coupon whose id appears in the
 * comma-separated "id" extra passed in. Item clicks allow a type "0" coupon only on its own, while
 * other types may be combined. The "确定" action (moretextListener) gathers the selected entries
 * into the result intent.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.SelectTicketAdapter;
import com.belvoro.huojiaserver.bean.CouponlistBean;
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

public class SelectTicketActivity extends BaseActivity {
    @BindView(R.id.rv_select_ticket_list)
    RecyclerView rvSelectTicketList;
    /**
     * Backing list shared with the adapter; the response handler clears and refills this same
     * instance rather than replacing it, so the adapter keeps seeing its data.
     */
    private List<CouponlistBean.DataBean.ListBean> list = new ArrayList<>();
    private SelectTicketAdapter selectTicketAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_select_ticket;
    }

    @Override
    public String setTitleText() {
        return "优惠券";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initViews creates the adapter that the network callback later notifies, so it has to run
        // before the request is started.
        initViews();
        mycouponlist();
    }

    /**
     * Joins the ids of selected coupons with commas and sums their uc_money; e.g. selected ids 12
     * and 15 worth 5 and 10 give "12,15," then "12,15" and 15.0. With nothing selected the result
     * is "" and 0.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        String id = "";
        double money = 0;
        for (CouponlistBean.DataBean.ListBean listBean : list) {
            if (listBean.isSelect()) {
                id += listBean.getUc_id() + ",";
                money += listBean.getUc_money();
            }
        }
        Intent intent = new Intent();
        // The substring drops the trailing comma; the isEmpty check keeps an empty id from
        // reaching substring(0, -1).
        intent.putExtra("id", TextUtils.isEmpty(id) ? "" : id.substring(0, id.length() - 1));
        intent.putExtra("money", money);
        // The result is set before finish so the caller's onActivityResult receives RESULT_OK with
        // both extras.
        setResult(RESULT_OK, intent);
        finish();

    }

    private void initViews() {
        setMoreText("确定");
        selectTicketAdapter = new SelectTicketAdapter(mContext, list);
        rvSelectTicketList.setAdapter(selectTicketAdapter);
        selectTicketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CouponlistBean.DataBean.ListBean data = list.get(position);
                // Looks only at the first selected coupon: a non-empty id means something is
                // already chosen, and isAdd is true when that coupon's type is not "0", i.e. a
                // combinable one.
                boolean isAdd = false;
                String id = "";
                for (CouponlistBean.DataBean.ListBean listBean : list) {
                    if (listBean.isSelect()) {
                        id = listBean.getUc_id();
                        if ("0".equals(listBean.getUc_type())) {
                            isAdd = false;
                        } else {
                            isAdd = true;
                        }
                        break;
                    }
                }
                // 类型 "0" 的券只能单独选择，其它类型的券可以同时选择多张
                if ("0".equals(data.getUc_type())) {
                    // A type "0" tap is ignored while a combinable coupon is selected; otherwise
                    // every other row is cleared and this one toggled, so tapping it again
                    // deselects it.
                    if (!TextUtils.isEmpty(id) && isAdd) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (position != i) {
                            list.get(i).setSelect(false);
                        }
                    }
                    data.setSelect(!data.isSelect());
                } else {
                    // A combinable coupon tap is ignored while a type "0" coupon is selected; e.g.
                    // with a type "0" coupon chosen, tapping any other type returns with no
                    // change.
                    if (!TextUtils.isEmpty(id) && !isAdd) {
                        return;
                    }
                    data.setSelect(!data.isSelect());
                }


                // A full refresh is used because the type "0" branch may have cleared several
                // rows.
                selectTicketAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts the stored userId as uid with state "0" and fills the list from the reply; the request
     * is tagged with mContext.
     */
    private void mycouponlist() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("state", "0");
        UtilBox.Log("mycouponlist" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/mycouponlist")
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
                        UtilBox.Log("mycouponlist" + response);
                        // The body is parsed only when UtilBox.isLogout returns true for the
                        // response.
                        if (UtilBox.isLogout(mContext, response)) {
                            CouponlistBean bean = new Gson().fromJson(response, CouponlistBean.class);
                            if (bean.getResultCode() == 0) {
                                list.clear();
                                List<CouponlistBean.DataBean.ListBean> listBeanList = bean.getData().getList();
                                // Ids chosen earlier come back in the launch intent in the same
                                // comma-joined form moretextListener produces, so reopening the
                                // screen restores those selections.
                                String id = getIntent().getStringExtra("id");
                                if (!TextUtils.isEmpty(id)) {
                                    if (id.contains(",")) {
                                        String[] split = id.split(",");
                                        for (String s : split) {
                                            for (CouponlistBean.DataBean.ListBean listBean : listBeanList) {
                                                if (s.equals(listBean.getUc_id())) {
                                                    listBean.setSelect(true);
                                                }
                                            }
                                        }
                                    } else {
                                        // A single id without a comma is compared whole against
                                        // each coupon's uc_id.
                                        for (CouponlistBean.DataBean.ListBean listBean : listBeanList) {
                                            if (id.equals(listBean.getUc_id())) {
                                                listBean.setSelect(true);
                                            }
                                        }
                                    }
                                }
                                // Entries are added after being marked so the adapter draws the
                                // preselected flags on its first refresh.
                                list.addAll(listBeanList);
                                selectTicketAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero resultCode shows the server message and leaves the
                                // list as it was.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

}
