/*
 * Holds the views of one follow-list row and the FollowUserInfo shown in it; a subclass passes the
 * inflated views to the constructor and implements setFollowUserInfo to push the user's data onto
 * them.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

/**
 * Row of a follow/fans list: an optional index letter (tvIndex), avatar, nickname, introduction and
 * the follow button (btnFollow holding tvFollow).
 */
public abstract class ItemFollowUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewPlus avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final LinearLayout btnFollow;

  /**
   * Read by the subclass when it binds; set it through setFollowUserInfo, since a plain assignment
   * runs no code.
   */
  @Bindable
  public FollowUserInfo mFollowUserInfo;

  /**
   * Parameter order differs from field order: tvIndex comes first and tvFollow last, so callers
   * must follow this signature, not the field list.
   */
  public ItemFollowUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIndex, ImageViewPlus avatarImage, TextView nicknameText, TextView introText, LinearLayout btnFollow, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.introText = introText;
    this.btnFollow = btnFollow;
    this.tvFollow = tvFollow;
  }

  public abstract void setFollowUserInfo(@Nullable FollowUserInfo followUserInfo);
}
