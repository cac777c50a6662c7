/*
 * Binds one note row to a MsgInfo: the title, nickname and like count go into text views, while
 * the avatar URL and a cover URL taken from the first attached file go to two image loaders.
 * setData stores the note, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits under the lock, then pushes every value at
 * once whenever either bit is set, so a null note passes null to all five views.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.views.ImageViewPlus;
import java.util.List;

public class ItemNotesLayoutBindingImpl extends ItemNotesLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no binding expression are found by id; the likeButton view lands in
    // slot 5 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.likeButton, 5);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemNotesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 to 4 and 6 are the tagged bound views, and 5 is the likeButton
    // view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemNotesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageViewPlus) bindings[3]
        , (TextView) bindings[4]
        , (ShineButton) bindings[5]
        , (TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find the bound views; the id-found slot 5 is left
    // untouched.
    this.rootLayout.setTag(null);
    this.coverImage.setTag(null);
    this.contentText.setTag(null);
    this.avatarImage.setTag(null);
    this.nicknameText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the row is filled (or set to nulls) before any setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, since bit 0x2 alone makes executeBindings refresh everything.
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
    // 3 is the data variable; any other id returns false so the caller knows it is not bound here.
    if (3 == variableId) {
      setData((MsgInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MsgInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers hear that the data variable changed before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so changes inside a MsgInfo show only after another setData or
    // invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setData that arrives during the bind sets fresh
      // bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MsgInfo data = mData;
    String dataTitle = null;
    String dataAvatarUrl = null;
    String dataNickname = null;
    String coverUrl = null;
    String likesCountText = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.title, data.avatarUrl, data.nickname, data.likesCount
            dataTitle = data.title;
            dataAvatarUrl = data.avatarUrl;
            dataNickname = data.nickname;
            // Example: likesCount 42 becomes "42", and this string goes into timeText.
            likesCountText = String.valueOf(data.likesCount);
            List<MsgInfo.FileInfoBean> dataMsgFiles = data.msgFiles;
            // Only the first file counts; a null or empty list leaves coverUrl null.
            if (dataMsgFiles != null && dataMsgFiles.size() > 0) {
                // a video's cover, else the picture itself
                MsgInfo.FileInfoBean first = dataMsgFiles.get(0);
                coverUrl = first.fileType == MsgInfo.VIDEO_TYPR ? first.fileCover : first.fileUrl;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        UserInfo.setImageView(this.coverImage, coverUrl, 0, 0);
        TextViewBindingAdapter.setText(this.contentText, dataTitle);
        MsgInfo.setImageView(this.avatarImage, dataAvatarUrl, 0, 0);
        TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
        TextViewBindingAdapter.setText(this.timeText, likesCountText);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
