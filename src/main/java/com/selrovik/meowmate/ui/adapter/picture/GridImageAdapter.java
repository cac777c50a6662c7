/*
 * Feeds a RecyclerView grid of picked media thumbnails followed by an add tile. While the list
 * holds fewer than maxSelectNum entries, the extra last position, whose index equals the list
 * size, is the add tile (view type 1), and every other position is a media cell (view type 2).
 * Add-tile taps go to AdapterActionListener.onAddClick. Delete taps remove the item from mediaList
 * in place, tell the listener, then notify the RecyclerView. Media cells load the cropped,
 * compressed or original path through Glide, or show an audio placeholder, and forward taps and
 * long presses to the optional listeners.
 */
package com.selrovik.meowmate.ui.adapter.picture;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public LayoutInflater inflater;

    /**
     * Held by reference, not copied, so deletions through this adapter also remove from the
     * caller's list.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Cap that hides the add tile: with a cap of 9 and 4 items getItemCount is 5, and with 9 items
     * it is 9.
     */
    public int maxSelectNum = 9;

    public ItemLongClickListener itemLongClickListener;
    public OnItemClickListener itemClickListener;
    /**
     * Needed for the add tile, whose click handler calls it without a null check; the delete path
     * tolerates null.
     */
    public AdapterActionListener actionListener;

    public interface AdapterActionListener {
        void onMediaRemoved();
        void onAddClick();
    }


    /**
     * Replaces the list reference only; nothing here notifies the adapter, so the caller has to do
     * it afterwards.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public GridImageAdapter(Context context, AdapterActionListener actionListener) {
        inflater = LayoutInflater.from(context);
        this.actionListener = actionListener;
    }

    /**
     * The add tile is the slot right after the last media item; the ternary yields the list size
     * in both branches.
     */
    public final boolean isAddButton(int position) {
        int nullCheck = (mediaList.size() == 0 ? 0 : mediaList.size());
        return position == nullCheck;
    }

    @Override
    public int getItemCount() {
        // Below the cap one extra slot is reserved for the add tile; at or above it, only media
        // are shown.
        if (mediaList.size() < maxSelectNum) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddButton(position)){
            return 1;
        }
        return 2;
    }

    private void onDeleteClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // Ignores a holder that is no longer bound (NO_POSITION) and any position that is the add
        // tile or lies past the list.
        if (position != RecyclerView.NO_POSITION && mediaList.size() > position) {
            mediaList.remove(position);
            if(actionListener != null) actionListener.onMediaRemoved();
            // notifyItemRemoved animates the gap, and the range change then rebinds the following
            // cells for their shifted positions.
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mediaList.size());
        }
    }

    private void onItemClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // Reached only when itemClickListener was non-null at bind time, because onBindViewHolder
        // attaches this handler only in that case.
        itemClickListener.onItemClick(view, position);
    }

    private boolean onItemLongClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, view);
        return true;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The add tile makes the delete icon INVISIBLE rather than GONE, so the cell keeps its
        // layout size.
        if (getItemViewType(position) == 1) {
            holder.thumbnail.setImageResource(R.drawable.icon_add_picture);
            holder.thumbnail.setOnClickListener(v -> actionListener.onAddClick());
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(v -> onDeleteClick(holder, v));
            LocalMedia media = mediaList.get(position);
            // A null entry or empty path ends binding early, after the delete button is wired, so
            // the thumbnail keeps whatever the recycled holder last showed.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            int mimeType = media.getChooseModel();
            // A cropped but uncompressed item uses the crop path, and any compressed item uses the
            // compress path, so compression wins over cropping; everything else uses the original
            // path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i("PictureSelector", "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i("PictureSelector", "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "压缩地址::" + media.getCompressPath());
                Log.i("PictureSelector", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024L + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i("PictureSelector", "Android Q特有地址::" + media.getAndroidQToPath());
            }

            if (media.isOriginal()) {
                Log.i("PictureSelector", "是否开启原图功能::" + true);
                Log.i("PictureSelector", "开启原图功能后地址::" + media.getOriginalPath());
            }
            long duration = media.getDuration();
            // The duration text shows for video mime types; the audio branch below forces it
            // visible and swaps its leading icon.
            holder.durationText.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }

            holder.durationText.setText(DateUtils.formatDurationTime(duration));
            // Audio gets a fixed placeholder. For other media, a content path is parsed into a Uri
            // only when it is the untouched original; cropped and compressed paths go to Glide as
            // plain strings.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.thumbnail.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // 加载缩略图
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.thumbnail);
            }
            //itemView 的点击事件
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; the type only changes what onBindViewHolder
        // puts into it.
        View view = inflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView durationText;
        public ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            durationText = itemView.findViewById(R.id.gallery_item_duration);
        }
    }

    /**
     * The long-press callback receives the holder as well as the position, unlike the library's
     * OnItemClickListener.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
