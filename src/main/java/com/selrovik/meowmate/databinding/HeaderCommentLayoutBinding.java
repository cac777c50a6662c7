/*
 * Base binding with one text view and a bindable, nullable count that the concrete binding turns
 * into the view's text.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Nullable; the subclass shows null as 0.
   */
  @Bindable
  public Integer mCount;

  public HeaderCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
