/*
 * Runs the first-launch guide pager, or leaves straight to the next screen when there are no guide
 * images to show. onCreate sets up the ViewPager with empty lists, attaches click and page
 * listeners, and then calls pics, which posts to the server for the guide images. A non-empty
 * reply fills the shared image and list collections, refreshes the adapter and builds the dot
 * indicators through infoDots. Every exit path saves "isFirst" as true, routes on the stored
 * "userId" and "Ustate" values, and finishes this activity.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.activity.login.TransportListActivity;
import com.belvoro.huojiaserver.adapter.GuideAdapter;
import com.belvoro.huojiaserver.bean.GuideImgBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewPager_guide)
    ViewPager viewPager_guide;
    @BindView(R.id.layout_guide)
    LinearLayout layout_guide;
    GuideAdapter guideAdapter;
    ImageView[] dots = null;
    private List<ImageView> list;
    /**
     * Holds the getIsLink value of each server entry in reply order; its size sets both the number
     * of pages added to list and the number of dots.
     */
    private List<String> image = new ArrayList<>();
    Context context;
    /**
     * Written by onPageSelected with the selected page index; -1 until the first page change.
     */
    int onSlide = -1;
    /**
     * Becomes false when a drag starts and true once the pager settles or goes idle, so an idle
     * state reached straight from a drag can be told apart from a real page change.
     */
    boolean isScrolled = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.bind(this);
        SetTranslanteBar();
        list = new ArrayList<>();
        // The adapter starts with both lists empty; pics later adds to these same list objects and
        // calls notifyDataSetChanged.
        guideAdapter = new GuideAdapter(mContext, list, image);
        viewPager_guide.setAdapter(guideAdapter);
        viewPager_guide.setCurrentItem(0);
        viewPager_guide.setOffscreenPageLimit(1);
        // ViewPager点击事件
        guideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {//点击跳转到登录和主界面（首页）
                // With a single page, any tap leaves. No userId, or Ustate 0, opens LoginActivity.
                // Ustate -1 or 2 opens TransportListActivity with the state as the "state" extra.
                // Ustate 1 opens MainActivity. Any other Ustate starts nothing, but finish still
                // runs.
                if (list.size() == 1) {
                    SharedPreferenceUtil.SaveData("isFirst", true);
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    } else {
                        if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        } else {
                            if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(context, MainActivity.class));
                            }
                        }
                    }
                    finish();
                } else if (list.size() > 1 && position != 0 && position % (list.size() - 1) == 0) {
                    SharedPreferenceUtil.SaveData("isFirst", true);
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    } else {
                        if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        } else {
                            if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(context, MainActivity.class));
                            }
                        }
                    }
                    finish();
                }
            }
        });
        viewPager_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The current page's dot is the only disabled one, and infoDots starts dot 0
                // disabled to match page 0. This indexing assumes dots already holds one view per
                // page.
                onSlide = position;
                for (int i = 0; i < dots.length; i++) {  //所有点设为可用，当前页的点设为不可用
                    dots[i].setEnabled(true);
                }
                dots[position].setEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The values 0, 1 and 2 are ViewPager's idle, dragging and settling states. A
                // swipe that moves to a new page passes through settling (isScrolled true) before
                // idle. A swipe past the last page goes from dragging straight to idle, with
                // isScrolled still false, and triggers the exit below.
                switch (state) {
                    case 0:
                        //拖动到最后一个元素后，再次滑动会跳转
                        if (viewPager_guide.getCurrentItem() == viewPager_guide.getAdapter().getCount() - 1 && !isScrolled) {
                            UtilBox.Log("123");
                            SharedPreferenceUtil.SaveData("isFirst", true);
                            if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                            } else {
                                if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                                } else {
                                    if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                        startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                    } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                        startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                    } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                        startActivity(new Intent(context, MainActivity.class));
                                    }
                                }
                            }
                            finish();
                        }
                        isScrolled = true;
                        break;
                    // A new drag clears the flag, so the next idle counts as an overscroll unless
                    // a settle comes first.
                    case 1:
                        isScrolled = false;
                        break;
                    case 2:
                        isScrolled = true;
                        break;
                }

            }
        });
        // pics is called last so the adapter and both listeners are attached before any server
        // data is added.
        pics();
    }

    // 引导页图片小圆点
    private void infoDots() {
        // infoDots is called only from the non-empty reply branch, so image has at least one entry
        // and dots[0] exists.
        dots = new ImageView[image.size()];
        for (int i = 0; i < dots.length; i++) {
            ImageView imageView = new ImageView(this);
            // Each dot is 30x30 pixels with 20 pixels of right padding, which spaces the dots
            // inside layout_guide.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(30, 30);
            imageView.setLayoutParams(lp);
            imageView.setPadding(0, 0, 20, 0);
            imageView.setImageResource(R.drawable.banner_dot);
            layout_guide.addView(imageView);
            dots[i] = imageView;
            dots[i].setEnabled(true);
            // The tag stores the dot's index, and the click handler reads it back to jump the
            // pager to that page.
            dots[i].setTag(i);
            dots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager_guide.setCurrentItem((Integer) v.getTag());
                }
            });
        }
        dots[0].setEnabled(false);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_guide;
    }

    @Override
    public String setTitleText() {
        // Returns null so no title text is supplied for this screen.
        return null;
    }

    /**
     * Posts type "7" to the image endpoint. Each outcome either builds the pager pages or saves
     * "isFirst" and routes away with the same login and Ustate checks used by the click handler.
     */
    private void pics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "7");
        UtilBox.Log("shareimgs" + params);
        OkHttpUtils.post().url("http://service.freight.example/api/lmyapi/shareimgs")
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network failure, UtilBox.TER is called with the context, and the
                        // user is routed on exactly as if there were no images.
                        UtilBox.TER(mContext);
                        SharedPreferenceUtil.SaveData("isFirst", true);
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        } else {
                            if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                            } else {
                                if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                    startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                    startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                    startActivity(new Intent(context, MainActivity.class));
                                }
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("shareimgs" + response);
                        // The body is parsed only when UtilBox.isLogout returns true; otherwise
                        // nothing here navigates.
                        if (UtilBox.isLogout(mContext, response)) {
                            GuideImgBean bean = new Gson().fromJson(response, GuideImgBean.class);
                            if (bean.getResultCode() == 0) {
                                // An empty image set skips the guide entirely and leaves with the
                                // usual routing.
                                if (bean.getData().getImgsetlist().size() == 0) {
                                    SharedPreferenceUtil.SaveData("isFirst", true);//已经使用过app
                                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                                    } else {
                                        if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                                            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                                        } else {
                                            if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                                startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                            } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                                startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                            } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                                startActivity(new Intent(context, MainActivity.class));
                                            }
                                        }
                                    }
                                    finish();
                                } else {
                                    // Fills image first, then adds one blank ImageView per entry,
                                    // so list.size() equals image.size(). The adapter refresh and
                                    // infoDots both depend on that count.
                                    for (int i = 0; i < bean.getData().getImgsetlist().size(); i++) {
                                        image.add(bean.getData().getImgsetlist().get(i).getIsLink());
                                    }
                                    for (int i = 0; i < image.size(); i++) {
                                        ImageView img = new ImageView(mContext);
                                        list.add(img);
                                    }
                                    guideAdapter.notifyDataSetChanged();
                                    infoDots();
                                }
                            } else {
                                // When resultCode is non-zero, the server message is shown and the
                                // user is routed on as if there were no images.
                                ToastUtils.showToast(mContext, bean.getMsg());
                                SharedPreferenceUtil.SaveData("isFirst", true);
                                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                                } else {
                                    if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                                    } else {
                                        if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                            startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                        } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                            startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                        } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                            startActivity(new Intent(context, MainActivity.class));
                                        }
                                    }
                                }
                                finish();
                            }
                        }
                    }
                });
    }
}
