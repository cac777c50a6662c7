/*
 * Shows a NullData bean as an image plus a tip text. setNullData stores the bean, marks bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags under the lock, reads
 * getImgRes() and tipStr when the bean is non-null, and passes them to NullData.setImageView and
 * to the text view. A null bean gives image resource 0 and null text.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.meowmate.ui.bean.NullData;

public class ViewNullDataLayoutBindingImpl extends ViewNullDataLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ViewNullDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, image 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewNullDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // All three views were located by their tags, which are cleared once the views are held in
        // fields.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit 0x2 makes the first pass write both views, even before
                // any bean is set.
                mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setNullData((NullData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNullData(@Nullable NullData NullData) {
        this.mNullData = NullData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable accepts for this bean.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the bean is null: resource 0 and no tip text.
        int nullDataGetImgRes = 0;
        java.lang.String nullDataTipStr = null;
        com.selrovik.meowmate.ui.bean.NullData nullData = mNullData;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both values are read behind one null check, so no method call or field read
                // happens on a null bean.
                if (nullData != null) {
                    // read nullData.getImgRes()
                    nullDataGetImgRes = nullData.getImgRes();
                    // read nullData.tipStr
                    nullDataTipStr = nullData.tipStr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The static helper on NullData receives resource 0 when there is no bean.
            com.selrovik.meowmate.ui.bean.NullData.setImageView(this.imageView, nullDataGetImgRes);
            TextViewBindingAdapter.setText(this.textView, nullDataTipStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): nullData
        flag 1 (0x2L): null
    flag mapping end*/
}
