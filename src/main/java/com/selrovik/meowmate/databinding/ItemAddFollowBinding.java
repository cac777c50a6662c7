/*
 * Declares the views of a follow-notice row (avatar, action label and nickname) and the NoticeBean
 * shown in them. Filling those views from the notice is left to setNotice in a subclass.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public abstract class ItemAddFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewPlus avatarView;

  @NonNull
  public final TextView actionView;

  @Bindable
  public NoticeBean mNotice;

  @NonNull
  public final TextView nicknameView;

  public ItemAddFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewPlus avatarView, TextView actionView, TextView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.actionView = actionView;
    this.nicknameView = nicknameView;
  }

  public abstract void setNotice(@Nullable NoticeBean notice);
}
