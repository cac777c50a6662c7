/*
 * Base binding with no typed views or variables; it only passes its arguments to the base binding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPictureBinding extends ViewDataBinding {
  public FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
