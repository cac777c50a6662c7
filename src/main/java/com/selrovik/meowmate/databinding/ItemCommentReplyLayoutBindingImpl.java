/*
 * Binds one reply in a comment thread to its row views. The static table gives four id-only views
 * slots 6 to 9, and the constructor casts all ten slots into fields. setReply stores a ReplyBean
 * and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears those flags under the instance lock, then reads the reply's content, names, date and type
 * into the text views. The reply-type and to-name views are shown only when the type is "reply".
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentReplyLayoutBindingImpl extends ItemCommentReplyLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression are found by id and get slots after the
        // tagged ones. Each number must stay below the 10 slots passed to mapBindings.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.reply_content_layout, 6);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.reply_avatar_image, 7);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.cb_like, 8);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.reply_layout, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView replyTypeText;

    public ItemCommentReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the root at slot 0, and the other constructor
        // indexes that array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemCommentReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. It matches onFieldChange, which has no
        // field to handle.
        super(bindingComponent, root, 0
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[8]
            , (com.selrovik.meowmate.ui.views.ImageViewPlus) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.content.setTag(null);
        this.createdAtText.setTag(null);
        this.fromNameText.setTag(null);
        this.replyTypeText = (android.widget.TextView) bindings[3];
        this.replyTypeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toNameText.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. It falls inside the 0x3 mask in
                // executeBindings, so every view is written on the next pass.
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
        // Only variable id 3 is accepted, as the reply. Any other id returns false, so a caller
        // can tell the variable was not for this layout.
        if (3 == variableId) {
            setReply((com.selrovik.meowmate.ui.bean.CommentInfo.ReplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReply(@Nullable com.selrovik.meowmate.ui.bean.CommentInfo.ReplyBean Reply) {
        this.reply = Reply;
        synchronized(this) {
            // Bit 0x1 marks the reply as changed. It is set under the lock because executeBindings
            // reads and clears the same field under that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of binding at once, so several setter
        // calls can share one pass.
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
            // The flags are read and zeroed in one locked step. A setter that runs after this
            // point sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxReplyTypeEqualsReplyBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String toNameTextAndroidRReplyContextToNameTextViewResourcesGetStringRStringTo = null;
        java.lang.String contentText = null;
        boolean replyTypeEqualsReply = false;
        java.lang.String fromName = null;
        java.lang.String toName = null;
        java.lang.String replyType = null;
        java.lang.String createdAt = null;
        java.lang.String replyGetCreatedAtCreatedAt = null;
        com.selrovik.meowmate.ui.bean.CommentInfo.ReplyBean reply = this.reply;

        // The 0x3 mask covers both the reply bit and the invalidate bit, so either one triggers
        // the full read below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply every local keeps its null or false default, and both
                // conditional views end up GONE.
                if (reply != null) {
                    // read reply.content
                    contentText = reply.content;
                    // read reply.toName
                    toName = reply.getToName();
                    // read reply.createdAt
                    createdAt = reply.createdAt;
                    // read reply.fromName
                    fromName = reply.getFromName();
                    // read reply.replyType
                    replyType = reply.replyType;
                }


                // read (reply.toName) + (a string resource of toNameText)
                toNameTextAndroidRReplyContextToNameTextViewResourcesGetStringRStringTo = (toName) + (toNameText.getResources().getString(com.selrovik.meowmate.R.string.two_point));
                // read reply.getCreatedAt(reply.createdAt)
                if (reply != null) {
                    // getCreatedAt receives the raw createdAt value, and its return value is what
                    // createdAtText shows.
                    replyGetCreatedAtCreatedAt = reply.getCreatedAt(createdAt);
                }
                // equals is only called on a non-null type, so a null type counts as not a reply.
                // The match is case-sensitive, so "Reply" still hides the two views.
                if (replyType != null) {
                    // read replyType.equals("reply")
                    replyTypeEqualsReply = replyType.equals("reply");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyTypeEqualsReply) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read replyType.equals("reply") ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxReplyTypeEqualsReplyBooleanTrueViewVISIBLEViewGONE = ((replyTypeEqualsReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One visibility value drives replyTypeText here and toNameText below, so both are
            // shown or hidden together.
            this.replyTypeText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReplyTypeEqualsReplyBooleanTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromNameText, fromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, replyGetCreatedAtCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toNameText, toNameTextAndroidRReplyContextToNameTextViewResourcesGetStringRStringTo);
            this.toNameText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReplyTypeEqualsReplyBooleanTrueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
