/*
 * Binds a search user bean to a row with an avatar, a nickname and a follow label. setUserInfo
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a
 * snapshot of the flags and clears them under the lock, derives the three display values and
 * writes them to the views. A null bean yields the avatar URL "0", the null_str nickname and the
 * add-follow label.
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

import com.selrovik.meowmate.http.responsebeans.SearchBean;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class ItemSearchUserLayoutBindingImpl extends ItemSearchUserLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means the user bean changed and 0x2 means a full invalidate. The higher bits
     * from the flag mapping are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSearchUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in index order: root 0, avatar 1, nickname 2, follow label 3, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSearchUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewPlus) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings has located it.
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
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
        if (3 == variableId) {
            setUserInfo((SearchBean.SearchUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable SearchBean.SearchUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the id that setVariable accepts, so listeners on this bindable property are
        // notified of the new bean.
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
            // Copying and then zeroing under the lock means a setter that runs during the bind
            // sets its flag again rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBean.SearchUserInfo userInfo = mUserInfo;
        boolean userInfoIsNull = false;
        java.lang.String followStateText = null;
        java.lang.String userInfoAvatarUrl = null;
        java.lang.String userInfoNickname = null;
        java.lang.String avatarUrl = null;

        // Mask 0x3 means either the bean changed or everything was invalidated; display values are
        // recomputed only in that case.
        if ((dirtyFlags & 0x3L) != 0) {
            userInfoIsNull = userInfo == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (userInfoIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read userInfo.isFollow
            boolean userInfoIsFollow = (userInfo != null ? userInfo.isFollow : 0) == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (userInfoIsFollow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // isFollow counts as followed only when it equals 1, and a null bean reads as 0. For
            // example, isFollow 0 or 2 both give add_follow_str, while 1 gives already_follow.
            followStateText = userInfoIsFollow
                    ? followText.getResources().getString(com.selrovik.meowmate.R.string.already_follow)
                    : followText.getResources().getString(com.selrovik.meowmate.R.string.add_follow_str);
        }
        // 0x10 was set above only for a non-null bean, so avatarUrl and nickname are read only
        // then. When 0x3 is clear, both reads are skipped.
        if ((dirtyFlags & 0x10L) != 0 && userInfo != null) {
            // read userInfo.avatarUrl
            userInfoAvatarUrl = userInfo.avatarUrl;
        }
        if ((dirtyFlags & 0x40L) != 0 && userInfo != null) {
            // read userInfo.nickname
            userInfoNickname = userInfo.nickname;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean sends the string "0" as the avatar URL, not null. Otherwise the bean's
            // own avatarUrl is used.
            avatarUrl = userInfoIsNull ? java.lang.String.valueOf(0) : userInfoAvatarUrl;
            if (userInfoIsNull) {
                userInfoNickname = nicknameText.getResources().getString(com.selrovik.meowmate.R.string.null_str);
            }
        }
        else {
            // No views are written in this branch, because the writes below also require 0x3.
            userInfoNickname = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together in one pass, so a change to the bean refreshes
            // the whole row.
            UserInfo.setImageView(this.avatarImage, avatarUrl, 0, 0);
            TextViewBindingAdapter.setText(this.followText, followStateText);
            TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): userInfo is not followed
        flag 3 (0x8L): userInfo is followed
        flag 4 (0x10L): userInfo != null, avatarUrl
        flag 5 (0x20L): userInfo == null, avatarUrl
        flag 6 (0x40L): userInfo != null, nickname
        flag 7 (0x80L): userInfo == null, nickname
    flag mapping end*/
}
