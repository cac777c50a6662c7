/*
 * Grid list that, from each constructor, attaches a CutomStaggeredGridLayoutManager built with 2
 * and the vertical orientation and adds a GridSpaceItemDecoration, so layouts can use it with no
 * further setup.
 */
package com.selrovik.meowmate.ui.views.recyclerviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrovik.meowmate.ui.others.GridSpaceItemDecoration;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
        initRecyclerView(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRecyclerView(context);
    }

    public final void initRecyclerView(Context context) {
        final CutomStaggeredGridLayoutManager staggeredGridLayoutManager=new CutomStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        this.setLayoutManager(staggeredGridLayoutManager);
        // Decorations accumulate on a RecyclerView, so each call to initRecyclerView adds one
        // more.
        addItemDecoration(new GridSpaceItemDecoration(2, 20, true));
    }

}
