/*
 * Declares the profile header views that callers reach directly, plus the bound UserInfo. A
 * subclass supplies setUserInfo and the view updates. The constructor only stores the views it
 * receives, and each is marked non-null.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public abstract class IncludeMePersonalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageViewPlus headImage;

  @NonNull
  public final TextView editInfoView;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  /**
   * The current user; IncludeMePersonalLayoutBindingImpl writes it in setUserInfo before it
   * requests a rebind.
   */
  @Bindable
  public UserInfo mUserInfo;

  public IncludeMePersonalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageViewPlus headImage, TextView editInfoView,
      TextView userIdText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.headImage = headImage;
    this.editInfoView = editInfoView;
    this.userIdText = userIdText;
    this.userNameText = userNameText;
  }

  /**
   * Implementations store the user and schedule a rebind; null is allowed and shows placeholder
   * text.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
