/*
 * Holds references to a screen's included toolbar binding and its content text view. The Impl
 * subclass passes both in once through the constructor.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

  @NonNull public final IncludeToolbarBinding toolbar;
  @NonNull public final TextView contentText;


  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentText = contentText;
  }
}
