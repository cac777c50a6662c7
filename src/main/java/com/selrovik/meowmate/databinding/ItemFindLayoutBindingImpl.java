/*
 * Binds one feed message row from a MsgInfo and manages two included sub-layouts, one for message
 * media and one for action buttons. setMsg sets dirty bit 0x4. invalidateAll sets 0x8 and also
 * invalidates both includes, and changes reported by the includes set 0x1 or 0x2 through
 * onFieldChange. executeBindings reads the title, nickname, creation date and file list. It hides
 * the media container when the list is null or empty, hands the same MsgInfo to both includes,
 * then runs their pending bindings. Lifecycle owner and pending-binding checks are also forwarded
 * to both includes.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrovik.meowmate.ui.bean.MsgInfo;

import java.util.List;

public class ItemFindLayoutBindingImpl extends ItemFindLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the slot count. The media include goes to slot 6 inside the tagged view
        // at slot 2. The action include goes to slot 7 inside the view at slot 5, which becomes
        // contentLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"include_msg_img_video_type"},
            new int[] {6},
            new int[] {com.selrovik.meowmate.R.layout.include_msg_img_video_type});
        sIncludes.setIncludes(5, 
            new String[] {"include_find_tvbtn_layout"},
            new int[] {7},
            new int[] {com.selrovik.meowmate.R.layout.include_find_tvbtn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 are views found by id only. They come after the tagged slots 0 to 5 and
        // the two include slots.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.iv_avatar, 8);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.iv_more, 9);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tv_content, 10);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tv_expand, 11);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.tv_comments, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    public ItemFindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemFindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per include. Local field 0 is the action include and 1
        // is the media include, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (com.selrovik.meowmate.databinding.IncludeMsgImgVideoTypeBinding) bindings[6]
            , (com.selrovik.meowmate.databinding.IncludeFindTvbtnLayoutBinding) bindings[7]
            , (com.selrovik.meowmate.ui.views.ImageViewPlus) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.selrovik.meowmate.ui.views.ClickTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // setContainedBinding makes this binding the container of each include, so a rebind
        // requested by an include runs through this binding.
        setContainedBinding(this.layoutMedia);
        setContainedBinding(this.layoutAction);
        this.mediaLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.timeText.setTag(null);
        this.tvNickname.setTag(null);
        this.titleText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Both includes are invalidated too, because their
                // content comes from this row's msg.
                mDirtyFlags = 0x8L;
        }
        layoutMedia.invalidateAll();
        layoutAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either include still has work, even when this binding's own
        // flags are zero.
        if (layoutMedia.hasPendingBindings()) {
            return true;
        }
        if (layoutAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is taken as the message. Other ids return false.
        if (3 == variableId) {
            setMsg((com.selrovik.meowmate.ui.bean.MsgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.selrovik.meowmate.ui.bean.MsgInfo Msg) {
        this.msg = Msg;
        synchronized(this) {
            // Bit 0x4 marks the message as changed. Together with 0x8 it forms the 0xc mask that
            // executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the includes run under the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMedia.setLifecycleOwner(lifecycleOwner);
        layoutAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which include reported the change. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onTvbtnChange((com.selrovik.meowmate.databinding.IncludeFindTvbtnLayoutBinding) object, fieldId);
            case 1 :
                return onMsgMediaChange((com.selrovik.meowmate.databinding.IncludeMsgImgVideoTypeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTvbtnChange(com.selrovik.meowmate.databinding.IncludeFindTvbtnLayoutBinding MsgTvbtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the action include sets bit 0x1, and the return value true
                        // reports the change as handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMsgMediaChange(com.selrovik.meowmate.databinding.IncludeMsgImgVideoTypeBinding MsgMedia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the media include sets bit 0x2 in the same way.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovik.meowmate.ui.bean.MsgInfo msg = this.msg;
        java.lang.String msgNickname = null;
        java.lang.String msgCreatedAt = null;
        java.lang.String msgTitle = null;
        List<MsgInfo.FileInfoBean> msgFiles = null;
        boolean msgFilesNull = false;
        boolean msgFilesSizeZero = false;
        boolean msgFilesEmpty = false;
        int msgFilesEmptyViewGONEViewVISIBLE = 0;

        // 0xc covers the message bit and the invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null msg all locals stay null. The file list then counts as empty, the
                // media container is hidden and both includes receive null.
                if (msg != null) {
                    // read msg.title
                    msgTitle = msg.title;
                    // read msg.msgFiles
                    msgFiles = msg.msgFiles;
                    // read msg.createdAt
                    msgCreatedAt = msg.createdAt;
                    // read msg.nickname
                    msgNickname = msg.nickname;
                }


                // read msg.msgFiles == null
                msgFilesNull = (msgFiles) == (null);
            // 0x20 marks a null list and 0x10 a non-null one. The block below checks 0x10 so
            // size() is only evaluated when the list exists.
            if((dirtyFlags & 0xcL) != 0) {
                if(msgFilesNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read msg.getCreateDate(msg.createdAt)
                if (msg != null) {
                    // getCreateDate converts the raw createdAt, and the same local then carries
                    // the converted text to timeText.
                    msgCreatedAt = msg.getCreateDate(msgCreatedAt);
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read msg.msgFiles.size() == 0
                msgFilesSizeZero = ((msgFiles != null) ? msgFiles.size() : 0) == 0;
        }

        // Example: a list of three files gives msgFilesEmpty false, so the media container is
        // VISIBLE. A null or zero-length list gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read msg.msgFiles == null ? true : msg.msgFiles.size() == 0
                msgFilesEmpty = ((msgFilesNull) ? (true) : (msgFilesSizeZero));
            if((dirtyFlags & 0xcL) != 0) {
                if(msgFilesEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read msgFilesEmpty ? View.GONE : View.VISIBLE
                msgFilesEmptyViewGONEViewVISIBLE = ((msgFilesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The includes receive msg before their bindings run at the end of this method.
            this.layoutMedia.setMsgInfo(msg);
            this.layoutAction.setMsgInfo(msg);
            this.mediaLayout.setVisibility(msgFilesEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, msgCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, msgNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, msgTitle);
        }
        // The includes' pending bindings run after this pass so they see the message just handed
        // to them. This happens on every pass, even when neither 0xc bit was set.
        executeBindingsOn(layoutMedia);
        executeBindingsOn(layoutAction);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
