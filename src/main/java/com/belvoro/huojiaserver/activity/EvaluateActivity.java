/*
 * Lets the user rate an order: it shows the counterpart's avatar and name from the launching
 * intent, loads evaluation labels from the server into two tag groups, records a one-to-five star
 * choice and posts the rating. onCreate binds the views, then initViews builds both adapters over
 * empty lists, then initData fetches the labels and fills them. Selection state is kept on the
 * label beans themselves, and the commit handler reads it back from both lists to build a
 * comma-joined id string. After a successful submit it posts two refresh strings on EventBus and
 * closes the screen.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.EvaluateLabelAdapter;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.EvaluateLabelBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.flowtag.FlowTagLayout;
import com.belvoro.huojiaserver.view.flowtag.OnTagSelectListener;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_evaluate_head)
    ImageView ivEvaluateHead;
    @BindView(R.id.iv_evaluate_name)
    TextView ivEvaluateName;
    @BindView(R.id.iv_evaluate_star1)
    ImageView ivEvaluateStar1;
    @BindView(R.id.iv_evaluate_star2)
    ImageView ivEvaluateStar2;
    @BindView(R.id.iv_evaluate_star3)
    ImageView ivEvaluateStar3;
    @BindView(R.id.iv_evaluate_star4)
    ImageView ivEvaluateStar4;
    @BindView(R.id.iv_evaluate_star5)
    ImageView ivEvaluateStar5;
    @BindView(R.id.fl_evaluate_label)
    FlowTagLayout flEvaluateLabel;
    @BindView(R.id.et_evaluate_content)
    EditText etEvaluateContent;
    @BindView(R.id.btn_evaluate_commit)
    TextView btnEvaluateCommit;
    @BindView(R.id.ll_evaluate_huozhu)
    LinearLayout llEvaluateHuozhu;
    @BindView(R.id.fl_evaluate_label_huozhu)
    FlowTagLayout flEvaluateLabelHuozhu;
    /**
     * One adapter per FlowTagLayout: adapterLabel shows the first six labels and adapterLabel2
     * shows any labels after those.
     */
    private EvaluateLabelAdapter<Object> adapterLabel, adapterLabel2;
    /**
     * Each list's order matches its adapter, so a tag's click position indexes the list directly;
     * initViews replaces both lists and initData clears and refills them.
     */
    private ArrayList<EvaluateLabelBean.DataBean.ListBean> listLabel = new ArrayList<>();
    private ArrayList<EvaluateLabelBean.DataBean.ListBean> listLabel2 = new ArrayList<>();
    /**
     * star is empty until a star is tapped, then holds "1" to "5"; an empty value blocks
     * submission. labelStr is rebuilt on each commit.
     */
    private String star = "", labelStr = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_evaluate;
    }

    @Override
    public String setTitleText() {
        return "评价";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initViews uses the bound views.
        ButterKnife.bind(this);
        initViews();
        // initData's reply handler calls both adapters, which initViews creates, so this order is
        // required.
        initData();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/shipper/evaluateLabel")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the lists and tags are left as they were.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("评价标签", "onResponse: " + response);
                        // The reply is parsed only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            EvaluateLabelBean bean = JSON.parseObject(response, EvaluateLabelBean.class);
                            // Any result code other than 0 leaves the tags unchanged.
                            if (bean.getResultCode() == 0) {
                                List<EvaluateLabelBean.DataBean.ListBean> listBeanList = bean.getData().getList();
                                listLabel.clear();
                                listLabel2.clear();
                                // Example: with 9 labels, indices 0 to 5 go to listLabel and 6 to
                                // 8 go to listLabel2, and the second group is shown. With 6 or
                                // fewer, every label goes to the first group and the second
                                // container is hidden.
                                if (listBeanList.size() > 6) {//分两个
                                    for (int i = 0; i < listBeanList.size(); i++) {
                                        if (i < 6) {//前六个
                                            listLabel.add(listBeanList.get(i));
                                        } else {//其余的
                                            listLabel2.add(listBeanList.get(i));
                                        }
                                    }
                                    llEvaluateHuozhu.setVisibility(View.VISIBLE);
                                    adapterLabel2.clearAndAddAll(listLabel2);
                                } else {//就只有一类
                                    llEvaluateHuozhu.setVisibility(View.GONE);
                                    listLabel.addAll(listBeanList);
                                }
                                // The first adapter is refreshed in both branches.
                                adapterLabel.clearAndAddAll(listLabel);
                            }
                        }
                    }
                });
    }

    private void initViews() {
        // The "head" extra is a path that is appended to the server base address.
        GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + getIntent().getStringExtra("head"), ivEvaluateHead);
        ivEvaluateName.setText(getIntent().getStringExtra("name"));
        listLabel = new ArrayList<>();
        adapterLabel = new EvaluateLabelAdapter<>(mContext);
        flEvaluateLabel.setTagCheckedMode(1);
        flEvaluateLabel.setAdapter(adapterLabel);
        // Tapping a tag flips its bean's select flag and redraws the group, so a tag can be
        // selected and deselected any number of times.
        adapterLabel.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                listLabel.get(position).setSelect(!listLabel.get(position).isSelect());
                adapterLabel.notifyDataSetChanged();
            }
        });
        flEvaluateLabel.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

            }
        });
        // The adapter starts empty, and its content arrives from initData.
        adapterLabel.onlyAddAll(listLabel);

        listLabel2 = new ArrayList<>();
        adapterLabel2 = new EvaluateLabelAdapter<>(mContext);
        flEvaluateLabelHuozhu.setTagCheckedMode(1);
        flEvaluateLabelHuozhu.setAdapter(adapterLabel2);
        adapterLabel2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                listLabel2.get(position).setSelect(!listLabel2.get(position).isSelect());
                adapterLabel2.notifyDataSetChanged();
            }
        });
        flEvaluateLabelHuozhu.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

            }
        });
        // Same setup as the first group, but backed by listLabel2.
        adapterLabel2.onlyAddAll(listLabel2);
    }

    /**
     * Each star stores its value and highlights up to its index; for example, star3 stores "3" and
     * calls setStar(2).
     */
    @OnClick({R.id.iv_evaluate_star1, R.id.iv_evaluate_star2, R.id.iv_evaluate_star3, R.id.iv_evaluate_star4, R.id.iv_evaluate_star5, R.id.btn_evaluate_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_evaluate_star1:
                star = "1";
                setStar(0);
                break;
            case R.id.iv_evaluate_star2:
                star = "2";
                setStar(1);
                break;
            case R.id.iv_evaluate_star3:
                star = "3";
                setStar(2);
                break;
            case R.id.iv_evaluate_star4:
                star = "4";
                setStar(3);
                break;
            case R.id.iv_evaluate_star5:
                star = "5";
                setStar(4);
                break;
            case R.id.btn_evaluate_commit:
                // Resetting labelStr stops ids from earlier taps of commit being added again.
                // Example: if the labels with ids 4 and 9 are selected, the loops build "4,9,".
                labelStr = "";
                for (EvaluateLabelBean.DataBean.ListBean listBean : listLabel) {
                    if (listBean.isSelect()) {
                        labelStr = labelStr + listBean.getElId() + ",";
                    }
                }
                for (EvaluateLabelBean.DataBean.ListBean listBean : listLabel2) {
                    if (listBean.isSelect()) {
                        labelStr = labelStr + listBean.getElId() + ",";
                    }
                }
                // The star is checked before the labels. Both are required before the dialog opens
                // and evaluate runs.
                if (TextUtils.isEmpty(this.star)) {
                    ToastUtils.showToast(mContext, "请选择星级");
                } else if (TextUtils.isEmpty(labelStr)) {
                    ToastUtils.showToast(mContext, "请选择标签");
                } else {
                    // Both callbacks in evaluate close this dialog.
                    UtilBox.showDialog(mContext, "");
                    evaluate();
                }
                break;
        }
    }

    private void evaluate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The order being rated comes from the launching intent's "id" extra.
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("star", star);
        // The trailing comma is dropped, so "4,9," becomes "4,9". labelStr is non-empty here
        // because the commit handler rejects an empty value, so it ends in a comma.
        params.put("label", labelStr.substring(0, labelStr.length() - 1));
        // The written content is optional and is sent trimmed, possibly empty.
        params.put("content", etEvaluateContent.getText().toString().trim());
        params.put("type", "2");
        params.put("tag","1");
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/public/evaluate")
                .params(params)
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
                        Log.e("评价", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            // The server's message is shown whatever the result code.
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {
                                // On success, subscribers to these two strings can refresh before
                                // this screen finishes.
                                EventBus.getDefault().post("ORDER_DETAIL");
                                EventBus.getDefault().post("ORDER_LIST");
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * setStar walks the children of the first star's parent, not the five star fields, so it
     * relies on the stars being that parent's first children in order. Children at index num or
     * lower are selected and later ones are deselected; for num 2, children 0 to 2 are lit and 3
     * and 4 are cleared.
     */
    private void setStar(int num) {
        ViewGroup viewGroup = (ViewGroup) ivEvaluateStar1.getParent();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (i <= num) {
                viewGroup.getChildAt(i).setSelected(true);
            } else {
                viewGroup.getChildAt(i).setSelected(false);
            }
        }
    }
}
