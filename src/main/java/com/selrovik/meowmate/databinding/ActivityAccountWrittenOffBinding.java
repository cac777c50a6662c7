/*
 * Declares the views and the bindable ContactUsViewModel for a screen with an image, a title, a
 * submit button and an included toolbar binding. The constructor fills each view field once. A
 * model arrives only through setViewModel, which subclasses implement so that a new model can
 * refresh the views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.models.my.viewmodel.ContactUsViewModel;

public abstract class ActivityAccountWrittenOffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitButton;

  @Bindable
  public ContactUsViewModel viewModel;

  public ActivityAccountWrittenOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, IncludeToolbarBinding toolbar,
      TextView titleText, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  /**
   * Implementations decide how a new model reaches the views; the Impl in this package stores it,
   * marks its model bit dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
}
