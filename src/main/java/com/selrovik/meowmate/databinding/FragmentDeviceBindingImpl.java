/*
 * Binds one variant of the device screen: a FrameLayout root in slot 0 and 18 views found by ID in
 * slots 1 to 18, all passed to FragmentDeviceBinding. The seven superclass fields with no view in
 * this layout receive null. There are no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag bit.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.R;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers belong to this class alone. The same IDs map to other slots in
        // FragmentDeviceBindingLandImpl: R.id.iv_back is slot 4 here and slot 2 there.
        sViewsWithIds.put(R.id.view_overlay, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        // The constructor casts slot 3 to TextureView, so the view under surfaceView must be one.
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.image_view_zoom_in, 5);
        sViewsWithIds.put(R.id.text_view_time, 6);
        sViewsWithIds.put(R.id.image_view_capture, 7);
        sViewsWithIds.put(R.id.image_view_corner, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.image_view_switch, 10);
        sViewsWithIds.put(R.id.image_view_zoom_out, 11);
        sViewsWithIds.put(R.id.rocker_view, 12);
        sViewsWithIds.put(R.id.layout_left, 13);
        sViewsWithIds.put(R.id.image_view_record, 14);
        sViewsWithIds.put(R.id.image_view_right, 15);
        // iv_video, slot 16, supplies imageViewMute.
        sViewsWithIds.put(R.id.iv_video, 16);
        sViewsWithIds.put(R.id.image_view_bottom, 17);
        sViewsWithIds.put(R.id.text_view_status, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one above the largest slot number, 18. Adding an ID above means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentDeviceBinding's parameter order, and each null marks a field
        // this layout lacks. Example: the first argument is slot 4, iv_back, which becomes
        // imageViewTop, and the third, null, becomes imageViewLeft.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , null
            , (android.widget.ImageView) bindings[15]
            , null
            , (android.widget.ImageView) bindings[8]
            , null
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , null
            , null
            , (android.widget.LinearLayout) bindings[9]
            , (com.selrovik.meowmate.ui.views.RockerView) bindings[12]
            , null
            , (android.view.TextureView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the other views come from ID entries.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because no expression needs its own flag.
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
            // Every id is reported as set, and nothing is stored.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
