/*
 * Shows a paged list of posts for the current user, fetched from the collectpostlist endpoint when
 * the "type" argument is "1" and from mypostlist otherwise, and lets the user open, like, comment
 * on, share, uncollect or delete each one. initDate posts uid, page and a fixed row count of 10,
 * then either replaces or extends mList, which the adapter displays. Pull-to-refresh, load-more,
 * an EventBus message and every successful post operation all lead back into initDate. The page
 * field is the shared cursor: callers set it before initDate, and the response reads it again when
 * it arrives. The share dialog stores the post id in pid so the share listener can report the
 * share later.
 */
package com.belvoro.huojiaserver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.belvoro.huojiaserver.activity.center.PostsDetailsActivity;
import com.belvoro.huojiaserver.adapter.center.PostsManagerItemAdapter;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.PostsManagerFragmentBean;
import com.belvoro.huojiaserver.bean.communityFragmentBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.popupwindow.DialogEditMessage;
import com.belvoro.huojiaserver.popupwindow.DialogShare;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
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

public class PostsManagerFragment extends Fragment {

    @BindView(R.id.recycle_account_detail)
    RecyclerView mRecycleAccountDetail;

    @BindView(R.id.refresh_account_detail)
    TwinklingRefreshLayout mRefreshAccountDetail;
    /**
     * Made visible only when a successful load leaves mList empty, and hidden after any load that
     * leaves it non-empty.
     */
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    /**
     * Passed to the adapter when the adapter is built, then only changed in place with clear and
     * addAll and never reassigned, so notifyDataSetChanged works on the same list.
     */
    List<PostsManagerFragmentBean.DataBean.PostlistBean> mList = new ArrayList<>();

    Unbinder unbinder;
    PostsManagerItemAdapter mAdapter;
    /**
     * "1" selects the collectpostlist endpoint and the pc_pid id of each item; any other value
     * selects mypostlist and p_id.
     */
    private String mType = "";
    /**
     * One-based page number; the value 1 makes the next response replace mList instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Written when the share dialog opens and read later by shareListener.onResult, because the
     * listener is one shared object with no item position of its own.
     */
    private String pid = "";
    /**
     * Like-request gate: 0 means idle and 1 means a request is pending; updatePosts resets it to 0
     * in both of its callbacks.
     */
    private int set = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_detail, null);
        // Must run before initViews, because initViews calls methods on the bound refresh layout
        // and RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        // Expects the arguments bundle to carry a "type" string; it is read before initViews,
        // which passes it on to the adapter.
        mType = getArguments().getString("type");
        // Paired with the unregister in onDestroyView, so reFash receives messages only while the
        // view exists.
        EventBus.getDefault().register(this);
        // Set here, before any share click can read it in the share dialog.
        mShareAPI = UMShareAPI.get(getActivity().getApplicationContext());

        initViews();
        initDate();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean messageBean) {
        if ("updatePostsManagerFragment".equals(messageBean.getType())) {
            // The message context is parsed as the page to load, so a context of "1" reloads the
            // first page and clears the list; a non-numeric context makes parseInt throw
            // NumberFormatException.
            page = Integer.parseInt(messageBean.getContext());
            initDate();
        }
    }

    private void initDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        Log.d("map", "map: " + map.toString());
        // The request is tagged with the hosting activity, and the endpoint depends on mType.
        OkHttpUtils
                .post()
                .url("1".equals(mType) ? "http://service.freight.example/api/collectpostlist"
                        : "http://service.freight.example/api/mypostlist")
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(getActivity());
                        // The view can be unbound while a request is still in flight, because
                        // unbind sets these fields to null, so both callbacks check before
                        // stopping the refresh and load-more animations.
                        if (mRefreshAccountDetail != null) {
                            mRefreshAccountDetail.finishLoadmore();
                            mRefreshAccountDetail.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefreshAccountDetail != null) {
                            mRefreshAccountDetail.finishLoadmore();
                            mRefreshAccountDetail.finishRefreshing();
                        }
                        // The response is parsed only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(getActivity(), response)) {
                            UtilBox.Log("贴文" + response);
                            PostsManagerFragmentBean bean = new Gson().fromJson(response, PostsManagerFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                                // On page 1 the old rows are dropped first. On any later page the
                                // new rows are appended: for example, page 3 adds up to 10 rows
                                // after the 20 already loaded.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(bean.getData().getPostlist());
                                // The empty-state image depends on the combined list size, not on
                                // the size of this one page.
                                if (mIvNoDate != null && mList.size() == 0) {
                                    mIvNoDate.setVisibility(View.VISIBLE);
                                } else if (mIvNoDate != null) {
                                    mIvNoDate.setVisibility(View.GONE);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(getActivity(), bean.getMsg());
                            }
                        }
                    }
                });
    }


    private void initViews() {
        mRefreshAccountDetail.setHeaderView(new SinaRefreshView(getActivity()));
        mRefreshAccountDetail.setBottomView(new LoadingView(getActivity()));
        mRefreshAccountDetail.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down refresh always starts again from page 1, which clears the list when
                // the response arrives.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request, so the response appends: for example,
                // page 2 becomes 3 and the new rows go after the existing ones.
                page++;
                initDate();
            }
        });
        mAdapter = new PostsManagerItemAdapter(getActivity(), mList, mType);
        mRecycleAccountDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleAccountDetail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The adapter reports the id of the clicked child view, and that id selects the
                // action.
                switch (view.getId()) {
                    case R.id.item_ll_item:
                    case R.id.itemPic:    //  点击了贴文
                        // An item whose delete field is exactly "0" cannot be opened; an empty or
                        // null value, or any other value, allows it. For type "1", isMine is 1
                        // only when the poster's p_uid equals the stored userId; for any other
                        // type it is always 1.
                        if (TextUtils.isEmpty(mList.get(position).getDelete()) || !"0".equals(mList.get(position).getDelete())) {
                            startActivity(new Intent(getActivity(), PostsDetailsActivity.class)
                                    .putExtra("isMine", mType.equals("1") ? (mList.get(position).getP_uid().equals(SharedPreferenceUtil.getStringData("userId")) ? 1 : 0) : 1)
                                    .putExtra("id", "1".equals(mType) ? mList.get(position).getPc_pid() : mList.get(position).getP_id()));
                        }
                        break;
                    case R.id.btn_caozuo:  //  点击了取消收藏或删除贴文
                        // Clicks that UtilBox.isFastClick flags are ignored before any
                        // confirmation dialog is built.
                        if (!UtilBox.isFastClick()) {
                            if ("1".equals(mType)) {
                                // Uncollecting is offered only for items that are not flagged "0",
                                // while the delete branch below has no such check.
                                if (TextUtils.isEmpty(mList.get(position).getDelete()) || !"0".equals(mList.get(position).getDelete())) {
                                    new Dialog(getActivity(), "确认", "确认取消收藏吗？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sends operation type "2" with the pc_pid of the
                                            // item; on success the list reloads from page 1.
                                            updatePosts(mList.get(position).getPc_pid(), "", "2", "");
                                        }
                                    });
                                }
                            } else {
                                new Dialog(getActivity(), "确认", "确定删除贴文吗？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        delPosts(mList.get(position).getP_id());
                                    }
                                });
                            }
                        }
                        break;
                    case R.id.llayout_dianzan_num:  //  点击了点赞
                        if ((TextUtils.isEmpty(mList.get(position).getDelete()) || !"0".equals(mList.get(position).getDelete()))) {
                            // Ignores a second like while the first one is still pending; set
                            // returns to 0 only in updatePosts's callbacks.
                            if (set != 0) {
                                return;
                            }
                            set = 1;
                            if ("1".equals(mType)) {
                                updatePosts(mList.get(position).getPc_pid(), "", "1", "");
                            } else {
                                updatePosts(mList.get(position).getP_id(), "", "1", "");
                            }
                        }
                        break;
                    case R.id.llayout_liuyan_num:   //  点击了留言
                        if ((TextUtils.isEmpty(mList.get(position).getDelete()) || !"0".equals(mList.get(position).getDelete()))) {
                            // The dialog passes the typed text back, and it is sent as content
                            // with operation type "3".
                            new DialogEditMessage(getActivity(), "0", new DialogEditMessage.setOnHintDialogClickListener() {

                                @Override
                                public void onClick(String inputString) {
                                    if ("1".equals(mType)) {
                                        updatePosts(mList.get(position).getPc_pid(), inputString, "3", "");
                                    } else {
                                        updatePosts(mList.get(position).getP_id(), inputString, "3", "");
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.llayout_share_num:    //  点击了分享
                        if ((TextUtils.isEmpty(mList.get(position).getDelete()) || !"0".equals(mList.get(position).getDelete()))) {
                            // Stored in a field instead of being captured, because the share
                            // result arrives later through shareListener.
                            pid = "1".equals(mType) ? mList.get(position).getPc_pid() : mList.get(position).getP_id();
                            new DialogShare(getActivity(), new DialogShare.setOnHintDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UMImage thumb =
                                            new UMImage(getActivity(), R.mipmap.yunli);
                                    // The shared web page carries pid as a query parameter, and
                                    // thumb is used as its preview image.
                                    UMWeb web = new UMWeb("http://192.168.29.196:8084/huojia/driver/tiezifenxiang?pid=" + pid);
                                    web.setTitle("贴子");
                                    web.setThumb(thumb);
                                    web.setDescription("");
                                    switch (v.getId()) {
                                        case R.id.btn_weixin:
                                            // Sharing starts only when the share API reports the
                                            // WEIXIN client as installed; otherwise the user is
                                            // shown a toast.
                                            if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                                new ShareAction(getActivity())
                                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                                        .withMedia(web)
                                                        .setCallback(shareListener)
                                                        .share();
                                            } else {
                                                ToastUtils.showToast(getActivity(), "请先安装微信客户端");
                                            }
                                            break;
                                        case R.id.btn_pengyouquan:
                                            // This option checks the same WEIXIN install state and
                                            // shares to the WEIXIN_CIRCLE platform.
                                            if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                                new ShareAction(getActivity())
                                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                                        .withMedia(thumb)
                                                        .setCallback(shareListener)
                                                        .share();
                                            } else {
                                                ToastUtils.showToast(getActivity(), "请先安装微信客户端");
                                            }
                                            break;
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the network callbacks check
        // mRefreshAccountDetail and mIvNoDate before using them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the share API, so it can report the outcome through
        // shareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    /***************************************************分享*************************************************************/
    private UMShareAPI mShareAPI;

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A completed share is recorded as operation type "4" for the post whose id was last
            // stored in pid.
            updatePosts(pid, "", "4", "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(getActivity(), "分享失败");
            UtilBox.Log("分享失败:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(getActivity(), "分享取消");

        }
    };

    /**************************************************点赞、收藏，分享**********************************************************/

    private void updatePosts(String id, final String content, final String type, String plid) {
        //type （1:点赞 ，2:取消收藏  ，3：留言、回复，4分享）
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", id);   //  被操作的帖子的id
        // Content is added only when non-empty, so likes, uncollects and shares send no content
        // key; plid is likewise omitted when empty.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content); //  留言的内容
        }
        map.put("type", type);  // 操作的类型
        if (!TextUtils.isEmpty(plid)) {
            map.put("plid", plid);
        }
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("map" + map);
        OkHttpUtils.post()
                .url("http://service.freight.example/api/postcaozuo")
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(getActivity());
                        // Clearing the like gate on failure as well lets the user try again.
                        set = 0;
                    }

                    @Override
                    public void onResponse(String response) {
                        set = 0;
                        if (UtilBox.isLogout(getActivity(), response)) {
                            UtilBox.Log("贴文操作" + response);
                            communityFragmentBean bean = new Gson().fromJson(response, communityFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                                // A successful operation reloads from page 1, so counts and
                                // removed items show up. The server's msg is shown as a toast
                                // whatever the result code is.
                                page = 1;
                                initDate();
                            }
                            ToastUtils.showToast(getActivity(), bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends only the post id, with no uid, and on success reloads the list from page 1 in the same
     * way as updatePosts.
     */
    private void delPosts(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", id);   //  被操作的帖子的id
        UtilBox.Log("map" + map);
        OkHttpUtils.post()
                .url("http://service.freight.example/api/deletepost")
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(getActivity(), response)) {
                            UtilBox.Log("贴文操作" + response);
                            communityFragmentBean bean = new Gson().fromJson(response, communityFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                                page = 1;
                                initDate();
                            }
                            ToastUtils.showToast(getActivity(), bean.getMsg());
                        }
                    }
                });
    }

}
