/*
 * Binds a layout whose root is a swipe-to-load container holding one recycler found by id. There
 * are no stored variables or observables. The dirty word therefore only records whether a rebind
 * is still due: invalidateAll sets it and executeBindings clears it.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selrovik.meowmate.ui.views.recyclerviews.GridRecyclerView;

public class FragmentNotesBindingImpl extends FragmentNotesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler id maps to slot 1; the root container takes slot 0, giving two slots.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.recycler_view, 1);
    }

    public FragmentNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: the recycler comes from slot 1 and the
        // container from slot 0.
        super(bindingComponent, root, 0
            , (GridRecyclerView) bindings[1]
            , (SwipeToLoadLayout) bindings[0]
            );
        // Only the root has its mapping tag cleared; the recycler is found by its id instead.
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 on its own marks a full refresh; no other bit is used.
            mDirtyFlags = 0x1L;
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
        // No variable is stored, and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
