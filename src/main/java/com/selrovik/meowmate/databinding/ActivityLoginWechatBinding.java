/*
 * Abstract binding that stores the login layout's three images and two text views as final fields.
 * It holds a LoginViewModel in mViewModel, which the concrete subclass sets through setViewModel.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel;

/**
 * WeChat login screen: logo images and the login button. The view model is held for the layout
 * but not read by any expression.
 */
public abstract class ActivityLoginWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView azhdingImage;

  @NonNull
  public final ImageView leafImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginText;

  @Bindable
  public LoginViewModel mViewModel;

  public ActivityLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView azhdingImage,
      ImageView leafImage,
      ImageView logoImage,
      TextView loginButton,
      TextView loginText) {
    // The root view and field count go to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.azhdingImage = azhdingImage;
    this.leafImage = leafImage;
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.loginText = loginText;
  }

  /**
   * Accepts null, as its annotation states.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
