/*
 * Shows media items as square image cells in a grid: the cell size is computed once in the
 * constructor from the screen metrics, and bindData loads each item's path into its image with
 * GlideUtils. Item clicks from the base adapter go through the RecyclerView captured in
 * onAttachedToRecyclerView to find the clicked cell. They are then forwarded, with that cell's
 * view, to the OnItemClickListener2 set by setMediaOnClickItemListener. The adapter must be
 * attached to its RecyclerView before any click arrives, because the lookup reads that field.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemMediaLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.others.mediadata.MediaItem;
import com.selrovik.meowmate.utils.GlideUtils;

import java.util.List;

public class MediaRecyclerAdapter extends BaseRecyclerAdapter<ItemMediaLayoutBinding, MediaItem> {

    public int itemHeight;

    /**
     * Picks a column count from the screen width in whole inches, with a minimum of 3, then
     * divides the width left after a 2dp gap between each pair of columns. Example: a screen 1080
     * px wide at 420 dpi with density 2.625 gives 1080/420 = 2 inches, raised to 3 columns. The
     * gap is (int)5.25 = 5 px, so each cell is (1080 - 5*2)/3 = 356 px.
     */
    public static int calculateItemWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screeWith = dm.widthPixels;
        int spanType = screeWith / dm.densityDpi;
        if (spanType < 3) {
            spanType = 3;
        }
        int dividerWidth = (int) (dm.density * 2);
        return (screeWith - dividerWidth * (spanType - 1)) / spanType;
    }

    public MediaRecyclerAdapter(Context context, List<MediaItem> dataList) {
        super(context, dataList);
        setSpanType(2);
        // The height is set to the computed column width, so the cells come out square.
        itemHeight = calculateItemWidth(this.context);
        // The clicked cell is looked up by its position, so the transition starts from that cell.
        setOnClickItemListener((item, pos) -> dispatchItemClick(recyclerView.findViewHolderForAdapterPosition(pos), item, pos));
    }

    public RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_media_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }


    public interface OnItemClickListener2 {
        void onItemClick(View v, MediaItem item, int position);
    }

    //设置点击回调
    public OnItemClickListener2 mOnItemClickListener;

    public void setMediaOnClickItemListener(OnItemClickListener2 onClickItemListener2) {
        this.mOnItemClickListener = onClickItemListener2;
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, MediaItem item, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(holder.itemView, item, position);
        }
    }

    @Override
    public void bindData(BaseRecyclerViewHolder<ItemMediaLayoutBinding> holder, MediaItem dataItem, int position) {
        super.bindData(holder, dataItem, position);
        GlideUtils.loadImg(context, dataItem.path, holder.binding.imageView);
        // Each cell gets this fixed height and the full parent width, whatever the size of the
        // loaded image.
        holder.itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
    }
}
