/*
 * Abstract binding base for the list dialog layout, holding its single RecyclerView.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List dialog holding one RecyclerView of item_list_dialog_layout rows.
 */
public abstract class DailogListSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass locates the RecyclerView and passes it here, and the binding only holds
   * it.
   */
  public DailogListSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
