/*
 * Declares the album-row binding: the three views come in through the constructor from the Impl
 * subclass, and setData, implemented there, stores the MediaFolder in mData and schedules a
 * rebind.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.media.MediaFolder;

/**
 * Album row: the cover (loaded by the adapter), the folder name and how many items it holds.
 */
public abstract class ItemPhotoTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView cover;

  /**
   * Read only during executeBindings; assign it through setData so the dirty bit gets set.
   */
  @Bindable
  public MediaFolder mData;

  public ItemPhotoTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.nameText = nameText;
    this.countText = countText;
  }

  public abstract void setData(@Nullable MediaFolder data);
}
