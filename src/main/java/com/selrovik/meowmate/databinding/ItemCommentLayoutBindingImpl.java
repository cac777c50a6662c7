/*
 * Displays a CommentInfo in a comment row by writing its nickname, formatted creation time and
 * content into three text views. setCommentInfo or invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and rewrites the
 * three texts together. The like button, avatar image and reply layout are located by ID but are
 * not written here.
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

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.CommentInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;
import com.sackcentury.shinebuttonlib.ShineButton;

import app.util.DateUtils2;

public class ItemCommentLayoutBindingImpl extends ItemCommentLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These three views are found by ID into slots 4–6; the tagged text views occupy slots 1–3 and
    // the root takes slot 0.
    sViewsWithIds.put(R.id.reply_layout, 4);
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.likeButton, 6);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ShineButton) bindings[6]
        , (ImageViewPlus) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.timeView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentView.setTag(null);
    this.nicknameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full bind; setCommentInfo adds 0x1, and executeBindings treats either bit
        // the same way.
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
    // Only ID 3 is accepted; any other ID returns false.
    if (3 == variableId) {
      setCommentInfo((CommentInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCommentInfo(@Nullable CommentInfo commentInfo) {
    this.mCommentInfo = commentInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Editing a CommentInfo after it is set does not refresh the row; setCommentInfo has to be
    // called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CommentInfo commentInfo = mCommentInfo;
    String createdAt = null;
    long commentInfoChanged = dirtyFlags & 0x3L;
    String nickname;
    String content;
    if (commentInfoChanged != 0L) {
        if (commentInfo != null) {
            // The nickname comes through getNickname(), while createdAt and content are read
            // directly from fields.
            nickname = commentInfo.getNickname();
            createdAt = commentInfo.createdAt;
            content = commentInfo.content;
        } else {
            nickname = null;
            content = null;
        }
        // createdAt stays null when no comment is set, so formatMinute is then called with null
        // and its result still goes to timeView.
        createdAt = DateUtils2.formatMinute(createdAt);
    } else {
        nickname = null;
        content = null;
    }
    if (commentInfoChanged != 0L) {
        // All three views are rewritten whenever either low bit was set; with a null comment, the
        // nickname and content are cleared.
        TextViewBindingAdapter.setText(this.timeView, createdAt);
        TextViewBindingAdapter.setText(this.contentView, content);
        TextViewBindingAdapter.setText(this.nicknameView, nickname);
    }
  }
}
