/*
 * Declares the views of a bind-result screen, two images and a status text, with no bindable
 * variable, so the text must be set on statusText directly.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView statusText;

  /**
   * Views are assigned once, after the subclass has looked them up.
   */
  public ActivityBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.statusText = statusText;
  }
}
