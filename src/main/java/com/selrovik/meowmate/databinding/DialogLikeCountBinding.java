package com.selrovik.meowmate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Like-count dialog; the mapper builds it but no screen uses it, so it holds only its root.
 */
public abstract class DialogLikeCountBinding extends ViewDataBinding {
  public DialogLikeCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
