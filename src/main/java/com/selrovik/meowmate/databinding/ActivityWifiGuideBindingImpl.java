/*
 * Concrete binding for the Wi-Fi guide layout that pushes seven observable values of
 * WifiGuideViewModel into four texts, a progress bar's visibility and two buttons' visibility. All
 * state flows through the mDirtyFlags mask. Field-change callbacks and setViewModel set bits and
 * request a rebind. executeBindings takes and clears the mask, then re-reads and re-registers only
 * the observables whose group mask overlaps it before applying the results to views. The
 * constructor triggers a full invalidation last, so the first pass binds everything.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.models.bind.viewmodels.WifiGuideViewModel;

public class ActivityWifiGuideBindingImpl extends ActivityWifiGuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id and given slots 8–10. Slot 0 is the root,
    // and slots 1–7 hold the views with expressions, located by their binding tags.
    sViewsWithIds.put(R.id.statusImage, 8);
    sViewsWithIds.put(R.id.deviceCodeText, 9);
    sViewsWithIds.put(R.id.connectButton, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView statusTextView;
  @NonNull
  public final TextView hintTextView;
  @NonNull
  public final TextView countdownTextView;
  @NonNull
  public final TextView wifiStatusText;
  @NonNull
  public final ProgressBar loadingBar;

  public ActivityWifiGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-entry array by walking the inflated tree, so the count must cover
    // the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityWifiGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable local fields, ids 0–6 in onFieldChange. The casts pick the
    // slots in the base constructor's parameter order.
    super(bindingComponent, root, 7
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to find the view.
    this.rootLayout.setTag(null);
    this.statusTextView = (TextView) bindings[1];
    this.statusTextView.setTag(null);
    this.hintTextView = (TextView) bindings[2];
    this.hintTextView.setTag(null);
    this.countdownTextView = (TextView) bindings[3];
    this.countdownTextView.setTag(null);
    this.wifiStatusText = (TextView) bindings[4];
    this.wifiStatusText.setTag(null);
    this.loadingBar = (ProgressBar) bindings[5];
    this.loadingBar.setTag(null);
    this.helpButton.setTag(null);
    this.rebindButton.setTag(null);
    // Tagging the root with this binding lets the binding be recovered later from its root view.
    setRootTag(root);
    // Runs after every field is assigned, so the first executeBindings never meets an unset view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough because 0x100 lies inside every group mask in
      // executeBindings, so every group runs on the next pass.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the viewModel variable. Any other id returns false, telling the caller the
    // layout has no such variable.
    if (9 == variableId) {
      setViewModel((WifiGuideViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WifiGuideViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 7 also lies inside every group mask, so a new model makes every observable be read and
      // re-registered from it.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
    // case casts to that slot's type and marks its bit; unknown slots return false, so no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusText((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHintText((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCountdownText((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelSuccess((ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelError((ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelStatusMessage((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelStatusText(ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
    // fieldId 0 is the whole-object change an observable reports when its value is set. Returning
    // true makes the base class request a rebind, while any other id changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelHintText(ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelCountdownText(ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelLoading(ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSuccess(ObservableField<java.lang.Boolean> ViewModelSuccess, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelError(ObservableField<java.lang.Boolean> ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelStatusMessage(MutableLiveData<java.lang.String> ViewModelStatusMessage, int fieldId) {
    // LiveData changes arrive through the same path, marking bit 6 for the status message.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means a change arriving while views are being
    // updated sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WifiGuideViewModel viewModel = mViewModel;
    String statusTextValue = null;
    String hintTextValue = null;
    String countdownTextValue = null;
    String statusMessageValue = null;
    int loadingVisibility = 0;
    int helpVisibility = 0;
    int rebindVisibility = 0;
    // 0x181 is bit 0 (statusText), bit 7 (viewModel) and bit 8 (full invalidation). After
    // setViewModel the mask is 0x80 and this block runs. After only a statusText change it is 0x1,
    // and just this block and its setter below run.
    if ((dirtyFlags & 0x181L) != 0) {
        ObservableField<String> viewModelStatusText = viewModel != null ? viewModel.statusText : null;
        // Moves the slot 0 listener to the current field, dropping the old one when the model
        // changes or becomes null.
        updateRegistration(0, viewModelStatusText);
        // read viewModel.statusText.get()
        statusTextValue = viewModelStatusText != null ? viewModelStatusText.get() : null;
    }
    if ((dirtyFlags & 0x182L) != 0) {
        ObservableField<String> viewModelHintText = viewModel != null ? viewModel.hintText : null;
        updateRegistration(1, viewModelHintText);
        hintTextValue = viewModelHintText != null ? viewModelHintText.get() : null;
    }
    if ((dirtyFlags & 0x184L) != 0) {
        ObservableField<String> viewModelCountdownText = viewModel != null ? viewModel.countdownText : null;
        updateRegistration(2, viewModelCountdownText);
        countdownTextValue = viewModelCountdownText != null ? viewModelCountdownText.get() : null;
    }
    if ((dirtyFlags & 0x188L) != 0) {
        ObservableField<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
        updateRegistration(3, viewModelLoading);
        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        loadingVisibility = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x190L) != 0) {
        ObservableField<Boolean> viewModelSuccess = viewModel != null ? viewModel.success : null;
        updateRegistration(4, viewModelSuccess);
        // A null or false success hides helpButton; rebindButton below follows error the same way.
        helpVisibility = ViewDataBinding.safeUnbox(viewModelSuccess != null ? viewModelSuccess.get() : null) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        ObservableField<Boolean> viewModelError = viewModel != null ? viewModel.error : null;
        updateRegistration(5, viewModelError);
        rebindVisibility = ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.get() : null) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        MutableLiveData<String> viewModelStatusMessage = viewModel != null ? viewModel.statusMessage : null;
        // LiveData is registered separately, and data binding observes it only once a lifecycle
        // owner has been set on the binding.
        updateLiveDataRegistration(6, viewModelStatusMessage);
        statusMessageValue = viewModelStatusMessage != null ? viewModelStatusMessage.getValue() : null;
    }
    // All reads finish before any view is touched. Each setter runs under the same mask as its
    // read, so a default left by a skipped read is never written to a view.
    if ((dirtyFlags & 0x181L) != 0) {
        // A null value, from a null model or field, leaves the text empty.
        TextViewBindingAdapter.setText(this.statusTextView, statusTextValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextViewBindingAdapter.setText(this.hintTextView, hintTextValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.countdownTextView, countdownTextValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        this.loadingBar.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        this.helpButton.setVisibility(helpVisibility);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.rebindButton.setVisibility(rebindVisibility);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        // Shows null, meaning empty text, when the LiveData holds no value.
        TextViewBindingAdapter.setText(this.wifiStatusText, statusMessageValue);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelStatusText
      flag 1 (0x2L): viewModelHintText
      flag 2 (0x4L): viewModelCountdownText
      flag 3 (0x8L): viewModelLoading
      flag 4 (0x10L): viewModelSuccess
      flag 5 (0x20L): viewModelError
      flag 6 (0x40L): viewModelStatusMessage
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
  flag mapping end*/
}
