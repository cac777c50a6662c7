/*
 * Binds a ContactUsViewModel to the submit button. The model's submitting LiveData sets whether
 * the button is enabled, and its content LiveData sets the button text. Setting the model, a
 * LiveData change or invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and re-reads only the values whose bits are
 * set. It re-registers observers on the current LiveData objects, writes the button, and finishes
 * by running the nested toolbar binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.meowmate.ui.models.my.viewmodel.ContactUsViewModel;

public class ActivityAccountWrittenOffBindingImpl extends ActivityAccountWrittenOffBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five slots match the count passed to mapBindings: the root ConstraintLayout is slot
        // 0 and the include_toolbar layout inside it goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.selrovik.meowmate.R.layout.include_toolbar});
        // The image and title are found by id and land in slots 3 and 4. The submit button in slot
        // 1 has no id entry here, and the constructor clears its tag after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrovik.meowmate.R.id.written_off_image, 3);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.written_off_title, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityAccountWrittenOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns a five-element array indexed by the
        // slot numbers above, which the next constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAccountWrittenOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 for the toolbar, 1 for the submitting
        // LiveData and 2 for the content LiveData; onFieldChange and updateLiveDataRegistration
        // use the same numbers.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // Registering the toolbar as a contained binding ties its lifecycle and rebinds to this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks used in executeBindings (0x1a and 0x1c), so a full
                // refresh rewrites both the enabled state and the text. For example, 0x10 & 0x1a =
                // 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any of this binding's bits is set or when the included toolbar
            // still has its own pending work.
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
        // Id 9 is the same id sent by notifyPropertyChanged in setViewModel. Any other id returns
        // false to tell the caller that this layout has no such variable.
        if (9 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1a and 0x1c, so a new model (or null) makes the next pass
            // re-read both LiveData fields and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        // The rebind is scheduled rather than run here, so several setter calls before the next
        // frame collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or the contained toolbar. Each
     * handler returns true only for fieldId 0, and a true result asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside every mask in executeBindings, so a toolbar change only causes a pass
     * that ends in executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x1a only, so a submitting change re-reads the enabled
                    // state but leaves the text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x1c only, so a content change rewrites the text without
                    // touching the enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared inside the lock. A change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGetValue = null;
        LiveData<String> viewModelText = null;
        boolean viewModelEnabledGetValueBoolean = false;
        String viewModelTextGetValue = null;
        ContactUsViewModel viewModel = this.viewModel;

        // 0x1e covers bits 0x2 to 0x10, so when only the toolbar bit is set the model is not read
        // at all.
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.submitting;
                        }
                        // Points observer slot 1 at the current LiveData. With no model, null is
                        // passed and any earlier observer in that slot is dropped.
                        updateLiveDataRegistration(1, viewModelEnabled);
                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.getValue()
                            viewModelEnabledGetValue = viewModelEnabled.getValue();
                        }
                        // read safeUnbox(viewModel.enabled.getValue())
                        viewModelEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.content;
                        }
                        // Keeps observer slot 2 on the current content LiveData so later text
                        // changes reach onChangeViewModelText.
                        updateLiveDataRegistration(2, viewModelText);
                        if (viewModelText != null) {
                            // read viewModel.text.getValue()
                            viewModelTextGetValue = viewModelText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only when bits in 0x1a were set, so an unrelated change does not re-apply the
            // enabled state.
            this.submitButton.setEnabled(viewModelEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model or no value the text passed is null.
            TextViewBindingAdapter.setText(this.submitButton, viewModelTextGetValue);
        }
        // The toolbar binds last, in the same pass, after this layout's own views are written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
