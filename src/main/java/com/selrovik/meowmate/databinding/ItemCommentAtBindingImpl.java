/*
 * Concrete binding for a comment or mention notice row, filling seven views from a NoticeBean and
 * a caption string. Setters store the value, raise a dirty bit and request a rebind. Later,
 * executeBindings reads and clears the bits under a lock and refreshes only the views whose inputs
 * changed. Bit 0x4 stands for a full refresh and is part of both masks, so invalidateAll redraws
 * everything.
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

public class ItemCommentAtBindingImpl extends ItemCommentAtBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so mapBindings just collects the eight
    // tagged views, with index 0 as the root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemCommentAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the root ConstraintLayout, and slots 1 to 7 go to the base constructor in its
   * parameter order. Each view's binding tag is cleared before the root is tagged with this
   * binding.
   */
  public ItemCommentAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageViewPlus) bindings[1]
        , (ImageViewPlus) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarView.setTag(null);
    this.imageView.setTag(null);
    this.nicknameView.setTag(null);
    this.timeView.setTag(null);
    this.actionView.setTag(null);
    this.quoteView.setTag(null);
    this.extraView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass binds every view even before any variable is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: any pending bits are replaced by 0x4, which still covers them.
      mDirtyFlags = 0x4L;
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
    // Ids 3 and 1 match the notice and caption variables, and any other id returns false. A value
    // of the wrong type throws ClassCastException on the cast.
    if (3 == variableId) {
      setNotice((NoticeBean) variable);
    }
    else if (1 == variableId) {
      setCaption((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotice(@Nullable NoticeBean Notice) {
    this.mNotice = Notice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setCaption(@Nullable String Caption) {
    this.mCaption = Caption;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
      mDirtyFlags = 0;
    }
    NoticeBean notice = mNotice;
    String caption = mCaption;
    String avatarUrl = null;
    String nickname = null;
    String createdAt = null;
    String content = null;
    String msgTitle = null;
    String coverUrl = null;
    // Mask 0x5 is the notice bit plus the full-refresh bit. A null notice leaves all six values
    // null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (notice != null) {
            // read notice.avatarUrl, nickname, createdAt, content, msgInfo.title, msgFiles
            avatarUrl = notice.avatarUrl;
            nickname = notice.nickname;
            createdAt = notice.createdAt;
            content = notice.content;
            if (notice.msgInfo != null) {
                msgTitle = notice.msgInfo.title;
            }
            if (notice.msgFiles != null) {
                // A video file shows its cover image and any other type shows its file URL; with
                // no msgFiles the cover stays null.
                coverUrl = notice.msgFiles.fileType == com.selrovik.meowmate.ui.bean.MsgInfo.VIDEO_TYPR ? notice.msgFiles.fileCover : notice.msgFiles.fileUrl;
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        NoticeBean.setImageView(this.avatarView, avatarUrl, 0, 0);
        UserInfo.setImageView(this.imageView, coverUrl, 0, 0);
        TextViewBindingAdapter.setText(this.nicknameView, nickname);
        TextViewBindingAdapter.setText(this.timeView, app.util.DateUtils2.formatMinute(createdAt));
        TextViewBindingAdapter.setText(this.quoteView, content);
        TextViewBindingAdapter.setText(this.extraView, msgTitle);
    }
    // For example, setCaption alone sets 0x2, and since 0x2 & 0x5 is 0, only the action text is
    // redrawn while the notice views keep their content.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.actionView, caption);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notice
      flag 1 (0x2L): caption
      flag 2 (0x4L): null
  flag mapping end*/
}
