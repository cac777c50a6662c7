package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.others.mediadata.MediaItem;

/**
 * Cell of the media grid: the picture (loaded by the adapter) and a play mark shown for videos.
 */
public abstract class ItemMediaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public MediaItem mData;

  public ItemMediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoImage = videoImage;
  }

  public abstract void setData(@Nullable MediaItem data);
}
