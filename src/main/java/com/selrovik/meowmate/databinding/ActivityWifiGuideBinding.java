package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.models.bind.viewmodels.WifiGuideViewModel;

/**
 * Wi-Fi setup guide: device code, status picture and texts, the hotspot connect button, and the
 * bind (shown on success) and rebind (shown on error) buttons. Bound from WifiGuideViewModel (id 9).
 */
public abstract class ActivityWifiGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView rebindButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView deviceCodeText;

  @NonNull
  public final TextView connectButton;

  @Bindable
  public WifiGuideViewModel mViewModel;

  public ActivityWifiGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusImage, TextView deviceCodeText, TextView connectButton, TextView helpButton, TextView rebindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.deviceCodeText = deviceCodeText;
    this.connectButton = connectButton;
    this.helpButton = helpButton;
    this.rebindButton = rebindButton;
  }

  public abstract void setViewModel(@Nullable WifiGuideViewModel viewModel);
}
