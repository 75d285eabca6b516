/*
 * Callback contract for drawing onto a Canvas within a supplied RectF region.
 */
package app.view.callback;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface CanvasDrawer {
    void draw(Canvas canvas, RectF region);
}
