/*
 * Binds a layout with a LinearLayout root in slot 0 and eight views found by ID in slots 1 to 8,
 * all handed to the superclass fields. There are no variables or expressions, so the dirty-flag
 * methods only schedule and clear a pass that changes no view.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers decide the bindings indexes in the constructor. For example,
        // radio_button_second is slot 4 and becomes radioButtonSecond, while radio_button_first is
        // slot 5.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.view_overlay, 1);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tab_layout, 2);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.radio_group, 3);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.radio_button_second, 4);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.radio_button_first, 5);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.radio_button_third, 6);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.iv_search, 7);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.view_pager, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. iv_search, slot 7,
        // comes first as imageView, and view_overlay, slot 1, comes last as overlayView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other eight views come from ID entries.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit; executeBindings has nothing to apply for it.
                mDirtyFlags = 0x1L;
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
            // Accepts any id and stores nothing.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is changed.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
