/*
 * Binds the main screen's bottom bar to MainViewModel.fullScreen. When that ObservableField holds
 * true, the bottom navigation and an image view in the layout are hidden with GONE; otherwise they
 * stay VISIBLE. setViewModel and field changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings then applies the visibility.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottomContainer and viewPager are only looked up by id (slots 3 and 4); slots 0 to 2
        // hold the root, the bottom navigation and the image view.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.bottomContainer, 3);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.viewPager, 4);
    }
    /**
     * Bits: 0x1 fullScreen changed, 0x2 view model replaced, 0x4 full invalidate. 0x8 and 0x10
     * only record the branch taken inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;


    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for fullScreen.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.bottomNavigation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 9 is the only accepted variable; others return false.
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShow, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports; returning true schedules
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovik.meowmate.ui.models.main.MainViewModel viewModel = this.viewModel;
        int bottomVisibility = 0;

        // 0x7 covers all three source bits, so any of them re-reads fullScreen and moves the
        // observer to the current field.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Boolean viewModelHideBottomGet = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideBottom = null;
            if (viewModel != null) {
                viewModelHideBottom = viewModel.fullScreen;
            }
            updateRegistration(0, viewModelHideBottom);
            if (viewModelHideBottom != null) {
                viewModelHideBottomGet = viewModelHideBottom.get();
            }
            boolean hideBottom;
            // A null field or null value counts as false. Example: fullScreen true gives GONE,
            // while false or null leaves bottomVisibility at 0, which is View.VISIBLE.
            if (viewModelHideBottomGet != null) {
                hideBottom = viewModelHideBottomGet;
            } else {
                hideBottom = false;
            }
            dirtyFlags |= hideBottom ? 0x10L : 0x8L;
            if (hideBottom) {
                bottomVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bottomNavigation.setVisibility(bottomVisibility);
            this.mboundView2.setVisibility(bottomVisibility);
        }
    }
}
