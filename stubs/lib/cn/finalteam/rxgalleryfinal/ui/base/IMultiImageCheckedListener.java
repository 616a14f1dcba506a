// Stand-in for RxGalleryFinal's IMultiImageCheckedListener (not served by Maven Central): the album screen's check events.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IMultiImageCheckedListener {

    void selectedImg(Object t, boolean isChecked);

    void selectedImgMax(Object t, boolean isChecked, int maxSize);
}
