/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, com.github.hackware1993:MagicIndicator),
 * which no registry here serves. A horizontally scrolling row of the adapter's title views (with
 * the adapter's indicator, if any, laid over them). Pager events become onSelected/onDeselected and
 * onEnter/onLeave calls on the titles, and the row scrolls to keep the current title centred.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The library's navigator offers setters for adjust mode, scroll pivot, follow-touch and smooth
 * scroll, and this one has none of them. Here the titles always keep their own width in a
 * scrolling row. The row always follows the pager's scroll and keeps the current title centred,
 * because the pivot is fixed at 0.5.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final float SCROLL_PIVOT_X = 0.5f;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;

    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mLastPositionSum;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The library's setAdapter also registers a data-set observer, so that the adapter's
     * notifyDataSetChanged rebuilds the titles. This stub has no observer, so only setting a
     * different adapter rebuilds the titles. Passing the same adapter again changes nothing.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        mAdapter = adapter;
        mCurrentIndex = 0;
        if (mTitleContainer != null) {
            init();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    private void init() {
        removeAllViews();
        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(context);
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            if (titleView instanceof View) {
                mTitleContainer.addView((View) titleView,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Once the titles have their sizes, show the current selection when the pager is at rest.
        if (mTitleContainer != null && mScrollState == SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0f, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = getTitleCount();
        if (count > 0) {
            if (mScrollState == SCROLL_STATE_IDLE) {
                // At rest the current title is fully entered and every other title fully left.
                for (int i = 0; i < count; i++) {
                    if (i != mCurrentIndex) {
                        getTitle(i).onLeave(i, count, 1f, false);
                    }
                }
                if (mCurrentIndex < count) {
                    getTitle(mCurrentIndex).onEnter(mCurrentIndex, count, 1f, false);
                    getTitle(mCurrentIndex).onSelected(mCurrentIndex, count);
                }
            } else {
                float positionSum = position + positionOffset;
                boolean leftToRight = positionSum >= mLastPositionSum;
                mLastPositionSum = positionSum;
                int next = position + 1;
                for (int i = 0; i < count; i++) {
                    if (i != position && i != next) {
                        getTitle(i).onLeave(i, count, 1f, leftToRight);
                    }
                }
                if (position >= 0 && position < count) {
                    if (leftToRight) {
                        getTitle(position).onLeave(position, count, positionOffset, true);
                    } else {
                        getTitle(position).onEnter(position, count, 1f - positionOffset, false);
                    }
                }
                if (next < count) {
                    if (leftToRight) {
                        getTitle(next).onEnter(next, count, positionOffset, true);
                    } else {
                        getTitle(next).onLeave(next, count, 1f - positionOffset, false);
                    }
                }
            }
            scrollToTitle(position, positionOffset);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        int count = getTitleCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                getTitle(i).onSelected(i, count);
            } else {
                getTitle(i).onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private int getTitleCount() {
        return mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
    }

    private IPagerTitleView getTitle(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void scrollToTitle(int position, float positionOffset) {
        int count = getTitleCount();
        if (mScrollView == null || count == 0 || mScrollView.getWidth() == 0) {
            return;
        }
        int from = Math.max(0, Math.min(position, count - 1));
        int to = Math.min(from + 1, count - 1);
        float fromCenter = titleCenter(from);
        float toCenter = titleCenter(to);
        float center = fromCenter + (toCenter - fromCenter) * positionOffset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() * SCROLL_PIVOT_X), 0);
    }

    private float titleCenter(int index) {
        View title = mTitleContainer.getChildAt(index);
        return title.getLeft() + title.getWidth() / 2f;
    }
}
