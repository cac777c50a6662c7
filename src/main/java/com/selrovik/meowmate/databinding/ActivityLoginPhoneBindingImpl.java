/*
 * Binds the phone login screen to a LoginViewModel. Each observable field of the view model is
 * registered under a local field id, and a change to it sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and reads only the values whose bits
 * are set. From them it derives visibilities, enabled states, the getCodeText label and the
 * country prefix text, pushes them into the views, and finally runs the included toolbar's
 * bindings. The two InverseBindingListener fields carry edits the other way, from codeEdit and
 * phoneEdit into verifyCode and phone. Bits 0x200 (new view model) and 0x400 (full invalidate) are
 * part of every mask that reads a view model value, so either one re-reads and re-applies all of
 * them.
 */
package com.selrovik.meowmate.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.country.CountryCode;
import app.util.VersionUtil;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

    /**
     * Describes the included toolbar layout: it sits inside the view in binding slot 1, and its
     * binding is stored in slot 11 of the 15-slot array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone, with the binding slot each lands in (12, 13 and 14); they carry no
     * expressions and are only handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {11},
            new int[] {com.selrovik.meowmate.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovik.meowmate.R.id.sub_layout, 12);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.clear_phone_image, 13);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.forOverseaLayout, 14);
    }
    // Two-way binding: writes the edited code text back into the view model
    public androidx.databinding.InverseBindingListener codeEditAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at the moment of each edit instead of capturing it, so the watcher
            // installed once in executeBindings keeps writing to whichever view model is current
            // after setViewModel. With no view model, or a null verifyCode, the edit is dropped.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = viewModel.verifyCode;
                if (viewModelCodeText != null) {
                    viewModelCodeText.setValue(text);
                }
            }
        }
    };
    // Two-way binding: writes the edited phone text back into the view model
    public androidx.databinding.InverseBindingListener phoneEditAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the code listener. When a lifecycle owner is set, setting phone here
            // fires the phone LiveData observer, which sets bit 0x8 and re-evaluates the phone
            // check and the enabled state of getCodeText.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = viewModel.phone;
                if (viewModelPhoneText != null) {
                    viewModelPhoneText.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 statusText, 0x2 countryCode, 0x4 verifyCode, 0x8 phone, 0x10
     * isForeignLanguage, 0x20 agreedToTerms, 0x40 toolbar, 0x80 isEnabled, 0x100 isOverseas, 0x200
     * view model replaced, 0x400 full invalidate. Higher bits are only set on the local copy
     * inside executeBindings, to record which branch was taken. Every later read and write goes
     * through synchronized(this), and the constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Used when inflating: mapBindings walks the view tree under root and fills a 15-slot array,
     * which the next constructor unpacks.
     */
    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves nine local fields, one for each observed source, numbered 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.selrovik.meowmate.ui.views.ClickTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.agreeCheckBox.setTag(null);
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        // Makes the included toolbar binding a child of this one, so its pending work is run from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.clearPhoneImage.setTag(null);
        this.getCodeText.setTag(null);
        this.loginText.setTag(null);
        this.protocolText.setTag(null);
        this.clickProtocolText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x400 set, so the first executeBindings reads every value and also
        // installs the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x400 alone is enough because every value mask
                // includes it, and it is the only bit that installs the text watchers.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or the included toolbar has unapplied changes; the lock covers
            // only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows it was not applied.
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every value mask, so a new view model, or null, makes each observed
            // field be re-read and re-registered against the new instance. With null, every value
            // falls back to null, false or 0.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar's own LiveData fields are observed too. LiveData registrations
        // only push changes while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local field id it was registered under (0 statusText, 1
        // countryCode, 2 verifyCode, 3 phone, 4 isForeignLanguage, 5 agreedToTerms, 6 toolbar, 7
        // isEnabled, 8 isOverseas) to the handler that sets its bit. An unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<CountryCode>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnglish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHideTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLabelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHideAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.selrovik.meowmate.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData and ObservableField report; other
        // field ids are ignored. Returning true asks the base class to schedule a rebind, and each
        // handler below follows this pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is in no mask of executeBindings; the toolbar applies its own
                    // changes through executeBindingsOn.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLabelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds only the enabled state of loginText.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHideTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is grouped with isOverseas (0x100) in mask 0x720, because both
                    // decide titleText visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnglish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnglish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 shares mask 0x612 with countryCode, because both go into the
                    // country prefix text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHideAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives the agreement views, the getCodeText label and titleText.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInfo(androidx.databinding.ObservableField<CountryCode> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 rewrites phoneEdit and re-evaluates the enabled state of
                    // getCodeText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 also falls in the phone mask 0x60c, so a code edit re-runs the phone
                    // check as well as the getCodeText enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every branch below uses this local.
        com.selrovik.meowmate.ui.models.login.viewmodels.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelValue = null;
        CountryCode viewModelInfoValue = null;
        int viewModelInfoCode = 0;
        boolean viewModelEnglishValue = false;
        java.lang.String viewModelPhoneTextValue = null;
        boolean viewModelPhoneTextNotEmpty = false;
        boolean viewModelLabelEnabledValue = false;
        boolean viewModelHideAgreementValue = false;
        java.lang.String phoneGetText = null;
        int agreementVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = null;
        java.lang.String viewModelCodeTextValue = null;

        // Mask 0x7bf is every source bit except the toolbar's 0x40.
        if ((dirtyFlags & 0x7bfL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.statusText;
                }
                // Re-registering on each pass moves the observer to the current LiveData, or to
                // none when it is null.
                updateLiveDataRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelValue = viewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x612L) != 0) {
                androidx.databinding.ObservableField<CountryCode> viewModelInfo = null;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnglish = null;
                if (viewModel != null) {
                    viewModelInfo = viewModel.countryCode;
                    viewModelEnglish = viewModel.isForeignLanguage;
                }
                // Both sources are read together because the prefix text needs the country code
                // and the language choice at once.
                updateRegistration(1, viewModelInfo);
                updateRegistration(4, viewModelEnglish);
                if (viewModelInfo != null) {
                    viewModelInfoValue = viewModelInfo.get();
                }
                java.lang.Boolean viewModelEnglishGet = viewModelEnglish != null ? viewModelEnglish.get() : null;
                // With no country selected, the code becomes 0.
                viewModelInfoCode = viewModelInfoValue != null ? viewModelInfoValue.code : 0;
                viewModelEnglishValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnglishGet);
                // Bit 0x400000 later selects the en name and 0x200000 the sc name, so only the
                // chosen one is read.
                if (viewModelEnglishValue) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelCodeText = viewModel.verifyCode;
                }
                updateLiveDataRegistration(2, viewModelCodeText);
                if (viewModelCodeText != null) {
                    viewModelCodeTextValue = viewModelCodeText.getValue();
                }
            }
            if ((dirtyFlags & 0x60cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = null;
                if (viewModel != null) {
                    viewModelPhoneText = viewModel.phone;
                }
                updateLiveDataRegistration(3, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    viewModelPhoneTextValue = viewModelPhoneText.getValue();
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing phone
                // counts as empty.
                viewModelPhoneTextNotEmpty = !TextUtils.isEmpty(viewModelPhoneTextValue);
                // 0x1000 lets VersionUtil check the number only when the text is non-empty.
                if (viewModelPhoneTextNotEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLabelEnabled = null;
                if (viewModel != null) {
                    viewModelLabelEnabled = viewModel.isEnabled;
                }
                updateLiveDataRegistration(7, viewModelLabelEnabled);
                // safeUnbox turns a null Boolean into false, so a missing isEnabled value disables
                // loginText.
                viewModelLabelEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLabelEnabled != null ? viewModelLabelEnabled.getValue() : null);
            }
            // Mask 0x720 covers isOverseas and agreedToTerms. isOverseas is re-read in either case
            // because it can force the title hidden.
            if ((dirtyFlags & 0x720L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideAgreement = null;
                if (viewModel != null) {
                    viewModelHideAgreement = viewModel.isOverseas;
                }
                updateRegistration(8, viewModelHideAgreement);
                viewModelHideAgreementValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideAgreement != null ? viewModelHideAgreement.get() : null);
                // The agreement views and the getCodeText label depend only on isOverseas, hence
                // the narrower 0x700 check.
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModelHideAgreementValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // 0x800000 (not overseas) is the only route by which agreedToTerms gets read
                // below.
                if (viewModelHideAgreementValue) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    // Example: isOverseas true gives GONE for the agreement views and the
                    // sure_change_str label; false gives VISIBLE and login_str.
                    agreementVisibility = viewModelHideAgreementValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    phoneGetText = viewModelHideAgreementValue ? this.getCodeText.getResources().getString(com.selrovik.meowmate.R.string.sure_change_str)
                            : this.getCodeText.getResources().getString(com.selrovik.meowmate.R.string.login_str);
                }
            }
        }

        java.lang.String viewModelInfoSc = null;
        if ((dirtyFlags & 0x200000L) != 0 && viewModelInfoValue != null) {
            viewModelInfoSc = viewModelInfoValue.sc;
        }
        boolean viewModelPhoneTextValid = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            viewModelPhoneTextValid = VersionUtil.isPhoneNumber(viewModelPhoneTextValue);
        }
        boolean viewModelHideTitleValue = false;
        // agreedToTerms is read and observed only when isOverseas is false; when it is true the
        // title is hidden anyway.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideTitle = null;
            if (viewModel != null) {
                viewModelHideTitle = viewModel.agreedToTerms;
            }
            updateRegistration(5, viewModelHideTitle);
            viewModelHideTitleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideTitle != null ? viewModelHideTitle.get() : null);
        }
        java.lang.String viewModelInfoEn = (dirtyFlags & 0x400000L) != 0 && viewModelInfoValue != null ? viewModelInfoValue.en : null;
        // The phone is valid only if it is non-empty and VersionUtil accepts it. Outside this mask
        // it stays false.
        if ((dirtyFlags & 0x60cL) != 0) {
            if (!viewModelPhoneTextNotEmpty) {
                viewModelPhoneTextValid = false;
            }
            if (viewModelPhoneTextValid) {
                // 0x40000 marks a valid phone, so the code text is checked next; 0x20000 records
                // the invalid case.
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        else {
            viewModelPhoneTextValid = false;
        }
        java.lang.String phoneProtocolText = null;
        if ((dirtyFlags & 0x612L) != 0) {
            // Joins the chosen country name, the bracket1 and add_str resources, the numeric code
            // and bracket2, in that order. A code of 44 appears as the digits 44.
            phoneProtocolText = (viewModelEnglishValue ? viewModelInfoEn : viewModelInfoSc)
                    + this.protocolText.getResources().getString(com.selrovik.meowmate.R.string.bracket1)
                    + this.protocolText.getResources().getString(com.selrovik.meowmate.R.string.add_str)
                    + viewModelInfoCode
                    + this.protocolText.getResources().getString(com.selrovik.meowmate.R.string.bracket2);
        }
        int titleVisibility = 0;
        if ((dirtyFlags & 0x720L) != 0) {
            // Overseas forces the title hidden; otherwise agreedToTerms decides. Example:
            // isOverseas false with agreedToTerms true gives GONE, and both false gives VISIBLE.
            if (viewModelHideAgreementValue) {
                viewModelHideTitleValue = true;
            }
            dirtyFlags |= viewModelHideTitleValue ? 0x4000L : 0x2000L;
            titleVisibility = viewModelHideTitleValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        boolean phoneGetEnabled = false;
        // verifyCode is re-read here because the 0x604 branch may not have run. The code is only
        // consulted once the phone has passed.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelCodeText = viewModel.verifyCode;
            }
            updateLiveDataRegistration(2, viewModelCodeText);
            if (viewModelCodeText != null) {
                viewModelCodeTextValue = viewModelCodeText.getValue();
            }
            phoneGetEnabled = !TextUtils.isEmpty(viewModelCodeTextValue);
        }
        // Kept in a local because the same mask also gates setEnabled below.
        long phoneTextDirtyFlags = dirtyFlags & 0x60cL;
        // enabled only with a valid phone number and a non-empty code
        if (phoneTextDirtyFlags == 0 || !viewModelPhoneTextValid) {
            phoneGetEnabled = false;
        }

        if ((dirtyFlags & 0x700L) != 0) {
            // The same visibility is applied to the checkbox, the clear button and the protocol
            // link.
            this.agreeCheckBox.setVisibility(agreementVisibility);
            this.clearPhoneImage.setVisibility(agreementVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeText, phoneGetText);
            this.clickProtocolText.setVisibility(agreementVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeTextValue);
        }
        // Installed only on a full invalidate. The watchers report edits to the
        // InverseBindingListener fields, which look up the view model themselves, so a later
        // setViewModel needs no new watcher.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditAndroidTextAttrChanged);
        }
        // Only the phone bit rewrites phoneEdit, though code edits still recompute the phone
        // check.
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneTextValue);
        }
        // Example: a phone accepted by VersionUtil with code text 1234 enables getCodeText, while
        // an empty code or an empty or rejected phone disables it. When neither the phone bit nor
        // the code bit is set, the button is left as it was.
        if (phoneTextDirtyFlags != 0) {
            this.getCodeText.setEnabled(phoneGetEnabled);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.loginText.setEnabled(viewModelLabelEnabledValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, viewModelLabelValue);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            // protocolText is rewritten whenever the country code or the language flag changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolText, phoneProtocolText);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.toolbar);
    }
}
