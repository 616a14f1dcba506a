/*
 * Shows an invitation card with a rotating background picture, the inviter's name and a QR code
 * for a per-user link, and shares a snapshot of that card to WeChat chats or Moments. onCreate
 * starts two independent requests: initData fills mDatas with picture paths, and userInfo loads
 * the user's name, after which initView builds the link, QR code and label. Each tap on the swap
 * button shows the next picture in mDatas, tracked by the field i. Sharing first renders the card
 * layout to a file, then opens a dialog whose buttons send that file through the UMeng share API,
 * with outcomes reported by shareListener.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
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
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.InviteBean;
import com.belvoro.huojiaserver.bean.UserInforBean;
import com.belvoro.huojiaserver.popupwindow.DialogShare;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.ShadowDrawable;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.RoundImageView10;
import com.squareup.okhttp.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareInviteActivity extends BaseActivity {
    @BindView(R.id.iv_inviteShare)
    RoundImageView10 mIvInviteShare;
    @BindView(R.id.iv_inviteShare_huan)
    ImageView mIvInviteShareHuan;
    @BindView(R.id.iv_inviteShare_code)
    ImageView mIvInviteShareCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.llayout_inviteShare)
    LinearLayout mLlayoutInviteShare;
    @BindView(R.id.llayout_inviteShare_shadow)
    LinearLayout mLlayoutInviteShareShadow;
    @BindView(R.id.activity_share_invite)
    RelativeLayout mActivityShareInvite;
    @BindView(R.id.tv_inviteShare_confirm)
    TextView mTvInviteShareConfirm;
    /**
     * Relative picture paths from the server, joined to the site root when loaded.
     */
    List<String> mDatas = new ArrayList<>();
    /**
     * Index of the next picture to show when the swap button is tapped; it is 1 once the first
     * picture is on screen.
     */
    int i = 1;
    private UMShareAPI mShareAPI;
    /**
     * Snapshot of the card, written when the confirm button is tapped and read by initShare when a
     * share target is chosen.
     */
    File file;
    /**
     * Invitation code, user name and invite link, filled from the userInfo response; all start
     * empty.
     */
    String code="";
    String name="";
    String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("邀请记录");
        // The two requests run in parallel, and their callbacks may arrive in either order.
        initData();
        userInfo();
        // Share API instance, used to check whether WeChat is installed before sharing.
        mShareAPI = UMShareAPI.get(getApplicationContext());
        Toast toast = Toast.makeText(this, "邀请好友加入，最低享\n100元现金奖励", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        ShadowDrawable.setShadowDrawable(mLlayoutInviteShareShadow, Color.parseColor("#00ffffff"), 20, Color.parseColor("#66000000"), 20, 0, 0);
    }

    /**
     * Runs only after userInfo succeeds, because it needs the loaded name. Names longer than four
     * characters keep their first three and gain an ellipsis: a five-character name shows three
     * characters plus "…", while a four-character name shows in full.
     */
    private void initView() {
        url = "http://service.freight.example/wap/select?userId=" + SharedPreferenceUtil.getStringData("userId");
        String str="";
        if (name.length() > 4) {
            str = name.substring(0, 3) + "…";
        }else{
            str = name;
        }
        mTvName.setText("推荐人 " + str);
        UtilBox.createQRCode(mContext, mIvInviteShareCode, url);
        // The sizing is posted to the view's queue so it runs after the current layout pass; both
        // the shadow container's width and the picture's height become the screen width minus 100.
        mIvInviteShare.post(new Runnable() {
            @Override
            public void run() {
                UtilBox.setViewWidth(mLlayoutInviteShareShadow, UtilBox.getWidth(mContext) - 100);
                UtilBox.setViewHeight(mIvInviteShare, UtilBox.getWidth(mContext) - 100);
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_share_invite;
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, InvitedToRecordActivity.class));
    }

    @Override
    public String setTitleText() {
        return "邀请好友";
    }

    @OnClick({R.id.iv_inviteShare_huan, R.id.tv_inviteShare_confirm})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_inviteShare_huan:
                // With no pictures loaded, the default image is shown on every tap.
                if (mDatas.size()==0){
                    mIvInviteShare.setImageResource(R.mipmap.head_huo);
                }else{
                    // Wraps around. With three pictures and index 0 on screen, taps show 1, then
                    // 2, then 0 with i reset to 1, so the cycle repeats.
                    if (i == mDatas.size()) {
                        i = 0;
                        GlideUtil.ShowImage(mContext, "http://service.freight.example/" + mDatas.get(i), mIvInviteShare);
                        i = 1;
                    } else {
                        GlideUtil.ShowImage(mContext, "http://service.freight.example/" + mDatas.get(i), mIvInviteShare);
                        i++;
                    }
                }
                Toast toast = Toast.makeText(this, "邀请好友加入，最低享\n100元现金奖励", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case R.id.tv_inviteShare_confirm:
                // The card, with its picture, name and QR code, is saved as an image before the
                // dialog opens, so the shared file matches what is on screen.
                file = UtilBox.saveViewToImage(mContext, mLlayoutInviteShare);
                initShare();
                break;
        }
    }

    private void initShare() {
        new DialogShare(this, new DialogShare.setOnHintDialogClickListener() {
            @Override
            public void onClick(View view) {
                // The share image is built on each click from the snapshot file.
                UMImage image = new UMImage(ShareInviteActivity.this, file);
                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                switch (view.getId()) {
                    case R.id.btn_weixin://微信
                        if (mShareAPI.isInstall(ShareInviteActivity.this, SHARE_MEDIA.WEIXIN)) {
                            new ShareAction(ShareInviteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image).setCallback(shareListener).share();
                        } else {
                            ToastUtils.showToast(ShareInviteActivity.this, "请先安装微信客户端");
                        }
                        break;
                    case R.id.btn_pengyouquan://朋友圈
                        // Moments sharing also goes through the WeChat app, so the same install
                        // check applies.
                        if (mShareAPI.isInstall(ShareInviteActivity.this, SHARE_MEDIA.WEIXIN)) {
                            new ShareAction(ShareInviteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(image).setCallback(shareListener).share();
                        } else {
                            ToastUtils.showToast(ShareInviteActivity.this, "请先安装微信客户端");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Reports each share outcome with a short toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the UMeng API, which needs it to finish share flows and
        // call shareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests the invitation pictures with type 2. The paths are appended in server order. An
     * empty list falls back to the default image; otherwise the first picture is shown and the
     * rotation index is set to 1.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        UtilBox.Log("invitationPic" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/public/invitationPic").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("invitationPic" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    InviteBean bean = new Gson().fromJson(response, InviteBean.class);
                    if (bean.getResultCode() == 0) {
                        // This loop's i is a local variable and does not touch the rotation index.
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            mDatas.add(i, bean.getData().getList().get(i).getSiLink());
                        }
                        if (mDatas.size() == 0) {
                            mIvInviteShare.setImageResource(R.mipmap.head_huo);
                        } else {
                            i=1;
                            GlideUtil.ShowImage(mContext, "http://service.freight.example/" + mDatas.get(0), mIvInviteShare);
                        }
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }
    /**
     * Loads the user's profile. On success it stores code and name and then calls initView, so the
     * QR code and name label appear only after this request succeeds. A non-zero result code shows
     * the server message instead.
     */
    private void userInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/driver/userInfo").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                if (UtilBox.isLogout(mContext,response)){
                    UtilBox.Log("userInfo" + response);
                    UserInforBean bean = new Gson().fromJson(response,UserInforBean.class);
                    if (bean.getResultCode()==0){
                        code = bean.getData().getInvitation();
                        name = bean.getData().getName();
                        initView();
                    }else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }
}
