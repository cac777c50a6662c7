/*
 * Base binding for a device screen, extended by FragmentDeviceBindingImpl and
 * FragmentDeviceBindingLandImpl, with 25 view fields. These cover direction and control image
 * views, a rocker view, a video TextureView, status and time text, side layouts, a vertical range
 * seek bar and an overlay. Fields marked @Nullable get null from one of those two subclasses,
 * while both fill every @NonNull field. The constructor just stores each argument, so the argument
 * order in a subclass's super call fixes which view lands in each field.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeviceBinding extends ViewDataBinding {

  /**
   * Both subclasses fill this from the iv_back ID.
   */
  @NonNull
  public final android.widget.ImageView imageViewTop;
  @NonNull
  public final android.widget.ImageView imageViewBottom;
  @Nullable
  public final android.widget.ImageView imageViewLeft;
  @NonNull
  public final android.widget.ImageView imageViewRight;
  @Nullable
  public final android.widget.ImageView imageViewCenter;
  @Nullable
  public final android.widget.ImageView imageViewCorner;
  @Nullable
  public final android.widget.ImageView imageViewSignal;
  @Nullable
  public final android.widget.ImageView imageViewStatus;
  @NonNull
  public final android.widget.ImageView imageViewZoomIn;
  @NonNull
  public final android.widget.ImageView imageViewZoomOut;
  @NonNull
  public final android.widget.ImageView imageViewCapture;
  @Nullable
  public final android.widget.TextView textViewTitle;
  @NonNull
  public final android.widget.ImageView imageViewRecord;
  /**
   * Both subclasses fill this from the iv_video ID.
   */
  @NonNull
  public final android.widget.ImageView imageViewMute;
  @NonNull
  public final android.widget.ImageView imageViewSwitch;
  @Nullable
  public final android.widget.LinearLayout layoutLeft;
  @Nullable
  public final android.widget.LinearLayout layoutRight;
  @Nullable
  public final android.widget.LinearLayout layoutTop;
  @Nullable
  public final android.widget.LinearLayout layoutBottom;
  @NonNull
  public final com.selrovik.meowmate.ui.views.RockerView rockerView;
  @Nullable
  public final com.selrovik.meowmate.ui.views.seekbar.VerticalRangeSeekBar seekBarVertical;
  /**
   * Both subclasses fill this from the surfaceView ID.
   */
  @NonNull
  public final android.view.TextureView textureViewVideo;
  @NonNull
  public final android.widget.TextView textViewStatus;
  @NonNull
  public final android.widget.TextView textViewTime;
  @Nullable
  public final View viewOverlay;


  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageViewTop, android.widget.ImageView imageViewBottom, android.widget.ImageView imageViewLeft, android.widget.ImageView imageViewRight, android.widget.ImageView imageViewCenter, android.widget.ImageView imageViewCorner, android.widget.ImageView imageViewSignal, android.widget.ImageView imageViewStatus, android.widget.ImageView imageViewZoomIn, android.widget.ImageView imageViewZoomOut, android.widget.ImageView imageViewCapture, android.widget.TextView textViewTitle, android.widget.ImageView imageViewRecord, android.widget.ImageView imageViewMute, android.widget.ImageView imageViewSwitch, android.widget.LinearLayout layoutLeft, android.widget.LinearLayout layoutRight, android.widget.LinearLayout layoutTop, android.widget.LinearLayout layoutBottom, com.selrovik.meowmate.ui.views.RockerView rockerView, com.selrovik.meowmate.ui.views.seekbar.VerticalRangeSeekBar seekBarVertical, android.view.TextureView textureViewVideo, android.widget.TextView textViewStatus, android.widget.TextView textViewTime, View viewOverlay) {
    // The arguments are stored with no null checks, so the @NonNull markings depend on each
    // subclass passing a view in those positions.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTop = imageViewTop;
    this.imageViewBottom = imageViewBottom;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.imageViewCenter = imageViewCenter;
    this.imageViewCorner = imageViewCorner;
    this.imageViewSignal = imageViewSignal;
    this.imageViewStatus = imageViewStatus;
    this.imageViewZoomIn = imageViewZoomIn;
    this.imageViewZoomOut = imageViewZoomOut;
    this.imageViewCapture = imageViewCapture;
    this.textViewTitle = textViewTitle;
    this.imageViewRecord = imageViewRecord;
    this.imageViewMute = imageViewMute;
    this.imageViewSwitch = imageViewSwitch;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.rockerView = rockerView;
    this.seekBarVertical = seekBarVertical;
    this.textureViewVideo = textureViewVideo;
    this.textViewStatus = textViewStatus;
    this.textViewTime = textViewTime;
    this.viewOverlay = viewOverlay;
  }
}
