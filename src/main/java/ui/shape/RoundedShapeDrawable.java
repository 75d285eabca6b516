/*
 * An abstract Drawable base that keeps a corner radius, an edge mode and a float rectangle into
 * which subclasses draw their rounded shape. The rectangle is recomputed only in onBoundsChange,
 * from the view bounds and the edge mode.
 */
package ui.shape;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 注释：圆角基类
 */

public abstract class RoundedShapeDrawable extends Drawable {

    public int cornerRadius; // 圆角半径
    public int inset;
    public int edge = 0; // 是上边圆角，底部圆角或者四个全是圆角
    public RectF bounds = new RectF();

    public RoundedShapeDrawable setRadius(int cornerRadius) {
        setRadiusAndEdge(cornerRadius, 0);
        return this;
    }

    /**
     * A radius of 0 or less is ignored, keeping the previous radius and edge. The rectangle is not
     * recomputed until the next bounds change.
     */
    public RoundedShapeDrawable setRadiusAndEdge(int cornerRadius,int mode) {
        if (cornerRadius > 0) {
            this.cornerRadius = cornerRadius;
            this.edge = mode;
        }
        return this;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Pushing one edge outward by the radius hides that side's corners: with radius 8 and top
        // 0, mode -2 starts the rectangle at -8. Any other mode, including 0 from setRadius,
        // shrinks every side by inset.
        switch (edge){
            case -2: // 上边移出可见区域，只显示底部圆角
                this.bounds.set(
                        bounds.left,
                        bounds.top - cornerRadius,
                        bounds.right,
                        bounds.bottom);
                break;
            case -1: // 底部移出可见区域，只显示上边圆角
                this.bounds.set(
                        bounds.left,
                        bounds.top,
                        bounds.right,
                        bounds.bottom + cornerRadius);
                break;
            default:
                this.bounds.set(
                        bounds.left + inset,
                        bounds.top + inset,
                        bounds.right - inset,
                        bounds.bottom - inset);
                break;
        }
    }
}
