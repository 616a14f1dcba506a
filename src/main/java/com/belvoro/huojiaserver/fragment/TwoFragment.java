/*
 * Builds the community screen. It has a banner carousel, buttons for messages, post management and
 * categories, an unread dot, and two tabbed communityFragment post lists under a pull-to-refresh
 * layout. onCreateView binds the views, registers on EventBus, sets up the tabs and the refresh
 * listener, then fetches the banners and the message flags. Refresh and load-more only change the
 * page counter and post an updatecommunityFragment MessageBean that carries it. A
 * closeRefashTwoFragment message stops the spinners, and updateTwoFragment re-checks messages.
 * Network replies can arrive after the view is gone, so both handlers check a bound view for null
 * first.
 */
package com.belvoro.huojiaserver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.WebHtmlActivity;
import com.belvoro.huojiaserver.activity.center.ClassificationActivity;
import com.belvoro.huojiaserver.activity.center.MessageActivity;
import com.belvoro.huojiaserver.activity.center.PostsListActivity;
import com.belvoro.huojiaserver.activity.center.PostsManagerActivity;
import com.belvoro.huojiaserver.adapter.TabFragmentAdapter;
import com.belvoro.huojiaserver.bean.BannerBean;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.MessageReadBean;
import com.belvoro.huojiaserver.bean.TwoFragmentBean;
import com.belvoro.huojiaserver.utils.BannerHolder;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.CustomViewPager2;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区：轮播图、全部分类、帖子管理、消息，以及按 type 分页的 communityFragment 帖子列表
 */
public class TwoFragment extends Fragment {

    @BindView(R.id.iv_two_msg_point)
    ImageView ivTwoMsgPoint;
    @BindView(R.id.refresh_two)
    TwinklingRefreshLayout refreshTwo;
    @BindView(R.id.cb_two_banner)
    ConvenientBanner cbTwoBanner;
    @BindView(R.id.tab_two)
    TabLayout tabTwo;
    @BindView(R.id.vp_two)
    CustomViewPager2 vpTwo;
    Unbinder unbinder;
    /**
     * Set in onAttach. It serves as the context for intents, toasts and refresh views, and as the
     * tag of both requests.
     */
    private Context mContext;
    /**
     * Rebuilt in full from each successful banner reply; carousel click positions index into it.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Page counter shared by refresh and load-more. Refresh resets it to 1 and each load-more adds
     * 1, so two load-mores after a refresh post pages 2 and then 3.
     */
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView; without it reFash would receive no
        // MessageBean posts.
        EventBus.getDefault().register(this);
        initView();
        getBanner();
        isHaveNews();
        return view;
    }

    /**
     * Runs on the main thread because it touches views; any MessageBean type other than the two
     * below is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean messageBean) {
        if ("updateTwoFragment".equals(messageBean.getType())) {
            isHaveNews();
        } else if ("closeRefashTwoFragment".equals(messageBean.getType())) {
            // One message stops both the refresh header and the load-more footer, whichever of
            // them was running.
            refreshTwo.finishRefreshing();
            refreshTwo.finishLoadmore();
        }
    }

    private void initView() {
        // 上拉加载下拉刷新，帖子列表由 updatecommunityFragment 按页重新加载
        refreshTwo.setHeaderView(new SinaRefreshView(mContext));
        refreshTwo.setBottomView(new LoadingView(mContext));
        refreshTwo.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts at page 1 and also refetches the banners; load-more below
                // leaves the banners alone.
                page = 1;
                getBanner();
                EventBus.getDefault().post(new MessageBean("updatecommunityFragment", page + ""));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The counter changes only here and on refresh, so every load-more asks for the
                // next page number whatever the previous load returned.
                page += 1;
                EventBus.getDefault().post(new MessageBean("updatecommunityFragment", page + ""));
            }
        });

        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        communityFragment newest = new communityFragment();
        // Each page receives the pager and its own index, 0 for the first tab and 1 for the
        // second, before it is added.
        newest.getFragment(vpTwo, 0);
        // Following the class comment, the third argument is the post type the page lists: "1" for
        // the newest tab and "2" for the nearby tab.
        adapter.addTab(newest, "最新", "1");
        communityFragment nearby = new communityFragment();
        nearby.getFragment(vpTwo, 1);
        adapter.addTab(nearby, "附近", "2");
        vpTwo.setAdapter(adapter);
        tabTwo.setupWithViewPager(vpTwo);
    }

    @OnClick({R.id.btn_two_msg, R.id.btn_two_manage, R.id.btn_two_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_two_msg:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.btn_two_manage://帖子管理
                startActivity(new Intent(mContext, PostsManagerActivity.class));
                break;
            case R.id.btn_two_class://全部分类
                // Opens the category list with an empty id and request code 293; onActivityResult
                // matches that code.
                startActivityForResult(new Intent(mContext, ClassificationActivity.class).putExtra("id", ""), 293);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only on an OK result with data; a cancel or another request code does nothing.
        // The picked id and name become the post list's id and title.
        if (requestCode == 293 && resultCode == Activity.RESULT_OK && data != null) {
            startActivity(new Intent(mContext, PostsListActivity.class)
                    .putExtra("id", data.getStringExtra("id"))
                    .putExtra("title", data.getStringExtra("name")));
        }
    }

    // 轮播图（帖子列表接口的 imgsetlist）
    private void getBanner() {
        // Asks the post list for type 1, page 1, 10 rows, with the stored user id and last
        // location. Only the reply's imgsetlist is used.
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("page", "1");
        map.put("rows", "10");
        map.put("longitude", SharedPreferenceUtil.getStringData("locationLng"));
        map.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        OkHttpUtils.post().url("http://service.app.example/api/postlist").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                // The reply is parsed and applied only when UtilBox.isLogout returns true for it.
                if (UtilBox.isLogout(mContext, response)) {
                    TwoFragmentBean bean = new Gson().fromJson(response, TwoFragmentBean.class);
                    // A non-zero resultCode keeps the old banners and shows msg in a toast.
                    if (bean.getResultCode() == 0) {
                        // Cleared before refilling, so a reply with no imgsetlist empties the
                        // carousel, and initBanner then hides it.
                        banners.clear();
                        if (bean.getData().getImgsetlist() != null) {
                            for (TwoFragmentBean.DataBean.ImgsetlistBean imgsetlistBean : bean.getData().getImgsetlist()) {
                                BannerBean bannerBean = new BannerBean();
                                // The isLink path is appended to the host prefix, so images/a.png
                                // becomes the prefix followed by images/a.png. isContent becomes
                                // the page opened on click.
                                bannerBean.setImgUrl("http://service.app.example/" + imgsetlistBean.getIsLink());
                                bannerBean.setWebUrl(imgsetlistBean.getIsContent());
                                banners.add(bannerBean);
                            }
                        }
                        // The reply can arrive after onDestroyView has nulled the bound views; in
                        // that case the list is still updated but the carousel is left alone.
                        if (cbTwoBanner != null) {
                            initBanner();
                        }
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }

    private void initBanner() {
        cbTwoBanner.setVisibility(banners.size() == 0 ? View.GONE : View.VISIBLE);
        // Pages turn every 3000 ms. Looping is on only with two or more banners, so a single
        // banner stays still; a banner with an empty web URL opens nothing when clicked.
        cbTwoBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerHolder();
            }
        }, banners).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white}).startTurning(3000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String url = banners.get(position).getWebUrl();
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("html", url).putExtra("title", "详情"));
                }
            }
        }).setCanLoop(banners.size() > 1);
    }

    //判断是否有消息
    private void isHaveNews() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        OkHttpUtils.post().url("http://service.freight.example/api/public/isHaveNews").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                if (UtilBox.isLogout(mContext, response)) {
                    MessageReadBean messageReadBean = new Gson().fromJson(response, MessageReadBean.class);
                    if (messageReadBean.getResultCode() == 0) {
                        // The view may already be unbound when the reply arrives; returning here
                        // avoids touching a null field.
                        if (ivTwoMsgPoint == null) {
                            return;
                        }
                        // Any one of car, order or withdrawal equal to "1" shows the dot. For
                        // example, car "0", order "1" and withdrawal null still show it.
                        if ("1".equals(messageReadBean.getData().getCar()) || "1".equals(messageReadBean.getData().getOrder())
                                || "1".equals(messageReadBean.getData().getWithdrawal())) {
                            ivTwoMsgPoint.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the dot's space, so the layout does
                            // not shift when the dot toggles.
                            ivTwoMsgPoint.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ToastUtils.showToast(mContext, messageReadBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the views that late replies check; unregistering stops reFash from
        // touching them afterwards.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
