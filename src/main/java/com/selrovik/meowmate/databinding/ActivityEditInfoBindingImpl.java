/*
 * Binds the edit-profile screen: it finds the screen's views and an included toolbar binding, then
 * fills five text fields and a head image from the user info held by a view model. Changes reach
 * it in three ways: through setViewModel, through the observed user info field, or through the
 * toolbar. Each sets a bit in mDirtyFlags, and requestRebind later leads to executeBindings. That
 * method snapshots and clears the bits, and it recomputes the view texts only when the view model,
 * user info or full-invalidation bits are set. The toolbar's own bindings run at the end of every
 * pass.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has thirteen binding slots; the root view in slot 0 includes include_toolbar,
        // whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.selrovik.meowmate.R.layout.include_toolbar});
        // These views are found by resource id rather than by tag: the five row layouts take slots
        // 8 to 12, and the constructor passes them on as plain LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovik.meowmate.R.id.nickname_layout, 8);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.pet_nickname_layout, 9);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.phone_layout, 10);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.gender_layout, 11);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.address_layout, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings to fill the 13-slot array that the other
     * constructor unpacks.
     */
    public ActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed fields handled in onFieldChange: 0 for the
        // toolbar and 1 for the user info field. Slot 1 is the head image, slots 2 to 6 are the
        // edit texts and slot 7 is the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[7]
            , (com.selrovik.meowmate.ui.views.ImageViewPlus) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears each bound view's tag once the view has been placed in its slot.
        this.addressText.setTag(null);
        this.nickName.setTag(null);
        this.petName.setTag(null);
        this.phoneEdit.setTag(null);
        this.sexEdit.setTag(null);
        // Marks the included toolbar binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each also act on it.
        setContainedBinding(this.toolbar);
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view; the invalidateAll that follows schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, the full-invalidation bit, which lies inside the 0xe
     * mask so the next pass recomputes every view. The toolbar is invalidated too before a rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or if the toolbar still has work; the lock guards
     * only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 9 is the view model; any other id is left alone and reported as not set, so the
     * caller knows it did not apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.my.viewmodel.EditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x4 so the next executeBindings re-reads its user info,
     * announces property 9 and schedules a rebind. A null view model is accepted, and the pass
     * then binds the empty-data texts.
     */
    @Override
    public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.my.viewmodel.EditInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the toolbar so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot it was registered under: 0 for the toolbar, 1 for the user info
     * field registered in executeBindings; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.selrovik.meowmate.ui.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and that bit lies outside the 0xe mask, so a toolbar change
     * reruns only the toolbar's bindings.
     */
    public final boolean onChangeToolbar(com.selrovik.meowmate.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x2, which lies inside the 0xe mask, so the next pass re-reads the
     * user info and rewrites every field.
     */
    public final boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.selrovik.meowmate.ui.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the user info once and pushes derived texts to the views; all of that is skipped when
     * only the toolbar bit 0x1 was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoCity = null;
        java.lang.String viewModelUserInfoProvinceViewModelUserInfoCity = null;
        androidx.databinding.ObservableField<com.selrovik.meowmate.ui.bean.UserInfo> viewModelUserInfo = null;
        boolean viewModelUserInfoGenderEqual1 = false;
        com.selrovik.meowmate.ui.bean.UserInfo viewModelUserInfoGet = null;
        java.lang.String viewModelUserInfoRegion = null;
        int viewModelUserInfoGender = 0;
        boolean viewModelUserInfoJavaLangObjectNull = false;
        java.lang.String viewModelUserInfoProvince = null;
        java.lang.String viewModelUserInfoProvinceViewModelUserInfoCityViewModelUserInfoRegion = null;
        java.lang.String viewModelUserInfoPetNickname = null;
        java.lang.String viewModelUserInfoNickname = null;
        com.selrovik.meowmate.ui.viewmodels.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoPhone = null;
        java.lang.String viewModelUserInfoAvatarUrl = null;
        java.lang.String viewModelUserInfoAvatar = null;
        java.lang.String viewModelUserInfoGenderText = null;
        java.lang.String viewModelUserInfoGenderEqual2String = null;
        boolean viewModelUserInfoGenderEqual2 = false;

        // The 0xe mask covers user info (0x2), view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                // The null checks let a missing view model or an empty field fall through with
                // defaults: null strings and gender 0.
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Registers the current field in slot 1, so its later changes reach
                // onChangeViewModelUserInfo through onFieldChange.
                updateRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.gender
                    viewModelUserInfoGender = viewModelUserInfoGet.gender;
                    // read viewModel.userInfo.city
                    viewModelUserInfoCity = viewModelUserInfoGet.city;
                    // read viewModel.userInfo.region
                    viewModelUserInfoRegion = viewModelUserInfoGet.region;
                    // read viewModel.userInfo.province
                    viewModelUserInfoProvince = viewModelUserInfoGet.province;
                    // read viewModel.userInfo.petNickname
                    viewModelUserInfoPetNickname = viewModelUserInfoGet.petNickname;
                    // read viewModel.userInfo.nickname
                    viewModelUserInfoNickname = viewModelUserInfoGet.nickname;
                    // read viewModel.userInfo.phone
                    viewModelUserInfoPhone = viewModelUserInfoGet.phone;
                }


                // read viewModel.userInfo == null
                viewModelUserInfoJavaLangObjectNull = (viewModelUserInfoGet) == (null);
            // Records which way the null test went: 0x80 when there is no user info, 0x40 when
            // there is. Only 0x40 is read below, to gate the avatar URL read.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUserInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.userInfo.gender == 1
                viewModelUserInfoGenderEqual1 = (viewModelUserInfoGender) == (1);


                // read viewModel.userInfo.province + viewModel.userInfo.city
                viewModelUserInfoProvinceViewModelUserInfoCity = ((viewModelUserInfoProvince) + (viewModelUserInfoCity));
            // Gender 1 sets 0x200; any other value sets 0x100, which is what makes the gender 2
            // test below run.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUserInfoGenderEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.userInfo.province + viewModel.userInfo.city + viewModel.userInfo.region
                viewModelUserInfoProvinceViewModelUserInfoCityViewModelUserInfoRegion = ((viewModelUserInfoProvinceViewModelUserInfoCity) + (viewModelUserInfoRegion));
        }
        // Reads the avatar URL only when user info exists.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.avatarUrl
                    viewModelUserInfoAvatarUrl = viewModelUserInfoGet.avatarUrl;
                }
        }
        // Runs only for a gender other than 1. For example, gender 2 picks women_str, while 0
        // (also the value when user info is missing) or 3 picks secret_str.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.userInfo.gender == 2
                viewModelUserInfoGenderEqual2 = (viewModelUserInfoGender) == (2);
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelUserInfoGenderEqual2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.userInfo.gender == 2 ? first string : second string
                viewModelUserInfoGenderEqual2String = this.sexEdit.getResources().getString(viewModelUserInfoGenderEqual2 ? com.selrovik.meowmate.R.string.women_str : com.selrovik.meowmate.R.string.secret_str);
        }
        // The avatar falls back to the text "0" when there is no user info. The gender text is
        // man_str for 1; otherwise it is the string chosen above.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.userInfo == null ? "0" : viewModel.userInfo.avatarUrl
                viewModelUserInfoAvatar = viewModelUserInfoJavaLangObjectNull ? String.valueOf(0) : viewModelUserInfoAvatarUrl;
                // read viewModel.userInfo.gender == 1 ? own string : gender == 2 string
                viewModelUserInfoGenderText = viewModelUserInfoGenderEqual1 ? this.sexEdit.getResources().getString(com.selrovik.meowmate.R.string.man_str) : viewModelUserInfoGenderEqual2String;
        }
        // The address joins province, city and region with no separator, so P, C and R give PCR.
        // The head image gets the avatar string, with two zero arguments, through
        // UserInfo.setImageView.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelUserInfoProvinceViewModelUserInfoCityViewModelUserInfoRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, viewModelUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petName, viewModelUserInfoPetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelUserInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexEdit, viewModelUserInfoGenderText);
            com.selrovik.meowmate.ui.bean.UserInfo.setImageView(this.headImage, viewModelUserInfoAvatar, 0, 0);
        }
        // Always runs the toolbar's pending bindings, even when this binding's own views were
        // skipped.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.userInfo.gender == 2 is false
        flag 5 (0x20L): viewModel.userInfo.gender == 2 is true
        flag 6 (0x40L): viewModel.userInfo != null
        flag 7 (0x80L): viewModel.userInfo == null
        flag 8 (0x100L): viewModel.userInfo.gender == 1 is false
        flag 9 (0x200L): viewModel.userInfo.gender == 1 is true
    flag mapping end*/
}
