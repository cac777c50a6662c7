/*
 * Fills an album row from a MediaFolder: the folder name and the number of media items become
 * text, while the cover view is only located, not bound. setData and invalidateAll set dirty bits
 * and request a rebind. executeBindings clears the bits under the lock and rewrites both texts
 * whenever either bit is set.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.media.MediaFolder;
import com.selrovik.meowmate.R;

public class ItemPhotoTypeLayoutBindingImpl extends ItemPhotoTypeLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cover has no binding expression, so it is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.cover, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemPhotoTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 nameText, 2 countText and 3 cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemPhotoTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    // cover keeps its tag state, because it was found by id rather than by tag.
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh; it is assigned rather than ORed because it covers every field.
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
    // Only variable id 3 is accepted; any other id returns false.
    if (3 == variableId) {
      setData((MediaFolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MediaFolder Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable sub-fields are watched, so changes inside a MediaFolder show only after
    // setData or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MediaFolder data = mData;
    String dataName = null;
    String countText = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.name, data.medias.size()
            dataName = data.name;
            // Example: 12 items give "12" and a null medias list gives "0"; a null folder leaves
            // both texts null.
            countText = String.valueOf(data.medias != null ? data.medias.size() : 0);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, dataName);
        TextViewBindingAdapter.setText(this.countText, countText);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
