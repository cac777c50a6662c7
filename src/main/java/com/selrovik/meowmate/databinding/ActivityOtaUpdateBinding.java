/*
 * Abstract binding holding final references to the update screen's toolbar binding, icon, upgrade
 * button and five texts. It keeps the UpdateVersionViewModel in viewModel for the concrete
 * subclass to bind through setViewModel.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;

/**
 * Firmware update screen: version texts, status and tips, and the upgrade button, which is
 * enabled while nothing downloads and the banner shows.
 */
public abstract class ActivityOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView upgradeButton;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView onlineTipsText;

  @NonNull
  public final TextView embVersionText;

  @NonNull
  public final TextView mcuVersionText;

  @NonNull
  public final TextView statusText;

  /**
   * Unlike the other bindings here, the model field has no m prefix and is named viewModel.
   */
  @Bindable
  public UpdateVersionViewModel viewModel;

  public ActivityOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar,
      ImageView iconImage,
      TextView upgradeButton,
      TextView completeText,
      TextView onlineTipsText,
      TextView embVersionText,
      TextView mcuVersionText,
      TextView statusText) {
    // The root and local-field count go to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.iconImage = iconImage;
    this.upgradeButton = upgradeButton;
    this.completeText = completeText;
    this.onlineTipsText = onlineTipsText;
    this.embVersionText = embVersionText;
    this.mcuVersionText = mcuVersionText;
    this.statusText = statusText;
  }

  /**
   * Accepts null, as its annotation states.
   */
  public abstract void setViewModel(@Nullable UpdateVersionViewModel viewModel);
}
