/*
 * Fills a profile header from a UserInfo. The avatar goes through UserInfo.setImageView. The id
 * line is two resource strings followed by numberId. The name line is the hi_str resource followed
 * by the nickname. setUserInfo ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under lock and, when 0x1 or 0x2 is pending, computes all three values
 * and writes them. A null user shows the null_str resource in place of the nickname and passes "0"
 * as the image source.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class IncludeMePersonalLayoutBindingImpl extends IncludeMePersonalLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only editInfoView is found by id, at slot 4 of five; the other slots hold the views that
        // executeBindings writes, plus the root.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.edit_info_text, 4);
    }

    public IncludeMePersonalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    public IncludeMePersonalLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order matters: slot 4 is editInfoView, 3 is userIdText and 2 is userNameText,
        // matching the base constructor's parameter order.
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[0]
            , (ImageViewPlus) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.headImage.setTag(null);
        this.userIdText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(roots);
        // Sets bit 0x2 so the first pass writes all three views even before setUserInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 8 is the only one handled; other ids return false without touching the
        // binding.
        if (8 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Marks the user as changed; the lock stops this OR from interleaving with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Reads and clears the bits together, so a change made during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        boolean userInfoIsNull = false;
        String userIdTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read userInfo.numberId
            String userInfoNumberId = userInfo != null ? userInfo.numberId : null;
            // A null user sets bits 0x8 and 0x20, and a present one sets 0x4 and 0x10. The reads
            // below test 0x4 and 0x10, so nickname and avatarUrl are read only when a user is
            // bound.
            userInfoIsNull = (userInfo) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsNull) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Example: with numberId "1024" the text is id_str, then diandian_str, then 1024.
            userIdTextValue = userIdText.getResources().getString(com.selrovik.meowmate.R.string.id_str) + userIdText.getResources().getString(com.selrovik.meowmate.R.string.diandian_str) + userInfoNumberId;
        }
        // nickname and avatar are only read when a user is bound
        String userInfoNickname = (dirtyFlags & 0x10L) != 0 && userInfo != null ? userInfo.nickname : null;
        String userInfoAvatarUrl = (dirtyFlags & 0x4L) != 0 && userInfo != null ? userInfo.avatarUrl : null;
        String avatarUrlValue = null;
        String userNameTextValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no user the image source becomes the string "0", and the name becomes null_str,
            // so the name line reads hi_str followed by that placeholder.
            avatarUrlValue = userInfoIsNull ? String.valueOf(0) : userInfoAvatarUrl;
            String nicknameValue = userInfoIsNull ? userNameText.getResources().getString(com.selrovik.meowmate.R.string.null_str) : userInfoNickname;
            userNameTextValue = userNameText.getResources().getString(com.selrovik.meowmate.R.string.hi_str) + nicknameValue;
        }
        // All three writes happen together whenever bit 0x1 or 0x2 was pending; no single field is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            UserInfo.setImageView(this.headImage, avatarUrlValue, 0, 0);
            TextViewBindingAdapter.setText(this.userIdText, userIdTextValue);
            TextViewBindingAdapter.setText(this.userNameText, userNameTextValue);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
