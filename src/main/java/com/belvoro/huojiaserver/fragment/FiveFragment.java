/*
 * A fragment with three buttons: one opens the upload screen for a single picture, one opens it
 * for up to picSize pictures, and one starts a payment with a fixed order string. Upload results
 * come back through onActivityResult, keyed by request code 101 or 102. Multi-picture results are
 * gathered in listPic, which starts with an "add" marker entry, and the results are only logged.
 * The view binding made in onCreateView is released in onDestroyView.
 */
package com.belvoro.huojiaserver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.alipay.AlipayUtils;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

public class FiveFragment extends Fragment {
    Unbinder unbinder;
    Context mContext;


    /**
     * Picked picture paths, newest first, with the "add" marker kept as the last entry.
     */
    List<String> listPic;
    /**
     * Upper limit on pictures, sent as "total" to the upload screen and used to trim listPic after
     * results arrive.
     */
    int picSize = 6;

    /**
     * Prebuilt, already signed order string handed unchanged to AlipayUtils.pay.
     */
    String alipayInfo="alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=YOUR_APP_ID&biz_content=%7B%22body%22%3A%221%22%2C%22out_trade_no%22%3A%2220171226171728652002%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subject%22%3A%22%E5%AE%8B%E5%95%86%22%2C%22timeout_express%22%3A%2230m%22%2C%22total_amount%22%3A%220.01%22%7D&charset=utf-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2F203.0.113.1%3A8085%2Fdzc%2Fapi%2FHome%2FalipayCallback&sign=YOUR_SIGN&sign_type=RSA2&timestamp=2017-12-26+17%3A17%3A28&version=1.0";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_five, null);
        unbinder = ButterKnife.bind(this, thisView);
        initView();
        return thisView;
    }

    private void initView() {

        listPic = new ArrayList<>();
        // The marker occupies one slot, so with nothing picked yet listPic.size() is 1.
        listPic.add("add");


    }


    @OnClick({R.id.tv_pic1, R.id.tv_pic2, R.id.tv_alipay})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tv_pic1:
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.tv_pic2:
                // "size" counts the marker too. For example, with two pictures already picked,
                // listPic holds 3 entries and 3 is sent.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", picSize).putExtra("size", listPic.size()), 102);
                break;
            case R.id.tv_alipay:
                //支付宝安全支付
                AlipayUtils alipayUtils=new AlipayUtils(mContext);
                alipayUtils.pay(alipayInfo);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            // Only the first returned path is used for request 101, because that screen was opened
            // with size 1.
            String picUrl = resultList.get(0);
            UtilBox.Log("图片地址:" + picUrl);

        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            for (String info : resultList) {
                // Each path is inserted at index 0, so the marker stays last and the batch ends up
                // in reverse order at the front.
                listPic.add(0, info);
            }
            // With picSize pictures plus the marker, 7 entries for picSize 6, the last entry (the
            // marker) is removed, leaving just the six pictures.
            if (listPic.size() == (picSize + 1)) {
                listPic.remove(listPic.size() - 1);
            }
            UtilBox.Log("图片地址:" + listPic.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; the Unbinder throws if this runs twice.
        unbinder.unbind();
    }
}
