/*
 * Abstract data-binding base for the publish editor layout. It keeps final, non-null references to
 * thirteen views and the bindable PublishContentViewModel, and leaves the view-model setter to a
 * concrete subclass. The subclass locates the views and passes them up through the constructor.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selrovik.meowmate.ui.models.publish.viewmodels.PublishContentViewModel;
import com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout;
import com.selrovik.meowmate.ui.views.edittext.RichEditText;

/**
 * Publish editor: title and rich content fields with their counters, the picture list, location,
 * the top buttons, and a publishing overlay shown while viewModel.isPublishing.
 */
public abstract class ActivityPublishContentBinding extends ViewDataBinding {
  @NonNull
  public final RichEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView btnAt;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final SoftKeyboardSizeWatchLayout keyboardWatchLayout;

  @NonNull
  public final RelativeLayout btnKeyboard;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView clearText;

  /**
   * Written through setViewModel. Reading it directly gives whatever was last set, which may be
   * null.
   */
  @Bindable
  public PublishContentViewModel mViewModel;

  /**
   * Receives views the subclass has already found. Each argument is stored unchanged, so the
   * caller must pass them in exactly this order or a field holds the wrong view. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public ActivityPublishContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditText etContent,
      EditText etTitle,
      ImageView btnAt,
      ImageView btnBack,
      RecyclerView rvPictures,
      SoftKeyboardSizeWatchLayout keyboardWatchLayout,
      RelativeLayout btnKeyboard,
      TextView tvContentCount,
      TextView tvLocation,
      TextView tvTitleCount,
      TextView btnExit,
      TextView btnPublish,
      TextView clearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.btnAt = btnAt;
    this.btnBack = btnBack;
    this.rvPictures = rvPictures;
    this.keyboardWatchLayout = keyboardWatchLayout;
    this.btnKeyboard = btnKeyboard;
    this.tvContentCount = tvContentCount;
    this.tvLocation = tvLocation;
    this.tvTitleCount = tvTitleCount;
    this.btnExit = btnExit;
    this.btnPublish = btnPublish;
    this.clearText = clearText;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete subclass. Null is an
   * accepted argument.
   */
  public abstract void setViewModel(@Nullable PublishContentViewModel viewModel);
}
