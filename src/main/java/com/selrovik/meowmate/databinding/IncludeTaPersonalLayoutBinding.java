/*
 * Declares the views of a user profile header, namely ivAvatar, llFollowing, llFollowers,
 * relativeLayout, btnFollow and idText, as public fields, together with the bound UserInfo. The
 * constructor only stores the views it is given, and setUserInfo is left to a subclass.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public abstract class IncludeTaPersonalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewPlus ivAvatar;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView idText;

  /**
   * The user shown by this header, written by a subclass's setUserInfo; may be null.
   */
  @Bindable
  public UserInfo mUserInfo;

  public IncludeTaPersonalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewPlus ivAvatar, LinearLayout llFollowing, LinearLayout llFollowers,
      RelativeLayout relativeLayout, TextView btnFollow, TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llFollowing = llFollowing;
    this.llFollowers = llFollowers;
    this.relativeLayout = relativeLayout;
    this.btnFollow = btnFollow;
    this.idText = idText;
  }

  /**
   * Implementations store the user and schedule a rebind; the annotation allows null.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
