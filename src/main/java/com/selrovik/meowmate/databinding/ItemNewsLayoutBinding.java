/*
 * Holds the four views of a recent-notice row and the NoticeBean shown; the subclass passes the
 * views in and implements setData to fill them.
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

/**
 * Row of the recent-notice list: sender avatar and nickname, the notice text and its time.
 */
public abstract class ItemNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewPlus avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Assigning this field directly runs no code; setData is the entry point.
   */
  @Bindable
  public NoticeBean mData;

  /**
   * Three TextView parameters follow one another; swapping them compiles but puts text in the
   * wrong views.
   */
  public ItemNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewPlus avatarImage, TextView nicknameText, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setData(@Nullable NoticeBean data);
}
