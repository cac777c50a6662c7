/*
 * Base binding with no child view fields that only forwards its constructor arguments to
 * ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectBinding extends ViewDataBinding {

  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
