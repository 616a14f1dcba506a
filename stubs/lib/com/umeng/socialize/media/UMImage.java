// Stand-in for Umeng's UMImage (not served by Maven Central): an image to share, from a resource or a file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public CompressStyle compressStyle;

    private int resId;
    private File file;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public enum CompressStyle {
        SCALE
    }
}
