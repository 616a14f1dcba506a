// Stand-in for Umeng's UMImage (not served by Maven Central): an image to share, from a resource or a file; nothing is shared here, so the image is not kept.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public CompressStyle compressStyle;

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, File file) {
    }

    public enum CompressStyle {
        SCALE
    }
}
