/*
 * Feeds the user info held by a TaMainViewModel into the included header binding. setViewModel
 * stores the model and raises bit 0x4, a change to the model's userInfo field raises 0x2,
 * invalidateAll raises 0x8, and the header's own changes raise 0x1. executeBindings snapshots and
 * clears these bits, re-observes the current userInfo field and passes its value to
 * header.setUserInfo, then runs the header's bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the header.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.viewmodel.TaMainViewModel;
import com.selrovik.meowmate.R;

public class ActivityTaMainBindingImpl extends ActivityTaMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The content layout (slot 1) contains include_ta_personal_layout, whose binding fills
        // slot 2 of the eight-slot array; slot 0 is the coordinator root.
        sIncludes.setIncludes(1, 
            new String[] {"include_ta_personal_layout"},
            new int[] {2},
            new int[] {R.layout.include_ta_personal_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public ActivityTaMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTaMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is the header binding and field 1 is the model's
        // userInfo field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (IncludeTaPersonalLayoutBinding) bindings[2]
            , (ImageView) bindings[4]
            , (TabLayout) bindings[6]
            , (Toolbar) bindings[5]
            , (ViewPager2) bindings[7]
            );
        this.coordinator.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full rebind, and it lies inside the 0xe mask, so the next pass
                // re-reads userInfo.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the view model variable
        if (9 == variableId) {
            setViewModel((TaMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in the 0xe mask, so the next pass reads userInfo from the new model
            // and registers on its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView2((IncludeTaPersonalLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((ObservableField<UserInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMboundView2(IncludeTaPersonalLayoutBinding MboundView2, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(ObservableField<UserInfo> ViewModelUserInfo, int fieldId) {
        // Only the all-properties id marks userInfo dirty; other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaMainViewModel viewModel = mViewModel;
        UserInfo viewModelUserInfoGet = null;
        ObservableField<UserInfo> viewModelUserInfo = null;

        // 0xe is 0x2 | 0x4 | 0x8, so a userInfo change, a new model or a full invalidation each
        // trigger the read. A header-only change (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Called even when the field is null, which drops the old registration on local
                // field 1, so a replaced model's field stops triggering updates.
                updateRegistration(1, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The header gets null when the model or its field is null, or when the field holds
            // null. For example, after setViewModel with a model whose field holds u, dirtyFlags
            // is 0x4, 0x4 & 0xe is 4, and u is passed here.
            this.header.setUserInfo(viewModelUserInfoGet);
        }
        // Runs on every pass, so the header's own pending changes are applied even when no bit in
        // 0xe was set.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_ta_personal_layout
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
