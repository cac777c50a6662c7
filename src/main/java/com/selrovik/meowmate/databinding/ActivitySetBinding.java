/*
 * Holds final references to the nine views of a layout: two frames, an included toolbar binding, a
 * badge text view and five plain text views. The constructor's parameter order differs from the
 * field order, so a subclass must pass each view in its matching slot. The local field count goes
 * unchanged to ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.views.badgeview.BadgeTextView;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final BadgeTextView badgeText;

  @NonNull
  public final IncludeToolbarBinding toolbarInclude;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView secondaryText;

  public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, FrameLayout topFrame, IncludeToolbarBinding toolbarInclude,
      TextView aboutText, TextView cacheText, BadgeTextView badgeText, TextView feedbackText,
      TextView optionText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.topFrame = topFrame;
    this.toolbarInclude = toolbarInclude;
    this.aboutText = aboutText;
    this.cacheText = cacheText;
    this.badgeText = badgeText;
    this.feedbackText = feedbackText;
    this.optionText = optionText;
    this.secondaryText = secondaryText;
  }
}
