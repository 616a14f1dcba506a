// Stand-in for RxGalleryFinal (not served by Maven Central): picks the newest device pictures from MediaStore and hands them to the subscriber.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class RxGalleryFinal {

    private final Context context;
    private boolean multiple;
    private int maxSize = 1;
    private RxBusResultDisposable<?> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        multiple = false;
        return this;
    }

    public RxGalleryFinal multiple() {
        multiple = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal hideCamera() {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<?> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /**
     * Sends the newest picture (radio) or the newest maxSize pictures (multiple) on the main thread;
     * sends nothing when there is no picture or no permission to read them.
     */
    public void openGallery() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void run() {
                List<MediaBean> pictures = new ArrayList<>();
                try {
                    Cursor cursor = context.getContentResolver().query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA}, null, null,
                            MediaStore.Images.Media.DATE_ADDED + " DESC");
                    if (cursor != null) {
                        while (pictures.size() < maxSize && cursor.moveToNext()) {
                            pictures.add(new MediaBean(cursor.getString(0)));
                        }
                        cursor.close();
                    }
                } catch (SecurityException e) {
                    return;
                }
                if (pictures.isEmpty()) {
                    return;
                }
                ((RxBusResultDisposable) subscriber).onNext(multiple
                        ? new ImageMultipleResultEvent(pictures)
                        : new ImageRadioResultEvent(pictures.get(0)));
            }
        });
    }
}
