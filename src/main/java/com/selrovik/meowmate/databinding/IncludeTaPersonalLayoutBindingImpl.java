/*
 * Binds a UserInfo to a profile header built from several root views: avatar, name text, a
 * follow-button label and two count texts. setUserInfo or invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the user once and writes every bound view in one pass. A null user is shown with placeholder
 * values rather than skipped. The views are located once in the constructor from an eight-slot
 * array that mapBindings fills.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class IncludeTaPersonalLayoutBindingImpl extends IncludeTaPersonalLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by ID rather than by binding tag go into slots 6 and 7 of the bindings
        // array, and these slot numbers must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fans_layout, 6);
        sViewsWithIds.put(R.id.follow_layout, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Only
     * 0x1 (new user) and 0x2 (rebind all) are ever stored here; higher bits live only in the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public IncludeTaPersonalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills eight slots from all roots, and the second constructor casts them by
        // index: slot 0 is the avatar, slots 1–5 are the tagged views and slots 6–7 are the
        // ID-mapped layouts.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public IncludeTaPersonalLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as this binding's root even though every root was mapped.
        super(bindingComponent, roots[0], 0
            , (ImageViewPlus) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Each tagged view's placeholder tag has served its purpose once mapBindings has matched
        // it, so it is cleared here.
        this.ivAvatar.setTag(null);
        this.relativeLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.btnFollow.setTag(null);
        this.idText.setTag(null);
        // setRootTag links the roots to this binding, and invalidateAll queues a first full bind,
        // so the placeholders appear even before any user is set.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats either low bit as a full
                // recompute.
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
        // 8 is the only variable ID this binding handles; any other ID is reported as not set by
        // returning false.
        if (8 == variableId) {
            setUserInfo((com.selrovik.meowmate.ui.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.selrovik.meowmate.ui.bean.UserInfo UserInfo) {
        // The field is stored before the flag and the rebind request, so the next executeBindings
        // reads this user. notifyPropertyChanged uses the same ID 8 that setVariable accepts.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so editing the UserInfo object in place does not
        // refresh the views; setUserInfo must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setUserInfo that arrives
        // during binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfo userInfo = mUserInfo;
        // Both 0x1 and 0x2 mean every user-derived value has to be recomputed.
        long userInfoChanged = dirtyFlags & 0x3L;
        boolean userInfoNull;
        String followText;
        if (userInfoChanged != 0L) {
            // A null user counts as status 0, which selects the add-follow label.
            int relationsStatus = userInfo != null ? userInfo.relationsStatus : 0;
            userInfoNull = userInfo == null;
            // Mark which user fields are read below, depending on whether a user is set
            if (userInfoChanged != 0L) {
                if (userInfoNull) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L;
                }
            }
            // Only status 1 means following; 0, 2 or any other value shows add_follow_str.
            boolean following = relationsStatus == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= following ? 0x800L : 0x400L;
            }
            // This label is later set on btnFollow, not on a separate view.
            followText = btnFollow.getResources().getString(following ? R.string.already_follow : R.string.add_follow_str);
        } else {
            followText = null;
            userInfoNull = false;
        }
        // Each read is gated on a marker bit from the non-null branch, so with a null user all
        // four values stay null or 0.
        String nickname = (dirtyFlags & 0x100L) != 0L && userInfo != null ? userInfo.nickname : null;
        String avatarUrl = (dirtyFlags & 0x4L) != 0L && userInfo != null ? userInfo.avatarUrl : null;
        int fansCount = (dirtyFlags & 0x10L) != 0L && userInfo != null ? userInfo.fansCount : 0;
        int followCount = (dirtyFlags & 0x40L) != 0L && userInfo != null ? userInfo.followCount : 0;
        long bindingChanged = dirtyFlags & 0x3L;
        String fansText;
        String nameValue;
        String followCountText;
        String avatarValue;
        if (bindingChanged != 0L) {
            // Example: with a null user the avatar gets the string "0", both counts show "0" and
            // idText shows null_str. With fansCount 12 and followCount 3, mboundView2 shows "12"
            // and mboundView1 shows "3".
            avatarValue = userInfoNull ? String.valueOf(0) : avatarUrl;
            int shownFansCount = userInfoNull ? 0 : fansCount;
            int shownFollowCount = userInfoNull ? 0 : followCount;
            nameValue = userInfoNull ? idText.getResources().getString(R.string.null_str) : nickname;
            fansText = String.valueOf(shownFansCount);
            followCountText = String.valueOf(shownFollowCount);
        } else {
            avatarValue = null;
            followCountText = null;
            fansText = null;
            nameValue = null;
        }
        if (bindingChanged != 0L) {
            // All five views are written together whenever either low bit was set, even if only
            // one value differs.
            UserInfo.setImageView(this.ivAvatar, avatarValue, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView1, followCountText);
            TextViewBindingAdapter.setText(this.mboundView2, fansText);
            TextViewBindingAdapter.setText(this.btnFollow, followText);
            TextViewBindingAdapter.setText(this.idText, nameValue);
        }
    }
}
