/*
 * Holds the views of an app update dialog: two Buttons, two AppCompatImageViews, the root
 * LinearLayout, a NumberProgressBar and three TextViews. It also holds two boxed Boolean bindable
 * values. A subclass finds the views, passes them to the constructor and implements the two
 * setters.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.xuexiang.xupdate.widget.NumberProgressBar;

/**
 * App update dialog: title, version notes, update/install buttons and the download progress.
 * isDowning (4) swaps the buttons for the progress bar; isForce (6) hides the ignore link (titleText)
 * and the close row.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button installButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * Unlike the other dialog bindings, rootLayout here is a base-class field passed in with the
   * other views.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView versionText;

  /**
   * Boxed Boolean, so null is a possible state distinct from false.
   */
  @Bindable
  public Boolean mDowning;

  @Bindable
  public Boolean mForceUpdate;

  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button installButton,
      Button confirmButton,
      AppCompatImageView closeImage,
      AppCompatImageView topImage,
      LinearLayout rootLayout,
      NumberProgressBar progressBar,
      TextView titleText,
      TextView contentText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installButton = installButton;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.versionText = versionText;
  }

  /**
   * Both setters take a nullable Boolean; how null is shown is left to the implementing subclass.
   */
  public abstract void setDownloading(@Nullable Boolean downing);

  public abstract void setForceUpdate(@Nullable Boolean forceUpdate);
}
