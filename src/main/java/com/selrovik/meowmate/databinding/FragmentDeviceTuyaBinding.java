/*
 * Base binding for the device camera fragment. It holds typed references to a TuyaCameraView,
 * image and layout controls, a RockerView, a VerticalRangeSeekBar, several TextViews and the
 * DeviceTuyaViewModel. A subclass passes its views in one long positional list and implements
 * setViewModel. In the portrait subclass, executeBindings then writes model values into a few of
 * these views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selrovik.cymvvm.views.LevelImageView;
import com.selrovik.meowmate.ui.models.device.DeviceTuyaViewModel;
import com.selrovik.meowmate.ui.views.RockerView;
import com.selrovik.meowmate.ui.views.seekbar.VerticalRangeSeekBar;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

/**
 * Camera screen of a Tuya device: the video view and its container, the control buttons and
 * panels, the direction rocker, speed bar and the status texts. recordIcon, coverImage and statusText
 * exist only in the portrait layout (null in landscape). The landscape binding passes null in six
 * more places that no caller reads; those arguments are taken and not kept.
 */
public abstract class FragmentDeviceTuyaBinding extends ViewDataBinding {
  @NonNull
  public final TuyaCameraView cameraView;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final ImageView snapshotIcon;

  @NonNull
  public final View alarmPanel;

  @NonNull
  public final View infoPanel;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final View focusPanel;

  @NonNull
  public final LevelImageView levelIndicator;

  @Nullable
  public final ImageView recordIcon;

  @NonNull
  public final ImageView muteButton;

  /**
   * Visibility is rewritten whenever slot 3 or slot 5 changes. The view is GONE while the model
   * reports connecting or previewing, and VISIBLE otherwise, including when the model is null.
   */
  @NonNull
  public final ImageView ptzIcon;

  @NonNull
  public final View upButton;

  @NonNull
  public final View downButton;

  /**
   * Portrait rebinds make this view VISIBLE only while isPreviewing is true; a null model or null
   * value gives GONE.
   */
  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final View leftButton;

  @NonNull
  public final View rightButton;

  @NonNull
  public final LinearLayout lightButton;

  @Nullable
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout powerButton;

  @NonNull
  public final LinearLayout zoomLayout;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RockerView rockerView;

  @NonNull
  public final VerticalRangeSeekBar speedSeekBar;

  /**
   * Set to the model's volumeText value followed by the R.string.ms text, so any manual setText is
   * overwritten on that field's next rebind.
   */
  @NonNull
  public final TextView volumeTextView;

  /**
   * Shows R.string.hight_clarity when the model's streamType equals 4, and R.string.low_clarity
   * for any other value or null; for example, 2 gives low_clarity.
   */
  @NonNull
  public final TextView streamTypeTextView;

  /**
   * In the portrait binding this is the same TextView as streamTypeTextView (both take slot 8), so
   * writing to one changes the other.
   */
  @Nullable
  public final TextView statusText;

  /**
   * Takes the model's statusText as its text and follows the same GONE/VISIBLE rule as ptzIcon.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Its text comes from the model's deviceName, and the view is hidden when that name is null or
   * empty.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Assign this through setViewModel, which sets dirty bit 0x80 and requests a rebind. Each
   * executeBindings pass reads it once into a local.
   */
  @Bindable
  public DeviceTuyaViewModel mViewModel;

  /**
   * The arguments are positional. Inserting or moving one shifts every later view into the wrong
   * field.
   */
  public FragmentDeviceTuyaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuyaCameraView cameraView,
      FrameLayout cameraContainer,
      ImageView snapshotIcon,
      View alarmPanel,
      View infoPanel,
      ImageView soundIcon,
      View focusPanel,
      LevelImageView levelIndicator,
      ImageView recordIcon,
      ImageView muteButton,
      ImageView ptzIcon,
      View upButton,
      View downButton,
      ImageView fullscreenIcon,
      View leftButton,
      View rightButton,
      LinearLayout lightButton,
      ImageView coverImage,
      LinearLayout powerButton,
      LinearLayout zoomLayout,
      View unread21,
      View unread22,
      View unread23,
      View unread24,
      RelativeLayout videoContainer,
      RockerView rockerView,
      VerticalRangeSeekBar speedSeekBar,
      TextView volumeTextView,
      TextView streamTypeTextView,
      TextView statusText,
      View unread31,
      TextView messageText,
      TextView titleText,
      View unread34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.cameraContainer = cameraContainer;
    this.snapshotIcon = snapshotIcon;
    this.alarmPanel = alarmPanel;
    this.infoPanel = infoPanel;
    this.soundIcon = soundIcon;
    this.focusPanel = focusPanel;
    this.levelIndicator = levelIndicator;
    this.recordIcon = recordIcon;
    this.muteButton = muteButton;
    this.ptzIcon = ptzIcon;
    this.upButton = upButton;
    this.downButton = downButton;
    this.fullscreenIcon = fullscreenIcon;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.lightButton = lightButton;
    this.coverImage = coverImage;
    this.powerButton = powerButton;
    this.zoomLayout = zoomLayout;
    this.videoContainer = videoContainer;
    this.rockerView = rockerView;
    this.speedSeekBar = speedSeekBar;
    this.volumeTextView = volumeTextView;
    this.streamTypeTextView = streamTypeTextView;
    this.statusText = statusText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DeviceTuyaViewModel viewModel);
}
