/*
 * Maps a tip screen's views by id and accepts a BindTipViewModel, but binds nothing into them.
 * executeBindings only clears the dirty flags. There is no include, no observer slot and no nested
 * binding, so the only state is mDirtyFlags, which exists to track whether a pass is pending.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.models.bind.viewmodels.BindTipViewModel;

public class ActivityBindDeviceTipBindingImpl extends ActivityBindDeviceTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding, so there is nothing to pass for includes.
        sIncludes = null;
        // The six views are located by id into slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tip_image_1, 1);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tip_image_2, 2);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tip_image_3, 3);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tip_image_4, 4);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tip_title_text, 5);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tip_subtitle_text, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityBindDeviceTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBindDeviceTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh so hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x2L;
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
        // Id 9 is the model variable; any other id returns false.
        if (9 == variableId) {
            setViewModel((BindTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BindTipViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observer slots, no callback can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
