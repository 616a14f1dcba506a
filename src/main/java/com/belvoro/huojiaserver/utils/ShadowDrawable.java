/*
 * Draws a rounded rectangle in one colour on top of its own blurred shadow, sized so the blur
 * stays inside the drawable's bounds. setShadowDrawable builds one, switches the view to a
 * software layer and sets it as the background. onBoundsChange computes the rectangle that draw
 * then paints twice: first with the shadow paint, then with the background paint.
 */
package com.belvoro.huojiaserver.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Rounded background with a blurred shadow around it, drawn inside the view's bounds.
 */
public class ShadowDrawable extends Drawable {

    private final Paint shadowPaint;
    private final Paint bgPaint;
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    private RectF rect;

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the shadow of this paint shows; a translucent shadow colour keeps its own alpha.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
    }

    /**
     * Sets the shadow as the view's background. The blur needs a software layer.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The rectangle is inset by the blur radius and moved back by the offset, so the shifted
        // blur still ends at the bounds. Example: bounds 0,0,100,100, radius 10, offsets 4 and 6
        // give 6,4,86,84. Shifted by the offset, the shadow sits at 10,10,90,90, and the blur
        // reaches 0,0,100,100.
        rect = new RectF(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // draw can run before the first bounds change, when no rectangle exists yet.
        if (rect == null) {
            return;
        }
        // The shadow goes first; the background drawn over the same rectangle hides all of it but
        // the blur outside.
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter reach the shadow paint only; the background paint keeps its
        // colour.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the blurred edge leaves pixels only partly covered.
        return PixelFormat.TRANSLUCENT;
    }
}
