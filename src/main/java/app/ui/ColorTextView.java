/*
 * Pager title view that switches between the normal and selected text colours on selection, and
 * blends between them while the indicator scrolls from one title to the next.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Magic Indicator 自定义标题View，切换时文字颜色渐变
 */
public final class ColorTextView extends SimplePagerTitleView {

    public ColorTextView(@NonNull Context context) {
        super(context);

        // 4dp horizontal and 2dp vertical padding converted to pixels; at density 2.0 that is 8px
        // and 4px.
        int hPadding = UIUtil.dip2px(context, 4.0);
        int vPadding = UIUtil.dip2px(context, 2.0);
        setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the text keeps the selected colour and at 1 it has reached the normal
        // colour; 0.5 gives the midpoint blend.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: enterPercent runs from the normal colour at 0 to the selected colour
        // at 1.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }
}
