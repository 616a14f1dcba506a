/*
 * Static helpers that load an image into an ImageView with Glide, either unchanged, cut to a
 * circle, or centre-cropped with rounded corners. The two private BitmapTransformation classes do
 * the shaping. Each gives Glide an id, which Glide puts in its cache keys so a shaped result is
 * not mixed up with another shape.
 */
package com.belvoro.huojiaserver.utils.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Image loading through Glide: plain, circular (avatars) and with rounded corners. The source is
 * a URL or a local file path, or a drawable resource.
 */
public class GlideUtil {

    /**
     * url may be a web address or a local path; Glide picks the loader from the string.
     */
    public static void ShowImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void ShowImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Circular image, e.g. an avatar. */
    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
    }

    /** Circular image showing errorResId while loading and when it fails. */
    public static void ShowCircleImg(Context context, String url, ImageView imageView, int errorResId) {
        Glide.with(context).load(url).placeholder(errorResId).error(errorResId)
                .transform(new CircleTransform(context)).into(imageView);
    }

    /** Centre-cropped image with corners of the given radius in pixels. */
    public static void ShowRoundCornerImg(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs first, so the corners are rounded on the already cropped bitmap; the
        // other order would crop the rounded corners away.
        Glide.with(context).load(url).transform(new CenterCrop(context), new RoundTransform(context, radius)).into(imageView);
    }

    /** Cuts the largest centred circle out of the picture. */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Side of the largest centred square: for a 300×200 picture, size is 200, x is 50 and
            // y is 0.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a pooled bitmap when one of that size is free, else allocates a new one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            // The radius is half the side, so the circle touches all four edges; for size 200 it
            // is drawn at (100,100) with radius 100.
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Fixed id, since every CircleTransform gives the same output for the same input.
            return "GlideUtil.CircleTransform";
        }
    }

    /** Rounds the corners of the picture. */
    private static class RoundTransform extends BitmapTransformation {

        private final int radius;

        RoundTransform(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The output keeps the source size; only the corners change.
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            // The shader paints the source only inside the rounded rectangle; radius is used for
            // both x and y, so the corners are quarter circles.
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id, so results for different radii are cached apart.
            return "GlideUtil.RoundTransform" + radius;
        }
    }
}
