/*
 * Binds the search layout to a SearchViewModel and sets the visibility of four views from two of
 * its ObservableFields. loading drives the LinearLayout in slot 1. selectedTab drives recyclerView
 * and filterGroup, shown when it equals 1, and resultRecyclerView, shown when it equals 2.
 * setViewModel sets flag 0x4, and onFieldChange sets 0x1 for loading and 0x2 for selectedTab.
 * executeBindings takes and clears the flags, then recomputes and applies only the groups whose
 * masks match, refreshing observer registrations 0 and 1 as it goes.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids take slots 5 through 15. Slots 0 to 4 are not listed; the constructor reads
        // them directly and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.filterLayout, 7);
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.scanButton, 9);
        sViewsWithIds.put(R.id.cancel_text, 10);
        sViewsWithIds.put(R.id.clearButton, 11);
        sViewsWithIds.put(R.id.historyLayout, 12);
        sViewsWithIds.put(R.id.clearImg, 13);
        sViewsWithIds.put(R.id.first_radio, 14);
        sViewsWithIds.put(R.id.second_radio, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: five tagged views plus the eleven id'd ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 reserves observer slots 0 for loading and 1 for selectedTab.
        super(bindingComponent, root, 2
            , (com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.filterGroup.setTag(null);
        this.keyboardLayout.setTag(null);
        this.resultRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It lies in both masks 0xd and 0xe, so a full
                // invalidate recomputes and applies both the loading and the tab visibilities.
                mDirtyFlags = 0x8L;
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
        // Variable id 9 is the view model. Any other id returns false.
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.search.SearchViewModel ViewModel) {
        // Written before the flag is set, so executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is loading, 1
        // is selectedTab.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHistoryFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHistoryFlag, int fieldId) {
        switch (fieldId) {
            // fieldId 0 (all properties) sets the loading bit 0x1. Other ids return false and
            // request nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTabState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTabState, int fieldId) {
        switch (fieldId) {
            // Same rule for selectedTab, which uses bit 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so a field change during the bind sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovik.meowmate.ui.models.search.SearchViewModel viewModel = mViewModel;
        // viewModel.loading.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingVisibility;
        // viewModel.selectedTab.get() == 1 ? View.VISIBLE : View.GONE
        int viewModelSelectedTabInt1Visibility;
        // viewModel.selectedTab.get() == 2 ? View.VISIBLE : View.GONE
        int viewModelSelectedTabInt2Visibility;

        // 0xf is the union of the four input bits. If none is set, every visibility stays 0 and
        // both apply steps below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is loading (0x1) + view model (0x4) + full rebind (0x8). A change to selectedTab
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Re-registered on every recompute, so the observer follows a replaced model or is
                // dropped for a null one.
                updateRegistration(0, viewModelLoading);

                // a missing field or value counts as false
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    // Bits 0x100 and 0x200 only record the branch taken; nothing below reads them.
                    if (viewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelLoadingVisibility = (viewModelLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // This default is never applied, because the loading apply step uses the same 0xd
                // mask.
                viewModelLoadingVisibility = 0;
            }
            // 0xe is selectedTab (0x2) + view model (0x4) + full rebind (0x8). A change to loading
            // alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTab = null;

                if (viewModel != null) {
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                updateRegistration(1, viewModelSelectedTab);

                // a missing field or value counts as 0
                int viewModelSelectedTabGet = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.get() : null);
                // Example: selectedTab 1 shows recyclerView and filterGroup and hides
                // resultRecyclerView; 2 does the reverse; 0, 3 or a null model hides all three.
                boolean viewModelSelectedTabInt1 = (viewModelSelectedTabGet) == (1);
                boolean viewModelSelectedTabInt2 = (viewModelSelectedTabGet) == (2);
                // Bits 0x10 through 0x80 record which comparison branches ran and feed no later
                // decision.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSelectedTabInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSelectedTabInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                viewModelSelectedTabInt1Visibility = (viewModelSelectedTabInt1) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelSelectedTabInt2Visibility = (viewModelSelectedTabInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                viewModelSelectedTabInt2Visibility = 0;
                viewModelSelectedTabInt1Visibility = 0;
            }
        }
        else {
            viewModelSelectedTabInt2Visibility = 0;
            viewModelLoadingVisibility = 0;
            viewModelSelectedTabInt1Visibility = 0;
        }
        // Guarded by the same 0xe mask that computed these values, so a default 0 never reaches
        // these views.
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(viewModelSelectedTabInt1Visibility);
            this.filterGroup.setVisibility(viewModelSelectedTabInt1Visibility);
            this.resultRecyclerView.setVisibility(viewModelSelectedTabInt2Visibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: loading true gives VISIBLE; false or a null model gives GONE.
            this.rootLayout.setVisibility(viewModelLoadingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.selectedTab
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedTab.get() == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.selectedTab.get() == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.selectedTab.get() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.selectedTab.get() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
