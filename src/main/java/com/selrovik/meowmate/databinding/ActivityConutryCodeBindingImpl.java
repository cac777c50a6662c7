/*
 * Builds the country code screen binding from five mapped slots: root, toolbar include, search
 * field, list and side bar. The toolbar at local field 0 is the only observed input, setting bit
 * 0x1 when it changes. Invalidation, pending checks, the lifecycle owner and binding passes are
 * passed on to the toolbar binding, so the two stay in step.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.BR;
import com.selrovik.meowmate.R;

public class ActivityConutryCodeBindingImpl extends ActivityConutryCodeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five slots, with the include_toolbar include inside root slot 0 at slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar"},
        new int[] {1},
        new int[] {R.layout.include_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Id slots are search_edit 2, country_list 3 and side_bar 4. The constructor reads 3, 2 and 4
    // so they land in countryList, searchEdit and sideBar.
    sViewsWithIds.put(R.id.search_edit, 2);
    sViewsWithIds.put(R.id.country_list, 3);
    sViewsWithIds.put(R.id.side_bar, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityConutryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityConutryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, for the toolbar at id 0.
    super(bindingComponent, root, 1
      , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[1]
      , (com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView) bindings[3]
      , (com.selrovik.meowmate.ui.views.sideviews.SearchEditText) bindings[2]
      , (com.selrovik.meowmate.ui.views.sideviews.WaveSideBarView) bindings[4]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the toolbar a contained binding, so its changes and binding pass go through this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to just the whole-layout bit 0x2 before invalidating the toolbar and
        // asking for a rebind.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true while the toolbar has pending work, even if this binding's flags are clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A BR._all change sets bit 0x1 and returns true; other field ids return false.
   */
  public final boolean onToolbarChanged(IncludeToolbarBinding Toolbar, int fieldId) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing comes first, so marks set during the toolbar pass are not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
