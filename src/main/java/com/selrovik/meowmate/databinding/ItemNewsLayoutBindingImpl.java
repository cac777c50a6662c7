/*
 * Binds a NoticeBean to a recent-notice row. setData stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings then copies the avatar URL, nickname, content and creation
 * time out of the bean, loads the avatar and formats the time. Every bound view is reached through
 * bindings, so no id table is used, and all four views are refreshed together whenever the bean
 * bit or the full-invalidation bit is set.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class ItemNewsLayoutBindingImpl extends ItemNewsLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemNewsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four bound views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemNewsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageViewPlus) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.nicknameText.setTag(null);
    this.contentText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit; the constructor sets it so the row is filled on the
      // first pass even without a bean.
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
      setData((NoticeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable NoticeBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 3 is the data variable; listeners registered for it are told about the new bean.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under the lock so a setData during this pass leaves its bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    NoticeBean data = mData;
    String dataAvatarUrl = null;
    String dataNickname = null;
    String dataContent = null;
    String dataCreatedAt = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves all four values null; they are still written, so the row loses the
        // text of the previous bean.
        if (data != null) {
            // read data.avatarUrl, data.nickname, data.content, data.createdAt
            dataAvatarUrl = data.avatarUrl;
            dataNickname = data.nickname;
            dataContent = data.content;
            dataCreatedAt = data.createdAt;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        NoticeBean.setImageView(this.avatarImage, dataAvatarUrl, 0, 0);
        TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
        TextViewBindingAdapter.setText(this.contentText, dataContent);
        // The raw createdAt string goes through formatMinute before display, including when it is
        // null.
        TextViewBindingAdapter.setText(this.timeText, app.util.DateUtils2.formatMinute(dataCreatedAt));
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
