// Stand-in for RxGalleryFinal (not served by Maven Central): lets the user pick device pictures on the album screen and hands them to the subscriber.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.AlbumActivity;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;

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

    /**
     * This stub ignores the loader type, while RxGalleryFinal uses it to choose the image library
     * that draws the picker's thumbnails.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    /**
     * This stub does nothing here, while RxGalleryFinal hides the camera entry in its picker grid.
     */
    public RxGalleryFinal hideCamera() {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<?> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /** Opens the album screen; the picture (radio) or pictures (multiple) the user chose go to the subscriber. */
    public void openGallery() {
        AlbumActivity.open(context, multiple, maxSize, RxGalleryListener.getInstance().multiImageCheckedListener,
                new AlbumActivity.OnPicked() {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    @Override
                    public void onPicked(List<String> paths) {
                        if (paths.isEmpty()) {
                            return;
                        }
                        List<MediaBean> pictures = new ArrayList<>();
                        for (String path : paths) {
                            pictures.add(new MediaBean(path));
                        }
                        ((RxBusResultDisposable) subscriber).onNext(multiple
                                ? new ImageMultipleResultEvent(pictures)
                                : new ImageRadioResultEvent(pictures.get(0)));
                    }
                });
    }
}
