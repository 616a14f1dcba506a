/*
 * Collects a bank card's bank, holder name, opening branch and card number, checks them and posts
 * them to the add-bank-card service. The bank is picked through DialogBankList, whose callback
 * fills both the bank label and the id field. onViewClicked validates the form and only then calls
 * addBankCard. A successful reply posts the REFRESH_BANKCARD event and closes the screen, while a
 * non-zero error code shows the server's message.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.AddBankBean;
import com.belvoro.huojiaserver.popupwindow.DialogBankList;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddBankcardActivity extends BaseActivity {

    @BindView(R.id.tv_add_bank_bank)
    TextView tvAddBankBank;
    @BindView(R.id.btn_add_bank_list)
    RelativeLayout btnAddBankList;
    @BindView(R.id.et_add_bank_name)
    EditText etAddBankName;
    @BindView(R.id.et_add_bank_area)
    EditText etAddBankArea;
    @BindView(R.id.et_add_bank_num)
    EditText etAddBankNum;
    @BindView(R.id.btn_add_bank_save)
    TextView btnAddBankSave;
    @BindView(R.id.activity_add_bankcard)
    LinearLayout activityAddBankcard;

    /**
     * Id of the bank chosen in DialogBankList, sent as bl_id. It stays empty until a bank is
     * picked, and the save check refuses the form on that alone, even if the label already has
     * text.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the annotated views up here and fails on any missing one, so the
        // layout must already be in place at this point.
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    public String setTitleText() {
        return "添加银行卡";
    }

    @OnClick({R.id.btn_add_bank_list, R.id.btn_add_bank_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_bank_list:
                // The dialog reports the bank name and its id together; storing both keeps the
                // shown label and the submitted bl_id in step.
                new DialogBankList(mContext, new DialogBankList.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String bankName, String id) {
                        tvAddBankBank.setText(bankName);
                        // Qualified with the outer class because the callback's own parameter is
                        // also named id.
                        AddBankcardActivity.this.id = id;
                    }
                });
                break;
            case R.id.btn_add_bank_save:
                // Checks run in order and stop at the first failure, so only one toast shows. The
                // branch field is never checked and may be sent empty.
                if (TextUtils.isEmpty(tvAddBankBank.getText().toString())) {
                    ToastUtils.showToast(mContext, "未选择银行");
                } else if ("".equals(id)) {
                    ToastUtils.showToast(mContext, "未选择银行");
                } else if (TextUtils.isEmpty(etAddBankName.getText().toString())) {
                    ToastUtils.showToast(mContext, "姓名/公司名称不能为空");
                } else if (TextUtils.isEmpty(etAddBankNum.getText().toString())) {
                    ToastUtils.showToast(mContext, "银行卡号不能为空");
                } else {
                    addBankCard();
                }
                break;
        }
    }

    private void addBankCard() {
        Map<String, String> params = new HashMap<>();
        // userId is read from shared preferences, not from this form.
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("bankName", tvAddBankBank.getText().toString());
        params.put("cardNum", etAddBankNum.getText().toString());
        params.put("bankOpening", etAddBankArea.getText().toString());
        params.put("name", etAddBankName.getText().toString());
        params.put("bl_id", id);
        UtilBox.Log("addBankCard" + params);
        OkHttpUtils.post().url("http://service.freight.example/api/driver/addBankCard")
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("addBankCard" + response);
                        // The body is parsed only when UtilBox.isLogout returns true for the
                        // response; otherwise nothing more happens here.
                        if (UtilBox.isLogout(mContext, response)) {
                            AddBankBean bean = new Gson().fromJson(response, AddBankBean.class);
                            if (bean.getError_code() == 0) {
                                // error_code 0 means success. The string event reaches any
                                // subscriber listening for it before this screen finishes.
                                EventBus.getDefault().post("REFRESH_BANKCARD");
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMessage());
                            }
                        }
                    }
                });
    }
}
