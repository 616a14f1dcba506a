/*
 * Shows the user's subscribed routes in a swipe-to-delete list and toggles a shared on/off state.
 * onCreate binds views, registers with EventBus, builds the list and refresh handlers in
 * initViews, then loads data with initDate. initViews must run first because the load callback
 * uses mAdapter. The adapter renders mList itself, so initDate refills that list in place and then
 * notifies the adapter. A swipe-menu delete calls delDate, which reloads on success, and a
 * matching EventBus message also triggers a reload.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.center.SubscribeWayAdapter;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.SubscribeWayActivityBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeWayActivity extends BaseActivity {
    /**
     * Set to 1 on refresh, on an event-driven reload and after a delete, and increased by one on
     * load-more.
     */
    private int page = 1;
    /**
     * Same list instance handed to SubscribeWayAdapter, so it is only cleared and refilled, never
     * replaced.
     */
    private List<SubscribeWayActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    private SubscribeWayAdapter mAdapter;
    @BindView(R.id.btn_iv_select)
    ImageView mBtnIvSelect;
    @BindView(R.id.recycle_way_manager)
    SwipeMenuRecyclerView mRecycleWayManager;
    @BindView(R.id.refresh_way_manager)
    TwinklingRefreshLayout mRefreshWayManager;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    TwinklingRefreshLayout mRefreshCarManager;
    @BindView(R.id.activity_subscribe_way)
    LinearLayout mActivitySubscribeWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("添加");
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        EventBus.getDefault().register(this);
        initViews();
        initDate();


        // Restores the button's selected look from the shared state; any value other than 0 or 1
        // leaves the view as it is.
        if (1 == MyApplication.state) {
            mBtnIvSelect.setSelected(true);
        } else if (0 == MyApplication.state) {
            mBtnIvSelect.setSelected(false);
        }
    }

    /**
     * Delivered on the main thread whatever thread posted it, so it may touch the list and views;
     * MessageBean types other than this one are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean messageBean) {
        if ("updateSubscribeWayActivity".equals(messageBean.getType())) {
            page = 1;
            initDate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initDate() {

        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("userId", SharedPreferenceUtil.getStringData("userId"));

        // Sends only the stored userId; tag(mContext) files the call under this activity's
        // context.
        OkHttpUtils.post().url("http://service.cargo.example/api/driver/subscribeRoad").params(mparams).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString());
                // The null check skips the indicator calls if the field is null when this callback
                // runs.
                if (mRefreshWayManager != null) {
                    mRefreshWayManager.finishLoadmore();
                    mRefreshWayManager.finishRefreshing();
                }

            }

            @Override
            public void onResponse(String response) {

                // Both indicators are stopped before parsing, so they stop even when the reply
                // carries an error code.
                if (mRefreshWayManager != null) {
                    mRefreshWayManager.finishLoadmore();
                    mRefreshWayManager.finishRefreshing();
                }

                // The body is parsed only when UtilBox.isLogout returns true for it.
                if (UtilBox.isLogout(mContext, response)) {
                    UtilBox.Log("线路列表" + response);

                    SubscribeWayActivityBean bean = new Gson().fromJson(response, SubscribeWayActivityBean.class);
                    if (bean.getError_code() == 0) {
                        // Each successful reply becomes the complete list shown; nothing from the
                        // previous load is kept.
                        mList.clear();
                        mList.addAll(bean.getData().getList());
                        mAdapter.notifyDataSetChanged();

                        // The empty-state image appears when the reply lists zero routes and hides
                        // as soon as there is at least one.
                        if (mList.size() == 0) {
                            mIvNoDate.setVisibility(View.VISIBLE);
                        } else {
                            mIvNoDate.setVisibility(View.GONE);
                        }

                    } else {
                        // A non-zero error_code leaves the previous list on screen and shows the
                        // server's message.
                        ToastUtils.showToast(mContext, bean.getMessage());
                    }

                }

            }
        });
    }

    private void initViews() {
        mRefreshWayManager.setHeaderView(new SinaRefreshView(mContext));
        mRefreshWayManager.setBottomView(new LoadingView(mContext));
        // Pull-down and load-more both end in initDate, differing only in how they change page.
        mRefreshWayManager.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initDate();
            }
        });

        // 1. 创建监听Menu的改变。
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                // Only one item is added, and only to the right menu, so a swipe reveals a single
                // delete action.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext); // 各种文字和图标属性设置。

                deleteItem.setText("删除");
                deleteItem.setTextColorResource(R.color.white);
                deleteItem.setTextSize(20);

                // 设置item宽度。
                int width1 = getResources().getDimensionPixelSize(R.dimen.px_170);
                // Width comes from a dimension resource already converted to pixels.
                deleteItem.setWidth(width1);
                deleteItem.setHeight(-1); // 高度全屏。
                deleteItem.setBackgroundColor(getResources().getColor(R.color.red)); // 背景色
                swipeRightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            }
        };


        // Runs when a revealed menu item is tapped.
        mRecycleWayManager.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {

                // 先关闭菜单。
                menuBridge.closeMenu();

                // 菜单在Item中的Position：
                final int adapterPosition = menuBridge.getAdapterPosition();
                // The position is read before the dialog opens, and the confirm callback turns it
                // into a route id from mList at that moment.
                new Dialog(mContext, "确定", "确认删除次路线？", new Dialog.setOnDialogClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The server gets the route's id, not its list position.
                        delDate(mList.get(adapterPosition).getId());

                    }
                });

            }
        });
        // The creator is consulted for each row's left and right menus.
        mRecycleWayManager.setSwipeMenuCreator(swipeMenuCreator);

        // Built on mList itself, which is why initDate only needs notifyDataSetChanged after
        // refilling it.
        mAdapter = new SubscribeWayAdapter(mContext, mList);

        mRecycleWayManager.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleWayManager.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                switch (v.getId()) {

                }
            }

        });

    }

    /**
     * BaseActivity reads these overrides for the content layout and the title text.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_subscribe_way;
    }

    @Override
    public String setTitleText() {
        return "订阅线路";
    }

    /**
     * Runs when the "添加" text set in onCreate is tapped, opening the add-route screen.
     */
    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, AddSubscribeWayActivity.class));
    }

    /**
     * Each tap flips the selection, posts one of two string events and stores the matching state;
     * for example, a selected button becomes unselected, posts "MUSIC_STOP" and sets state to 0.
     */
    @OnClick(R.id.btn_iv_select)
    public void onViewClicked() {
        if (mBtnIvSelect.isSelected()) {
            mBtnIvSelect.setSelected(false);
            EventBus.getDefault().post("MUSIC_STOP");
            MyApplication.state = 0;
        } else {
            mBtnIvSelect.setSelected(true);
            EventBus.getDefault().post("MUSIC_SATRT");
            MyApplication.state = 1;
        }
    }

    /**
     * Deletes one route by id for the stored userId, then reloads the full list if the server
     * reports success.
     */
    private void delDate(String id) {

        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("userId", SharedPreferenceUtil.getStringData("userId"));
        mparams.put("id", id);

        OkHttpUtils.post().url("http://service.cargo.example/api/driver/delRoad").params(mparams).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure the list stays as it is.
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString());

            }

            @Override
            public void onResponse(String response) {


                if (UtilBox.isLogout(mContext, response)) {
                    UtilBox.Log("线路删除" + response);
                    SubscribeWayActivityBean bean = new Gson().fromJson(response, SubscribeWayActivityBean.class);
                    if (bean.getError_code() == 0) {
                        // page is reset and the list refetched, so the deleted row disappears only
                        // once the new reply arrives.
                        page = 1;
                        initDate();
                    }
                    // The server's message is shown whether the delete succeeded or not.
                    ToastUtils.showToast(mContext, bean.getMessage());


                }

            }
        });
    }
}
