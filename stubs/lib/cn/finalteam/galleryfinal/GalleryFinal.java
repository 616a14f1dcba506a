// Stand-in for GalleryFinal (not served by Maven Central): takes photos with the device camera and lets the user pick device pictures on its album screen.
package cn.finalteam.galleryfinal;

import android.content.Intent;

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

    /** Opens the album screen; the pictures the user chose, at most maxSize, arrive as picked photos. */
    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        AlbumActivity.open(coreConfig.context, true, maxSize, null, new AlbumActivity.OnPicked() {
            @Override
            public void onPicked(List<String> paths) {
                List<PhotoInfo> photos = new ArrayList<>();
                for (String path : paths) {
                    photos.add(new PhotoInfo(path));
                }
                if (photos.isEmpty()) {
                    fail("no pictures picked");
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
