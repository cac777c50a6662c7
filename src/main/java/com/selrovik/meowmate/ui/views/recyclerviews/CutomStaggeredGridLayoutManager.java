package com.selrovik.meowmate.ui.views.recyclerviews;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A StaggeredGridLayoutManager that swallows the IndexOutOfBoundsException RecyclerView can throw
 * in layout when the data changes under it.
 */
public class CutomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CutomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
