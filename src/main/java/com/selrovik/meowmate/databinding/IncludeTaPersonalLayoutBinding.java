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

/**
 * Holds the avatar, name and id views and the two side layouts of a user header, plus the UserInfo
 * shown there.
 */
public abstract class IncludeTaPersonalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewPlus avatarImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  /**
   * Assigning this field alone triggers no redraw. setUserInfo is the declared way to change it.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * View arguments are stored in the order received and never replaced. Callers must pass them in
   * matching order, because the types alone do not tell the two LinearLayouts or the two TextViews
   * apart.
   */
  public IncludeTaPersonalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewPlus avatarImage, LinearLayout leftLayout, LinearLayout rightLayout,
      RelativeLayout relativeLayout, TextView nameText, TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.relativeLayout = relativeLayout;
    this.nameText = nameText;
    this.idText = idText;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
