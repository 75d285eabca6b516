/*
 * A Drawable that fills its area with one solid color and draws an optional icon centred on top.
 * The fill is a rounded rectangle when a corner radius is set, or covers the whole canvas
 * otherwise. Corner handling and the rectangle come from RoundedShapeDrawable; this class adds the
 * color, the paint for rounded fills and the icon placement.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 注释：颜色 -> 图标
 */

public class ColorIconDrawable extends RoundedShapeDrawable {

    public final Drawable icon;
    public int iconWidth, iconHeight;

    public int color;
    public Paint paint;

    public ColorIconDrawable(int color) {
        this(null, color);
    }

    public ColorIconDrawable(Drawable icon,int color) {
        this.icon = icon;
        setColor2(color);
    }

    /**
     * Overridden so that setRadius, which calls this method, also creates the paint that draw
     * needs for rounded corners.
     */
    @Override
    public RoundedShapeDrawable setRadiusAndEdge(int cornerRadius,int mode) {
        return setRadiusEdgeWithPaint(cornerRadius, mode);
    }

    public ColorIconDrawable setRadiusEdgeWithPaint(int cornerRadius,int mode) {
        super.setRadiusAndEdge(cornerRadius,mode);
        // The paint is created once, only for a positive radius, and takes the current color;
        // later colors reach it through setColor2.
        if (paint == null && cornerRadius > 0) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
        }
        return this;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * In the constructor the paint is still null, so only the field is set; invalidateSelf asks
     * the host to redraw with the new color.
     */
    public void setColor2(int color) {
        this.color = color;
        if (paint != null)
            paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cornerRadius > 0) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius,paint);
        } else {
            canvas.drawColor(color);
        }
        if(icon!=null) {
            icon.draw(canvas);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (icon != null) {
            // A positive iconWidth or iconHeight overrides the icon's intrinsic size.
            final int iw = iconWidth > 0 ? iconWidth : this.icon.getIntrinsicWidth();
            final int ih = iconHeight > 0 ? iconHeight : this.icon.getIntrinsicHeight();
            int w = bounds.width();
            int h = bounds.height();
            // With bounds of 100 by 60 and a 24 by 24 icon, xp is 38 and yp is 18, which gives the
            // icon a centred 24 by 24 box. An icon that is not smaller in both directions keeps
            // its previous bounds.
            if (iw < w && ih < h) {
                int xp = (w - iw) / 2;
                int yp = (h - ih) / 2;
                this.icon.setBounds(
                        bounds.left + xp, bounds.top + yp,
                        bounds.right - xp, bounds.bottom - yp);
            }
        }
    }
}
