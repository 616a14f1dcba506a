/*
 * Lists the current user's invitation records with pull-to-refresh and load-more, and shows a
 * placeholder image when the list is empty. initDate posts userId, type 1, the current page and 10
 * rows per page; refresh sets page to 1 and load-more adds one before calling it. On success the
 * list is replaced on page 1 or extended on later pages, and the adapter is notified. On failure
 * the page counter is rolled back.
 */
package com.belvoro.huojiaserver.activity.center;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.center.EarningDetailsAdapter;
import com.belvoro.huojiaserver.bean.InvitationProfitBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请记录：被邀请人、时间、奖励金额
 */
public class InvitedToRecordActivity extends BaseActivity {

    @BindView(R.id.recycle_invited_record)
    RecyclerView mRecycleInvitedRecord;
    @BindView(R.id.refresh_invited_record)
    TwinklingRefreshLayout mRefreshInvitedRecord;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    EarningDetailsAdapter mAdapter;
    List<InvitationProfitBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is never lowered below 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        // initViews comes before initDate so the adapter exists when the response callback
        // notifies it.
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_invited_to_record;
    }

    @Override
    public String setTitleText() {
        return "邀请记录";
    }

    // 邀请记录
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // type is fixed at 1 for every request from this screen.
        map.put("type", "1");
        map.put("page", page + "");
        map.put("rows", "10");

        OkHttpUtils.post().url("http://service.freight-app.example/api/public/invitationRecord").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // A failed load-more gives its page back: if page 3 fails, page returns to 2, so
                // the next pull retries 3.
                if (page > 1) {
                    page -= 1;
                }
                // Both indicators are finished, since either a refresh or a load-more may have
                // started this request.
                mRefreshInvitedRecord.finishRefreshing();
                mRefreshInvitedRecord.finishLoadmore();
            }

            @Override
            public void onResponse(String response) {
                mRefreshInvitedRecord.finishRefreshing();
                mRefreshInvitedRecord.finishLoadmore();
                // A false result from UtilBox.isLogout ends handling without parsing.
                if (!UtilBox.isLogout(mContext, response)) {
                    return;
                }
                InvitationProfitBean mBean = new Gson().fromJson(response, InvitationProfitBean.class);
                // This endpoint signals success with resultCode 0 and reports errors in msg,
                // unlike the error_code and message used by the evaluation list.
                if (mBean.getResultCode() == 0) {
                    // Page 1 clears the old rows, so a refresh replaces the list; later pages
                    // append.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(mBean.getData().getList());
                    // The empty check covers the whole list, so a load-more that returns nothing
                    // keeps the placeholder hidden.
                    if (mList.size() == 0) {
                        mIvNoDate.setVisibility(View.VISIBLE);
                    } else {
                        mIvNoDate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, mBean.getMsg());
                }
            }
        });
    }

    private void initViews() {
        // 上拉加载下拉刷新
        mRefreshInvitedRecord.setHeaderView(new SinaRefreshView(this));
        mRefreshInvitedRecord.setBottomView(new LoadingView(this));
        mRefreshInvitedRecord.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before initDate reads it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page += 1;
                initDate();
            }
        });

        // Built over mList, which the callbacks fill in place before calling notifyDataSetChanged.
        mAdapter = new EarningDetailsAdapter(this, mList);
        mRecycleInvitedRecord.setLayoutManager(new LinearLayoutManager(this));
        mRecycleInvitedRecord.setAdapter(mAdapter);
    }
}
