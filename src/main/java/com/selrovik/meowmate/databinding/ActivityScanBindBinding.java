/*
 * Abstract binding for a scan screen that exposes no views or variables and only forwards the
 * inflation arguments to ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanBindBinding extends ViewDataBinding {
  public ActivityScanBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
