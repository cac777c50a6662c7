/*
 * Abstract binding for a search screen. It declares the views the screen's code uses: a search
 * field, buttons, a history area, filter and sort radio groups with their buttons, a keyboard-size
 * watching layout and two SwipeRecycleViews. It also holds a bindable SearchViewModel. The
 * constructor receives each view already resolved by the subclass and stores it in a final field.
 * The model is assigned later through setViewModel, which subclasses implement so that it also
 * schedules a rebind.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.models.search.SearchViewModel;
import com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout;
import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecycleView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final SoftKeyboardSizeWatchLayout keyboardLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final SwipeRecycleView resultRecyclerView;

  @Bindable
  public SearchViewModel mViewModel;

  /**
   * Arguments are positional: the subclass passes bindings-array entries in exactly this order, so
   * reordering the parameters here shifts which view each field receives.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecycleView recyclerView, EditText searchEdit, ImageView clearButton, ImageView backButton,
      ImageView scanButton, LinearLayout historyLayout, RadioButton allRadio, RadioGroup filterGroup,
      RadioGroup sortGroup, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      SoftKeyboardSizeWatchLayout keyboardLayout, TextView cancelText,
      SwipeRecycleView resultRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.scanButton = scanButton;
    this.historyLayout = historyLayout;
    this.allRadio = allRadio;
    this.filterGroup = filterGroup;
    this.sortGroup = sortGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.keyboardLayout = keyboardLayout;
    this.cancelText = cancelText;
    this.resultRecyclerView = resultRecyclerView;
  }

  /**
   * The subclass stores the model, sets its dirty flag and requests a rebind. With null, bound
   * visibilities fall back to GONE.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
