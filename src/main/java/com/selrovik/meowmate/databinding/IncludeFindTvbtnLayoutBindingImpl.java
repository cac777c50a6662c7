/*
 * Binds one MsgInfo to a row of views. The comment count goes into commentCountText as text, and
 * tvDistance is hidden when the distance is zero. setMsgInfo and invalidateAll mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, and writes both views only when bit 0x1 or 0x2 was pending. The view array built
 * by mapBindings fixes which slot each view lands in, and the second constructor unpacks it by
 * index.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.sackcentury.shinebuttonlib.ShineButton;

public class IncludeFindTvbtnLayoutBindingImpl extends IncludeFindTvbtnLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by their id, each with a fixed slot in the nine-slot bindings array; slots 0
        // to 4 hold the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrovik.meowmate.R.id.cb_favorite, 5);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tv_comment, 6);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.cb_like, 7);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tv_favorite_count, 8);
    }

    public IncludeFindTvbtnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    public IncludeFindTvbtnLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view type at that slot, so moving a view to another slot in the
        // layout breaks these casts with a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (ShineButton) bindings[5]
            , (ShineButton) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.likedLayout.setTag(null);
        this.ivComment.setTag(null);
        this.commentCountText.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLikeCount.setTag(null);
        setRootTag(roots);
        // Starts from bit 0x2, so the first executeBindings fills both bound views even if no
        // MsgInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending 0x1 bit; either bit alone
                // triggers the same full update in executeBindings.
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
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        boolean variableSet = true;
        if (3 == variableId) {
            setMsgInfo((MsgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgInfo(@Nullable MsgInfo MsgInfo) {
        this.mMsgInfo = MsgInfo;
        synchronized(this) {
            // Bit 0x1 marks the MsgInfo as changed; the lock keeps this OR from interleaving with
            // executeBindings clearing the flags.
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
            // Reads and resets the pending bits in one locked step, so a setter call that arrives
            // during binding leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double msgInfoDistance = 0.0;
        MsgInfo msgInfo = mMsgInfo;
        int msgInfoCommentCount = 0;
        String androidxDatabindingViewDataBindingSafeUnboxMsgInfoCommentCount = null;
        int commentLayoutVisibility = 0;
        boolean zSafeUnboxMsgInfoDistance0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no MsgInfo both reads stay at zero, so the count shows "0" and tvDistance
                // is hidden.
                if (msgInfo != null) {
                    // read msgInfo.distance
                    msgInfoDistance = msgInfo.distance;
                    // read msgInfo.commentCount
                    msgInfoCommentCount = msgInfo.commentCount;
                }

                // read msgInfo.distance == 0
                zSafeUnboxMsgInfoDistance0 = (msgInfoDistance) == (0);
                // Example: commentCount 12 becomes the text "12".
                androidxDatabindingViewDataBindingSafeUnboxMsgInfoCommentCount = String.valueOf(msgInfoCommentCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(zSafeUnboxMsgInfoDistance0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (msgInfo.distance == 0) ? View.GONE : View.VISIBLE
                commentLayoutVisibility = ((zSafeUnboxMsgInfoDistance0) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: distance 2.5 gives VISIBLE and distance 0.0 gives GONE; the test is exact, so
        // any nonzero value, even a tiny or negative one, keeps the view visible.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, androidxDatabindingViewDataBindingSafeUnboxMsgInfoCommentCount);
            this.tvDistance.setVisibility(commentLayoutVisibility);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
