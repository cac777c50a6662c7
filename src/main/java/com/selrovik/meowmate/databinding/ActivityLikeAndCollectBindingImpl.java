/*
 * Binds the like-and-collect screen by finding the root LinearLayout, the included toolbar, the
 * tab radio group, its two buttons and the swipe list. No variable is bound and only the toolbar
 * is observed, so each pass clears the flags and runs the toolbar's bindings.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLikeAndCollectBindingImpl extends ActivityLikeAndCollectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root in slot 0 includes include_toolbar into slot 1, and the
        // rest come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.selrovik.meowmate.R.layout.include_toolbar});
        // tab_group goes to slot 2, secondRadioButton to 3, firstRadioButton to 4 and
        // swipe_recycler_view to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tab_group, 2);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.secondRadioButton, 3);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.firstRadioButton, 4);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.swipe_recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLikeAndCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLikeAndCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (firstRadioButton) becomes allRadioButton and slot 3 (secondRadioButton) becomes
        // collectRadioButton, so the field names follow the constructor's parameter order, not the
        // ids. Local field count 1 is the toolbar.
        super(bindingComponent, root, 1
            , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView) bindings[5]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Full invalidation is bit 0x2; the toolbar is invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding's bits are set or the toolbar has pending work.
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
     * Any variable id is reported as set and then ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the toolbar so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1; any other id returns false.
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
     * Clears the flags under the lock, then runs the toolbar's pending bindings; no view of this
     * layout is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
