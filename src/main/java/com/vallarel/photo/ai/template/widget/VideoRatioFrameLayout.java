/*
 * Measures itself as a box whose height comes from the width its parent offers: onMeasure swaps in
 * an exact height spec derived from ratio, and setRatio asks for a new layout only when the ratio
 * changes.
 */
package com.vallarel.photo.ai.template.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds a video at its width-to-height ratio: the height follows the width it is given. */
public class VideoRatioFrameLayout extends FrameLayout {
    /**
     * Default 9/16, a portrait box taller than it is wide.
     */
    private float ratio = 9f / 16f;

    public VideoRatioFrameLayout(Context context) {
        this(context, null);
    }

    public VideoRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width divided by height; zero or less leaves the height to the layout params. */
    public void setRatio(float ratio) {
        if (this.ratio != ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio > 0 && width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Width 720 at ratio 0.5625 gives 1280; the cast drops any fraction.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
