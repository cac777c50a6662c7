package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the list dialog: the item string (variable data, id 3) shown in textView.
 */
public abstract class ItemListDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public String mData;

  public ItemListDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setData(@Nullable String data);
}
