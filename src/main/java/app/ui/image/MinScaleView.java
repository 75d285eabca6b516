/*
 * Pager title view from the MagicIndicator library that also scales itself as the pager moves,
 * shrinking toward minScale on leave and growing back to 1 on enter.
 */
package app.ui.image;

import android.content.Context;

public final class MinScaleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView {
    public float minScale;

    // 随 offset 从 minScale 放大到 1
    @Override
    public void onEnter(int starIndex, int size, float offset, boolean isStart) {
        super.onEnter(starIndex, size, offset, isStart);
        // With minScale 0.75, offset 0.5 gives 0.875 and offset 1 gives full size.
        float scale0 = this.minScale + (1.0F - this.minScale) * offset;
        this.setScaleX(scale0);
        this.setScaleY(scale0);
    }

    // 随 offset 从 1 缩小到 minScale
    @Override
    public void onLeave(int starIndex, int size, float offset, boolean isStart) {
        super.onLeave(starIndex, size, offset, isStart);
        // Holds only the scale change. For example, minScale 0.75 and offset 1 give -0.25, so the
        // view ends at 0.75.
        float scale1 = (this.minScale - 1.0F) * offset;
        this.setScaleX(scale1 + (float)1);
        this.setScaleY(scale1 + (float)1);
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public MinScaleView(Context c) {
        super(c);
        this.minScale = 0.75F;
    }
}
