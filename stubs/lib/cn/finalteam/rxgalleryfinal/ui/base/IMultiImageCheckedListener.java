// Stand-in for RxGalleryFinal's IMultiImageCheckedListener (not served by Maven Central): picker UI check events (this picker has no UI, so none are sent).
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IMultiImageCheckedListener {

    void selectedImg(Object t, boolean isChecked);

    void selectedImgMax(Object t, boolean isChecked, int maxSize);
}
