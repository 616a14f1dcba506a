// Stand-in for GalleryFinal (not served by Maven Central): takes photos with the device camera and picks the newest device pictures from MediaStore.
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {

    private static CoreConfig coreConfig;
    private static int requestCode;
    private static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /** Opens the device camera; the photo's path arrives in callback.onHanlderSuccess. */
    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        coreConfig.context.startActivity(new Intent(coreConfig.context, CameraActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Hands back the newest device pictures, at most maxSize of them, as picked photos. */
    public static void openGalleryMuti(final int requestCode, final int maxSize, final OnHanlderResultCallback callback) {
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<PhotoInfo> photos = new ArrayList<>();
                try {
                    Cursor cursor = coreConfig.context.getContentResolver().query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA}, null, null,
                            MediaStore.Images.Media.DATE_ADDED + " DESC");
                    if (cursor != null) {
                        while (photos.size() < maxSize && cursor.moveToNext()) {
                            photos.add(new PhotoInfo(cursor.getString(0)));
                        }
                        cursor.close();
                    }
                } catch (SecurityException e) {
                    fail("no permission to read pictures");
                    return;
                }
                if (photos.isEmpty()) {
                    fail("no pictures");
                } else {
                    succeed(photos);
                }
            }
        });
    }

    static void succeed(List<PhotoInfo> photos) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onHanlderSuccess(requestCode, photos);
        }
    }

    static void fail(String errorMsg) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onHanlderFailure(requestCode, errorMsg);
        }
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
