/*
 * Binds a MediaItem to a grid cell by showing or hiding the video mark. setData sets a dirty bit
 * and requests a rebind, and executeBindings asks the item whether it is a video and sets
 * videoImage's visibility. The picture view is only held here; no binding writes to it.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.others.mediadata.MediaItem;

public class ItemMediaLayoutBindingImpl extends ItemMediaLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imageView has no binding, so it is found by id in slot 2; slot 1 is videoImage.
    sViewsWithIds.put(R.id.imageView, 2);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ItemMediaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemMediaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the parent constructor takes imageView before videoImage.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only videoImage, the view with a binding, has its tag cleared.
    this.videoImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means all stale; with the data bit 0x1 it forms the 0x3 mask tested in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setData((MediaItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MediaItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change made inside the MediaItem does not refresh the
    // cell until setData is called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MediaItem data = mData;
    int videoVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
        // A null item counts as not a video, so the mark becomes GONE; GONE, unlike INVISIBLE,
        // also frees the mark's space in the layout.
        boolean dataIsVideo = false;
        if (data != null) {
            // read data.isVideo()
            dataIsVideo = data.isVideo();
        }
        videoVisibility = dataIsVideo ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.videoImage.setVisibility(videoVisibility);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
