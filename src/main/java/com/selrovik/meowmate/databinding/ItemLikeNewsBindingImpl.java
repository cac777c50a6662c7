/*
 * Binds a NoticeBean and a content string to a notice row. Each setter sets its own dirty bit and
 * asks for a rebind. executeBindings then updates only the views that depend on a changed input:
 * nickname, time and cover from the bean, and the content text from the string. A
 * full-invalidation bit, set at construction, refreshes both groups.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;

public class ItemLikeNewsBindingImpl extends ItemLikeNewsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivAvatar has no binding, so it is reached by id in slot 5, after the root and the four bound
    // views; executeBindings never touches it.
    sViewsWithIds.put(R.id.ivAvatar, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemLikeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemLikeNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageViewPlus) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nicknameText.setTag(null);
    this.contentText.setTag(null);
    this.timeText.setTag(null);
    this.coverImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit, above the bean bit 0x1 and the content bit 0x2.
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
    // Variable id 3 is the bean and id 1 is the content string; any other id is refused with
    // false.
    if (3 == variableId) {
      setData((NoticeBean) variable);
    }
    else if (1 == variableId) {
      setNoticeContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable NoticeBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setNoticeContent(@Nullable String NoticeContent) {
    this.mNoticeContent = NoticeContent;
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
    NoticeBean data = mData;
    String noticeContent = mNoticeContent;
    String dataNickname = null;
    String dataCreatedAt = null;
    String coverUrl = null;
    // Mask 0x5 is the bean bit or the full bit. Example: after only setNoticeContent the flags are
    // 0x2, so this block is skipped and nickname, time and cover keep their values, while the 0x6
    // block below updates contentText.
    if ((dirtyFlags & 0x5L) != 0) {
        if (data != null) {
            // read data.nickname, data.createdAt, data.msgFiles
            dataNickname = data.nickname;
            dataCreatedAt = data.createdAt;
            // Videos show their cover picture and other file types the file URL itself; a missing
            // msgFiles or a null bean leaves coverUrl null, which is still passed to the loader.
            if (data.msgFiles != null) {
                coverUrl = data.msgFiles.fileType == com.selrovik.meowmate.ui.bean.MsgInfo.VIDEO_TYPR ? data.msgFiles.fileCover : data.msgFiles.fileUrl;
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
        // formatMinute is called even when the bean is null and createdAt is therefore null.
        TextViewBindingAdapter.setText(this.timeText, app.util.DateUtils2.formatMinute(dataCreatedAt));
        UserInfo.setImageView(this.coverImage, coverUrl, 0, 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.contentText, noticeContent);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): noticeContent
      flag 2 (0x4L): null
  flag mapping end*/
}
