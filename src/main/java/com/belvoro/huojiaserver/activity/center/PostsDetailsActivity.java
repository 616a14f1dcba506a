/*
 * Shows one post in detail (header, picture grid and a paged comment list) and lets the user like,
 * collect, comment, reply to comments and share it. onCreate reads the post id and the isMine flag
 * from the intent. isMine picks which endpoints are queried. initDate then runs the post request
 * (initDate1) and the comment-page request (initDate2), and updatePosts sends type "5". Every user
 * action goes through updatePosts, which posts a type code to one operation endpoint. When
 * resultCode is 0 it resets page to 1, posts EventBus messages and reloads both requests, so the
 * page field is shared by the load-more path, initDate2 and updatePosts.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.liji.imagezoom.util.ImageZoom;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.Location1Activity;
import com.belvoro.huojiaserver.adapter.center.CommentPostsAdapter;
import com.belvoro.huojiaserver.adapter.center.PicShowAdapter;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.PostsDetailsActivityBean;
import com.belvoro.huojiaserver.bean.TwoFragmentBean;
import com.belvoro.huojiaserver.bean.communityFragmentBean;
import com.belvoro.huojiaserver.popupwindow.DialogEditMessage;
import com.belvoro.huojiaserver.popupwindow.DialogShare;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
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

/**
 * 帖子详情
 */
public class PostsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.recycle_pic)
    RecyclerView mRecyclePic;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_share_num)
    TextView mTvShareNum;
    @BindView(R.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.tv_pinglun_num)
    TextView mTvPinglunNum;
    @BindView(R.id.tv_dianzan_num)
    TextView mTvDianzanNum;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_share)
    LinearLayout mBtnShare;
    @BindView(R.id.btn_liuyan)
    LinearLayout mBtnLiuyan;
    @BindView(R.id.btn_collect)
    LinearLayout mBtnCollect;
    @BindView(R.id.btn_dianzan)
    LinearLayout mBtnDianzan;
    @BindView(R.id.iv_shoucang)
    ImageView mIvShoucang;
    @BindView(R.id.iv_dianzan)
    ImageView mIvDianzan;
    @BindView(R.id.refresh_detail)
    TwinklingRefreshLayout mRefreshDetail;
    @BindView(R.id.activity_posts_details)
    RelativeLayout mActivityPostsDetails;


    /**
     * Picture grid adapter bound to mList1; it is created in initViews, so any response callback
     * assumes initViews has already run.
     */
    PicShowAdapter mAdapter1;
    /**
     * Full picture URLs built in initDate1; the same list is handed to ImageZoom so the zoom view
     * pages through every picture.
     */
    List<String> mList1 = new ArrayList<>();
    CommentPostsAdapter mAdapter2;
    @BindView(R.id.ll_nest)
    NestedScrollView llNest;
    @BindView(R.id.item_ll_item)
    LinearLayout mItemLlItem;
    /**
     * Comment rows for the lower list: page 1 replaces the contents, later pages append to them.
     */
    List<PostsDetailsActivityBean.DataBean.ListBean> mList2 = new ArrayList<>();


    /**
     * Intent extra defaulting to 0; 0 selects postlist/postCommentList, any other value selects
     * mypostlist/postCommentList1.
     */
    private int isMine;
    /**
     * Post id from the intent, sent as "id" in both loads, as "pid" in updatePosts and appended to
     * the share link.
     */
    private String id = "";
    /**
     * 1-based comment page for initDate2; bumped by onLoadMore and reset to 1 after any successful
     * operation.
     */
    private int page = 1;

    /**
     * Post coordinates, 0 until initDate1 succeeds; the address click passes them to
     * Location1Activity as they stand.
     */
    double latitude = 0;
    double longitude = 0;

    /**
     * Used only to check whether the target client is installed before sharing.
     */
    private UMShareAPI mShareAPI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initViews and the callbacks touch the bound views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        isMine = getIntent().getIntExtra("isMine", 0);
        mShareAPI = UMShareAPI.get(getApplicationContext());
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        // Adapters and listeners are set up before any request is sent, so the callbacks always
        // find them non-null.
        initViews();
        initDate();
        // Sends type "5" for this post on open; its toast is suppressed, and a success reloads
        // both lists a second time through initDate.
        updatePosts(id, "", "5", "");
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_posts_details;
    }

    @Override
    public String setTitleText() {
        return "详情";
    }


    @OnClick({R.id.btn_share, R.id.btn_liuyan, R.id.btn_collect, R.id.btn_dianzan, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_address://定位
                startActivity(new Intent(mContext, Location1Activity.class)
                        .putExtra("latitude", latitude)
                        .putExtra("longitude", longitude));
                break;

            case R.id.btn_dianzan://点赞
                // isFastClick filters rapid taps; the button is then made unclickable until
                // updatePosts answers, which blocks a second like in flight.
                if (!UtilBox.isFastClick()) {
                    mBtnDianzan.setClickable(false);
                    updatePosts(id, "", "1", "");
                }
                break;
            case R.id.btn_collect://收藏
                if (!UtilBox.isFastClick()) {
                    // Same guard as the like button, sending type "2" instead.
                    mBtnCollect.setClickable(false);
                    updatePosts(id, "", "2", "");
                }
                break;
            case R.id.btn_liuyan://留言
                // Dialog mode "0" is the post-level message; the entered text is sent as content
                // with type "3" and no plid.
                new DialogEditMessage(mContext, "0", new DialogEditMessage.setOnHintDialogClickListener() {
                    @Override
                    public void onClick(String txt) {
                        updatePosts(id, txt, "3", "");
                    }
                });
                break;
            case R.id.btn_share://分享
                // The share link and thumbnail are rebuilt on each dialog click, so the link
                // always carries the current id.
                new DialogShare(this, new DialogShare.setOnHintDialogClickListener() {
                    @Override
                    public void onClick(View view) {

                        UMImage image = new UMImage(PostsDetailsActivity.this, R.mipmap.yunli);//本地图片
                        UMWeb web = new UMWeb("http://203.0.113.10:8084/app/driver/tiezifenxiang?pid=" + id);
                        web.setTitle("帖子");//标题
                        web.setThumb(image);  //缩略图
                        web.setDescription("");//描述
                        switch (view.getId()) {
                            case R.id.btn_weixin:
                                // Shares only when the client is installed, otherwise shows a
                                // hint; a completed share reaches shareListener.onResult, which
                                // records type "4".
                                if (mShareAPI.isInstall(PostsDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                                    new ShareAction(PostsDetailsActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(shareListener)
                                            .share();
                                } else {
                                    ToastUtils.showToast(PostsDetailsActivity.this, "请先安装微信客户端");
                                }

                                break;
                            case R.id.btn_pengyouquan:
                                if (mShareAPI.isInstall(PostsDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                                    new ShareAction(PostsDetailsActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(image)
                                            .setCallback(shareListener)
                                            .share();
                                } else {
                                    ToastUtils.showToast(PostsDetailsActivity.this, "请先安装微信客户端");
                                }

                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        //刷新
        mRefreshDetail.setEnableRefresh(false);
        mRefreshDetail.setBottomView(new LoadingView(this));
        mRefreshDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets to the first page so initDate2 clears mList2 instead of appending.
                page = 1;
                initDate();//获取数据
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is incremented before loading, so initDate2 asks for the next 10 rows;
                // initDate1 also reruns, always with page 1.
                page++;
                initDate();//获取数据
            }
        });

        //图片列表
        mAdapter1 = new PicShowAdapter(mContext, mList1);
        // Three-column grid; disabling nested scrolling lets the outer NestedScrollView scroll the
        // whole page as one.
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 3);
        mRecyclePic.setLayoutManager(manager);
        mRecyclePic.setNestedScrollingEnabled(false);
        mRecyclePic.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.itemPic://图片
                        // Opens the zoom view at the tapped index over the complete URL list.
                        ImageZoom.show(mContext, position, mList1);
                        break;
                }
            }
        });

        //留言列表
        mAdapter2 = new CommentPostsAdapter(mContext, mList2);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        // Nested scrolling is off here too, so the list measures to full height inside the scroll
        // view and paging depends on the scroll listener.
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setLayoutManager(manager1);
        mRecycleView.setAdapter(mAdapter2);

        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Dialog mode "1" is a reply; the text is sent with type "6" and the tapped
                // comment's id as plid.
                new DialogEditMessage(mContext, "1", new DialogEditMessage.setOnHintDialogClickListener() {
                    @Override
                    public void onClick(String txt) {
                        updatePosts(id, txt, "6", mList2.get(position).getId());
                    }
                });

            }
        });

        // NestedScrollView's listener is only wired on API 23 and above; below that, nothing here
        // triggers load more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            llNest.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Bottom is reached when scrollY equals content height minus viewport height,
                    // e.g. child 2400 and view 1600 give 800. Only at that exact value is load
                    // more triggered; at any other offset the footer is told to finish.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        mRefreshDetail.onLoadMore(mRefreshDetail);//加载更多
                    } else {
                        mRefreshDetail.finishLoadmore();
                    }
                }
            });
        }

    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // Both requests are sent back to back and their responses can arrive in either order;
        // neither depends on the other.
        initDate1();
        initDate2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取当前的分享API
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 帖子详情
     */
    private void initDate1() {
        // Asks for one row (page 1, rows 1) matching this id, plus the device location stored in
        // preferences.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", "1");
        map.put("rows", "1");
        map.put("id", id);
        map.put("longitude", SharedPreferenceUtil.getStringData("locationLng"));
        map.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        UtilBox.Log("map" + map);
        OkHttpUtils
                .post()
                .url(isMine == 0 ? "http://service.freight.example/api/postlist" : "http://service.freight.example/api/mypostlist")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Only reports the failure; the refresh footer is stopped by initDate2's
                        // callbacks, not here.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The body is parsed only when isLogout returns true; otherwise nothing on
                        // screen changes.
                        if (UtilBox.isLogout(mContext, response)) {
                            EventBus.getDefault().post(new MessageBean("closeRefashTwoFragment"));
                            UtilBox.Log("贴文详情" + response);
                            TwoFragmentBean bean = new Gson().fromJson(response, TwoFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                                // Takes the first entry of the post list as this post.
                                TwoFragmentBean.DataBean.PostlistBean ben = bean.getData().getPostlist().get(0);
                                latitude = ben.getLatitude();
                                longitude = ben.getLongitude();
                                // Image paths come back relative and are prefixed with the server
                                // base before loading.
                                GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + ben.getU_img(), mIvHead);
                                mTvName.setText(ben.getUname());
                                mTvTime.setText(UtilBox.getDataStr(ben.getP_creattime(), "yyyy-MM-dd HH:mm"));
                                mTvType.setText("#" + ben.getCl_content() + "#");
                                mTvText.setText(ben.getP_content());
                                mTvAddress.setText(ben.getP_address());
                                mTvShareNum.setText(ben.getP_forwardnum());
                                mTvCollectNum.setText(ben.getP_collectnum());
                                // A value of "0" shows the plain collect icon, and any other value
                                // shows the selected one; the like icon below follows the same
                                // rule.
                                if ("0".equals(ben.getIscollect())) {
                                    mIvShoucang.setImageResource(R.mipmap.icon_sc_nor);
                                } else {
                                    mIvShoucang.setImageResource(R.mipmap.icon_sc_pre);
                                }
                                // The comment count sits inside the label text, while the other
                                // counters show the raw value.
                                mTvPinglunNum.setText("评论（" + ben.getP_commentnum() + "）");
                                mTvDianzanNum.setText(ben.getP_upnum());
                                if ("0".equals(ben.getIsup())) {
                                    mIvDianzan.setImageResource(R.mipmap.icon_dz);
                                } else {
                                    mIvDianzan.setImageResource(R.mipmap.icon_dz_pre);
                                }

                                // The picture field is a comma-separated list, e.g. "a.jpg,b.jpg"
                                // becomes two full URLs. Null or empty leaves the grid empty, and
                                // clearing first keeps reloads from duplicating entries.
                                String pics = ben.getP_img();
                                mList1.clear();
                                if (!TextUtils.isEmpty(pics)) {
                                    String[] pic = pics.split(",");
                                    for (int i = 0; i < pic.length; i++) {
                                        mList1.add("http://service.freight.example/" + pic[i]);
                                    }
                                }

                                // The grid is redrawn even when no pictures were added, so stale
                                // pictures from an earlier load disappear.
                                mAdapter1.notifyDataSetChanged();

                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * 评论列表
     */
    private void initDate2() {
        // Uses "userId" rather than "uid" as the key, and pages of 10 rows by the shared page
        // counter.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", "" + page);
        map.put("rows", "10");
        map.put("id", id);
        UtilBox.Log("map" + map);
        OkHttpUtils
                .post()
                .url(isMine == 0 ? "http://service.freight.example/api/driver/postCommentList"
                        : "http://service.freight.example/api/driver/postCommentList1")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Both footer states are finished on error and on response, so the loading
                        // indicator stops whatever the outcome.
                        if (mRefreshDetail != null) {
                            mRefreshDetail.finishLoadmore();
                            mRefreshDetail.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefreshDetail != null) {
                            mRefreshDetail.finishLoadmore();
                            mRefreshDetail.finishRefreshing();
                        }

                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("帖子评论列表" + response);
                            PostsDetailsActivityBean bean = new Gson().fromJson(response, PostsDetailsActivityBean.class);
                            if (bean.getResultCode() == 0) {
                                // On page 1 the list is replaced; e.g. page 2 appends rows 11–20
                                // after the first ten. An empty page appends nothing but still
                                // stops the footer.
                                if (page == 1) {
                                    mList2.clear();
                                }
                                mList2.addAll(bean.getData().getList());
                                mAdapter2.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * Sends one operation to the shared endpoint. Content and plid are omitted from the form when
     * empty, and uid comes from preferences. Type codes used here are "1" like, "2" collect, "3"
     * message, "4" after a successful share, "5" on open and "6" reply.
     */
    private void updatePosts(String pid, String content, final String type, String plid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        map.put("type", type);
        if (!TextUtils.isEmpty(plid)) {
            map.put("plid", plid);
        }
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("map" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/postcaozuo")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Both buttons are re-enabled whichever one was disabled, since the
                        // callback does not know which action started it.
                        mBtnCollect.setClickable(true);
                        mBtnDianzan.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response) {
                        // Re-enabling comes before the isLogout check, so the buttons recover even
                        // when the body is not parsed.
                        mBtnCollect.setClickable(true);
                        mBtnDianzan.setClickable(true);
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("贴文操作" + response);
                            communityFragmentBean bean = new Gson().fromJson(response, communityFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                                // Resetting before initDate makes the comment reload replace
                                // mList2 rather than append to it.
                                page = 1;
                                // The sticky post is kept for subscribers that register later,
                                // while the next two reach only current subscribers.
                                EventBus.getDefault().postSticky(new MessageBean("updatecommunityFragment", "1"));//更新上级界面
                                EventBus.getDefault().post(new MessageBean("updatePostsListActivity", "1"));//更新上级界面
                                EventBus.getDefault().post(new MessageBean("updatePostsManagerFragment", "1"));//更新上级界面
                                initDate();
                            }
                            // The server message is shown for every type except "5", including
                            // failures, so opening the screen stays silent.
                            if (!"5".equals(type)) {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }

                        }
                    }
                });

    }


    /**
     * Share outcomes: only a completed share sends type "4"; errors log the throwable's message
     * and cancels just show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            updatePosts(id, "", "4", "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            UtilBox.Log("分享失败:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
}
