/*
 * Binds the follow-user screen to FollowUserViewModel: it holds the toolbar include, a search
 * field, a side bar and a title. The last three are shown or hidden together from one Boolean
 * observable on the view model. setViewModel and the onChange handlers OR bits into dirtyFlags and
 * request a rebind: 0x1 for the observed field, 0x2 for the toolbar, 0x4 for the view model and
 * 0x8 for a full invalidation. executeBindings later takes and clears those bits under the object
 * lock and does only the work they call for.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.BR;
import com.selrovik.meowmate.R;

public class ActivityMyFollowUserBindingImpl extends ActivityMyFollowUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a six-slot array. Slot 0 is the root, 1 to 3 are the search field,
        // title and side bar, 4 is the toolbar include and 5 is the list matched by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include_toolbar layout nested under slot 0 gets its own binding, which is stored in
        // slot 4.
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{4},
                new int[]{R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // srvListView is matched by its id and placed in slot 5; nothing in this class binds it.
        sViewsWithIds.put(R.id.srvListView, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    // State
    public long dirtyFlags = -1;

    public ActivityMyFollowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into slots, then hands the array to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityMyFollowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model's Boolean field and
        // slot 1 for the toolbar binding.
        super(bindingComponent, root, 2
                , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[4]
                , (com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView) bindings[5]
                , (com.selrovik.meowmate.ui.views.sideviews.SearchEditText) bindings[1]
                , (com.selrovik.meowmate.ui.views.sideviews.WaveSideBarView) bindings[3]
        );
        // Clearing the tag removes the marker the layout used to locate this view during
        // mapBindings.
        this.searchEditText.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.sideBar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it schedules
        // touches those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending bits are replaced by 0x8. That bit
        // still falls inside the 0xd mask executeBindings tests.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind also refreshes the toolbar.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is still set or the toolbar reports work of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the view model variable
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.my.viewmodel.FollowUserViewModel) variable);
        } else {
            // Any other id leaves the binding unchanged and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.my.viewmodel.FollowUserViewModel FollowUserViewModel) {
        this.mFollowUserViewModel = FollowUserViewModel;
        synchronized (this) {
            // Bit 0x4 alone is enough to re-run the visibility block, because executeBindings
            // tests the 0xd mask.
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 9 changed, the same id setVariable
        // accepts, before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeFollowUserViewModelOnSelectLetter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeFollowUserViewModelOnSelectLetter(androidx.databinding.ObservableField<java.lang.Boolean> FollowUserViewModelOnSelectLetter, int fieldId) {
        // Only BR._all marks bit 0x1; ObservableField sends that id when its value is set. Any
        // other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(com.selrovik.meowmate.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Same rule as the field handler: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and brings another pass, instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int onSelectLetterVisibility = 0;
        java.lang.Boolean followUserViewModelOnSelectLetterGet = null;
        boolean onSelectLetterValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> followUserViewModelOnSelectLetter = null;
        com.selrovik.meowmate.ui.models.my.viewmodel.FollowUserViewModel followUserViewModel = this.mFollowUserViewModel;

        // 0xd covers 0x1, 0x4 and 0x8. A toolbar-only change (0x2) skips this block and only
        // rebinds the includeToolbar.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no view model the field stays null. That removes the slot 0 listener below
                // and ends as false.
                if (followUserViewModel != null) {
                    // read FollowUserViewModel.onSelectLetter
                    followUserViewModelOnSelectLetter = followUserViewModel.pickerMode;
                }
                // Moves the slot 0 listener to the field the current view model holds and drops
                // the old one. It runs on every pass so that a newly set view model is observed.
                updateRegistration(0, followUserViewModelOnSelectLetter);


                if (followUserViewModelOnSelectLetter != null) {
                    // read FollowUserViewModel.onSelectLetter.get()
                    followUserViewModelOnSelectLetterGet = followUserViewModelOnSelectLetter.get();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(FollowUserViewModel.onSelectLetter.get())
            onSelectLetterValue = androidx.databinding.ViewDataBinding.safeUnbox(followUserViewModelOnSelectLetterGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(onSelectLetterValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(FollowUserViewModel.onSelectLetter.get()) ? View.VISIBLE : View.GONE
                onSelectLetterVisibility = ((onSelectLetterValue) ? (0x0) : (0x8));
        }
        // Example: pickerMode holding true gives 0 (VISIBLE) on all three views. False, null or a
        // missing view model gives 8 (GONE).
        if ((dirtyFlags & 0xdL) != 0) {

            this.searchEditText.setVisibility(onSelectLetterVisibility);
            this.sideBar.setVisibility(onSelectLetterVisibility);
            this.titleView.setVisibility(onSelectLetterVisibility);
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the include observe with the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

}
