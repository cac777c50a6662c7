/*
 * Abstract binding for a reply row. The constructor stores eight view references in final fields
 * once, and the ReplyBean given to setReply is the data a concrete subclass binds into them.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.selrovik.meowmate.ui.bean.CommentInfo.ReplyBean;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

/**
 * Reply row under a comment: avatar, like button, time, sender and addressee names and the text.
 * The reply is variable data (id 3).
 */
public abstract class ItemCommentReplyLayoutBinding extends ViewDataBinding {
  /**
   * An animated toggle from the ShineButton library, used as the reply's like control.
   */
  @NonNull
  public final ShineButton likeButton;

  @NonNull
  public final ImageViewPlus avatarImage;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView fromNameText;

  @NonNull
  public final TextView toNameText;

  /**
   * Unlike the other bindings, this variable has no m prefix. It is public, non-final and null
   * until setReply runs.
   */
  @Bindable
  public ReplyBean reply;

  public ItemCommentReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShineButton likeButton,
      ImageViewPlus avatarImage,
      LinearLayout replyLayout,
      LinearLayout contentLayout,
      TextView content,
      TextView createdAtText,
      TextView fromNameText,
      TextView toNameText) {
    // The local field count is forwarded to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.avatarImage = avatarImage;
    this.replyLayout = replyLayout;
    this.contentLayout = contentLayout;
    this.content = content;
    this.createdAtText = createdAtText;
    this.fromNameText = fromNameText;
    this.toNameText = toNameText;
  }

  public abstract void setReply(@Nullable ReplyBean reply);
}
