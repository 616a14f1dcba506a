/*
 * Shows a paged list of posts for the category whose id arrives in the intent, and lets the user
 * share, comment on, like or open each post. Pull-to-refresh and load-more change page and call
 * initDate, which posts a request and merges the returned posts into mList, the list the adapter
 * displays. Item clicks branch on the clicked child's id. Comment, like and share results go
 * through updatePosts, which on success reloads page one and broadcasts on EventBus. The shared
 * fields page, set and nid connect these asynchronous callbacks, so their reset rules matter.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.belvoro.huojiaserver.adapter.center.PostsListAdapter;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.TwoFragmentBean;
import com.belvoro.huojiaserver.bean.communityFragmentBean;
import com.belvoro.huojiaserver.popupwindow.DialogEditMessage;
import com.belvoro.huojiaserver.popupwindow.DialogShare;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostsListActivity extends BaseActivity {

    /**
     * Passed to the adapter once and never reassigned; initDate clears or extends it in place and
     * then notifies the adapter.
     */
    List<TwoFragmentBean.DataBean.PostlistBean> mList = new ArrayList<>();
    @BindView(R.id.activity_posts_list)
    RelativeLayout mActivityPostsList;
    @BindView(R.id.recycle_post)
    RecyclerView mRecyclePost;
    @BindView(R.id.refresh_post)
    TwinklingRefreshLayout mRefreshPost;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    PostsListAdapter mAdapter;
    private String title;
    private String tid;
    /**
     * Post id of the item whose share dialog was opened last. shareListener.onResult reads it
     * later, so a finished share is reported for that post.
     */
    private String nid;//帖子id
    private UMShareAPI mShareAPI;
    /**
     * 1-based page that initDate requests. Load-more raises it, and a refresh or a successful
     * action resets it to 1. Failures step it back, so a retry asks for the same page again.
     */
    private int page = 1;
    /**
     * 0 when a like may be sent, 1 while one is pending. Both callbacks in updatePosts set it back
     * to 0, so further like taps before the reply arrives do nothing.
     */
    private int set = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews and initDate, because both use the bound refresh
        // layout, and the network callbacks also use the empty-state image.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        title = getIntent().getStringExtra("title");
        // The category id is read from the "id" extra and sent as the plid parameter of every list
        // request.
        tid = getIntent().getStringExtra("id");
        mShareAPI = UMShareAPI.get(getApplicationContext());
        setTitle(title);
        // Paired with the unregister call in onDestroy; while registered, reFash receives
        // MessageBean events on the main thread.
        EventBus.getDefault().register(this);
        initViews();
        initDate();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean messageBean) {
        if ("updatePostsListActivity".equals(messageBean.getType())) {
            page = Integer.parseInt(messageBean.getContext());
            initDate();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_posts_list;
    }

    @Override
    public String setTitleText() {
        return "   ";
    }


    private void initViews() {
        // Sets the header view shown while pulling down and the footer shown while loading more.
        mRefreshPost.setHeaderView(new SinaRefreshView(this));
        //设置上拉加载尾
        mRefreshPost.setBottomView(new LoadingView(this));
        //设置下拉刷新
        mRefreshPost.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the next page, for example page 2 then page 3. If that
                // request fails, the error path steps back to 2.
                page++;
                initDate();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Setting page to 1 makes initDate clear mList before adding the results, so a
                // refresh replaces the list instead of appending to it.
                page = 1;
                initDate();
            }
        });


        mAdapter = new PostsListAdapter(PostsListActivity.this, mList);
        mRecyclePost.setLayoutManager(new LinearLayoutManager(PostsListActivity.this));
        // Nested scrolling is turned off so that scrolling is handled together with the enclosing
        // refresh layout.
        mRecyclePost.setNestedScrollingEnabled(false);
        mRecyclePost.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The adapter reports which child of the row was tapped, and position indexes
                // mList for the post it belongs to.
                switch (view.getId()) {
                    case R.id.llayout_share_num:
                        // Stored in a field rather than a local because the share result arrives
                        // later in shareListener, outside this callback.
                        nid = mList.get(position).getP_id();
                        new DialogShare(mContext, new DialogShare.setOnHintDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The share content is built only after the user picks a target in
                                // the dialog, and it uses the post id saved in nid.
                                UMImage image = new UMImage(mContext, R.mipmap.yunli);
                                UMWeb web = new UMWeb("http://192.168.29.196:8084/huojia/driver/tiezifenxiang?pid=" + nid);
                                web.setTitle("帖子");
                                web.setThumb(image);  //缩略图
                                web.setDescription("");

                                switch (v.getId()) {
                                    case R.id.btn_weixin:
                                        // Both share targets first check that the WEIXIN client is
                                        // installed; if it is not, a toast is shown and nothing is
                                        // shared.
                                        if (mShareAPI.isInstall(PostsListActivity.this, SHARE_MEDIA.WEIXIN)) {
                                            new ShareAction(PostsListActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                                    .withMedia(web)
                                                    .setCallback(shareListener).share();
                                        } else {
                                            ToastUtils.showToast(PostsListActivity.this, "请先安装微信客户端");
                                        }
                                        break;
                                    case R.id.btn_pengyouquan:
                                        if (mShareAPI.isInstall(PostsListActivity.this, SHARE_MEDIA.WEIXIN)) {
                                            new ShareAction(PostsListActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                                    .withMedia(image)
                                                    .setCallback(shareListener).share();
                                        } else {
                                            ToastUtils.showToast(PostsListActivity.this, "请先安装微信客户端");
                                        }
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.llayout_liuyan_num:
                        // The text submitted in the dialog is sent as the comment content with
                        // type "3" for the post at this position.
                        new DialogEditMessage(mContext, "0", new DialogEditMessage.setOnHintDialogClickListener() {
                            @Override
                            public void onClick(String string) {
                                //评论
                                updatePosts(mList.get(position).getP_id(), string, "3", "");
                            }
                        });
                        break;
                    case R.id.llayout_dianzan_num:
                        // Sends the like only when no like request is pending; set is cleared
                        // again in both updatePosts callbacks.
                        if (set == 0) {
                            set = 1;
                            updatePosts(mList.get(position).getP_id(), "", "1", "");//点赞
                        }
                        break;
                    case R.id.item_ll_item:
                        // Tapping the row itself opens the details screen and passes the post id
                        // in the "id" extra.
                        startActivity(new Intent(mContext, PostsDetailsActivity.class).putExtra("id", mList.get(position).getP_id()));
                        break;
                }
            }
        });
    }

    /**
     * 获取帖子列表
     */
    private void initDate() {
        // Requests 10 rows per page for the current user and category, and includes the location
        // values stored in shared preferences.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", 10 + "");
        map.put("plid", tid);
        map.put("longitude", SharedPreferenceUtil.getStringData("locationLng"));
        map.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));

        UtilBox.Log("map" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/postlist").params(map).tag(mContext).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Undoes the load-more increment so the same page is asked for next time;
                        // page 1 is never lowered below 1.
                        if (page > 1) page--;
                        // The views are checked for null because this callback runs asynchronously
                        // after the request.
                        if (mRefreshPost != null) {
                            mRefreshPost.finishLoadmore();
                            mRefreshPost.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // When UtilBox.isLogout returns false, the response is ignored and the
                        // refresh indicators are left as they are.
                        if (!UtilBox.isLogout(mContext, response)) return;
                        if (mRefreshPost != null) {
                            mRefreshPost.finishLoadmore();
                            mRefreshPost.finishRefreshing();
                        }
                        // Posted on every response that passes the logout check, before the result
                        // code is inspected.
                        EventBus.getDefault().post(new MessageBean("closeRefashTwoFragment"));
                        UtilBox.Log("贴文列表" + response);
                        TwoFragmentBean bean = new Gson().fromJson(response, TwoFragmentBean.class);
                        if (bean.getResultCode() == 0) {
                            // Page 1 replaces the contents and later pages append; for example, 10
                            // posts on screen plus a full page 2 gives 20.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData().getPostlist());
                            // The empty-state image depends on the merged list, so a later page
                            // that returns nothing still leaves earlier posts visible.
                            if (mList.size() == 0) {
                                mIvNoDate.setVisibility(View.VISIBLE);
                            } else {
                                mIvNoDate.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();

                        } else {
                            // A non-zero result code rolls page back in the same way as a network
                            // error and shows the server's message.
                            if (page > 1) page--;
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 贴文操作接口
     */
    private void updatePosts(String pid, String content, String type, String plid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        // Content and plid are added only when they are non-empty. Likes and shares pass "" for
        // both, so those requests carry neither key.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        map.put("type", type);
        if (!TextUtils.isEmpty(plid)) {
            map.put("plid", plid);
        }
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("map" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/postcaozuo").params(map).tag(mContext).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        set = 0;
                    }

                    @Override
                    public void onResponse(String response) {
                        // Cleared before the logout check so that a logout reply also allows the
                        // next like.
                        set = 0;
                        if (!UtilBox.isLogout(mContext, response)) return;
                        UtilBox.Log("贴文操作" + response);
                        communityFragmentBean bean = new Gson().fromJson(response, communityFragmentBean.class);
                        if (bean.getResultCode() == 0) {
                            // After a successful action, page 1 is reloaded so the counts shown
                            // refresh, and other subscribers are told to update through EventBus.
                            page = 1;
                            EventBus.getDefault().post(new MessageBean("updatecommunityFragment", "1"));
                            initDate();
                        }
                        // The server's message is shown whether or not the action succeeded.
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                });
    }

    /**
     * Only onResult reports back to the server: it sends type "4" for the post whose id was saved
     * in nid when the share dialog opened.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            updatePosts(nid, "", "4", "");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(mContext, "分享失败");
            UtilBox.Log("分享失败:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "分享取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result on to the share SDK, which it may need in order to finish a
        // share that returned through another app's activity.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

}
