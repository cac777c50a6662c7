/*
 * Abstract binding for the personal header. Final fields hold twelve views passed in once by the
 * constructor, and the bindable UserInfo given to setUserInfo is the data an implementing subclass
 * binds into them. The counters and the device entry are LinearLayout containers, while the more,
 * settings and edit entries are plain TextViews here.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

/**
 * Personal header of the mine page: avatar, name, the three counters and the menu entries.
 */
public abstract class IncludeMyPersonalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as the app's ImageViewPlus rather than a stock ImageView.
   */
  @NonNull
  public final ImageViewPlus headImage;

  @NonNull
  public final LinearLayout followersView;

  @NonNull
  public final LinearLayout followingView;

  @NonNull
  public final LinearLayout likesView;

  @NonNull
  public final LinearLayout deviceManageView;

  @NonNull
  public final TextView moreView;

  /**
   * Both editInfoButton and editProfileButton are TextViews, and this class attaches no click
   * handling to either.
   */
  @NonNull
  public final TextView editInfoButton;

  @NonNull
  public final TextView settingsView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final TextView placeholderView;

  @Bindable
  public UserInfo mUserInfo;

  public IncludeMyPersonalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      ImageViewPlus headImage,
      LinearLayout followersView,
      LinearLayout followingView,
      LinearLayout likesView,
      LinearLayout deviceManageView,
      TextView moreView,
      TextView editInfoButton,
      TextView settingsView,
      TextView userNameText,
      TextView editProfileButton,
      TextView placeholderView) {
    // The local field count is forwarded untouched, and the base class uses it to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.headImage = headImage;
    this.followersView = followersView;
    this.followingView = followingView;
    this.likesView = likesView;
    this.deviceManageView = deviceManageView;
    this.moreView = moreView;
    this.editInfoButton = editInfoButton;
    this.settingsView = settingsView;
    this.userNameText = userNameText;
    this.editProfileButton = editProfileButton;
    this.placeholderView = placeholderView;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
