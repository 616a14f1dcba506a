/*
 * Shows a paged list of server messages of one type, taken from the launching Intent's "type"
 * extra, and marks them read when the screen opens. onCreate binds the views, reads the type,
 * builds the refresh layout and adapter, then sends the list request for page 1 and the mark-read
 * request. Pull-down resets page to 1 and pull-up advances it; both call initDate, whose response
 * replaces or extends the shared mList that the adapter shows. Failed requests roll page back.
 * Tapping an item opens a detail screen for types "1" and "4", passing the record's umQtid as
 * "id".
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.SourceInfoDetailActivity;
import com.belvoro.huojiaserver.adapter.center.MessageListItemAdapter;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.MessageListActivityBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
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

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.recycle_buy_history_detail)
    RecyclerView mRecycleBuyHistoryDetail;
    @BindView(R.id.refresh_buy_history_detail)
    TwinklingRefreshLayout mRefreshBuyHistoryDetail;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    @BindView(R.id.activity_message_list)
    RelativeLayout mActivityMessageList;
    MessageListItemAdapter mAdapter;
    private String mType = "";
    /**
     * Held by the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced; it is cleared only when a page-1 response
     * succeeds.
     */
    List<MessageListActivityBean.DataBean.ListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * One-based number of the page last requested; the list request sends it as a string with a
     * fixed page size of 10.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initViews and both requests use the bound view fields.
        ButterKnife.bind(this);
        // Read before the requests because both send mType and the item click switch depends on
        // it.
        mType = getIntent().getStringExtra("type");
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        // initViews has to run before initDate, since its response calls
        // mAdapter.notifyDataSetChanged and the adapter is created in initViews.
        initViews();
        initDate();
        initDate2();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_message_list;
    }

    @Override
    public String setTitleText() {
        return "消息";
    }

    // 获取消息
    private void initDate() {

        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", mType);
        map.put("page", page + "");
        map.put("rows", "10");
        Log.d("map", "map: " + map.toString());

        OkHttpUtils.post().url("http://service.example/api/usermessagelist").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString());
                // Undoes the increment made by onLoadMore, e.g. at page 2 a pull-up sets 3, the
                // error returns it to 2, so the next pull-up asks for page 3 again.
                if (page > 1) page -= 1;
                // The bound fields are nulled on unbind, so the view may be gone when a late
                // callback arrives.
                if (mRefreshBuyHistoryDetail != null) {
                    mRefreshBuyHistoryDetail.finishRefreshing();
                    mRefreshBuyHistoryDetail.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                if (mRefreshBuyHistoryDetail != null) {
                    mRefreshBuyHistoryDetail.finishRefreshing();
                    mRefreshBuyHistoryDetail.finishLoadmore();
                }
                UtilBox.Log("消息" + response);
                // When UtilBox.isLogout returns false the response is dropped without parsing.
                if (!UtilBox.isLogout(mContext, response)) {
                    return;
                }
                MessageListActivityBean mBean = new Gson().fromJson(response, MessageListActivityBean.class);

                if (mBean.getResultCode() == 0) {
                    // Page 1 means a fresh load or pull-down refresh, so old records are replaced
                    // instead of appended to.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(mBean.getData().getList().getRecords());
                    // The empty image depends on the whole accumulated list, so a later page that
                    // returns no records leaves it hidden.
                    if (mList.size() == 0) {
                        mIvNoDate.setVisibility(View.VISIBLE);
                    } else {
                        mIvNoDate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Same rollback as in onError, applied when the server answers with a non-zero
                    // result code.
                    if (page > 1) page -= 1;
                    ToastUtils.showToast(mContext, mBean.getMsg());
                }
            }
        });
    }

    // 消息标记已读
    private void initDate2() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The message type is sent under the key "id" here, with a fixed "type" of "2".
        map.put("id", mType);
        map.put("type", "2");
        Log.d("map", "map: " + map.toString());

        OkHttpUtils.post().url("http://service.example/api/public/readNews").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("消息标记已读" + response);
                if (!UtilBox.isLogout(mContext, response)) {
                    return;
                }
                // After a successful mark-read, four MessageBean events with these keys are posted
                // so EventBus subscribers elsewhere can update.
                EventBus.getDefault().post(new MessageBean("updateMessageActivity"));
                EventBus.getDefault().post(new MessageBean("updateTwoFragment"));
                EventBus.getDefault().post(new MessageBean("updateThreeFragment"));
                EventBus.getDefault().post(new MessageBean("updateOneFragment"));
            }
        });
    }

    private void initViews() {

        // 上拉加载下拉刷新
        mRefreshBuyHistoryDetail.setHeaderView(new SinaRefreshView(this));
        mRefreshBuyHistoryDetail.setBottomView(new LoadingView(this));
        mRefreshBuyHistoryDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the response clear mList before adding the first page.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is advanced before the request and is rolled back when the request
                // fails.
                page += 1;
                initDate();
            }
        });

        // 消息
        mAdapter = new MessageListItemAdapter(this, mList);
        mRecycleBuyHistoryDetail.setLayoutManager(new LinearLayoutManager(this));
        mRecycleBuyHistoryDetail.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position) {
                // Only types "1" and "4" open a screen; "2", "3" and any other value leave the tap
                // with no effect. position indexes mList, the same list the adapter displays.
                switch (mType) {
                    case "1":
                        startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("id", mList.get(position).getUmQtid()));
                        break;
                    case "2":

                        break;
                    case "3":

                        break;
                    case "4":
                        // Same id as type "1", plus isSource set to true for the source detail
                        // screen.
                        startActivity(new Intent(mContext, SourceInfoDetailActivity.class).putExtra("id", mList.get(position).getUmQtid()).putExtra("isSource", true));
                        break;
                }
            }
        });
    }
}
