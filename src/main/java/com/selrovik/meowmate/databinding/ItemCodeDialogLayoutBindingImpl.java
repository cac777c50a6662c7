/*
 * Shows a CountryCode in a list row, with its numeric code as text in codeText and its sc string
 * in scText. setCodeInfo or invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * takes and clears the flags under the lock and then writes both views.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.country.CountryCode;

public class ItemCodeDialogLayoutBindingImpl extends ItemCodeDialogLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemCodeDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tag-found slots: 0 is the root, 1 is scText and 2 is codeText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemCodeDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.codeText.setTag(null);
    this.scText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full bind, and setCodeInfo sets 0x1; either bit rewrites both texts.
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
      setCodeInfo((CountryCode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Declared only here, so code holding the base type must call setVariable with ID 3 to reach it.
   */
  public void setCodeInfo(@Nullable CountryCode codeInfo) {
    this.mCodeInfo = codeInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // In-place changes to the CountryCode are not observed; setCodeInfo has to be called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CountryCode codeInfo = mCodeInfo;
    String codeValue = null;
    String scValue = null;
    long codeInfoChanged = dirtyFlags & 0x3L;
    if (codeInfoChanged != 0L) {
        // A null CountryCode still writes text: codeText shows "0" and scText is set to null.
        // Example: code 44 becomes "44".
        int code = 0;
        if (codeInfo != null) {
            code = codeInfo.code;
            scValue = codeInfo.sc;
        }
        codeValue = String.valueOf(code);
    }
    if (codeInfoChanged != 0L) {
        TextViewBindingAdapter.setText(this.codeText, codeValue);
        TextViewBindingAdapter.setText(this.scText, scValue);
    }
  }
}
