/*
 * Swipe-to-load list with a staggered grid: it builds on SwipeRecycleView, whose constructor has
 * already inflated the inner RecyclerView, and then installs the grid layout manager and spacing
 * decoration on that list.
 */
package com.selrovik.meowmate.ui.views.recyclerviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrovik.meowmate.ui.others.GridSpaceItemDecoration;

public class GridSwipeRecycleView extends SwipeRecycleView {


    public GridSwipeRecycleView(Context context) {
        super(context);
        // Must run after super, because setLayoutManager and addItemDecoration forward to the
        // inner RecyclerView that the parent constructor creates.
        initLayout();
    }

    public GridSwipeRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public GridSwipeRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public void initLayout() {
        final CutomStaggeredGridLayoutManager staggeredGridLayoutManager = new CutomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.setLayoutManager(staggeredGridLayoutManager);
        addItemDecoration(new GridSpaceItemDecoration(2, 20, true));
    }

}
