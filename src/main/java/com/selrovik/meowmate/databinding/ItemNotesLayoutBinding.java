package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

/**
 * Grid card of a published note: cover, title, author and the like button with its count.
 * The adapter sets contentText, timeText (the like count) and likeButton itself as well.
 */
public abstract class ItemNotesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageViewPlus avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ShineButton likeButton;

  @NonNull
  public final TextView timeText;

  @Bindable
  public MsgInfo mData;

  public ItemNotesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView contentText, ImageViewPlus avatarImage, TextView nicknameText, ShineButton likeButton, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.likeButton = likeButton;
    this.timeText = timeText;
  }

  public abstract void setData(@Nullable MsgInfo data);
}
