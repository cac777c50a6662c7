/*
 * Holds the tip dialog's three TextViews and its GradientView as final fields, each assigned once
 * by the constructor from views a subclass has located.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.selrovik.meowmate.ui.views.GradientView;

/**
 * Tip dialog: title (thirdText), message (secondText), button (firstText) and an icon cross-fader.
 */
public abstract class DialogTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final GradientView gradientView;

  /**
   * The GradientView comes last. The three TextViews before it are interchangeable in type, so
   * their order must match the subclass call.
   */
  public DialogTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, GradientView gradientView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.gradientView = gradientView;
  }
}
