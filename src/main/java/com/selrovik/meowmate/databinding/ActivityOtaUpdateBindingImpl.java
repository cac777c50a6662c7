/*
 * Binds the update screen to UpdateVersionViewModel. Three Boolean observables drive the upgrade
 * button's enabled state and the visibility of the button, a status text and a tips text, and the
 * toolbar include is rebound on every pass. setViewModel and the onChange handlers OR bits into
 * dirtyFlags and request a rebind: 0x1 isChecking, 0x2 toolbar, 0x4 isDownloading, 0x8 showBanner,
 * 0x10 view model and 0x20 full invalidation. executeBindings takes and clears the bits and reads
 * only the fields whose masks are hit. It records each Boolean's outcome as a further bit, from
 * 0x40 upward, and then writes the views.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.BR;
import com.selrovik.meowmate.R;

public class ActivityOtaUpdateBindingImpl extends ActivityOtaUpdateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 to 3 are text views, 4 is the toolbar include, and 5 to 8
        // are the views matched by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{4},
                new int[]{R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconUpdate, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.primaryText, 7);
        sViewsWithIds.put(R.id.primaryLabel, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // State
    public long dirtyFlags = -1;

    public ActivityOtaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into the nine slots, then delegates to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 isChecking, 1 the toolbar, 2 isDownloading and 3 showBanner.
        // These numbers must match both onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 4
                , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout markers on the three views that executeBindings updates.
        this.upgradeButton.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineTipsText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It leaves only bit 0x20, which makes the first pass read
        // all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is inside every mask executeBindings tests (0x3d, 0x31, 0x3c and 0x38), so
            // a full invalidation recomputes every view.
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit remains or the toolbar has work of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the view model variable
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel) variable);
        } else {
            // Unknown ids are rejected with false and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is likewise in every mask, so a new view model re-reads and re-registers
            // all three fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those passed to updateRegistration, and slot 1 belongs to the toolbar, not to
        // a view-model field.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsChecking((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelShowBanner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsChecking(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecking, int fieldId) {
        // Only BR._all counts as a change; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(com.selrovik.meowmate.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // The toolbar bit 0x2 lies outside every mask in executeBindings, so such a change only
        // reaches executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDownloading, int fieldId) {
        // Bit 0x4 reaches the enabled-state logic through mask 0x3c but not the showBanner block
        // (0x38). This is why executeBindings has the separate 0x800 path.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelShowBanner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        // Bit 0x8 is in both 0x3c and 0x38, so a banner change updates the tips text and the
        // button's enabled state.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. Changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int checkingVisibility = 0;
        boolean viewModelIsNotDownloading = false;
        java.lang.Boolean viewModelShowBannerGet = null;
        int bannerVisibility = 0;
        boolean safeUnboxViewModelShowBanner = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBanner = null;
        com.selrovik.meowmate.ui.viewmodels.UpdateVersionViewModel viewModel = this.viewModel;

        // 0x3d is every input bit except the toolbar's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 means isChecking (0x1), the view model (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecking = null;
                    if (viewModel != null) {
                        // read viewModel.isChecking
                        viewModelIsChecking = viewModel.isChecking;
                    }
                    // Re-pointing slot 0 on each pass keeps the listener on the current view
                    // model's field, or removes it when there is none.
                    updateRegistration(0, viewModelIsChecking);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecking.get())
                boolean safeUnboxViewModelIsChecking = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecking != null ? viewModelIsChecking.get() : null);
                // Example: isChecking true gives visibility 0 and bit 0x200; false or null gives 8
                // and bit 0x100.
                if(safeUnboxViewModelIsChecking) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecking.get()) ? View.VISIBLE : View.GONE
                    checkingVisibility = ((safeUnboxViewModelIsChecking) ? (0x0) : (0x8));
            }


            // 0x3c means isDownloading, showBanner, the view model or a full invalidation, which
            // are the inputs of the button's enabled state.
            if ((dirtyFlags & 0x3cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDownloading = null;
                    if (viewModel != null) {
                        // read viewModel.isDownloading
                        viewModelIsDownloading = viewModel.isDownloading;
                    }
                    updateRegistration(2, viewModelIsDownloading);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading.get())
                viewModelIsNotDownloading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloading != null ? viewModelIsDownloading.get() : null);
                // 0x800 marks the not-downloading case, the only one in which showBanner decides
                // the enabled state. 0x400 marks downloading.
                if(viewModelIsNotDownloading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // 0x38 means showBanner, the view model or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBanner
                        viewModelShowBanner = viewModel.showBanner;
                    }
                    // Slot 3 is registered here, and the 0x800 path below may register it again
                    // with the same field.
                    updateRegistration(3, viewModelShowBanner);


                    if (viewModelShowBanner != null) {
                        // read viewModel.showBanner.get()
                        viewModelShowBannerGet = viewModelShowBanner.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.get())
                safeUnboxViewModelShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBannerGet);
                // Example: showBanner true gives visibility 8 and hides the tips text; false or
                // null gives 0.
                if(safeUnboxViewModelShowBanner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.get()) ? View.GONE : View.VISIBLE
                    bannerVisibility = ((safeUnboxViewModelShowBanner) ? (0x8) : (0x0));
            }
        }

        // while nothing is downloading, the enabled state also depends on showBanner
        if ((dirtyFlags & 0x800L) != 0) {
            // This path covers a pass where only isDownloading changed, since the 0x38 block is
            // then skipped. Example: dirtyFlags 0x4 with isDownloading false sets 0x800,
            // showBanner is read here, and the button's enabled state takes its value.
            if (viewModel != null) {
                // read viewModel.showBanner
                viewModelShowBanner = viewModel.showBanner;
            }
            updateRegistration(3, viewModelShowBanner);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.get())
            safeUnboxViewModelShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBanner != null ? viewModelShowBanner.get() : viewModelShowBannerGet);
            if((dirtyFlags & 0x38L) != 0) {
                if(safeUnboxViewModelShowBanner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Example: with mask 0x3c hit, isDownloading false and showBanner true give true.
        // isDownloading true, or showBanner false or null, give false.
        boolean primaryActionEnabled = ((dirtyFlags & 0x3cL) != 0 && viewModelIsNotDownloading) ? safeUnboxViewModelShowBanner : false;
        // The enabled state is written only when one of its inputs changed.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.upgradeButton.setEnabled(primaryActionEnabled);
        }
        // upgradeButton and statusText share the isChecking visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.upgradeButton.setVisibility(checkingVisibility);
            this.statusText.setVisibility(checkingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.onlineTipsText.setVisibility(bannerVisibility);
        }
        // The toolbar include is rebound last, on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
