/*
 * Stand-in for org.xal.notificationhelper (a maker notification helper library), which no registry
 * here serves. A card background: the given drawable inside a soft drop shadow with rounded
 * corners, in the manner of CardView's RoundRectDrawableWithShadow (resources, background, corner
 * radius, shadow size, maximum shadow size). The maximum shadow size is reserved on every side as
 * padding; the shadow falls slightly downwards.
 */
package org.xal.notificationhelper.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedBackgroundDrawable extends Drawable {
    private static final int SHADOW_COLOR = 0x37000000;

    private final Drawable background;
    private final float cornerRadius;
    private final float shadowSize;
    private final int maxShadowSize;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF contentRect = new RectF();

    public RoundedBackgroundDrawable(Resources resources, Drawable background, int cornerRadius, int shadowSize, int maxShadowSize) {
        this.background = background;
        this.cornerRadius = cornerRadius;
        this.shadowSize = Math.max(0, Math.min(shadowSize, maxShadowSize));
        this.maxShadowSize = Math.max(0, maxShadowSize);
        shadowPaint.setColor(Color.WHITE);
        if (this.shadowSize > 0) {
            shadowPaint.setShadowLayer(this.shadowSize, 0, this.shadowSize / 2f, SHADOW_COLOR);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        contentRect.set(bounds.left + maxShadowSize, bounds.top + maxShadowSize,
                bounds.right - maxShadowSize, bounds.bottom - maxShadowSize);
        background.setBounds(Math.round(contentRect.left), Math.round(contentRect.top),
                Math.round(contentRect.right), Math.round(contentRect.bottom));
    }

    @Override
    public boolean getPadding(Rect padding) {
        padding.set(maxShadowSize, maxShadowSize, maxShadowSize, maxShadowSize);
        return maxShadowSize > 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (shadowSize > 0) {
            canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, shadowPaint);
        }
        background.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        background.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
