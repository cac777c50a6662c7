/*
 * Holds the views of one notice row and two bound inputs, the NoticeBean and a separate content
 * string; the subclass implements two independent setters, so the text can change apart from the
 * bean.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

/**
 * Row of the like/collect/follow notices: avatar, nickname, the action text the adapter picks
 * (noticeContent, id 1), the time and the note picture.
 */
public abstract class ItemLikeNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageViewPlus ivAvatar;

  @Bindable
  public NoticeBean mData;

  /**
   * Kept apart from mData so the action line can be set without replacing the bean.
   */
  @Bindable
  public String mNoticeContent;

  /**
   * ivAvatar comes first in the parameters although it is declared last; the subclass must match
   * this order.
   */
  public ItemLikeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewPlus ivAvatar, TextView nicknameText, TextView contentText, TextView timeText, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.nicknameText = nicknameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.coverImage = coverImage;
  }

  public abstract void setData(@Nullable NoticeBean data);

  public abstract void setNoticeContent(@Nullable String noticeContent);
}
