/*
 * Binds a FollowUserInfo to a follow-list row: the setter records a dirty bit and asks for a
 * rebind, and executeBindings later reads the bits, copies the avatar URL, nickname, introduction
 * and follow-state text out of the user and writes them to the views. Construction maps the
 * inflated tree into an array, clears the tags of the bound views and marks everything stale so
 * the first pass fills every view. The dirty word is shared by the setter, invalidateAll and
 * executeBindings, each of which changes it under the instance lock.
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
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class ItemFollowUserLayoutBindingImpl extends ItemFollowUserLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tvIndex and btnFollow carry no bindings, so they are found by resource id and land in slots
    // 5 and 6, after the root and the four bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvIndex, 5);
    sViewsWithIds.put(R.id.btnFollow, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemFollowUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root, 1 to 4 are the bound views, and 5 and 6 are the views
    // looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemFollowUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageViewPlus) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only views reached through bindings have their tags cleared; tvIndex and btnFollow, found by
    // id, keep theirs.
    this.rootLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.nicknameText.setTag(null);
    this.introText.setTag(null);
    this.tvFollow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the everything-stale bit; executeBindings tests it together with the user bit 0x1
      // through mask 0x3.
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
      setFollowUserInfo((FollowUserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFollowUserInfo(@Nullable FollowUserInfo FollowUserInfo) {
    this.mFollowUserInfo = FollowUserInfo;
    synchronized(this) {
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
      // Taking and clearing the flags under the lock means a setter running during this pass sets
      // a fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    FollowUserInfo followUserInfo = mFollowUserInfo;
    String avatarUrl = null;
    String nickname = null;
    String introduction = null;
    String followText = null;
    // A null user leaves all strings null and relationsStatus 0, so the button reads
    // add_follow_str; any status other than 1, for example 0 or 2, also gives add_follow_str.
    if ((dirtyFlags & 0x3L) != 0) {
        int relationsStatus = 0;
        if (followUserInfo != null) {
            // read followUserInfo.avatarUrl, nickname, introduction, relationsStatus
            avatarUrl = followUserInfo.avatarUrl;
            nickname = followUserInfo.nickname;
            introduction = followUserInfo.introduction;
            relationsStatus = followUserInfo.relationsStatus;
        }
        // status 1: already followed
        followText = tvFollow.getResources().getString(relationsStatus == 1 ? R.string.already_follow : R.string.add_follow_str);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        FollowUserInfo.setImageView(this.avatarImage, avatarUrl);
        TextViewBindingAdapter.setText(this.nicknameText, nickname);
        TextViewBindingAdapter.setText(this.introText, introduction);
        TextViewBindingAdapter.setText(this.tvFollow, followText);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): followUserInfo
      flag 1 (0x2L): null
  flag mapping end*/
}
