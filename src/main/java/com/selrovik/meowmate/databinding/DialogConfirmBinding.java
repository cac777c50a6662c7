/*
 * Abstract binding base for the confirm dialog, holding its message text and two button views for
 * the subclass to supply.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Confirm dialog: a message and two buttons. No bindable variables.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * Views are stored in parameter order, so the subclass must pass message, left button, then
   * right button.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView leftButton, TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
}
