package com.selrovik.meowmate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Attention page; AttentionFragment inflates layout_recycler_list instead, so this holds only its root.
 */
public abstract class AttentionFragmentBinding extends ViewDataBinding {
  public AttentionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
