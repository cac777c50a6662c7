/*
 * Abstract binding for a feed card's action bar. The constructor keeps nine view references in
 * final fields, and the MsgInfo assigned through setMsgInfo is the data the concrete subclass
 * shows in them. The two ShineButton fields are animated toggle buttons from an external library,
 * while the comment entry is a LinearLayout container paired with its own text views.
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
import com.selrovik.meowmate.ui.bean.MsgInfo;

/**
 * Action bar of a feed card: like and favourite buttons with their counts, the comment count and
 * the distance (hidden at distance 0).
 */
public abstract class IncludeFindTvbtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShineButton cbFavorite;

  @NonNull
  public final ShineButton cbLike;

  @NonNull
  public final LinearLayout ivComment;

  @NonNull
  public final LinearLayout likedLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Public and non-final so the implementing subclass can store each MsgInfo it is given; it stays
   * null until one is set.
   */
  @Bindable
  public MsgInfo mMsgInfo;

  public IncludeFindTvbtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShineButton cbFavorite,
      ShineButton cbLike,
      LinearLayout ivComment,
      LinearLayout likedLayout,
      TextView tvComment,
      TextView commentCountText,
      TextView tvDistance,
      TextView tvFavoriteCount,
      TextView tvLikeCount) {
    // The local field count is forwarded unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavorite = cbFavorite;
    this.cbLike = cbLike;
    this.ivComment = ivComment;
    this.likedLayout = likedLayout;
    this.tvComment = tvComment;
    this.commentCountText = commentCountText;
    this.tvDistance = tvDistance;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setMsgInfo(@Nullable MsgInfo msgInfo);
}
