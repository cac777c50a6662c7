/*
 * Binds one saved draft row from a PublishRequestBean. setDraft stores the bean and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads the draft's title, creation time and
 * deleting flag. It writes the title, a formatted date followed by a string resource, and the
 * visibility of a selection check box. The thumbnail, icon and extra text views are only located
 * here and get no values. Setters and the binding pass share mDirtyFlags under the instance lock.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DateUtils2;

public class ItemDraftBoxBindingImpl extends ItemDraftBoxBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are id-only views. The root, check box, title and time text hold tagged
        // slots 0 to 3, within the 7 slots given to mapBindings.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.draft_icon_image, 4);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.draft_extra_text, 5);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.iv_cover, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.CheckBox selectCheckBox;
    @NonNull
    public final android.widget.TextView timeText;

    public ItemDraftBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDraftBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectCheckBox = (android.widget.CheckBox) bindings[1];
        this.selectCheckBox.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and falls inside the 0x3 mask, so the first pass sets
                // the title, time and check box.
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
        // Id 3 is the only variable accepted and is taken as the draft. Other ids return false.
        if (3 == variableId) {
            setDraft((com.selrovik.meowmate.http.requestbeans.PublishRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraft(@Nullable com.selrovik.meowmate.http.requestbeans.PublishRequestBean Draft) {
        this.mDraft = Draft;
        synchronized(this) {
            // Bit 0x1 marks the draft as changed. It is set under the lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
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
        java.lang.String draftTitle = null;
        com.selrovik.meowmate.http.requestbeans.PublishRequestBean draft = mDraft;
        java.lang.String timeTextAppUtilDateUtils2FormatTimestampDraftCreatetimeDraftCreatetimeYyyyMMDd = null;
        int draftIsDeleteingViewVISIBLEViewGONE = 0;
        long draftCreatetime = 0;
        java.lang.String timeTextAppUtilDateUtils2FormatTimestampDraftCreatetimeDraftCreatetimeYyyyMMDdTimeTextGetResourcesGetStringRStringPsmArrow = null;
        boolean draftIsDeleteing = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null draft the title stays null, createtime stays 0 and isDeleteing stays
                // false. The check box is hidden, and formatTimestamp still runs with 0.
                if (draft != null) {
                    // read draft.title
                    draftTitle = draft.title;
                    // read draft.createtime
                    draftCreatetime = draft.createtime;
                    // read draft.isDeleteing
                    draftIsDeleteing = draft.isDeleteing;
                }


                // read DateUtils2.formatTimestamp(draft.createtime, "yyyy-MM-dd")
                timeTextAppUtilDateUtils2FormatTimestampDraftCreatetimeDraftCreatetimeYyyyMMDd = DateUtils2.formatTimestamp(draftCreatetime, "yyyy-MM-dd");
                // read (DateUtils2.formatTimestamp(draft.createtime, "yyyy-MM-dd")) + (a string resource of timeText)
                timeTextAppUtilDateUtils2FormatTimestampDraftCreatetimeDraftCreatetimeYyyyMMDdTimeTextGetResourcesGetStringRStringPsmArrow = (timeTextAppUtilDateUtils2FormatTimestampDraftCreatetimeDraftCreatetimeYyyyMMDd) + (timeText.getResources().getString(com.selrovik.meowmate.R.string.save_str));
            if((dirtyFlags & 0x3L) != 0) {
                if(draftIsDeleteing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read draft.isDeleteing ? View.VISIBLE : View.GONE
                draftIsDeleteingViewVISIBLEViewGONE = ((draftIsDeleteing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectCheckBox.setVisibility(draftIsDeleteingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextAppUtilDateUtils2FormatTimestampDraftCreatetimeDraftCreatetimeYyyyMMDdTimeTextGetResourcesGetStringRStringPsmArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, draftTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
