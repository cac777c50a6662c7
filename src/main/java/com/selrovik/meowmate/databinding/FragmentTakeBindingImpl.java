/*
 * Binds a frame-layout root that holds one camera view found by id, with no variables or observed
 * fields. Construction maps both views, clears the root's tag and marks the binding dirty.
 * executeBindings only clears that mark.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;

public class FragmentTakeBindingImpl extends FragmentTakeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The camera view id maps to slot 1; the root takes slot 0, hence two slots.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.camera_view, 1);
    }
    /**
     * The root frame from slot 0, held here because the base type declares only the camera view.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentTakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the camera view comes from slot 1.
        super(bindingComponent, root, 0
            , (JCameraView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root has its mapping tag cleared; the camera view is found by its id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used.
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
            // No value is pushed to the camera view; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
