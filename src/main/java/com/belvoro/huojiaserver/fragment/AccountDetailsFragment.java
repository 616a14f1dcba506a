/*
 * Shows a paged list of account records for the signed-in user, filtered by the "type" argument,
 * inside a pull-to-refresh layout with an empty-data image. onCreateView binds the views, reads
 * the type, wires the refresh layout and adapter in initViews, then fetches page 1 through
 * initDate. Pulling down resets page to 1 and pulling up advances it before initDate runs again.
 * The response handler uses page to choose between replacing and appending to mList, which the
 * adapter shares by reference and shows after notifyDataSetChanged.
 */
package com.belvoro.huojiaserver.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.center.AccountDetailItemAdapter;
import com.belvoro.huojiaserver.bean.AccountDetailsFragmentBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountDetailsFragment extends Fragment {

    @BindView(R.id.recycle_account_detail)
    RecyclerView mRecycleAccountDetail;
    @BindView(R.id.refresh_account_detail)
    TwinklingRefreshLayout mRefreshAccountDetail;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    Unbinder unbinder;


    /**
     * Same list instance the adapter was built with; it is only cleared when page 1 arrives,
     * otherwise each page is appended.
     */
    List<AccountDetailsFragmentBean.DataBean.ListBean> mList = new ArrayList<>();
    AccountDetailItemAdapter mAdapter;
    private String mType = "";
    /**
     * Page number sent with each request, starting at 1; the refresh listener moves it before the
     * call and onError steps it back by one when it is above 1.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_detail, null);
        unbinder = ButterKnife.bind(this, view);

        // Read before initViews and initDate because every request sends mType; the fragment must
        // be created with arguments holding "type".
        mType = getArguments().getString("type");
        // Must run before initDate, because it creates mAdapter, which the response handler calls.
        initViews();
        initDate();
        return view;
    }

    /**
     * Posts userId from shared preferences, the type, the current page and a fixed size of 10
     * rows, tagged with the activity; the callback then merges the result into mList.
     */
    private void initDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", mType);
        map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils.post().url("http://service.freight-app.example/api/public/consumptionInfo").params(map).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(getActivity());
                // Undoes the page++ from load-more so the same page is asked for again: page 3
                // fails, page drops to 2, and the next pull-up requests 3 again; page 1 stays at
                // 1.
                if (page > 1)
                    page--;
                UtilBox.Log(request.toString());
                // The bound views are null once onDestroyView has unbound them, so the indicators
                // are stopped only while the view still exists.
                if (mRefreshAccountDetail != null) {
                    mRefreshAccountDetail.finishLoadmore();
                    mRefreshAccountDetail.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                // Both indicators are stopped before anything else so the spinner ends even when
                // the body is not parsed.
                if (mRefreshAccountDetail != null) {
                    mRefreshAccountDetail.finishLoadmore();
                    mRefreshAccountDetail.finishRefreshing();
                }

                // The body is parsed only when UtilBox.isLogout returns true for this response.
                if (UtilBox.isLogout(getActivity(), response)) {
                    UtilBox.Log("明细"+response);
                    AccountDetailsFragmentBean bean = new Gson().fromJson(response, AccountDetailsFragmentBean.class);
                    if (bean.getError_code() == 0) {
                        // Page 1 means a first load or a pull-to-refresh, so old rows are dropped;
                        // later pages are appended after them.
                        if (page == 1)
                            mList.clear();
                        mList.addAll(bean.getData().getList());
                        // The image depends on the combined list: page 1 with zero rows shows it,
                        // while an empty later page keeps earlier rows and leaves it hidden.
                        if (mIvNoDate != null) {
                            if (mList.size() == 0)
                                mIvNoDate.setVisibility(View.VISIBLE);
                            else mIvNoDate.setVisibility(View.GONE);
                        }

                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero error_code leaves mList unchanged and shows the server's
                        // message.
                        ToastUtils.showToast(getActivity(), bean.getMessage());
                    }
                }
            }
        });
    }

    private void initViews() {
        mRefreshAccountDetail.setHeaderView(new SinaRefreshView(getActivity()));
        mRefreshAccountDetail.setBottomView(new LoadingView(getActivity()));

        //刷新监听
        mRefreshAccountDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the request so the response replaces the list rather than
                // appending.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; onError moves it back if the call fails.
                page++;
                initDate();
            }
        });
        //设置adapter
        mAdapter = new AccountDetailItemAdapter(getActivity(), mList);
        mRecycleAccountDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleAccountDetail.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which the network callbacks check before touching
        // views.
        unbinder.unbind();
    }
}
