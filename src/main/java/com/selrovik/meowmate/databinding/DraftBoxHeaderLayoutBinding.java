/*
 * Base binding for a layout with no child view fields, passing its arguments straight to
 * ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DraftBoxHeaderLayoutBinding extends ViewDataBinding {

  public DraftBoxHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
