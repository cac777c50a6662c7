/*
 * Declares the views of a comment row (time, like button, avatar, reply container, content and
 * nickname) and the observable CommentInfo they display. Only references are stored here. The
 * subclass fills the three text views from mCommentInfo and never writes to the like button,
 * avatar or reply container.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.bean.CommentInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;
import com.sackcentury.shinebuttonlib.ShineButton;

public abstract class ItemCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeView;

  @Bindable
  public CommentInfo mCommentInfo;

  @NonNull
  public final ShineButton likeButton;

  @NonNull
  public final ImageViewPlus avatarView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView nicknameView;

  public ItemCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeView, ShineButton likeButton, ImageViewPlus avatarView,
      LinearLayout replyLayout, TextView contentView, TextView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = timeView;
    this.likeButton = likeButton;
    this.avatarView = avatarView;
    this.replyLayout = replyLayout;
    this.contentView = contentView;
    this.nicknameView = nicknameView;
  }
}
