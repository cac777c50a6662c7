/*
 * Declares the views of a binding tip screen: four images, a title and a subtitle, plus a bindable
 * BindTipViewModel. Every view field is final and assigned once by the constructor. No setter is
 * declared here, so the subclass provides setViewModel.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.models.bind.viewmodels.BindTipViewModel;

public abstract class ActivityBindDeviceTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public BindTipViewModel viewModel;

  /**
   * The subclass passes the views once its id lookup has filled them.
   */
  public ActivityBindDeviceTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
