/*
 * Measures a RecyclerView grid so it can wrap its content. onMeasure walks every adapter position
 * and asks measureItem for one cell's size, which comes back through the shared itemSize array. It
 * adds one cell per row (vertical) or per column (horizontal) along the scroll axis, and takes the
 * cross-axis size from the first cell only. An EXACTLY spec from the parent replaces the summed
 * size, while the other modes keep it.
 */
package com.selrovik.meowmate.ui.adapter.picture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Comment: 适用于PictureSelector 动态计算GridView的宽高
 *
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Private state object whose item count gates measureItem; onMeasure does not pass its own
     * State into measureItem.
     */
    public final RecyclerView.State viewState = new RecyclerView.State();
    /**
     * Scratch output of measureItem, with index 0 as width and index 1 as height, margins
     * included; it is reused for every position, so it keeps the previous values whenever a call
     * measures nothing.
     */
    public int[] itemSize = new int[2];

    /**
     * @param spanCount       默认列数
     * @param orientation     布局的方向
     * @param reverseLayout   如果为true，则将显示按顺序倒置
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] size) {

        // Measurement happens only when position is below viewState's item count; otherwise size
        // is left untouched.
        if (position < viewState.getItemCount()) {
            try {
                // The view fetched is always the one for position 0, whatever position is passed
                // in, so every cell is sized like the first.
                final View view = recycler.getViewForPosition(0);

                if(view != null){
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);

                    size[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    size[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Handing the view back lets the recycler reuse it for the real layout pass.
                    recycler.recycleView(view);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        // Example, vertical with span 3 and 7 items: rows start at i = 0, 3 and 6, so height
        // becomes 3 × itemSize[1] and width is the first cell's width.
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSize);
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % span == 0) {
                    width = width + itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }

        // The missing breaks change nothing because the later cases are empty: only EXACTLY
        // replaces the computed size, and AT_MOST and UNSPECIFIED keep it, even when it exceeds an
        // AT_MOST limit.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }
}
