/*
 * Presents a camera, gallery and cancel chooser and hands the chosen image paths back to the
 * caller. A camera tap checks CAMERA and storage permission, requesting it when missing and
 * opening the camera only once every permission is granted. A gallery tap opens a single or
 * multiple picker depending on the 'total' and 'size' extras. Each result path clears the shared
 * list, fills it with the new paths and sets RESULT_OK with 'resultList' put onto the launching
 * intent. The activity finishes itself when it is restarted after one of these screens returns.
 */
package com.belvoro.huojiaserver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;
import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片
 */

public class UpLoadPicActivity extends FragmentActivity {

    @BindView(R.id.tv_uploadPic_camera)
    TextView tvUploadPicCamera;
    @BindView(R.id.tv_uploadPic_picture)
    TextView tvUploadPicPicture;
    @BindView(R.id.tv_uploadPic_cancel)
    TextView tvUploadPicCancel;

    /**
     * Holds the paths of the latest selection; every result path clears it first, so only one
     * selection is ever returned.
     */
    Context mContext;
    List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade transitions on entry; finish() applies the same pair on exit.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        setContentView(R.layout.activity_upload_pic);
        mContext = this;
        ButterKnife.bind(this);
        list=new ArrayList<>();

        // Registered on the gallery's shared instance: it logs each check and shows a toast with
        // the limit when the user picks past maxSize.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {
                UtilBox.Log(isChecked?"选中":"取消选中");
            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                ToastUtils.showToast(getBaseContext(), "你最多只能选择"+maxSize+"张图片");
            }
        });
    }

    @OnClick({R.id.tv_uploadPic_camera, R.id.tv_uploadPic_picture, R.id.tv_uploadPic_cancel})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_uploadPic_camera://拍照
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case R.id.tv_uploadPic_picture://从相册中选取
                initPicture();
                break;
            case R.id.tv_uploadPic_cancel://取消
                finish();
                break;
        }
    }

    //请求调用相机权限
    public void requestPermission(String[] permission) {
        // Opens the camera at once when every permission in the array is already held; otherwise
        // it requests them with code 1 and continues in onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(mContext, permission)) {
            initCamera();
        } else {
            ActivityCompat.requestPermissions(this, permission, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts granted entries; the camera opens only when all requested permissions were
        // granted. An empty grantResults, as when the request is interrupted, falls through to the
        // toast.
        int isGrant = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isGrant++;
            }
        }
        if (grantResults.length > 0 && permissions.length == isGrant) {
            initCamera();
        } else {
            ToastUtils.showToast(mContext, "权限获取失败,为了不影响您的使用,请手动开启");
        }
    }

    private void initCamera() {
        RxGalleryFinalApi.openZKCamera(this);
    }

    private void initPicture() {
        // A 'total' of 0, or no extra at all, means single-image mode; any other value switches to
        // multiple selection.
        if (getIntent().getIntExtra("total",0)==0){
            RxGalleryFinal
                    .with(this)
                    .image()
                    .radio()
                    .imageLoader(ImageLoaderType.GLIDE)
                    .hideCamera()
                    .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                        @Override
                        protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                            list.clear();
                            list.add(imageRadioResultEvent.getResult().getOriginalPath());
                            // The result rides on the launching intent itself; the Serializable
                            // cast holds for the ArrayList created in onCreate.
                            UpLoadPicActivity.this.setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
                        }
                    })
                    .openGallery();
        }else {
            UtilBox.Log(""+getIntent().getIntExtra("total",0));
            UtilBox.Log(""+getIntent().getIntExtra("size",0));
            RxGalleryFinal
                    .with(this)
                    .image()
                    .multiple()
                    .maxSize(getIntent().getIntExtra("total",0)-getIntent().getIntExtra("size",0))
                    .imageLoader(ImageLoaderType.GLIDE)
                    .hideCamera()
                    .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                        @Override
                        protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                            list.clear();
                            for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                // Each result item is cast to MediaBean to read its original file
                                // path.
                                list.add(((MediaBean) imageMultipleResultEvent.getResult().get(i)).getOriginalPath());
                            }
                            UpLoadPicActivity.this.setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
                        }
                    })
                    .openGallery();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 19001 with RESULT_OK takes the camera photo path from
        // RxGalleryFinalApi.fileImagePath as the single result.
        if (requestCode ==19001 && resultCode == Activity.RESULT_OK){
            list.clear();
            list.add(RxGalleryFinalApi.fileImagePath.getPath());
            setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) list));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the foreground, for instance after the gallery or camera closes, finishes
        // the activity so the result set earlier goes back to the caller; a cancelled picker also
        // closes it, with no result set.
        finish();
    }

    @Override
    public void finish() {
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.finish();
    }


}
