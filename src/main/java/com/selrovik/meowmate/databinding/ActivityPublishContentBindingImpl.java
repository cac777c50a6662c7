/*
 * Binds the publish-content layout to a PublishContentViewModel and drives one view property from
 * it: the visibility of the RelativeLayout in slot 1 follows the model's isPublishing
 * ObservableField. setViewModel stores the model, sets flag 0x2 and requests a rebind.
 * executeBindings then reads the field, registers it as observed field 0, and sets VISIBLE or
 * GONE. Later changes to isPublishing arrive through onFieldChange, which sets flag 0x1, so the
 * next executeBindings recomputes the visibility. The remaining views are only looked up and
 * handed to the superclass.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.R;

public class ActivityPublishContentBindingImpl extends ActivityPublishContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 2 through 13. Slots 0 and 1 are not in this table; the constructor
        // reads them as the keyboard watch layout and the RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentViews, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.replaceImgText, 4);
        sViewsWithIds.put(R.id.saveImgText, 5);
        sViewsWithIds.put(R.id.fileRecycler, 6);
        sViewsWithIds.put(R.id.clearText, 7);
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.tv_title_count, 10);
        sViewsWithIds.put(R.id.fileTipText, 11);
        sViewsWithIds.put(R.id.wordCountText, 12);
        sViewsWithIds.put(R.id.reShowFile, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityPublishContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the RelativeLayout and the twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityPublishContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves one observer slot, which executeBindings uses for
        // viewModel.isPublishing.
        super(bindingComponent, root, 1
            , (com.selrovik.meowmate.ui.views.edittext.RichEditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both tagged views are located by now, so their tags are cleared.
        this.keyboardWatchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It falls inside mask 0x7, so a full invalidate
                // recomputes the visibility.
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
        // Variable id 9 is the view model. Any other id is refused by returning false, so callers
        // can tell it was not taken.
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.publish.viewmodels.PublishContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.publish.viewmodels.PublishContentViewModel ViewModel) {
        // mViewModel is written before the flag is set, so the executeBindings that follows reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces that bindable property 9 changed to anyone observing this binding.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field, and executeBindings registers the
                // isPublishing field under that id, which is why this cast holds.
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // fieldId 0 means all properties changed. It sets flag 0x1; other ids are ignored and
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared under the lock, so changes arriving during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovik.meowmate.ui.models.publish.viewmodels.PublishContentViewModel viewModel = mViewModel;
        // viewModel.isPublishing.get() ? View.VISIBLE : View.GONE
        int viewModelIsPublishingVisibility = 0;

        // 0x7 joins the isPublishing field (0x1), the view model (0x2) and full rebind (0x4). Any
        // of them invalidates the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPublishing = null;

            if (viewModel != null) {
                viewModelIsPublishing = viewModel.isPublishing;
            }
            // Runs on every pass, so the listener moves to the new model's field, or is dropped
            // when the model or the field is null.
            updateRegistration(0, viewModelIsPublishing);

            // a missing field or value counts as false
            boolean viewModelIsPublishingGet = ViewDataBinding.safeUnbox(viewModelIsPublishing != null ? viewModelIsPublishing.get() : null);
            // Bits 0x8 and 0x10 record which branch of the conditional was taken; nothing below
            // reads them.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsPublishingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: isPublishing holding true gives View.VISIBLE; false, a null value, a null
            // field or a null model gives View.GONE.
            viewModelIsPublishingVisibility = (viewModelIsPublishingGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as the computation above, so a value is applied only when it was just
            // recomputed.
            this.rootLayout.setVisibility(viewModelIsPublishingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPublishing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isPublishing.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isPublishing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
