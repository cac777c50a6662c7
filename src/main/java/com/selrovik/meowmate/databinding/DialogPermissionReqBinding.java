/*
 * Holds three TextViews of the permission request layout. They are set once by the constructor and
 * never reassigned, so callers read them directly after inflation.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Permission request dialog: title (firstText), confirm button (secondText) and description (thirdText).
 */
public abstract class DialogPermissionReqBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * All three views share one type, so swapping two arguments would exchange their roles without
   * any error.
   */
  public DialogPermissionReqBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
