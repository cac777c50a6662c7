/*
 * Holds typed references to the help screen's included toolbar binding and its help text view,
 * both set once in the constructor after ViewDataBinding receives the root and local field count.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView helpText;

  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.helpText = helpText;
  }
}
