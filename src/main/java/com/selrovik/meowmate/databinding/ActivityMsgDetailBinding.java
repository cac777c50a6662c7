/*
 * Abstract binding that stores final references to the views of the detail screen. These run from
 * the media area (banner pager with its indicator, and the cover video player) and the author and
 * message texts to the comment list, comment editor and the send and at buttons. The like and
 * favorite controls are ShineButton views, the screen holds a SpringView and a keyboard-size
 * watching layout, and the toolbar is an included nested binding. The model is held in
 * mMsgDetailModel and set by the concrete subclass through setViewModel.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.liaoinstan.springview.widget.SpringView;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.MsgDetailModel;
import com.selrovik.meowmate.ui.views.ClickTextView;
import com.selrovik.meowmate.ui.views.ImageViewPlus;
import com.selrovik.meowmate.ui.views.dynamic.CommentExpandableListView;
import com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout;
import com.selrovik.meowmate.ui.views.edittext.RichEditText;
import com.selrovik.meowmate.ui.views.video.SampleCoverVideo;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Message detail screen: author row, media (banner with indicator, or video), texts and counters,
 * the comment list and the comment bar. Bound from the MsgDetailModel (viewModel, id 9).
 */
public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CommentExpandableListView elvComments;

  /**
   * The comment input is typed as the project's RichEditText, not a plain EditText.
   */
  @NonNull
  public final RichEditText etComment;

  /**
   * The toolbar include, reached as a nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding titleLayout;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView frontBlank;

  @NonNull
  public final ShineButton favoriteView;

  @NonNull
  public final ImageViewPlus ivAvatar;

  @NonNull
  public final ShineButton likeView;

  @NonNull
  public final LinearLayout frontSelect;

  /**
   * Typed as SoftKeyboardSizeWatchLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SoftKeyboardSizeWatchLayout keyboardWatchLayout;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final ClickTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMsgInfoNickname;

  @NonNull
  public final TextView tvMsgInfoText;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final ImageView btnAt;

  /**
   * Unlike the edit and login bindings, this field is named mMsgDetailModel while its setter is
   * setViewModel.
   */
  @Bindable
  public MsgDetailModel mMsgDetailModel;

  public ActivityMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView,
      CommentExpandableListView elvComments,
      RichEditText etComment,
      IncludeToolbarBinding titleLayout,
      IndicatorView indicatorView,
      ImageView frontBlank,
      ShineButton favoriteView,
      ImageViewPlus ivAvatar,
      ShineButton likeView,
      LinearLayout frontSelect,
      SoftKeyboardSizeWatchLayout keyboardWatchLayout,
      SpringView springView,
      TextView tvAddress,
      TextView tvComments,
      ClickTextView tvContent,
      TextView tvDate,
      TextView tvDistance,
      TextView btnFollow,
      TextView tvGood,
      TextView tvMsgInfoNickname,
      TextView tvMsgInfoText,
      TextView btnSend,
      TextView tvTitle0,
      SampleCoverVideo videoPlayer,
      ImageView btnAt) {
    // The root and local-field count go to ViewDataBinding first, as Java requires of a super
    // call; the views are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.elvComments = elvComments;
    this.etComment = etComment;
    this.titleLayout = titleLayout;
    this.indicatorView = indicatorView;
    this.frontBlank = frontBlank;
    this.favoriteView = favoriteView;
    this.ivAvatar = ivAvatar;
    this.likeView = likeView;
    this.frontSelect = frontSelect;
    this.keyboardWatchLayout = keyboardWatchLayout;
    this.springView = springView;
    this.tvAddress = tvAddress;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.btnFollow = btnFollow;
    this.tvGood = tvGood;
    this.tvMsgInfoNickname = tvMsgInfoNickname;
    this.tvMsgInfoText = tvMsgInfoText;
    this.btnSend = btnSend;
    this.tvTitle0 = tvTitle0;
    this.videoPlayer = videoPlayer;
    this.btnAt = btnAt;
  }

  /**
   * Accepts null, as its annotation states.
   */
  public abstract void setViewModel(@Nullable MsgDetailModel msgDetailModel);
}
