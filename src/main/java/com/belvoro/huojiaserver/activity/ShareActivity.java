/*
 * Shows a share card built from route details in the intent extras and the current user's referral
 * info, then shares a screenshot of that card to WeChat chat or Moments through the Umeng SDK.
 * onCreate fills the text fields from the extras, chooses which label and price views to show, and
 * starts initData. initData fetches the user's name for the card and draws a QR code for a page
 * URL carrying the user id. The click handler crops the llShare area out of the window's drawing
 * cache, saves it to external storage and hands the file to a ShareAction. shareListener reports
 * failure and cancellation with toasts.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.UserInforBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.tv_share_label1)
    TextView tvShareLabel1;
    @BindView(R.id.tv_share_label2)
    TextView tvShareLabel2;
    @BindView(R.id.tv_share_city)
    TextView tvShareCity;
    @BindView(R.id.tv_share_carType)
    TextView tvShareCarType;
    @BindView(R.id.tv_share_carLength)
    TextView tvShareCarLength;
    @BindView(R.id.tv_share_goodsType)
    TextView tvShareGoodsType;
    @BindView(R.id.tv_share_money)
    TextView tvShareMoney;
    @BindView(R.id.ll_share_money)
    LinearLayout llShareMoney;
    @BindView(R.id.tv_share_nickname)
    TextView tvShareNickname;
    @BindView(R.id.btn_share_wx)
    TextView btnShareWx;
    @BindView(R.id.btn_share_circle)
    TextView btnShareCircle;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_share_qrCode)
    ImageView mIvShareQrCode;

    /**
     * Used here only to check whether the WeChat client is installed before sharing.
     */
    private UMShareAPI mShareAPI;

    @Override
    public int setBaseView() {
        return R.layout.activity_share;
    }

    @Override
    public String setTitleText() {
        return "分享";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(this.getApplicationContext());
        Intent intent = getIntent();
        tvShareCity.setText(intent.getStringExtra("city"));
        tvShareCarType.setText(intent.getStringExtra("carType"));
        String carLength = intent.getStringExtra("carLength");
        // A missing extra becomes "" so replaceAll does not fail on null.
        if (TextUtils.isEmpty(carLength)) carLength = "";
        // Commas become slashes, e.g. "4.2,6.8" is shown as "4.2/6.8米".
        tvShareCarLength.setText(carLength.replaceAll(",", "/") + "米");
        tvShareGoodsType.setText(intent.getStringExtra("goodsType"));
        String minMoney = intent.getStringExtra("minMoney");
        String money = intent.getStringExtra("money");
        // The request is asynchronous; nickname and QR code are filled in later by its callback.
        initData();
        // Whether "money" is non-empty decides the layout, but the figure displayed is "minMoney"
        // formatted with ddf2; label2 and the price row show in that case, label1 otherwise.
        if (!TextUtils.isEmpty(money)) {
            tvShareMoney.setText("¥" + UtilBox.ddf2.format(Double.valueOf(minMoney)));
            llShareMoney.setVisibility(View.VISIBLE);
            tvShareLabel1.setVisibility(View.GONE);
            tvShareLabel2.setVisibility(View.VISIBLE);

        } else {
            llShareMoney.setVisibility(View.GONE);
            tvShareLabel1.setVisibility(View.VISIBLE);
            tvShareLabel2.setVisibility(View.GONE);

        }

    }

    /**
     * Posts the stored userId to the driver userInfo endpoint; the result sets the referrer name
     * and QR image on the card that is later screenshotted.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/driver/userInfo")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {

                            UtilBox.Log("userInfo" + response);
                            UserInforBean bean = new Gson().fromJson(response, UserInforBean.class);
                            if (bean.getResultCode() == 0) {
                                // The card reads "推荐人", a tab, then the user's name.
                                tvShareNickname.setText("推荐人\t" + bean.getData().getName());
                                // The QR code encodes the wap select page with the stored userId
                                // as its query parameter.
                                UtilBox.createQRCode(mContext, mIvShareQrCode, "http://service.freight.example/wap/select?userId=" + SharedPreferenceUtil.getStringData("userId"));
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }

                        }
                    }
                });
    }


    /**
     * Only failure and cancellation give feedback; start and success are left empty.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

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

    /**
     * Both buttons share the same steps and differ only in the target platform.
     */
    @OnClick({R.id.btn_share_wx, R.id.btn_share_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share_wx:
                // The llShare screenshot is written to qr.jpg at the external storage root,
                // overwriting any previous file on each share, and SCALE compression is asked for.
                UMImage image = new UMImage(this, UtilBox.saveBitmapFile(getBitmap(llShare), Environment.getExternalStorageDirectory().getAbsolutePath() + "/qr.jpg"));
                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtils.showToast(this, "请先安装微信客户端");
                }
                break;
            case R.id.btn_share_circle:
                UMImage image1 = new UMImage(this, UtilBox.saveBitmapFile(getBitmap(llShare), Environment.getExternalStorageDirectory().getAbsolutePath() + "/qr.jpg"));
                image1.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

                // The Moments share checks for the WEIXIN client, since Moments is posted through
                // that same app.
                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {

                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image1)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtils.showToast(this, "请先安装微信客户端");
                }
                break;
        }
    }

    /**
     * 从屏幕截图中截取指定View所在的区域
     */
    private Bitmap getBitmap(View needView) {
        //获取屏幕
        View decorView = this.getWindow().getDecorView();
        // Building the decor view's drawing cache yields a bitmap of the whole window;
        // getDrawingCache can return null, and then null is returned unchanged.
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap temBitmap = decorView.getDrawingCache();
        if (temBitmap != null) {
            //需要截取的长和宽
            int outWidth = needView.getWidth();
            int outHeight = needView.getHeight();
            //获取需要截图部分的在屏幕上的坐标(view的左上角坐标）
            int[] viewLocationArray = new int[2];
            // The view's screen position is used as the crop origin in the window bitmap; e.g. a
            // 1080x900 view at (0, 300) crops rows 300 to 1199 across the full width.
            needView.getLocationOnScreen(viewLocationArray);
            //从屏幕整张图片中截取指定区域
            temBitmap = Bitmap.createBitmap(temBitmap, viewLocationArray[0], viewLocationArray[1], outWidth, outHeight);
        }
        return temBitmap;
    }
}
