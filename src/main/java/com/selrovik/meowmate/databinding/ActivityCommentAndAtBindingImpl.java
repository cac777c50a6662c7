/*
 * Builds the comment-and-at screen binding from an inflated root: mapBindings fills a six-slot
 * array using the include table and the id table, and the second constructor casts each slot into
 * the base fields. The only observed input is the included toolbar at local field 0, whose changes
 * set bit 0x1 of mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the toolbar binding, so it stays in step with this
 * layout.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.BR;
import com.selrovik.meowmate.R;

public class ActivityCommentAndAtBindingImpl extends ActivityCommentAndAtBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The array size 6 matches the count given to mapBindings; the include_toolbar include sits
    // inside slot 0 (the root) and takes slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar"},
        new int[] {1},
        new int[] {R.layout.include_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 5 hold views found by id. The second constructor reads the same indices, so if
    // one side changes without the other, the casts no longer match.
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.comment_radioButton, 3);
    sViewsWithIds.put(R.id.at_radioButton, 4);
    sViewsWithIds.put(R.id.recycle_view, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityCommentAndAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityCommentAndAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed slot, id 0, which onFieldChange sends to the
    // toolbar.
    super(bindingComponent, root, 1
      , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[1]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioGroup) bindings[2]
      , (com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView) bindings[5]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, after the reference is taken.
    this.rootLayout.setTag(null);
    // Makes the toolbar a contained binding of this one, so its changes reach onFieldChange and it
    // is bound from executeBindings.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags, rather than OR-ing into them, with the whole-layout bit 0x2; bit 0x1
        // is set only by onToolbarChanged.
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
    // Own flags are checked first; a clean layout still reports pending work while the toolbar has
    // any.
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
   * A BR._all change on the toolbar marks bit 0x1 and reports true; any other field id reports
   * false and marks nothing.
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
      // Clearing happens before the toolbar pass, so changes that arrive during that pass set
      // fresh bits for the next one.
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
