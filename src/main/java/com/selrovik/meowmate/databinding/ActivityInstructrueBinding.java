/*
 * Holds the typed reference to the included toolbar binding, the only view this screen's binding
 * exposes, stored after ViewDataBinding gets the root and local field count.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstructrueBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  public ActivityInstructrueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
