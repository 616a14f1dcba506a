/*
 * Paged list of the user's own suggestions with pull-to-refresh and load-more. The page counter is
 * shared by the refresh listener and the response callbacks: refresh resets it to 1, load-more
 * advances it, and suggestlist posts it with a fixed page size of 10. A response for page 1
 * replaces mDatas, while later pages are appended to it. An empty-state image is shown whenever
 * the list holds no rows.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.AdviceListAdapter;
import com.belvoro.huojiaserver.bean.AdviceListBean;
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

/**
 * @class name： 我的建议
 */
public class AdviceListActivity extends BaseActivity {

    @BindView(R.id.recycle_advice)
    RecyclerView recycleAdvice;
    @BindView(R.id.refresh_advice)
    TwinklingRefreshLayout refreshAdvice;
    @BindView(R.id.activity_advice_list)
    RelativeLayout activityAdviceList;
    @BindView(R.id.iv_no_date)
    ImageView ivNoDate;


    /**
     * Shared with the adapter built in initView. The adapter draws from this same list, so it is
     * cleared and filled in place and never replaced.
     */
    private List<AdviceListBean.DataBean.ListBean> mDatas = new ArrayList<>();
    AdviceListAdapter adapter;
    /**
     * One-based page number sent with each request. It is reset by refresh, incremented by
     * load-more, and stepped back on a network error.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView has to run first, because suggestlist's callback touches the adapter it
        // creates.
        initView();
        suggestlist();
    }

    public void initView() {
        refreshAdvice.setHeaderView(new SinaRefreshView(mContext));
        refreshAdvice.setBottomView(new LoadingView(mContext));
        refreshAdvice.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Restarting at page 1 makes the response clear mDatas, so a refresh replaces the
                // list instead of appending to it.
                page = 1;
                suggestlist();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request so the request asks for the next block. For example,
                // after the first 10 rows it asks for page 2, rows 11 to 20.
                page++;
                suggestlist();
            }
        });

        adapter = new AdviceListAdapter(mContext, mDatas);
        recycleAdvice.setLayoutManager(new LinearLayoutManager(mContext));
        recycleAdvice.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {


            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_advice_list;
    }

    @Override
    public String setTitleText() {
        return "我的建议";
    }

    //我的建议列表
    private void suggestlist() {
        // Sends uid from stored preferences, page, and rows. rows stays at 10, so each page holds
        // at most 10 items.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        UtilBox.Log("suggestlist" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/suggestlist")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again. Page 1 is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls are made because only one of refresh or load-more is
                        // running, and the null check covers a callback arriving after unbind has
                        // cleared the field.
                        if (refreshAdvice != null) {
                            refreshAdvice.finishRefreshing();
                            refreshAdvice.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {

                        if (refreshAdvice != null) {
                            refreshAdvice.finishRefreshing();
                            refreshAdvice.finishLoadmore();
                        }
                        // Parsing and list updates happen only when isLogout returns true.
                        // Otherwise the spinners stop and the list stays as it was.
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("suggestlist" + response);
                            AdviceListBean bean = new Gson().fromJson(response, AdviceListBean.class);
                            if (bean.getResultCode() == 0) {
                                // Example: a refresh that returns 4 rows leaves exactly 4, while a
                                // page-3 load that returns 4 appends them after the existing 20.
                                if (page == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // Visibility is based on the whole accumulated list, so an empty
                                // later page leaves the image hidden.
                                if (ivNoDate != null) {
                                    if (mDatas.size() == 0) {
                                        ivNoDate.setVisibility(View.VISIBLE);
                                   } else {
                                        ivNoDate.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A non-zero resultCode only shows the server message, and mDatas
                                // is left unchanged.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

}
