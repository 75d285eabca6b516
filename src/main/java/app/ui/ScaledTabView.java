/*
 * Single-line pager tab title that scales smoothly between minScale and full size as its page
 * enters or leaves. On selection it switches to a background drawable with bold text, and on
 * deselection to a color background with normal text.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaledTabView extends ColorTransitionPagerTitleView {
    public float minScale;

    @Override
    public void onDeselected(int i, int i2) {
        super.onDeselected(i, i2);
        updateStyle(false);
    }

    @Override
    public void onEnter(int i, int i2, float f, boolean z) {
        super.onEnter(i, i2, f, z);
        float f2 = this.minScale;
        // Scale runs from minScale at f = 0 up to 1 at f = 1. Example: minScale 0.95 with f = 0.5
        // gives 0.975.
        setScaleX(f2 + ((1.0f - f2) * f));
        float f3 = this.minScale;
        setScaleY(f3 + ((1.0f - f3) * f));
    }

    @Override
    public void onSelected(int i, int i2) {
        super.onSelected(i, i2);
        updateStyle(true);
    }

    @Override
    public void onLeave(int i, int i2, float f, boolean z) {
        super.onLeave(i, i2, f, z);
        // This is the reverse of onEnter: scale is 1 at f = 0 and minScale at f = 1. Example: f =
        // 0.5 gives 0.975 when minScale is 0.95.
        setScaleX(((this.minScale - 1.0f) * f) + 1.0f);
        setScaleY(((this.minScale - 1.0f) * f) + 1.0f);
    }

    public ScaledTabView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        setMaxLines(1);
        setMaxWidth(AppUtils.dp2px(200));
        setMinWidth(AppUtils.dp2px(90));
        setPadding(AppUtils.dp2px(8), 0, AppUtils.dp2px(8), 0);
        setTextSize(16.0f);
        // The default is 0.95, and setMinScale changes it for later enter and leave updates.
        this.minScale = 0.95f;
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final void setMinScale(float f) {
        this.minScale = f;
    }

    public final void updateStyle(boolean z) {
        if (z) {
            setBackgroundResource(R.drawable.bn);
            // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL.
            setTypeface(Typeface.defaultFromStyle(1));
            return;
        }
        setBackgroundResource(R.color.m0);
        setTypeface(Typeface.defaultFromStyle(0));
    }
}
