/*
 * Binds the other variant of the device screen: a FrameLayout root in slot 0 and 20 views found by
 * ID in slots 1 to 20. It fills the superclass fields that FragmentDeviceBindingImpl leaves null,
 * such as imageViewLeft and seekBarVertical. It passes null for imageViewCorner, textViewTitle,
 * layoutLeft, layoutBottom and viewOverlay. Like that class it has no variables, so a rebind
 * changes no view.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.R;

public class FragmentDeviceBindingLandImpl extends FragmentDeviceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is cast to TextureView in the constructor, so the view under surfaceView must be
        // one.
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.image_view_center, 3);
        sViewsWithIds.put(R.id.image_view_zoom_in, 4);
        sViewsWithIds.put(R.id.text_view_time, 5);
        sViewsWithIds.put(R.id.image_view_capture, 6);
        sViewsWithIds.put(R.id.layout_top, 7);
        sViewsWithIds.put(R.id.image_view_record, 8);
        sViewsWithIds.put(R.id.image_view_right, 9);
        sViewsWithIds.put(R.id.rocker_view, 10);
        sViewsWithIds.put(R.id.layout_right, 11);
        // Slots 12, 13 and 14 supply imageViewLeft, imageViewStatus and imageViewSignal, three
        // fields that the other subclass sets to null.
        sViewsWithIds.put(R.id.image_view_left, 12);
        sViewsWithIds.put(R.id.image_view_status, 13);
        sViewsWithIds.put(R.id.image_view_signal, 14);
        sViewsWithIds.put(R.id.image_view_switch, 15);
        sViewsWithIds.put(R.id.image_view_zoom_out, 16);
        sViewsWithIds.put(R.id.image_view_bottom, 17);
        sViewsWithIds.put(R.id.iv_video, 18);
        // Cast to VerticalRangeSeekBar for seekBarVertical, which FragmentDeviceBindingImpl sets
        // to null.
        sViewsWithIds.put(R.id.seek_bar_vertical, 19);
        sViewsWithIds.put(R.id.text_view_status, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentDeviceBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus IDs numbered up to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentDeviceBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Example: slot 12,
        // image_view_left, goes third to imageViewLeft, and slot 3, image_view_center, goes fifth
        // to imageViewCenter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , null
            , (com.selrovik.meowmate.ui.views.RockerView) bindings[10]
            , (com.selrovik.meowmate.ui.views.seekbar.VerticalRangeSeekBar) bindings[19]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , null
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the 20 other views come from ID entries.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone flag bit; executeBindings has no expression to apply.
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
        // Returns true for any id, keeping no value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag so hasPendingBindings returns false; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
