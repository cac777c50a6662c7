/*
 * Shows a NoticeBean in a follow-notice row: the avatar image, the nickname and an action label
 * chosen by whether the relation is mutual. setNotice or invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then rewrites all
 * three views in one pass. A null notice shows a placeholder avatar and nickname rather than
 * leaving the old values.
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

import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class ItemAddFollowBindingImpl extends ItemAddFollowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemAddFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, all found by binding tag because sViewsWithIds is null: 0 is the root, 1 the
    // avatar, 2 the nickname and 3 the action label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemAddFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageViewPlus) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.avatarView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionView.setTag(null);
    this.nicknameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full bind and setNotice uses 0x1; executeBindings treats either bit as a
        // change.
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
    // 3 is the only accepted variable ID; any other ID returns false.
    if (3 == variableId) {
      setNotice((NoticeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotice(@Nullable NoticeBean notice) {
    this.mNotice = notice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Edits made inside the NoticeBean after setNotice are not observed, so setNotice must be
    // called again to refresh the row.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock keeps a setNotice that arrives mid-bind for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NoticeBean notice = mNotice;
    String avatarValue = null;
    long noticeChanged = dirtyFlags & 0x3L;
    boolean noticeNull;
    String relationText;
    if (noticeChanged != 0L) {
        // A null notice counts as 0, so it gets the add_fans_str label, as does any value other
        // than 1.
        int mutualRelations = notice != null ? notice.isMutualRelations : 0;
        noticeNull = notice == null;
        // Mark which notice fields are read below, depending on whether a notice is set
        if (noticeChanged != 0L) {
            if (noticeNull) {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L;
            } else {
                dirtyFlags = dirtyFlags | 0x4L | 0x10L;
            }
        }
        boolean mutual = mutualRelations == 1;
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= mutual ? 0x80L : 0x40L;
        }
        // Example: isMutualRelations 1 shows already_follow, while 0 shows add_fans_str.
        relationText = actionView.getResources().getString(mutual ? com.selrovik.meowmate.R.string.already_follow : com.selrovik.meowmate.R.string.add_fans_str);
    } else {
        relationText = null;
        noticeNull = false;
    }
    // These reads are gated on marker bits from the non-null branch, so a null notice yields null
    // here and the placeholders below take over.
    String avatarUrl = (dirtyFlags & 0x4L) != 0L && notice != null ? notice.avatarUrl : null;
    String nickname = (dirtyFlags & 0x10L) != 0L && notice != null ? notice.nickname : null;
    long bindingChanged = dirtyFlags & 0x3L;
    if (bindingChanged != 0L) {
        // With a null notice the avatar receives the string "0" and the nickname null_str.
        // Otherwise the notice's own avatarUrl and nickname are used as they are, even if they are
        // null.
        avatarValue = noticeNull ? String.valueOf(0) : avatarUrl;
        if (noticeNull) {
            nickname = nicknameView.getResources().getString(com.selrovik.meowmate.R.string.null_str);
        }
    } else {
        nickname = null;
    }
    if (bindingChanged != 0L) {
        UserInfo.setImageView(this.avatarView, avatarValue, 0, 0);
        TextViewBindingAdapter.setText(this.actionView, relationText);
        TextViewBindingAdapter.setText(this.nicknameView, nickname);
    }
  }
}
