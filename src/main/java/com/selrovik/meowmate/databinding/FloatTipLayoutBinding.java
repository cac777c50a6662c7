/*
 * Abstract binding that exposes one ImageView from its layout; a subclass locates the view and
 * this constructor stores it in a final field.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FloatTipLayoutBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView;


  public FloatTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
