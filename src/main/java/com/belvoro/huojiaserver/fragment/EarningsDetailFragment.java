/*
 * Shows paged earnings records for the user whose id comes from the hosting activity's intent
 * extra "id". The "type" argument picks the endpoint: "0" calls invitationProfitn, and any other
 * value calls invitationProfit. onCreateView binds the views, initViews reads type and wires the
 * refresh layout and adapter, then the first page is fetched. Both fetch methods share page, mList
 * and the same response handling, which appends pages after the first and swaps the empty image
 * against the details layout. Refresh and load-more adjust page and then repeat the same type
 * check.
 */
package com.belvoro.huojiaserver.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.center.EarningDetailsAdapter;
import com.belvoro.huojiaserver.bean.InvitationProfitBean;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EarningsDetailFragment extends Fragment {

    @BindView(R.id.recycle_buy_history_detail)
    RecyclerView mRecycleBuyHistoryDetail;
    @BindView(R.id.refresh_buy_history_detail)
    TwinklingRefreshLayout mRefreshBuyHistoryDetail;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    Unbinder unbinder;
    /**
     * Shown while there are rows and hidden when the list is empty, always the opposite of
     * mIvNoDate.
     */
    @BindView(R.id.llayout_earningsDetails)
    LinearLayout llayoutEarningsDetails;

    Context mContext;
    /**
     * Same list instance the adapter holds; cleared only when page 1 arrives, otherwise extended
     * page by page.
     */
    List<InvitationProfitBean.DataBean.ListBean> mList = new ArrayList<>();
    EarningDetailsAdapter mAdapter;
    /**
     * Page number sent with each request, starting at 1; it is changed before each call and
     * stepped back by one on failure when above 1.
     */
    private int page = 1;
    /**
     * Stays empty until initViews reads the argument; "0".equals(type) is used so a null type
     * takes the invitationProfit branch instead of throwing.
     */
    String type = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnings_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must come before the branch below, because it sets type and creates mAdapter, which the
        // response handlers use.
        initViews();

       if("0".equals(type)){
           invitationProfitn();
       }else invitationProfit();
        return view;
    }

    private void initViews() {
        // Read here rather than in onCreateView, so initViews must run before any fetch.
        type = getArguments().getString("type");

        mRefreshBuyHistoryDetail.setHeaderView(new SinaRefreshView(mContext));
        mRefreshBuyHistoryDetail.setBottomView(new LoadingView(mContext));

        //刷新监听
        mRefreshBuyHistoryDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the request so the response replaces the list instead of appending
                // to it.
                page = 1;
                // Uses the same test as onCreateView, so refreshes go to the endpoint the first
                // load used.
                if("0".equals(type)){
                    invitationProfitn();
                }else invitationProfit();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; onError moves it back if the call fails.
                page++;
                if("0".equals(type)){
                    invitationProfitn();
                }else invitationProfit();
            }
        });
        //设置adapter
        mAdapter = new EarningDetailsAdapter(mContext, mList);
        mRecycleBuyHistoryDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleBuyHistoryDetail.setAdapter(mAdapter);


    }

    /**
     * Requests one page of 10 rows from the invitationProfit endpoint, with userId taken from the
     * activity intent, type fixed to "1" and the current page.
     */
    private void invitationProfit() {
        HashMap<String, String> map = new HashMap<>();
        // Read from the hosting activity's intent on every call, so that activity must have been
        // started with an "id" extra.
        map.put("userId", getActivity().getIntent().getStringExtra("id"));
        map.put("type", "1");
        map.put("page", page + "");
        map.put("rows", "10");
        UtilBox.Log("收益明细" + map);
        OkHttpUtils.post().url("https://service.freight-app.example/api/public/invitationProfit").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                // Undoes the load-more step: a failed request for page 3 returns page to 2, so the
                // next pull-up asks for 3 again; page 1 is left as is.
                if (page > 1)
                    page--;
                UtilBox.TER(mContext);
                if (mRefreshBuyHistoryDetail != null) {
                    mRefreshBuyHistoryDetail.finishLoadmore();
                    mRefreshBuyHistoryDetail.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {

                UtilBox.Log("收益明细" + response);
                // Both indicators are stopped first so the spinner ends whatever the response
                // holds; the null check skips this once the view is unbound.
                if (mRefreshBuyHistoryDetail != null) {
                    mRefreshBuyHistoryDetail.finishLoadmore();
                    mRefreshBuyHistoryDetail.finishRefreshing();
                }
                // The body is parsed only when UtilBox.isLogout returns true; a non-zero
                // resultCode leaves the list and views unchanged.
                if (UtilBox.isLogout(mContext, response)) {

                    InvitationProfitBean bean = new Gson().fromJson(response, InvitationProfitBean.class);
                    if (bean.getResultCode() == 0) {
                        // Page 1 is a first load or a refresh, so old rows are dropped; later
                        // pages are appended.
                        if (page == 1)
                            mList.clear();
                        mList.addAll(bean.getData().getList());
                        mAdapter.notifyDataSetChanged();
                        // Both views change inside this one null check: an empty list shows the
                        // image and hides the details layout, and any rows do the reverse.
                        if (mIvNoDate != null) {
                            if (mList.size() == 0) {
                                mIvNoDate.setVisibility(View.VISIBLE);
                                llayoutEarningsDetails.setVisibility(View.GONE);
                            }
                            else {
                                mIvNoDate.setVisibility(View.GONE);
                                llayoutEarningsDetails.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });


    }
    /**
     * Same parameters and response handling as invitationProfit, differing only in the endpoint
     * path; used when type is "0".
     */
    private void invitationProfitn() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", getActivity().getIntent().getStringExtra("id"));
        map.put("type", "1");
        map.put("page", page + "");
        map.put("rows", "10");
        UtilBox.Log("收益明细" + map);
        OkHttpUtils.post().url("https://service.freight-app.example/api/public/invitationProfitn").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                // Same step-back as in invitationProfit, so a failed load-more is retried with the
                // same page number.
                if (page > 1)
                    page--;
                UtilBox.TER(mContext);
                if (mRefreshBuyHistoryDetail != null) {
                    mRefreshBuyHistoryDetail.finishLoadmore();
                    mRefreshBuyHistoryDetail.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {

                UtilBox.Log("收益明细" + response);
                if (mRefreshBuyHistoryDetail != null) {
                    mRefreshBuyHistoryDetail.finishLoadmore();
                    mRefreshBuyHistoryDetail.finishRefreshing();
                }
                if (UtilBox.isLogout(mContext, response)) {

                    InvitationProfitBean bean = new Gson().fromJson(response, InvitationProfitBean.class);
                    if (bean.getResultCode() == 0) {
                        // Page 1 replaces the rows; later pages are added after those already
                        // shown.
                        if (page == 1)
                            mList.clear();
                        mList.addAll(bean.getData().getList());
                        mAdapter.notifyDataSetChanged();
                        if (mIvNoDate != null) {
                            if (mList.size() == 0) {
                                mIvNoDate.setVisibility(View.VISIBLE);
                                llayoutEarningsDetails.setVisibility(View.GONE);
                            }
                            else {
                                mIvNoDate.setVisibility(View.GONE);
                                llayoutEarningsDetails.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which the callbacks of both fetch methods check before
        // they touch views.
        unbinder.unbind();
    }
}
