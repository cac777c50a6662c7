/*
 * Abstract binding that only keeps final references to five views of the more screen, one of them
 * the included toolbar's nested binding. It declares no bound variable and so no setter.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * More screen: the toolbar include, version and tap-hint texts, and the two action rows.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountWriteOffView;

  @NonNull
  public final TextView showDialogView;

  /**
   * The toolbar's views are reached through this nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tapHintText;

  @NonNull
  public final TextView versionText;

  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountWriteOffView,
      TextView showDialogView,
      IncludeToolbarBinding toolbarBinding,
      TextView tapHintText,
      TextView versionText) {
    // Only passes the root and local-field count up, then stores the views it was handed.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountWriteOffView = accountWriteOffView;
    this.showDialogView = showDialogView;
    this.toolbarBinding = toolbarBinding;
    this.tapHintText = tapHintText;
    this.versionText = versionText;
  }
}
