/*
 * Fills the account header from a UserInfo with five values: avatar, nickname, following count,
 * follower count, and a likes total that adds myLikeMsgCount and myFavoritesMsgCount. setUserInfo
 * stores the user, ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under lock and derives one bit per field from whether the user is null. It reads
 * each field only when that field's bit is set, then writes all five views when 0x1 or 0x2 is
 * pending. A null user shows zero counts, the null_str placeholder, and "0" as the image source.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class IncludeMyPersonalLayoutBindingImpl extends IncludeMyPersonalLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views found by id at slots 6 to 14. Slots 0 to 5 hold the root and the views that
        // executeBindings writes, for fifteen slots in all.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.edit_info_text, 6);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.edit_profile_button, 7);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.device_manage_view, 8);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.following_view, 9);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.followers_view, 10);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.likes_view, 11);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.placeholder_view, 12);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.more_view, 13);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.settings_view, 14);
    }
    /**
     * Count text views at slots 3, 4 and 5, kept here so executeBindings can write the following,
     * follower and likes totals into them.
     */
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public IncludeMyPersonalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }

    public IncludeMyPersonalLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view type at its slot, and the argument order must match the
        // base constructor's parameters, or a view lands in the wrong field.
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[0]
            , (ImageViewPlus) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        this.constraintLayout.setTag(null);
        this.headImage.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(roots);
        // Bit 0x2 makes the first pass write zeros and placeholders before any user is set.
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
        // Variable id 8 is the only one handled; other ids return false with no effect.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits together, so a change made during binding stays pending
            // for the next pass.
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        boolean userInfoIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read userInfo == null
                userInfoIsNull = (userInfo) == (null);
            // Picks one bit from each pair (0x4/0x8, 0x10/0x20, 0x40/0x80, 0x100/0x200,
            // 0x400/0x800), the lower one when a user is present. This must run before the reads
            // below, which test only the lower bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsNull) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
        }
        int userInfoLikesCount = 0;
        // The two counts are added as int, so a total above Integer.MAX_VALUE wraps to a negative
        // number. Example: 3 liked plus 4 favorites gives 7.
        if ((dirtyFlags & 0x100L) != 0) {
            int userInfoMyLikeMsgCount = 0;
            int userInfoMyFavoritesMsgCount = 0;
            if (userInfo != null) {
                userInfoMyLikeMsgCount = userInfo.myLikeMsgCount;
                userInfoMyFavoritesMsgCount = userInfo.myFavoritesMsgCount;
            }
            // read userInfo.myLikeMsgCount+userInfo.myFavoritesMsgCount
            userInfoLikesCount = userInfoMyLikeMsgCount + userInfoMyFavoritesMsgCount;
        }
        // Each read checks both its bit and the user reference, so with no user these stay null or
        // 0.
        String userInfoNickname = (dirtyFlags & 0x400L) != 0 && userInfo != null ? userInfo.nickname : null;
        String userInfoAvatarUrl = (dirtyFlags & 0x4L) != 0 && userInfo != null ? userInfo.avatarUrl : null;
        int userInfoFansCount = (dirtyFlags & 0x10L) != 0 && userInfo != null ? userInfo.fansCount : 0;
        int userInfoFollowCount = (dirtyFlags & 0x40L) != 0 && userInfo != null ? userInfo.followCount : 0;
        String avatarUrlValue = null;
        String nicknameValue = null;
        String fansCountText = null;
        String followCountText = null;
        String likesCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no user the fixed defaults take over: "0" for the image source, null_str for
            // the name, and 0 for each count.
            avatarUrlValue = userInfoIsNull ? String.valueOf(0) : userInfoAvatarUrl;
            nicknameValue = userInfoIsNull ? userNameText.getResources().getString(com.selrovik.meowmate.R.string.null_str) : userInfoNickname;
            // Counts are shown as plain decimal text; for example, fansCount 120 becomes "120".
            fansCountText = String.valueOf(userInfoIsNull ? 0 : userInfoFansCount);
            followCountText = String.valueOf(userInfoIsNull ? 0 : userInfoFollowCount);
            likesCountText = String.valueOf(userInfoIsNull ? 0 : userInfoLikesCount);
        }
        // All five views are written together whenever bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            UserInfo.setImageView(this.headImage, avatarUrlValue, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView3, followCountText);
            TextViewBindingAdapter.setText(this.mboundView4, fansCountText);
            TextViewBindingAdapter.setText(this.mboundView5, likesCountText);
            TextViewBindingAdapter.setText(this.userNameText, nicknameValue);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
