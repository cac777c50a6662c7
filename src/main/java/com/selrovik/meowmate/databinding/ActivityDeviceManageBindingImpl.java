/*
 * Binds the device management screen to its view model. setViewModel stores the model and sets bit
 * 0x8; the observed viewModel.showBadge (local field 0, bit 0x1), toolbar (local field 1, bit 0x2)
 * and viewModel.deviceBound (local field 2, bit 0x4) mark their own bits. executeBindings takes
 * and clears the bits, then recomputes only what the masks call for: badge visibility from
 * showBadge, and otaUpdate visibility plus the nameText and titleText strings from deviceBound.
 * The toolbar is bound on every pass.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.BR;
import com.selrovik.meowmate.R;

public class ActivityDeviceManageBindingImpl extends ActivityDeviceManageBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine slots; the include_toolbar include sits inside root slot 0 and takes slot 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar"},
        new int[] {5},
        new int[] {R.layout.include_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Id slots 6 to 8. The constructor passes slot 7 as unbindDevice, 6 as bindDevice and 8, cast
    // to TextView, as subtitleText.
    sViewsWithIds.put(R.id.width_bound_frame, 6);
    sViewsWithIds.put(R.id.unbound_frame, 7);
    sViewsWithIds.put(R.id.three_menu_frame, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView nameText;

  public ActivityDeviceManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityDeviceManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3: showBadge at id 0, toolbar at id 1, deviceBound at id 2, matching
    // onFieldChange and the registration calls in executeBindings.
    super(bindingComponent, root, 3
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[6]
      , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (com.selrovik.meowmate.ui.views.badgeview.BadgeTextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      );
    // Slots 1 to 4 (titleText, otaUpdate, badgeText, nameText) are found by tag rather than id.
    // Each tag is cleared once its reference is held.
    this.otaUpdate.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // nameText is only a field here, since the base declares no reference for it.
    this.nameText = (android.widget.TextView) bindings[4];
    this.nameText.setTag(null);
    this.titleText.setTag(null);
    this.badgeText.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside all three masks (0x1d, 0x19, 0x1c), so the next pass recomputes every
        // bound view.
        mDirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Toolbar work still counts as pending when this layout's own flags are zero.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and leaves mViewModel as it
        // was.
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.my.viewmodel.SetDeviceManageViewModle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.my.viewmodel.SetDeviceManageViewModle ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in both the 0x19 and 0x1c masks, so a new model makes the next pass re-read
        // both observed fields and move their listeners.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets LiveData bound inside the toolbar follow the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onToolbarChanged((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
      case 2 :
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * A BR._all change on showBadge sets 0x1, which only the badge mask 0x19 includes.
   */
  public final boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> flag, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Toolbar bit 0x2 is in neither view mask, so a toolbar-only change just reaches
   * executeBindingsOn(titleBar).
   */
  public final boolean onToolbarChanged(IncludeToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * A deviceBound change sets 0x4, which is in 0x1c but not 0x19, so only otaUpdate, nameText and
   * titleText are updated.
   */
  public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so marks set by other threads during this
      // pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selrovik.meowmate.ui.models.my.viewmodel.SetDeviceManageViewModle viewModel = mViewModel;
    int secondFrameVisibility = 0;
    int badgeTextVisibility = 0;
    java.lang.String nameTextString = null;
    java.lang.String titleTextString = null;

    // 0x1d is the union of the two masks below; a pass with only 0x2 set skips both computations.
    if ((dirtyFlags & 0x1dL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBadge = null;
            if (viewModel != null) {
                // read viewModel.showBadge
                viewModelShowBadge = viewModel.showBadge;
            }
            // Re-registering at id 0 moves the listener to the current showBadge field. When the
            // model is null, null is passed and no field is observed.
            updateRegistration(0, viewModelShowBadge);

            // safeUnbox turns null into false: a null model, null field or null value gives GONE
            // for the badge.
            boolean showBadge = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBadge != null ? viewModelShowBadge.get() : null);
            if (showBadge) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            badgeTextVisibility = showBadge ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeviceBound = null;
            if (viewModel != null) {
                // read viewModel.deviceBound
                viewModelDeviceBound = viewModel.deviceBound;
            }
            // Id 2 links this LiveData to onLiveDataChanged; it is observed through the owner
            // given to setLifecycleOwner.
            updateLiveDataRegistration(2, viewModelDeviceBound);

            // getValue is null until a value is set, and safeUnbox maps that to false.
            boolean deviceBound = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceBound != null ? viewModelDeviceBound.getValue() : null);
            if (deviceBound) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            // Example: deviceBound true gives otaUpdate VISIBLE, nameText from
            // R.string.modify_wifi and titleText from R.string.binding_str. False or null gives
            // GONE, R.string.add_device and R.string.unbind_str.
            secondFrameVisibility = deviceBound ? android.view.View.VISIBLE : android.view.View.GONE;
            nameTextString = nameText.getResources().getString(deviceBound ? R.string.modify_wifi : R.string.add_device);
            titleTextString = titleText.getResources().getString(deviceBound ? R.string.binding_str : R.string.unbind_str);
        }
    }
    // Views are written only when their mask matched, using the values just computed; in other
    // passes they keep their current state.
    if ((dirtyFlags & 0x1cL) != 0) {
        this.otaUpdate.setVisibility(secondFrameVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.badgeText.setVisibility(badgeTextVisibility);
    }
        // The toolbar is bound on every pass, whatever the flags.
        executeBindingsOn(titleBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.showBadge
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.deviceBound
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
