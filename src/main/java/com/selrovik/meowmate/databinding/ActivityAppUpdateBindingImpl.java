/*
 * Binds an UpdateVersionViewModel to the update screen. hasUpdate decides whether the download
 * button and new-version text are shown, and isLoading turns the download button off while it is
 * true. currentVersion and updateInfo.appVersion are appended to localized labels. Setters and
 * observer callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings snapshots and
 * clears them, re-reads only what each set bit covers, re-registers the three ObservableField
 * observers, writes the views and then runs the toolbar binding.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selrovik.cymvvm.views.DownloadProgressButton;
import com.selrovik.meowmate.http.responsebeans.UpdateRespone;
import com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel;
import com.xuexiang.xupdate.widget.NumberProgressBar;

public class ActivityAppUpdateBindingImpl extends ActivityAppUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in 0, the download button and the two version texts in 1 to 3
        // (found by tag and cleared in the constructor), the toolbar include in 4, and the icon
        // and progress bar, found by id, in 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.selrovik.meowmate.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrovik.meowmate.R.id.app_icon_image, 5);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.progress_bar, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityAppUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slots: 0 for hasUpdate, 1 for isLoading, 2 for the toolbar and 3 for
        // updateInfo, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (IncludeToolbarBinding) bindings[4]
            , (ImageView) bindings[5]
            , (NumberProgressBar) bindings[6]
            , (DownloadProgressButton) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.downloadButton.setTag(null);
        this.currentVersionText.setTag(null);
        this.newVersionText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every view mask (0x61, 0x62, 0x60
                // and 0x68), so the first pass writes every view.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the version name and id 9 the model; any other id returns false.
        if (2 == variableId) {
            setVersionName((String) variable);
        }
        else if (9 == variableId) {
            setViewModel((UpdateVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersionName(@Nullable String VersionName) {
        this.versionName = VersionName;
    }
    @Override
    public void setViewModel(@Nullable UpdateVersionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view mask, so a new model re-reads all of its fields and moves
            // every observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handlers return true only for fieldId 0, and only then is a rebind requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateInfo((ObservableField<UpdateRespone>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in mask 0x61, so a hasUpdate change redoes visibility only.
     */
    public final boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x62, so an isLoading change only redoes the button's enabled state.
     */
    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not in 0x6b, so a toolbar change only leads to executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in mask 0x68, so an updateInfo change only rewrites the new-version text.
     */
    public final boolean onChangeViewModelUpdateInfo(ObservableField<UpdateRespone> ViewModelUpdateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelVisible = null;
        ObservableField<UpdateRespone> viewModelUpdateInfo = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        Boolean viewModelVisibleGet = null;
        boolean viewModelVisibleGetBoolean = false;
        ObservableField<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGet = null;
        boolean notViewModelEnabledGetBoolean = false;
        String viewModelCurrentVersion = null;
        String currentVersionTextValue = null;
        UpdateRespone viewModelUpdateInfoGet = null;
        String viewModelUpdateInfoGetAppVersion = null;
        String newVersionTextValue = null;
        UpdateVersionViewModel viewModel = this.viewModel;

        // 0x6b is the union of all view masks; when only the toolbar bit is set, the model is not
        // read.
        if ((dirtyFlags & 0x6bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.hasUpdate;
                    }
                    // Keeps observer slot 0 on the current hasUpdate field; a null model removes
                    // the observer.
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }


                    // read safeUnbox(viewModel.visible.get())
                    viewModelVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelVisibleGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.isLoading;
                    }
                    updateRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }


                    // read !safeUnbox(viewModel.enabled.get())
                    notViewModelEnabledGetBoolean = !ViewDataBinding.safeUnbox(viewModelEnabledGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(notViewModelEnabledGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // currentVersion is a plain field with no observer, so only a new model or a full
            // refresh (bits 0x20 and 0x40) re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVersion
                        viewModelCurrentVersion = viewModel.currentVersion;
                    }


                    // The label comes from the cur_version string resource with the version
                    // appended directly, with no separator added here.
                    currentVersionTextValue = currentVersionText.getResources().getString(com.selrovik.meowmate.R.string.cur_version) + viewModelCurrentVersion;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateInfo
                        viewModelUpdateInfo = viewModel.updateInfo;
                    }
                    // Keeps observer slot 3 on the current updateInfo field so a new response
                    // reaches onChangeViewModelUpdateInfo.
                    updateRegistration(3, viewModelUpdateInfo);


                    if (viewModelUpdateInfo != null) {
                        // read viewModel.updateInfo.get()
                        viewModelUpdateInfoGet = viewModelUpdateInfo.get();
                    }


                    // A field that holds no response leaves appVersion null rather than failing.
                    if (viewModelUpdateInfoGet != null) {
                        // read viewModel.updateInfo.get().appVersion
                        viewModelUpdateInfoGetAppVersion = viewModelUpdateInfoGet.appVersion;
                    }


                    newVersionTextValue = newVersionText.getResources().getString(com.selrovik.meowmate.R.string.new_version) + viewModelUpdateInfoGetAppVersion;
            }
        }
        // Resets the enabled value to false unless the isLoading bits are dirty and the value is
        // true. The write below runs only when those bits are set, so the button still gets the
        // computed value.
        if ((dirtyFlags & 0x62L) == 0 || !notViewModelEnabledGetBoolean) {
            notViewModelEnabledGetBoolean = false;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.downloadButton.setEnabled(notViewModelEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The button and the new-version text share one visibility value, so they always
            // appear or vanish together.
            this.downloadButton.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.newVersionText.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.currentVersionText, currentVersionTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.newVersionText, newVersionTextValue);
        }
        // The nested toolbar binds last in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
