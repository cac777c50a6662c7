/*
 * Feeds a view model's userInfo ObservableField into an included header binding, headerLayout,
 * inside a scrolling screen. setViewModel or a change to userInfo sets a dirty bit, and
 * executeBindings then re-reads userInfo, hands it to headerLayout.setUserInfo and finally runs
 * the header's own pending bindings. The header is also drawn into invalidation, pending checks
 * and lifecycle ownership, so callers can treat the pair as one binding.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.viewmodel.MyViewModel;
import com.selrovik.meowmate.ui.viewmodels.UserInfoViewModel;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the view in slot 1 contains the included
        // include_me_personal_layout, and that layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_me_personal_layout"},
            new int[] {2},
            new int[] {R.layout.include_me_personal_layout});
        sViewsWithIds = new SparseIntArray();
        // These rows are found by resource id and take slots 3 to 7.
        sViewsWithIds.put(R.id.followingLayout, 3);
        sViewsWithIds.put(R.id.fansLayout, 4);
        sViewsWithIds.put(R.id.likeAndCollectionLayout, 5);
        sViewsWithIds.put(R.id.topicAndGroupLayout, 6);
        sViewsWithIds.put(R.id.messageLayout, 7);
    }
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 field slots are used: 0 for headerLayout and 1 for viewModel.userInfo.
        super(bindingComponent, root, 2
            , (IncludeMePersonalLayoutBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links headerLayout to this binding, so its rebind requests are routed here and carried
        // out by executeBindingsOn at the end of each pass.
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((IncludeMePersonalLayoutBinding) object, fieldId);
            case 1 :
                return onChangeUserInfo((ObservableField<UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, the id reported for a whole-object change.
     */
    public final boolean onChangeHeaderLayout(IncludeMePersonalLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 when a new UserInfo is set on the field, which leads to it being re-read and
     * pushed to the header.
     */
    public final boolean onChangeUserInfo(ObservableField<UserInfo> ViewModelUserInfo, int fieldId) {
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
        UserInfoViewModel viewModel = mViewModel;
        UserInfo viewModelUserInfoGet = null;
        ObservableField<UserInfo> viewModelUserInfo = null;

        // 0xe combines the userInfo, view-model and everything bits. A change flagged 0x1 from
        // headerLayout alone does not re-read userInfo.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    // Registers the current userInfo field in slot 1, or drops the old listener
                    // when there is no view model, so a later set() on it reaches
                    // onChangeUserInfo.
                    updateRegistration(1, viewModelUserInfo);

                    // read ViewModel.userInfo.get()
                if (viewModelUserInfo != null) {
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                this.headerLayout.setUserInfo(viewModelUserInfoGet);
        }
        // Runs after setUserInfo so the header applies the new value in the same pass; it runs on
        // every pass, so header changes that set no bit here are still applied.
        executeBindingsOn(headerLayout);
    }
    // dirty bits: 0x1 headerLayout, 0x2 viewModel.userInfo, 0x4 viewModel, 0x8 everything
    public long mDirtyFlags = -1L;
}
