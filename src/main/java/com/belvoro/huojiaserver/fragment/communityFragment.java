/*
 * Loads a paged list of posts from the server into a RecyclerView and lets the user open a post or
 * its location, like it, comment on it or share it. onCreateView binds the views, reads the "type"
 * argument, builds the adapter, subscribes to EventBus, registers the view with the pager and
 * requests the current page. initDate sends the user, type, page and stored location, then
 * replaces mList on page "1" or appends to it otherwise. updatePosts sends a like, comment or
 * share action and, on result code 0, reloads from page 1. The set flag and the pids field carry
 * state between click handlers and the async callbacks.
 */
package com.belvoro.huojiaserver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.Location1Activity;
import com.belvoro.huojiaserver.activity.center.PostsDetailsActivity;
import com.belvoro.huojiaserver.adapter.center.CommunityAdapter;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.TwoFragmentBean;
import com.belvoro.huojiaserver.bean.communityFragmentBean;
import com.belvoro.huojiaserver.popupwindow.DialogEditMessage;
import com.belvoro.huojiaserver.popupwindow.DialogShare;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.CustomViewPager2;
import com.belvoro.huojiaserver.view.NoScrollRecycleView;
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

public class communityFragment extends Fragment {


    /**
     * Pager supplied through getFragment; when it is non-null, onCreateView registers the inflated
     * view with it under fragmentID.
     */
    CustomViewPager2 vp;
    @BindView(R.id.recycleView)
    NoScrollRecycleView mRecycleView;
    Unbinder unbinder;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;
    /**
     * Backing list handed to the adapter once; it is only cleared and refilled in place, so the
     * adapter keeps seeing the same list.
     */
    List<TwoFragmentBean.DataBean.PostlistBean> mList = new ArrayList<>();
    CommunityAdapter mAdapter;
    private int fragmentID = 0;
    private String mType;
    /**
     * Sent verbatim as the "page" parameter; "1" makes initDate replace the list, any other value
     * makes it append.
     */
    private String page = "1";
    /**
     * Must be called before onCreateView, or the view is never registered with the pager.
     */
    public void getFragment(CustomViewPager2 vp, int fragmentID) {
        this.vp = vp;
        this.fragmentID = fragmentID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_community, null);
        unbinder = ButterKnife.bind(this, thisView);
        // Kept for the share dialog, which checks through it whether the WEIXIN client is
        // installed before sharing.
        mShareAPI = UMShareAPI.get(getActivity().getApplicationContext());
        // Requires an arguments Bundle; if none was set, getArguments() returns null and this line
        // throws.
        mType = getArguments().getString("type");
        initViews();
        // The subscriber is sticky, so registering delivers the latest sticky MessageBean at once
        // and reFash may load data before the initDate call below.
        EventBus.getDefault().register(this);
        if (null != vp) {
            vp.setObjectForPosition(thisView, fragmentID);
        }
        initDate();

        return thisView;
    }
    /**
     * The event context carries the page to load, e.g. "2" appends the next ten posts, while "1"
     * reloads from scratch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean messageBean) {
        if ("updatecommunityFragment".equals(messageBean.getType())) {
            page=messageBean.getContext();
            initDate();
        }
    }

    /**
     * Wires the adapter to mList and routes each item's child-view clicks by view id; position
     * indexes mList.
     */
    private void initViews() {
        mAdapter=new CommunityAdapter(getActivity(),mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling and focus for the list.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setFocusable(false);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                switch (v.getId()){
                    case R.id.tv_address:
                        startActivity(new Intent(getActivity(), Location1Activity.class)
                        .putExtra("latitude",mList.get(position).getLatitude())
                                .putExtra("longitude",mList.get(position).getLongitude()));
                        break;
                    case R.id.item_ll_item:
                    case R.id.itemPic:
                        startActivity(new Intent(getActivity(), PostsDetailsActivity.class)
                                .putExtra("id", mList.get(position).getP_id()));
                        break;
                    case R.id.llayout_dianzan_num:
                        // Allows one like request at a time; both callbacks of updatePosts reset
                        // set to 0, so taps while a request is pending are ignored.
                        if (set==0){
                            set=1;
                            updatePosts(mList.get(position).getP_id(),"","1","");
                        }
                        break;
                    case R.id.llayout_liuyan_num:
                        // The dialog returns the typed text, which is sent as a type "3" action
                        // for the tapped post.
                        new DialogEditMessage(getActivity(), "0", new DialogEditMessage.setOnHintDialogClickListener() {
                            @Override
                            public void onClick(String text) {
                                updatePosts(mList.get(position).getP_id(),text,"3","");
                            }
                        });
                        break;
                    case R.id.llayout_share_num:
                        // Stored in a field because shareListener is shared and receives only the
                        // platform, so it records the share for the post whose share button was
                        // tapped last.
                        pids=mList.get(position).getP_id();
                        new DialogShare(getActivity(), new DialogShare.setOnHintDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                UMImage image = new UMImage(getActivity(), R.mipmap.yunli);
                                UMWeb web = new UMWeb("http://service.app.example/driver/tiezifenxiang?pid="+mList.get(position).getP_id());
                                web.setTitle("帖子");
                                web.setThumb(image);
                                web.setDescription("");
                                switch (v.getId()) {
                                    case R.id.btn_weixin://微信
                                        if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                                    .setCallback(shareListener).share();
                                        } else {
                                            ToastUtils.showToast(getActivity(), "请先安装微信客户端");
                                        }
                                        break;
                                    case R.id.btn_pengyouquan://朋友圈
                                        if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                            // This branch shares only the image, not the web link,
                                            // and still checks for the WEIXIN client.
                                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                                    .setCallback(shareListener).share();
                                        } else {
                                            ToastUtils.showToast(getActivity(), "请先安装微信客户端");
                                        }
                                        break;
                                }
                            }
                        });
                        break;
                }
            }
        });
    }


    /**
     * Requests one page of ten posts for the current type, user and stored location.
     */
    private void initDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type",mType);
        map.put("page",page);
        map.put("rows","10");
        map.put("longitude",SharedPreferenceUtil.getStringData("locationLng"));
        map.put("latitude",SharedPreferenceUtil.getStringData("locationLat"));
        Log.d("map", "map: " + map.toString());
        OkHttpUtils
                .post()
                .url("http://service.app.example/api/postlist")
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Posts closeRefashTwoFragment on failure as well as on success, so a
                        // listener waiting on this load is notified either way.
                        UtilBox.TER(getActivity());
                        EventBus.getDefault().post(new MessageBean("closeRefashTwoFragment"));
                    }

                    @Override
                    public void onResponse(String response) {
                        // The rest of the response handling runs only when UtilBox.isLogout
                        // returns true.
                        if (UtilBox.isLogout(getActivity(), response)) {
                            EventBus.getDefault().post(new MessageBean("closeRefashTwoFragment"));
                            UtilBox.Log("贴文列表" + response);
                            TwoFragmentBean bean = new Gson().fromJson(response, TwoFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                                // On page "1" the list is replaced; on page "2" the next ten posts
                                // are appended after the first ten, giving twenty rows.
                                if (page.equals("1")){
                                    mList.clear();
                                }
                                mList.addAll(bean.getData().getPostlist());
                                if (mList.size()==0){
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(getActivity(), bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * @param pid     帖子ID
     * @param content 留言内容，为空时不提交
     * @param type    类型(1点赞，3留言，4分享)
     * @param plid    评论ID，为空时不提交
     */
    private void updatePosts(String pid, String content, String type, String plid) {
        // Content and plid are added only when non-empty, so a like sends just pid, type "1" and
        // uid.
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        if (!TextUtils.isEmpty(content)){
            map.put("content", content);
        }
        map.put("type", type);
        if (!TextUtils.isEmpty(plid)){
            map.put("plid",plid);
        }
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("map" + map);
        OkHttpUtils
                .post()
                .url("http://service.app.example/api/postcaozuo")
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(getActivity());
                        set=0;
                    }

                    @Override
                    public void onResponse(String response) {
                        // Reset before anything else so the like guard is released whatever the
                        // response holds.
                        set=0;
                        if (UtilBox.isLogout(getActivity(), response)) {
                            UtilBox.Log("贴文操作" + response);
                            communityFragmentBean bean = new Gson().fromJson(response, communityFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                               // A successful action reloads from page 1, so counts refresh but
                               // any later pages loaded earlier are dropped.
                               page="1";
                               initDate();
                            }
                            // The server message is shown for both success and failure codes.
                            ToastUtils.showToast(getActivity(),bean.getMsg());
                        }
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references and stops event delivery, so no reload reaches this
        // fragment after its view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
    private UMShareAPI mShareAPI;
    private String pids="";
    /**
     * Like-request guard: 0 means none pending, 1 means one is in flight.
     */
    private int set=0;
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A completed share is recorded as a type "4" action for the post stored in pids.
            updatePosts(pids,"","4","");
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, which needs them to finish share flows started
        // from this fragment.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
