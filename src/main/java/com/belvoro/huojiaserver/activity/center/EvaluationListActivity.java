/*
 * Shows the current user's evaluations as a paged list with pull-to-refresh and load-more, plus a
 * total count and a tag cloud of label counts. The page field is shared by three parts: the
 * refresh listener resets it to 1, the load-more listener adds one, and initDate sends it with 10
 * rows per request. The response callback replaces the list on page 1 and appends on later pages;
 * the error callback rolls page back.
 */
package com.belvoro.huojiaserver.activity.center;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.center.EvaluationListItemAdapter;
import com.belvoro.huojiaserver.bean.EvaluationListBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评价
 */
public class EvaluationListActivity extends BaseActivity {

    @BindView(R.id.tv_evaluation_total)
    TextView mTvEvaluationTotal;
    @BindView(R.id.flow_evaluation_label)
    TagFlowLayout mFlowEvaluationLabel;
    @BindView(R.id.recycle_evaluation_list)
    RecyclerView mRecycleEvaluationList;
    @BindView(R.id.refresh_evaluation_list)
    TwinklingRefreshLayout mRefreshEvaluationList;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    EvaluationListItemAdapter mAdapter;
    /**
     * Filled in place by the response callback, after which the adapter is notified.
     */
    List<EvaluationListBean.DataBean.EvaluateBean> mList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is never lowered below 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first, because initViews and the callbacks use the bound views.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        // initViews runs before initDate so mAdapter exists when the response callback notifies
        // it.
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_evaluation_list;
    }

    @Override
    public String setTitleText() {
        return "我的评价";
    }

    // 评价列表
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");

        OkHttpUtils.post().url("http://service.example/api/public/evaluateList").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // Undoes the increment from onLoadMore so the failed page is requested again. If
                // page 2 fails, page returns to 1 and the next load-more asks for 2. Page 1 is
                // never lowered.
                if (page > 1) {
                    page -= 1;
                }
                // Both finish calls run, because this callback cannot tell whether a refresh or a
                // load-more started the request.
                mRefreshEvaluationList.finishRefreshing();
                mRefreshEvaluationList.finishLoadmore();
            }

            @Override
            public void onResponse(String response) {
                // Stopped before any checks, so the spinner ends even when the response is
                // rejected below.
                mRefreshEvaluationList.finishRefreshing();
                mRefreshEvaluationList.finishLoadmore();
                // When UtilBox.isLogout returns false, the response is neither parsed nor shown.
                if (!UtilBox.isLogout(mContext, response)) {
                    return;
                }
                EvaluationListBean mBean = new Gson().fromJson(response, EvaluationListBean.class);
                // error_code 0 counts as success; any other code shows the server message and
                // leaves the list unchanged.
                if (mBean.getError_code() == 0) {
                    mTvEvaluationTotal.setText("共" + mBean.getData().getEvaluate_total() + "条评价");
                    showLabel(mBean.getData().getLabel());
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(mBean.getData().getEvaluate());
                    // The placeholder depends on the whole list, so an empty later page keeps the
                    // existing rows visible.
                    if (mList.size() == 0) {
                        mIvNoDate.setVisibility(View.VISIBLE);
                    } else {
                        mIvNoDate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, mBean.getMessage());
                }
            }
        });
    }

    // 评价标签汇总：名称(次数)
    private void showLabel(List<EvaluationListBean.DataBean.LabelBean> label) {
        // A null label list yields no tags and hides the layout. A label with num 4 shows as its
        // name followed by (4).
        List<String> mVals = new ArrayList<>();
        if (label != null) {
            for (EvaluationListBean.DataBean.LabelBean labelBean : label) {
                mVals.add(labelBean.getName() + "(" + labelBean.getNum() + ")");
            }
        }
        mFlowEvaluationLabel.setVisibility(mVals.size() == 0 ? View.GONE : View.VISIBLE);
        mFlowEvaluationLabel.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_item_black, mFlowEvaluationLabel, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    private void initViews() {
        // 上拉加载下拉刷新
        mRefreshEvaluationList.setHeaderView(new SinaRefreshView(this));
        mRefreshEvaluationList.setBottomView(new LoadingView(this));
        mRefreshEvaluationList.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Reset before initDate reads it, so a refresh always asks for the first page.
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; onError reverts it if the load fails.
                page += 1;
                initDate();
            }
        });

        mAdapter = new EvaluationListItemAdapter(this, mList);
        mRecycleEvaluationList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleEvaluationList.setAdapter(mAdapter);
    }
}
