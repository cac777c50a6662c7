/*
 * Holds references to a device management screen: three frame rows, an included toolbar stored as
 * titleBar, title, badge and subtitle texts, and a loading spinner. It also holds the bindable
 * SetDeviceManageViewModle. The Impl subclass supplies the views and implements setViewModel,
 * which drives the text and visibility updates.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.models.my.viewmodel.SetDeviceManageViewModle;
import com.selrovik.meowmate.ui.views.badgeview.BadgeTextView;

public abstract class ActivityDeviceManageBinding extends ViewDataBinding {

  @NonNull public final FrameLayout unbindDevice;
  @NonNull public final FrameLayout otaUpdate;
  @NonNull public final FrameLayout bindDevice;
  @NonNull public final IncludeToolbarBinding titleBar;
  @NonNull public final TextView titleText;
  @NonNull public final BadgeTextView badgeText;
  @NonNull public final TextView subtitleText;
  /** The spinner of the firmware row, shown while the versions are fetched. */
  @NonNull public final ContentLoadingProgressBar loadingView;
  /**
   * Set by the Impl's setViewModel before it marks the binding dirty. Subclasses read it at the
   * start of each binding pass.
   */
  @Bindable
  public SetDeviceManageViewModle mViewModel;

  /**
   * The view arguments arrive in the order unbindDevice, otaUpdate, bindDevice, titleBar,
   * titleText, badgeText, subtitleText. The Impl picks matching slots for each.
   */
  public ActivityDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout unbindDevice, FrameLayout otaUpdate, FrameLayout bindDevice,
      IncludeToolbarBinding titleBar, TextView titleText, BadgeTextView badgeText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unbindDevice = unbindDevice;
    this.otaUpdate = otaUpdate;
    this.bindDevice = bindDevice;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    // Unlike the other views, loadingView is not a constructor argument. It is looked up on the
    // root by R.id.loading_view after the other fields are set.
    this.loadingView = _root.findViewById(R.id.loading_view);
  }

  /**
   * The Impl stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SetDeviceManageViewModle viewModel);
}
