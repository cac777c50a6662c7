/*
 * Declares the views of an update screen and two bindable variables, a version name string and an
 * UpdateVersionViewModel. The views are the toolbar include, an icon, a NumberProgressBar, a
 * DownloadProgressButton and texts for the current and new version. Fields are assigned once in
 * the constructor, and setViewModel is left to the subclass so that a model change can refresh the
 * views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.cymvvm.views.DownloadProgressButton;
import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;
import com.xuexiang.xupdate.widget.NumberProgressBar;

public abstract class ActivityAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final DownloadProgressButton downloadButton;

  @NonNull
  public final TextView currentVersionText;

  @NonNull
  public final TextView newVersionText;

  @Bindable
  public String versionName;

  @Bindable
  public UpdateVersionViewModel viewModel;

  public ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, ImageView imageView, NumberProgressBar progressBar,
      DownloadProgressButton downloadButton, TextView currentVersionText, TextView newVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.downloadButton = downloadButton;
    this.currentVersionText = currentVersionText;
    this.newVersionText = newVersionText;
  }

  /**
   * Implementations must store the model and schedule a rebind; the Impl in this package marks bit
   * 0x20 and notifies id 9.
   */
  public abstract void setViewModel(@Nullable UpdateVersionViewModel viewModel);
}
