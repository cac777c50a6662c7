/*
 * Binds the layout that holds an app bar, a toolbar, tabs, three radio buttons, a view pager and
 * an included personal section to a view model. It maps the inflated views into typed fields and
 * passes the view model's user info on to the included binding. It also keeps its own refresh
 * state in step with the included binding's. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and pushes
 * values to the views. Every read and write of the flags happens under a lock on this instance.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.viewmodel.MyViewModel;
import com.selrovik.meowmate.ui.viewmodels.UserInfoViewModel;
import com.selrovik.meowmate.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root coordinator, 1 the container, 2 the included binding, and 3
        // to 10 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1,
            new String[] {"include_my_personal_layout"},
            new int[] {2},
            new int[] {R.layout.include_my_personal_layout});
        // Maps each view id to the slot of the bindings array where mapBindings puts that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.thirdRadioButton, 7);
        sViewsWithIds.put(R.id.firstRadioButton, 8);
        sViewsWithIds.put(R.id.secondRadioButton, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    /**
     * The view at slot 1, which is the container that holds the included layout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once into an 11-slot array and hands it to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the user info observable and 1 is the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (IncludeMyPersonalLayoutBinding) bindings[2]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[7]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[4]
            , (ViewPager2) bindings[10]
            );
        // Clears the tag that was used to find this view while mapping.
        this.coordinatorLayout.setTag(null);
        // Registers the include as a child binding so that it is driven together with this one.
        setContainedBinding(this.personalLayout);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first executeBindings pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 replaces every bit, including the all-ones starting value, with the
            // invalidate-all bit alone; the include is invalidated separately because it keeps its
            // own flags.
            mDirtyFlags = 0x8L;
        }
        personalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (personalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for the view model, the same id that setViewModel raises through
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, which executeBindings treats like a full invalidate
            // for the user info path; listeners are notified and a rebind is scheduled afterwards.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware values it observes follow this
        // binding's owner.
        personalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user info observable registered in executeBindings; 1 is the
        // included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((ObservableField<UserInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((IncludeMyPersonalLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(ObservableField<UserInfo> UserInfo, int fieldId) {
        // Field id 0 means the whole observed object changed; only that case sets bit 0x1 and
        // reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeLayout(IncludeMyPersonalLayoutBinding IncludeLayout, int fieldId) {
        // Same rule for the include, but it sets 0x2; that bit alone does not make executeBindings
        // re-read user info.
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
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoViewModel viewModel = mViewModel;
        UserInfo viewModelUserInfoGet = null;
        ObservableField<UserInfo> viewModelUserInfo = null;

        // 0xd is 0x1 | 0x4 | 0x8: user info changed, view model replaced, or full invalidate.
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so user info is
        // re-read; flags of 0x2 alone give 0 and skip this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.userInfo;
            }
            // Points the slot-0 listener at the current observable; when the view model is null it
            // gets null, which removes the earlier listener.
            updateRegistration(0, viewModelUserInfo);

            // A null view model or observable leaves viewModelUserInfoGet null, and that null is
            // passed to the include.
            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.get()
                viewModelUserInfoGet = viewModelUserInfo.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.personalLayout.setUserInfo(viewModelUserInfoGet);
        }
        // Runs the include's pending bindings right away, after its user info has been set, so it
        // updates in the same pass.
        executeBindingsOn(personalLayout);
    }

    // dirty flags: 0x1 viewModel.userInfo, 0x2 personalLayout, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
