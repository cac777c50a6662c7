/*
 * Hands the nine views to the parent class and sets one computed value, the about text, built from
 * two string resources. The toolbar's binding is held as a child, so invalidation, pending checks,
 * the lifecycle owner and each binding pass are forwarded to it. A change reported by the toolbar
 * raises bit 0x1, while invalidateAll raises 0x2.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selrovik.meowmate.ui.views.badgeview.BadgeTextView;
import com.selrovik.meowmate.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root (index 0) contains include_toolbar, whose binding fills slot 2 of the ten-slot
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        // Slots 3 to 9 are found by ID; slot 1, the about text, is not listed because it is
        // located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_frame, 3);
        sViewsWithIds.put(R.id.option_text, 4);
        sViewsWithIds.put(R.id.feedback_text, 5);
        sViewsWithIds.put(R.id.bottom_frame, 6);
        sViewsWithIds.put(R.id.cache_text, 7);
        sViewsWithIds.put(R.id.badge_text, 8);
        sViewsWithIds.put(R.id.secondary_text, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; onFieldChange treats local field 0 as the toolbar binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (BadgeTextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags that mapBindings used to find the root and the about text.
        this.aboutText.setTag(null);
        // Registers the toolbar as a child before the first invalidateAll, which forwards to it.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMboundView01(IncludeToolbarBinding MboundView01, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the all-properties id sets bit 0x1; any other field id is ignored and
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String aboutTitle = null;

        // Only a full invalidation (0x2) rebuilds the title. A toolbar-only change with dirtyFlags
        // 0x1 skips both blocks. The two strings are joined with no separator.
        if ((dirtyFlags & 0x2L) != 0) {
                    // read resources.getString(R.string.about) + resources.getString(R.string.app_name)
                    aboutTitle = (aboutText.getResources().getString(R.string.about)) + (aboutText.getResources().getString(R.string.app_name));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.aboutText, aboutTitle);
        }
        // Runs the toolbar's own bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
        flag mapping end*/
}
