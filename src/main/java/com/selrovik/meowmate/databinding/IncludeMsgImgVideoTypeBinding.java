/*
 * Declares the media area of a message, meaning banner, bannerIndicator and videoPlayer as public
 * views, plus the bound MsgInfo. IncludeMsgImgVideoTypeBindingImpl implements setMsgInfo and
 * toggles the banner side against a frame layout.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.views.video.SampleCoverVideo;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class IncludeMsgImgVideoTypeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * The message last passed to setMsgInfo; may be null.
   */
  @Bindable
  public MsgInfo mMsgInfo;

  public IncludeMsgImgVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, IndicatorView bannerIndicator, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setMsgInfo(@Nullable MsgInfo msgInfo);
}
