/*
 * Declares the login-by-phone screen's view references and its bindable LoginViewModel, and leaves
 * the setter abstract. The constructor hands the root and local field count to ViewDataBinding and
 * stores thirteen view references, including the included toolbar binding, as final fields. The
 * view model field holds null unless an implementation assigns it.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel;
import com.selrovik.meowmate.ui.views.ClickTextView;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView clearPhoneImage;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final ClickTextView clickProtocolText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * The parameter order fixes which mapped view lands in which field, so an implementation must
   * pass its slots in exactly this order.
   */
  public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, EditText phoneEdit, EditText codeEdit,
      IncludeToolbarBinding toolbar, ImageView logoImage, LinearLayout loginLayout,
      LinearLayout formLayout, ImageView clearPhoneImage, TextView getCodeText, TextView loginText,
      TextView protocolText, ClickTextView clickProtocolText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.loginLayout = loginLayout;
    this.formLayout = formLayout;
    this.clearPhoneImage = clearPhoneImage;
    this.getCodeText = getCodeText;
    this.loginText = loginText;
    this.protocolText = protocolText;
    this.clickProtocolText = clickProtocolText;
    this.titleText = titleText;
  }

  /**
   * Implementations decide how a new view model is stored and when the views rebind; a null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
