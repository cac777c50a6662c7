/*
 * Describes a feed card's views as final references, including two nested bindings for included
 * layouts, and holds the MsgInfo being shown. A concrete subclass passes the views in through the
 * constructor and implements setMsg, which is how a message reaches the views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.views.ClickTextView;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

/**
 * Feed card: author, texts, the media include (layoutMedia) and the action include (layoutAction).
 * The message is variable data (id 3).
 */
public abstract class ItemFindLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding of the media include; its own views and variables are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final IncludeMsgImgVideoTypeBinding layoutMedia;

  @NonNull
  public final IncludeFindTvbtnLayoutBinding layoutAction;

  @NonNull
  public final ImageViewPlus ivAvatar;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final LinearLayout ivMore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ClickTextView tvContent;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView titleText2;

  /**
   * Public and marked for change notification, but assigning it directly runs no code; setMsg is
   * the entry point that can react to a new message.
   */
  @Bindable
  public MsgInfo msg;

  /**
   * Stores the views in the order passed; most parameters share the TextView type, so a swapped
   * argument still compiles and only shows up as wrong text on screen.
   */
  public ItemFindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMsgImgVideoTypeBinding layoutMedia,
      IncludeFindTvbtnLayoutBinding layoutAction,
      ImageViewPlus ivAvatar,
      LinearLayout mediaLayout,
      LinearLayout ivMore,
      TextView tvComment,
      ClickTextView tvContent,
      TextView timeText,
      TextView tvExpand,
      TextView tvNickname,
      TextView titleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMedia = layoutMedia;
    this.layoutAction = layoutAction;
    this.ivAvatar = ivAvatar;
    this.mediaLayout = mediaLayout;
    this.ivMore = ivMore;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.timeText = timeText;
    this.tvExpand = tvExpand;
    this.tvNickname = tvNickname;
    this.titleText2 = titleText2;
  }

  public abstract void setMsg(@Nullable MsgInfo msg);
}
