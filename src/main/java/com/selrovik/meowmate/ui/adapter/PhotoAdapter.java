/*
 * Binds MediaFolder entries to the photo-type item layout through the base adapter and also loads
 * each folder's cover image with GlideUtils.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemPhotoTypeLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.utils.GlideUtils;

import app.media.MediaFolder;

import java.util.List;

/**
 * 相册列表adapter
 */
public class PhotoAdapter extends BaseRecyclerAdapter<ItemPhotoTypeLayoutBinding, MediaFolder> {
    public PhotoAdapter(Context context, List<MediaFolder> dataList) {
        super(context, dataList);
        setSpanType(2);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_photo_type_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }


    @Override
    public void bindData(BaseRecyclerViewHolder<ItemPhotoTypeLayoutBinding> holder, MediaFolder dataItem, int position) {
        super.bindData(holder, dataItem, position);
        // The cover is loaded only when the folder has a cover and that cover has a path;
        // otherwise this row starts no image load.
        if(dataItem.cover != null) {
            if(dataItem.cover.path != null) {
                GlideUtils.loadImg(context, dataItem.cover.path, holder.binding.cover);
            }
        }
    }
}
