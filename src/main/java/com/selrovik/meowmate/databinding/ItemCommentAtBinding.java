/*
 * Declares the views of a notice row (avatar and attached image, nickname, time, action, quote and
 * extra text) together with two bindable values, a NoticeBean and a caption string. How these
 * values reach the views is left to setNotice and setCaption in a subclass; the constructor only
 * stores the views it is given.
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

public abstract class ItemCommentAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewPlus avatarView;

  @NonNull
  public final ImageViewPlus imageView;

  @Bindable
  public NoticeBean mNotice;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView quoteView;

  @NonNull
  public final TextView extraView;

  @Bindable
  public String mCaption;

  public ItemCommentAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewPlus avatarView, ImageViewPlus imageView, TextView nicknameView,
      TextView timeView, TextView actionView, TextView quoteView, TextView extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.nicknameView = nicknameView;
    this.timeView = timeView;
    this.actionView = actionView;
    this.quoteView = quoteView;
    this.extraView = extraView;
  }

  public abstract void setNotice(@Nullable NoticeBean notice);

  public abstract void setCaption(@Nullable String caption);
}
