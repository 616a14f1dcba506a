/*
 * Lets the user write a post, pick a category and up to nine pictures, and publish it. Chosen
 * picture paths live in mList, which keeps an "add" placeholder at its end while fewer than nine
 * pictures are chosen, and the adapter shows that list in a three-column grid. Publishing checks
 * the text and category, then either uploads the pictures through picUpHttp and passes the
 * returned filename to updatePosts, or calls updatePosts directly with no image. The category and
 * the pictures come back through onActivityResult under request codes 293 and 102. A successful
 * post sends EventBus messages so other screens refresh, then closes the activity.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.adapter.center.PicEditPostsAdapter;
import com.belvoro.huojiaserver.bean.ImageBean;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.communityFragmentBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.NoScrollRecycleView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendPostsActivity extends BaseActivity {
    @BindView(R.id.et_text)
    EditText mEtText;
    @BindView(R.id.recycleView)
    NoScrollRecycleView mRecycleView;
    @BindView(R.id.tv_fenlei)
    TextView mTvFenlei;
    @BindView(R.id.btn_fenlei)
    LinearLayout mBtnFenlei;
    @BindView(R.id.activity_send_posts)
    LinearLayout mActivitySendPosts;
    /**
     * Picture file paths in display order; the literal "add" is the placeholder tile and, when
     * present, is always the last element.
     */
    List<String> mList = new ArrayList<>();
    PicEditPostsAdapter mAdapter;
    /**
     * Category name and id returned by ClassificationActivity; an empty title means no category is
     * chosen yet, which blocks publishing, and tid is passed back to the picker as "id".
     */
    private String title = "";
    private String tid = "";
    /**
     * Post text captured when publish is pressed and read later by updatePosts.
     */
    private String pContent = "";
    /**
     * Picture limit: the list holds either fewer than picSize paths plus the "add" tile, or
     * exactly picSize paths with no tile.
     */
    private int picSize = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitleBackground(R.color.themeColor);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.themeColor));
        setMoreText("发布");
        initViews();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_send_posts;
    }

    @Override
    public String setTitleText() {
        return "发布动态";
    }

    /**
     * Publish handler for the title bar action. Checks run in order: empty text, then missing
     * category, then pictures. Because the "add" tile stays in the list until nine pictures are
     * chosen, a size above 1 means at least one picture: [photo, add] has size 2 and takes the
     * upload path, while [add] posts an empty image with type 1.
     */
    @Override
    public void moretextListener() {
        pContent = mEtText.getText().toString();
        if (TextUtils.isEmpty(pContent)) {
            ToastUtils.showToast(mContext, "请描述帖子内容");
        } else if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(mContext, "请选择分类");
        } else if (mList.size() > 1) {
            picUpHttp();
        } else {
            updatePosts("", 1);
        }
    }


    @OnClick(R.id.btn_fenlei)
    public void onViewClicked() {
        // Opens the category picker with the current id; the result arrives in onActivityResult
        // under request code 293.
        startActivityForResult(new Intent(mContext, ClassificationActivity.class).putExtra("id", tid), 293);
    }

    /**
     * Seeds the list with the placeholder so an empty grid still shows the add tile, then wires
     * the adapter's clicks.
     */
    private void initViews() {
        mList.add("add");
        mAdapter = new PicEditPostsAdapter(mContext, mList);
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 3);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.defaultPic:
                        // Counts the chosen pictures without the trailing placeholder: [a, b, add]
                        // gives 2, and a full list of nine paths gives 9. This count and the limit
                        // go to the picker under request code 102.
                        int i = "add".equals(mList.get(mList.size() - 1)) ? mList.size() - 1 : mList.size();
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", picSize).putExtra("size", i), 102);
                        break;
                    case R.id.deletePic:
                        mList.remove(position);
                        // After a removal, the placeholder is restored if the list had been full:
                        // nine paths become eight and "add" is appended. If the placeholder is
                        // already last, nothing is added.
                        if (!mList.get(mList.size() - 1).equals("add")) {
                            mList.add("add");
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Both branches need a result Intent; a cancelled picker that returns no data changes
            // nothing.
            if (requestCode == 293 && resultCode == RESULT_OK) {
                title = data.getStringExtra("name");
                tid = data.getStringExtra("id");
                mTvFenlei.setText(title);
            } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
                List<String> resultList = (List<String>) data
                        .getSerializableExtra("resultList");
                // New paths go in at the front so the placeholder stays last, e.g. [a, add] plus
                // [x, y] becomes [x, y, a, add].
                mList.addAll(0, resultList);
                // Reaching nine pictures makes the list ten long, so the trailing placeholder is
                // dropped to hide the add tile.
                if (mList.size() == picSize + 1) {
                    mList.remove(mList.size() - 1);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Uploads every chosen picture as a "file" part in one multipart request. The progress dialog
     * opened here stays up on success, because updatePosts, called with type 2, closes it after
     * posting. On error or a non-zero result code the dialog is closed and nothing is posted.
     */
    public void picUpHttp() {
        UtilBox.showDialog(mContext, "上传中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url("http://service.freight.example/api/public/uploadPic");
        for (String s : mList) {
            // Skips the placeholder so only real paths become file parts.
            if (!s.equals("add")) {
                builder.addFile("file", "image.png", new File(s));
            }
        }
        builder.params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("上传图片" + response);
                        // The body is parsed only when UtilBox.isLogout returns true; otherwise
                        // only the dialog is closed.
                        if (UtilBox.isLogout(mContext, response)) {
                            ImageBean bean = new Gson().fromJson(response, ImageBean.class);
                            if (bean.getResultCode() == 0) {
                                String img = bean.getData().getFilename();
                                updatePosts(img, 2);
                            } else {
                                UtilBox.dismissDialog();
                            }
                            ToastUtils.showToast(mContext, bean.getMsg());
                        } else {
                            UtilBox.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Sends the post form. Type 1 means no upload came first, so the dialog is opened here; type 2
     * reuses the dialog that picUpHttp opened. Each response closes the dialog.
     */
    private void updatePosts(String pImg, int type) {
        if (1 == type) {
            UtilBox.showDialog(mContext, "上传中...");
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pImg", pImg);
        map.put("pPlid", tid);      //板块id
        map.put("pName", title);    //标题
        map.put("pContent", pContent);  //动态内容
        // The address is the stored province, city and district joined with no separators.
        map.put("pAddress", SharedPreferenceUtil.getStringData("locationProvince") + SharedPreferenceUtil.getStringData("locationCity") + SharedPreferenceUtil.getStringData("locationDistrict"));//发布地址
        map.put("pLatitude", SharedPreferenceUtil.getStringData("locationLat")); //纬度
        map.put("pLongitude", SharedPreferenceUtil.getStringData("locationLng"));    //经度
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));    //用户id
        UtilBox.Log("map" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/addpost")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("贴文发布" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            communityFragmentBean bean = new Gson().fromJson(response, communityFragmentBean.class);
                            if (bean.getResultCode() == 0) {
                                // The community refresh is posted sticky, so a subscriber that
                                // registers later still receives it. The other two messages reach
                                // only subscribers registered at this moment, and the screen then
                                // closes.
                                EventBus.getDefault().postSticky(new MessageBean("updatecommunityFragment", "1"));
                                EventBus.getDefault().post(new MessageBean("updatePostsListActivity", "1"));
                                EventBus.getDefault().post(new MessageBean("updatePostsManagerFragment", "1"));
                                finish();
                            }
                            // The server message is shown whether or not the post succeeded.
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }
                });
    }

}
