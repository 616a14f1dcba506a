/*
 * Lets the GalleryFinal picker show images with Glide, decoding each at the width and height the
 * picker passes.
 */
package com.belvoro.huojiaserver.utils.Glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * Glide as GalleryFinal's image loader: thumbnails of local pictures (absolute paths) at the size
 * the picker asks.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Both caches are skipped, so each call decodes the file anew; defaultDrawable shows while
        // loading and on failure.
        Glide.with(activity)
                .load(path)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * Left empty because displayImage never puts anything in the memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }
}
