/*
 * Lists the user's bank cards page by page, lets a swipe-revealed button delete a card, and, when
 * the screen is opened with an int extra "type" of 1, returns the tapped card's details to the
 * caller. onCreate binds the views, registers with EventBus, builds the list and fetches page 1.
 * Pull-to-refresh resets page to 1, while load-more increments it, and both then run the same
 * bankCardManage request. A response replaces mDatas on page 1 and appends to it otherwise, and an
 * empty-state image shows when the list ends up empty. A successful delete or a "REFRESH_BANKCARD"
 * event restarts the list from page 1.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.belvoro.huojiaserver.adapter.BankCardAdapter;
import com.belvoro.huojiaserver.bean.AddBankBean;
import com.belvoro.huojiaserver.bean.BankCardBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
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

public class BankCardActivity extends BaseActivity {
    @BindView(R.id.recycle_bank)
    SwipeMenuRecyclerView recycleBank;
    @BindView(R.id.refresh_bank)
    TwinklingRefreshLayout refreshBank;
    @BindView(R.id.activity_bank_card)
    RelativeLayout activityBankCard;
    @BindView(R.id.iv_no_date)
    ImageView ivNoDate;

    /**
     * Rows shown in the list; cleared on page 1 and appended to on later pages. Swipe-delete and
     * item taps index into it by adapter position.
     */
    private List<BankCardBean.DataBean.ListBean> mDatas = new ArrayList<>();
    BankCardAdapter adapter;
    /**
     * 1-based page number sent with every list request; each request asks for 10 rows.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because BaseActivity inflates this screen's layout there and
        // the bound views only exist afterwards.
        ButterKnife.bind(this);
        // Shows the title bar's text button; tapping it calls moretextListener, which opens the
        // add-card screen.
        setMoreText("添加");
        // Paired with the unregister in onDestroy; without it, onRefresh(String) never receives
        // events.
        EventBus.getDefault().register(this);
        initView();
        bankCardManage();


        refreshBank.setHeaderView(new SinaRefreshView(mContext));
        refreshBank.setBottomView(new LoadingView(mContext));
        refreshBank.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Restarting at page 1 makes the response clear the old rows instead of appending
                // to them.
                page = 1;
                bankCardManage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request. For example, going from page 1 to page
                // 2 makes the response append rows 11 to 20.
                page++;
                bankCardManage();
            }
        });

    }

    /**
     * Receives every String posted to the default EventBus, on the main thread; only
     * "REFRESH_BANKCARD" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        if ("REFRESH_BANKCARD".equals(type)) {
            page = 1;
            bankCardManage();
        }
    }


    @Override
    public void moretextListener() {
        super.moretextListener();

        startActivity(new Intent(mContext, AddBankcardActivity.class));
    }

    private void initView() {
        // Gives every row the same right-side menu, which holds one red delete item; viewType is
        // not used.
        SwipeMenuCreator s = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem item = new SwipeMenuItem(mContext);
                item.setText("删除");
                item.setTextColorResource(R.color.white);
                item.setTextSize(20);
                item.setWidth(getResources().getDimensionPixelSize(R.dimen.px_130));
                // -1 is MATCH_PARENT, so the item is as tall as its row.
                item.setHeight(-1);
                item.setBackgroundColor(getResources().getColor(R.color.red));
                swipeRightMenu.addMenuItem(item);

            }
        };


        recycleBank.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {

                // The menu closes before the confirmation dialog appears, and the position is
                // captured as final so the dialog callback can use it later.
                menuBridge.closeMenu();
                final int adapterPosition = menuBridge.getAdapterPosition();
                menuBridge.getPosition();
                new Dialog(mContext, "确定", "确认删除？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // Only the dialog's confirm button deletes the card; any other view id
                            // does nothing.
                            case R.id.pw_dialog_confirm:
                                delBankCard(mDatas.get(adapterPosition).getId());
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

        recycleBank.setSwipeMenuCreator(s);
        adapter = new BankCardAdapter(mContext, mDatas);
        recycleBank.setLayoutManager(new LinearLayoutManager(mContext));
        recycleBank.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Read from the launching intent at tap time, defaulting to 0. Taps do nothing
                // unless the caller asked for a card pick with type 1.
                int type=getIntent().getIntExtra("type",0);
                if(type==1) {
                    Intent intent = new Intent();
                    BankCardBean.DataBean.ListBean data = mDatas.get(position);
                    intent.putExtra("bankName", data.getBankName());
                    intent.putExtra("bankBranch", data.getBankOpening());
                    intent.putExtra("bankNum", data.getCardNum());
                    intent.putExtra("bankPerson", data.getName());
                    // Returns the card's bank name, opening branch, card number and holder name as
                    // extras, then closes this screen.
                    setResult(RESULT_OK, intent);
                    finish();

                }

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bank_card;
    }

    @Override
    public String setTitleText() {
        // A non-empty title keeps BaseActivity's title bar visible.
        return "银行卡管理";
    }

    private void bankCardManage() {
        // Sends userId from shared preferences plus the paging parameters as form fields of a POST
        // request.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        UtilBox.Log("bankCardManage" + map);
        OkHttpUtils.post()
                .url("http://service.freight.example/api/driver/bankCardManage")
                .params(map)
                .tag(mContext)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Guarded because the view field may be null by the time the callback
                        // runs; stopping both animations clears whichever gesture started the
                        // request.
                        if (refreshBank != null) {

                            refreshBank.finishRefreshing();
                            refreshBank.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (refreshBank != null) {
                            refreshBank.finishLoadmore();
                            refreshBank.finishRefreshing();
                        }
                        // The body is parsed only when UtilBox.isLogout returns true; otherwise
                        // the response is dropped.
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("bankCardManage" + response);
                            BankCardBean bean = new Gson().fromJson(response, BankCardBean.class);
                            // error_code 0 means success; any other code shows the server's
                            // message and leaves the list untouched.
                            if (bean.getError_code() == 0) {
                                // Page 1 replaces the list. For example, a refresh after two
                                // load-mores clears 30 rows before adding the new first 10.
                                if (page == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                                if (ivNoDate != null) {

                                    // The empty-state image tracks the whole list, not just the
                                    // latest page, so it shows only when no rows remain.
                                    if (mDatas.size() == 0) {
                                        ivNoDate.setVisibility(View.VISIBLE);
                                    } else {
                                        ivNoDate.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                ToastUtils.showToast(mContext, bean.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * Deletes a card by its id for the current user; on success the list reloads.
     */
    private void delBankCard(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", id);
        UtilBox.Log("delBankCard" + map);
        OkHttpUtils.post()
                .url("http://service.freight.example/api/driver/delBankCard")
                .params(map)
                .tag(mContext)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("delBankCard" + response);
                            AddBankBean bean = new Gson().fromJson(response, AddBankBean.class);
                            if (bean.getError_code() == 0) {
                                // On success, paging restarts from page 1 so the deleted card
                                // disappears. The server's message is shown whether the delete
                                // succeeds or fails.
                                page = 1;
                                bankCardManage();
                            }
                            ToastUtils.showToast(mContext, bean.getMessage());
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
