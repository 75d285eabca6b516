/*
 * Supplies each view it is set on with an outline that is a rounded rectangle over the view's full
 * bounds, with a fixed corner radius in pixels.
 */
package app.common.misc;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // The width and height are read when the outline is requested, so the rectangle follows
        // the view's current size rather than its size at construction.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
