/*
 * RecyclerView decoration that sets each item's outer margins from its adapter position and the
 * adapter's item count. spanCount selects the mode: above 1 gives a grid with row and column gaps,
 * 0 a horizontal list and 1 a vertical list. For any other value, or an empty adapter, the rect is
 * left unchanged. Gaps are split in half between neighbours, and the outermost items get edgeStart
 * or edgeEnd when positive, otherwise 0.
 */
package app.ui.image;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    /**
     * Horizontal gap between neighbours. Each side gets spacing / 2, so an odd value loses a
     * pixel: 5 gives 2 + 2 = 4.
     */
    public final int spacing;
    /**
     * Gap between rows in grid and vertical list modes, also split in half.
     */
    public final int verticalSpacing;
    // edgeStart、edgeEnd 分别表示首尾边沿的外填充距离
    public final int edgeStart;
    public final int edgeEnd;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, itemCount is 0 and no branch runs.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;

        if (itemCount > 0 && spanCount > 1) {  // 处理有网格布局
            // Example: 7 items in 3 columns gives remainder 1 and column 2, so rows = 3. Position
            // 4 then lands in row 1, column 1, which is a middle row and a middle column.
            int remainder = itemCount % spanCount;
            int column = itemCount / spanCount;
            int topEdge = 0;
            // 行数
            int rows = remainder != 0 ? column + 1 : column;

            // 当前item，属于哪一行，哪一列
            int itemRow = position / spanCount;
            int itemColumn = position % spanCount;
            // With a single row, each item is in both the first and last row, so it takes both
            // edge values instead of half gaps.
            if (rows > 1) { // 两行以上
                // topEdge is always 0 and serves as the fallback edge margin.
                if (itemRow == topEdge) {   // 第一行
                    if (edgeStart > 0) {
                        outRect.top = edgeStart;
                    } else {
                        outRect.top = topEdge;
                    }
                    // item 底部填充数等于verticalSpacing的一半
                    outRect.bottom = verticalSpacing / 2;
                } else if (itemRow == rows - 1) {    //最后一行
                    // item 顶部填充数等于verticalSpacing的一半
                    outRect.top = verticalSpacing / 2;
                    if (edgeEnd > 0) {
                        outRect.bottom = edgeEnd;
                    } else {
                        outRect.bottom = topEdge;
                    }
                } else { // 中间行相关处理
                    // item的顶部和底部等于 verticalSpacing的一半
                    outRect.top = verticalSpacing / 2;
                    outRect.bottom = verticalSpacing / 2;
                }
            }else {   // 一行的情况，用首尾边距
                if (edgeStart > 0) {
                    outRect.top = edgeStart;
                } else {
                    outRect.top = topEdge;
                }
                if (edgeEnd > 0) {
                    outRect.bottom = edgeEnd;
                } else {
                    outRect.bottom = topEdge;
                }
            }

            // 左右
            if (itemColumn == 0) {  // 第一列
                // Outer columns get no margin on their outer side, so the grid sits flush left and
                // right. With spanCount 2 there is no middle column.
                outRect.left = 0;
                outRect.right = spacing / 2;
            }else if (itemColumn == spanCount - 1) {    // 最后一列
                outRect.left = spacing / 2;
                outRect.right = 0;
            }else { // 中间列左右边距一样
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        } else if (itemCount > 0 && spanCount == 0) {  // 处理横向列表布局
            // Horizontal list: edgeStart goes to the left of the first item and edgeEnd to the
            // right of the last, while top and bottom are 0.
            outRect.top = 0;
            outRect.bottom = 0;
            // A lone item is both first and last, so it takes both edge values.
            if (itemCount > 1) {
                if (position == 0) {
                    if (edgeStart > 0) {
                        outRect.left = edgeStart;
                    } else {
                        outRect.left = 0;
                    }
                    outRect.right = spacing / 2;
                } else if (position == itemCount - 1) {
                    outRect.left = spacing / 2;
                    if (edgeEnd > 0) {
                        outRect.right = edgeEnd;
                    } else {
                        outRect.right = 0;
                    }
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            } else {
                if (edgeStart > 0) {
                    outRect.left = edgeStart;
                } else {
                    outRect.left = 0;
                }
                if (edgeEnd > 0) {
                    outRect.right = edgeEnd;
                } else {
                    outRect.right = 0;
                }
            }
        } else if (itemCount > 0 && spanCount == 1) {  // 处理列表布局
            // The vertical list mirrors the horizontal case on the vertical axis, with
            // verticalSpacing split between items.
            outRect.left = 0;
            outRect.right = 0;
            if (itemCount > 1) {
                if (position == 0) {
                    if (edgeStart > 0) {
                        outRect.top = edgeStart;
                    } else {
                        outRect.top = 0;
                    }
                    outRect.bottom = verticalSpacing / 2;
                } else if (position == itemCount - 1) {
                    outRect.top = verticalSpacing / 2;
                    if (edgeEnd > 0) {
                        outRect.bottom = edgeEnd;
                    } else {
                        outRect.bottom = 0;
                    }
                } else {
                    outRect.top = verticalSpacing / 2;
                    outRect.bottom = verticalSpacing / 2;
                }
            } else {
                if (edgeStart > 0) {
                    outRect.top = edgeStart;
                } else {
                    outRect.top = 0;
                }
                if (edgeEnd > 0) {
                    outRect.bottom = edgeEnd;
                } else {
                    outRect.bottom = 0;
                }
            }
        }
    }

    // 默认参数：spanCount 为 1，其余为 0
    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing, int edgeStart, int edgeEnd, int mask, DefaultConstructorMarker marker) {
        // Each mask bit (1, 2, 4, 8, 16) marks one omitted argument in order. For example, mask 6
        // replaces spacing and verticalSpacing with 0 and keeps the rest.
        this((mask & 1) != 0 ? 1 : spanCount,
                (mask & 2) != 0 ? 0 : spacing,
                (mask & 4) != 0 ? 0 : verticalSpacing,
                (mask & 8) != 0 ? 0 : edgeStart,
                (mask & 16) != 0 ? 0 : edgeEnd);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing, int edgeStart, int edgeEnd) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.edgeStart = edgeStart;
        this.edgeEnd = edgeEnd;
    }

}
