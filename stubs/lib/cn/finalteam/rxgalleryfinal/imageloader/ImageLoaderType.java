// Stand-in for RxGalleryFinal's ImageLoaderType (not served by Maven Central): which image library a picker UI would draw with.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    GLIDE
}
