/*
 * Gives each cell of a grid RecyclerView offsets that split a fixed spacing across columns by the
 * item's column, with or without outer margins on the edges.
 */
package com.selrovik.meowmate.ui.others;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表ItemDecoration
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public int spacing;
    public boolean includeEdge;// 是否包含左右边

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        /**
         * 按列把间距分摊到左右两边：
         * 左边距 + 右边距 = spacing（包含边缘时）
         */
        if (includeEdge) {
            // With spanCount 3 and spacing 30 the columns get left/right 30/10, 20/20 and 10/30,
            // so every gap between neighbours adds up to 30 and both outer edges get 30 too.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // 第一行顶部要有间距
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the same grid gives 0/20, 10/10 and 20/0: inner gaps still total 30
            // and the outer edges get nothing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // 非第一行顶部要有间距
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
