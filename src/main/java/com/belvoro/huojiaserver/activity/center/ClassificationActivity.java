/*
 * Shows a list of categories fetched from the server, highlights the one whose id the caller
 * passed in, and returns the name and id of the row the user taps. onCreate reads that id into
 * tid, then initViews wires the refresh layout and list, then initDate loads the data. Pull to
 * refresh and load more both rerun the same full request. mList is the one list shared with the
 * adapter, and each load clears and refills it in place.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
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
import com.belvoro.huojiaserver.adapter.center.ClassificationItemAdapter;
import com.belvoro.huojiaserver.bean.ClassificationActivityBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassificationActivity extends BaseActivity {
    @BindView(R.id.recycle_account_detail)
    RecyclerView mRecycleAccountDetail;
    @BindView(R.id.refresh_account_detail)
    TwinklingRefreshLayout mRefreshAccountDetail;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    @BindView(R.id.activity_classification)
    RelativeLayout mActivityClassification;

    /**
     * Created with the field so the adapter built in initViews shares this same list from the
     * start.
     */
    List<ClassificationActivityBean.DataBean.ListBean> mList=new ArrayList<>();
    ClassificationItemAdapter mAdapter;
    /**
     * Id of the category to show as selected; each row's id is compared against it after every
     * load.
     */
    private String tid;

    @Override
    public int setBaseView() {
        return R.layout.activity_classification;
    }

    @Override
    public String setTitleText() {
        return "全部分类";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tid=getIntent().getStringExtra("id");
        initViews();
        initDate();
    }

    private void initDate() {
        HashMap<String,String> map=new HashMap<>();
        map.put("","");
        OkHttpUtils.post()
                .url("http://service.freight.example/api/driver/postClassList")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // The view field is null once the bindings are cleared, so the indicators
                        // are only stopped while it is still bound.
                        if (mRefreshAccountDetail != null) {
                            mRefreshAccountDetail.finishLoadmore();
                            mRefreshAccountDetail.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("分类" + response);
                        // The body is parsed only when UtilBox.isLogout returns true. A resultCode
                        // of 0 rebuilds the list, and any other code shows the server's msg.
                        if (UtilBox.isLogout(mContext, response)) {
                            ClassificationActivityBean bean = new Gson().fromJson(response, ClassificationActivityBean.class);
                            if (bean.getResultCode() == 0) {
                                if (mRefreshAccountDetail != null) {
                                    mRefreshAccountDetail.finishLoadmore();
                                    mRefreshAccountDetail.finishRefreshing();
                                }
                                // Clearing before adding makes every call replace the list, so
                                // load more does not append a page: with 5 categories, pulling up
                                // still leaves 5 rows.
                                mList.clear();
                                mList.addAll(bean.getData().getList());
                                if (mList.size()>0){
                                    // Only rows whose id equals tid are checked. Example: with tid
                                    // "3", the row with id "3" is checked and every other row is
                                    // unchecked; if no id matches, nothing is checked.
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (tid.equals(mList.get(i).getId())){
                                            mList.get(i).setCheck(true);
                                        }else{
                                            mList.get(i).setCheck(false);
                                        }
                                    }
                                }

                                mAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    private void initViews() {
        mRefreshAccountDetail.setHeaderView(new SinaRefreshView(this));
        mRefreshAccountDetail.setBottomView(new LoadingView(this));
        // Both gestures call initDate, so the header and the footer each reload the whole list.
        mRefreshAccountDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                initDate();
            }
        });
        mAdapter = new ClassificationItemAdapter(ClassificationActivity.this, mList);
        mRecycleAccountDetail.setLayoutManager(new LinearLayoutManager(ClassificationActivity.this));
        mRecycleAccountDetail.setAdapter(mAdapter);
        // Tapping a row checks only that row, returns its name and id, and closes the screen. The
        // id key is the same one onCreate reads into tid, so launching again with the returned id
        // highlights this row.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (ClassificationActivityBean.DataBean.ListBean bean : mList) {
                    bean.setCheck(false);
                }
                mList.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();
                Intent intents = new Intent();
                intents.putExtra("name", mList.get(position).getClassName());
                intents.putExtra("id", mList.get(position).getId());
                setResult(RESULT_OK, intents);
                ClassificationActivity.this.finish();
            }
        });
    }
}
