/*
 * Binds the update dialog's views and sets their visibility from two nullable Boolean variables,
 * forceUpdate and downloading. The constructor finds eleven views with mapBindings, passes nine to
 * the superclass, keeps two layouts, and marks everything dirty. The setters, also reached through
 * setVariable with ids 4 and 6, store a value, set one dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the instance lock and updates only the
 * views whose input changed, treating a null variable as false.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to bindings slots 5 to 10; slots 0 to 4 hold views found without an entry
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_image, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.update_version_text, 7);
        sViewsWithIds.put(R.id.button_update, 8);
        sViewsWithIds.put(R.id.button_install, 9);
        sViewsWithIds.put(R.id.close_image, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one above the highest index, 10, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, or building the binding throws
        // ClassCastException. The local field count of 0 means no observable fields are
        // registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.xuexiang.xupdate.widget.NumberProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on these five views, which mapBindings has already placed in bindings.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Must run last: it schedules executeBindings, which reads rootLayout, titleText,
        // buttonLayout and progressBar, all assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. Bit 0x4 matches both the 0x5 and 0x6
                // masks in executeBindings, so this one bit updates every view.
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
        // Ids 4 and 6 match those passed to notifyPropertyChanged in the setters. A non-Boolean
        // value throws ClassCastException and null is accepted. Any other id changes nothing and
        // returns false.
        if (4 == variableId) {
            setDownloading((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setForceUpdate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloading(@Nullable java.lang.Boolean Downloading) {
        // Bit 0x2 is tested by the 0x6 mask, so the next pass updates just buttonLayout and
        // progressBar.
        this.mDowning = Downloading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setForceUpdate(@Nullable java.lang.Boolean ForceUpdate) {
        // Bit 0x1 is tested by the 0x5 mask, so the next pass updates just rootLayout and
        // titleText.
        this.mForceUpdate = ForceUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit, and its requestRebind leads to a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean forceUpdate = mForceUpdate;
        java.lang.Boolean downloading = mDowning;
        boolean androidxDatabindingViewDataBindingSafeUnboxForceUpdate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownloading = false;
        int androidxDatabindingViewDataBindingSafeUnboxForceUpdateViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDownloadingViewGONEViewVISIBLE = 0;

        // Mask 0x5 matches a forceUpdate change (0x1) or a full invalidation (0x4). Example:
        // calling only setDownloading gives flags 0x2, so this block and the rootLayout and
        // titleText update are skipped, and those views keep their visibility.
        if ((dirtyFlags & 0x5L) != 0) {


                // read forceUpdate
                androidxDatabindingViewDataBindingSafeUnboxForceUpdate = androidx.databinding.ViewDataBinding.safeUnbox(forceUpdate);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxForceUpdate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read forceUpdate ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxForceUpdateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxForceUpdate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 matches a downloading change (0x2) or a full invalidation (0x4); safeUnbox
        // turns null into false.
        if ((dirtyFlags & 0x6L) != 0) {


                // read downloading
                androidxDatabindingViewDataBindingSafeUnboxDownloading = androidx.databinding.ViewDataBinding.safeUnbox(downloading);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDownloading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read downloading ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxDownloadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDownloading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read downloading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // forceUpdate true hides both rootLayout and titleText; null or false shows both. Example:
        // invalidateAll with forceUpdate TRUE and downloading null gives flags 0x4. Both masks
        // match, so rootLayout and titleText go GONE, buttonLayout goes VISIBLE and progressBar
        // goes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxForceUpdateViewGONEViewVISIBLE);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxForceUpdateViewGONEViewVISIBLE);
        }
        // buttonLayout and progressBar always get opposite visibility: downloading true hides the
        // buttons and shows the progress text. Null or false does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDownloadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
