/*
 * Fills a message detail screen from a MsgDetailModel: its msgInfo LiveData and its isLiked and
 * isCollected ObservableFields. setViewModel stores the model and flags a rebind; the three
 * observables report through onFieldChange, which sets one dirty bit per source. executeBindings
 * snapshots and clears mDirtyFlags under a lock, derives texts and visibilities only for the
 * sources whose bits are set, writes them to the views, and then runs the included toolbar
 * binding. Observers are registered lazily inside executeBindings, so a new model is only watched
 * after a rebind runs.
 */
package com.selrovik.meowmate.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.MsgDetailModel;

import java.util.List;

public class ActivityMsgDetailBindingImpl extends ActivityMsgDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root layout, 1 to 15 are tagged views, 16 is the included toolbar and
        // 17 to 26 are the id'd views below. This count must equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {16},
            new int[] {R.layout.include_toolbar});
        // The ten views below are looked up by id; each id's slot is one of 17 to 26 in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splitLayout, 17);
        sViewsWithIds.put(R.id.ivMsgInfoAvatar, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.tvMsgInfoNickname, 20);
        sViewsWithIds.put(R.id.tvFollow, 21);
        sViewsWithIds.put(R.id.addressListMenu, 22);
        sViewsWithIds.put(R.id.editView, 23);
        sViewsWithIds.put(R.id.ivMsgInfoLike, 24);
        sViewsWithIds.put(R.id.ibMsgInfoStats, 25);
        sViewsWithIds.put(R.id.btnAt, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.FrameLayout mboundView7;

    public ActivityMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all 27 slots before the other constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the toolbar binding, msgInfo, isLiked and
        // isCollected, numbered 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (com.selrovik.meowmate.ui.views.dynamic.CommentExpandableListView) bindings[22]
            , (com.selrovik.meowmate.ui.views.edittext.RichEditText) bindings[23]
            , (com.selrovik.meowmate.databinding.IncludeToolbarBinding) bindings[16]
            , (com.zhpan.indicator.IndicatorView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[25]
            , (com.selrovik.meowmate.ui.views.ImageViewPlus) bindings[18]
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout) bindings[0]
            , (com.liaoinstan.springview.widget.SpringView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.selrovik.meowmate.ui.views.ClickTextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.selrovik.meowmate.ui.views.video.SampleCoverVideo) bindings[19]
            , (android.widget.ImageView) bindings[26]
            );
        // Tags on bound views are cleared once the array is built, before setRootTag ties this
        // binding to the root view.
        this.bannerView.setTag(null);
        setContainedBinding(titleLayout);
        this.indicatorView.setTag(null);
        this.frontBlank.setTag(null);
        this.frontSelect.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.keyboardWatchLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvComments.setTag(null);
        this.tvDate.setTag(null);
        this.tvDistance.setTag(null);
        this.btnFollow.setTag(null);
        this.tvGood.setTag(null);
        this.tvMsgInfoNickname.setTag(null);
        this.tvMsgInfoText.setTag(null);
        this.tvTitle0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x20, whose bit falls inside every mask
        // executeBindings tests, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-layout bit; the toolbar's own state is reset separately on the
                // next lines.
                mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; any other id returns false so the caller knows it did not apply.
        if (9 == variableId) {
            setViewModel((MsgDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MsgDetailModel msgDetailModel) {
        // The reference is stored before the flag is set, so a rebind that reads the 0x10 bit sees
        // the new model.
        this.mMsgDetailModel = msgDetailModel;
        synchronized(this) {
            // 0x10 lies inside masks 0x32, 0x34, 0x38 and 0x3c, so a new model refreshes message
            // data, liked and collected views alike.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observed source to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to
        // 0x8; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.selrovik.meowmate.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMsgDetailModelMsgInfo((androidx.lifecycle.MutableLiveData<com.selrovik.meowmate.ui.bean.MsgInfo>) object, fieldId);
            case 2 :
                return onChangeMsgDetailModelIsLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMsgDetailModelIsCollected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(com.selrovik.meowmate.databinding.IncludeToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMsgDetailModelMsgInfo(androidx.lifecycle.MutableLiveData<com.selrovik.meowmate.ui.bean.MsgInfo> MsgDetailModelMsgInfo, int fieldId) {
        // Field id 0 means the observed value itself changed; other ids are ignored so unrelated
        // notifications cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMsgDetailModelIsLiked(androidx.databinding.ObservableField<java.lang.Boolean> MsgDetailModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMsgDetailModelIsCollected(androidx.databinding.ObservableField<java.lang.Boolean> MsgDetailModelIsCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MsgDetailModel msgDetailModel = this.mMsgDetailModel;
        // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
        int goneVisibility = 8;
        int followVisibility;
        int distanceVisibility;
        int commentsVisibility;
        String likesText;
        boolean liked;
        Boolean collectedValue;
        boolean collected;
        String followText;
        int noFiles;
        int likedVisibility;
        int collectedVisibility;
        String favoritesText;
        List<MsgInfo.FileInfoBean> msgFiles;
        int bannerVisibility;
        String createDate;
        int videoVisibility;
        String commentsText;
        String nickname;
        String title;
        ObservableField<Boolean> collectedField;
        // 0x3e is every bit except the toolbar's; with only 0x1 set, no view of this layout is
        // recomputed and only the toolbar is executed.
        if ((0x3eL & dirtyFlags) != 0L) {
            // 0x32 means msgInfo, the model or the whole layout changed; each condition below
            // tests this mask.
            long msgInfoDirty = dirtyFlags & 0x32L;
            if (msgInfoDirty != 0L) {
                LiveData msgInfoLiveData;
                if (msgDetailModel != null) {
                    msgInfoLiveData = msgDetailModel.msgInfoLiveData;
                } else {
                    msgInfoLiveData = null;
                }
                // Rebinding the observer for field 1 to the current LiveData drops any observer
                // left on a previous model's LiveData; with a null model it only unregisters.
                updateLiveDataRegistration(1, msgInfoLiveData);
                MsgInfo msgInfo;
                if (msgInfoLiveData != null) {
                    msgInfo = (MsgInfo) msgInfoLiveData.getValue();
                } else {
                    msgInfo = null;
                }
                String createdAt;
                int favoritesCount;
                int isAuthor;
                double distance;
                int likesCount;
                int relationsStatus;
                int msgType;
                int commentCount;
                // A null msgInfo falls back to zeros and nulls: comments and distance are hidden,
                // the banner hidden, the video frame shown, the follow button shown with the
                // add-follow text, and the file row hidden.
                if (msgInfo != null) {
                    favoritesCount = msgInfo.favoritesCount;
                    likesCount = msgInfo.likesCount;
                    commentCount = msgInfo.commentCount;
                    distance = msgInfo.distance;
                    nickname = msgInfo.nickname;
                    msgType = msgInfo.msgType;
                    isAuthor = msgInfo.isAuthor;
                    createdAt = msgInfo.createdAt;
                    title = msgInfo.title;
                    relationsStatus = msgInfo.relationsStatus;
                    msgFiles = msgInfo.msgFiles;
                } else {
                    distance = 0.0;
                    msgFiles = null;
                    createdAt = null;
                    isAuthor = 0;
                    favoritesCount = 0;
                    commentCount = 0;
                    msgType = 0;
                    relationsStatus = 0;
                    likesCount = 0;
                    nickname = null;
                    title = null;
                }
                favoritesText = String.valueOf(favoritesCount);
                likesText = String.valueOf(likesCount);
                int noComments;
                if (commentCount == 0) {
                    noComments = 1;
                } else {
                    noComments = 0;
                }
                String commentCountText = String.valueOf(commentCount);
                int noDistance;
                // Distance is compared exactly, so only a value of exactly 0.0 hides tvDistance;
                // 0.01 keeps it shown.
                if (distance == 0.0) {
                    noDistance = 1;
                } else {
                    noDistance = 0;
                }
                int typeOne;
                if (msgType == 1) {
                    typeOne = 1;
                } else {
                    typeOne = 0;
                }
                int ownMsg;
                if (isAuthor == 1) {
                    ownMsg = 1;
                } else {
                    ownMsg = 0;
                }
                int followed;
                if (relationsStatus == 1) {
                    followed = 1;
                } else {
                    followed = 0;
                }
                if (msgFiles == null) {
                    noFiles = 1;
                } else {
                    noFiles = 0;
                }
                if (msgInfoDirty != 0L) {
                    // These high bits record which side of each condition was taken; only 0x1000
                    // (files present) and 0x40000 (not liked) are read again later.
                    dirtyFlags |= noComments != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= noDistance != 0 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    long flagsWithType;
                    long typeFlag;
                    if (typeOne != 0) {
                        flagsWithType = dirtyFlags | 0x80L;
                        typeFlag = 536870912L;
                    } else {
                        flagsWithType = dirtyFlags | 0x40L;
                        typeFlag = 268435456L;
                    }
                    dirtyFlags = flagsWithType | typeFlag;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= ownMsg != 0 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= followed != 0 ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    // 8192 marks a null file list and 4096 (0x1000) a non-null one; the latter
                    // sends the list to the emptiness check after this block.
                    dirtyFlags |= noFiles != 0 ? 8192L : 4096L;
                }
                // The formatted date comes from the message object itself, passing its own
                // createdAt; with no message the date text is null.
                createDate = msgInfo != null ? msgInfo.getCreateDate(createdAt) : null;
                commentsVisibility = noComments != 0 ? 8 : 0;
                // The comment label is the comment_str resource with the count appended, e.g. a
                // count of 5 gives that text followed by "5".
                commentsText = tvComments.getResources().getString(R.string.comment_str) + commentCountText;
                distanceVisibility = noDistance != 0 ? 8 : 0;
                // Message type 1 shows the banner and its indicator and hides the video frame;
                // every other type does the opposite.
                videoVisibility = typeOne != 0 ? 8 : 0;
                bannerVisibility = typeOne != 0 ? 0 : 8;
                // The author of the message never sees the follow button; for others its text
                // depends on relationsStatus being 1.
                followVisibility = ownMsg != 0 ? 8 : 0;
                Resources resources;
                int followTextRes;
                if (followed != 0) {
                    resources = btnFollow.getResources();
                    followTextRes = R.string.already_follow;
                } else {
                    resources = btnFollow.getResources();
                    followTextRes = R.string.add_follow_str;
                }
                followText = resources.getString(followTextRes);
            } else {
                commentsText = null;
                distanceVisibility = 0;
                msgFiles = null;
                createDate = null;
                commentsVisibility = 0;
                followVisibility = 0;
                favoritesText = null;
                videoVisibility = 0;
                bannerVisibility = 0;
                followText = null;
                likesText = null;
                noFiles = 0;
                nickname = null;
                title = null;
            }
            // 0x3c covers isLiked, isCollected, the model and the whole layout; isLiked is reread
            // for the collected-only case too because the combined action row needs both values.
            if ((dirtyFlags & 0x3cL) != 0L) {
                ObservableField<Boolean> likedField;
                if (msgDetailModel != null) {
                    likedField = msgDetailModel.isLiked;
                } else {
                    likedField = null;
                }
                updateRegistration(2, likedField);
                // safeUnbox turns a null field or null value into false, so a missing model reads
                // as not liked.
                liked = ViewDataBinding.safeUnbox(likedField != null ? likedField.get() : null);
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= liked ? 512L : 256L;
                }
                if ((dirtyFlags & 0x3cL) != 0L) {
                    if (liked) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    // frontBlank is visible only while liked is true.
                    likedVisibility = liked ? 0 : 8;
                } else {
                    likedVisibility = 0;
                }
            } else {
                liked = false;
                likedVisibility = 0;
            }
            // 0x38 means isCollected, the model or the whole layout changed.
            long collectedDirty = dirtyFlags & 0x38L;
            if (collectedDirty != 0L) {
                if (msgDetailModel != null) {
                    collectedField = msgDetailModel.isCollected;
                } else {
                    collectedField = null;
                }
                // Registering field 3 here makes later isCollected changes reach
                // onChangeMsgDetailModelIsCollected.
                updateRegistration(3, collectedField);
                if (collectedField != null) {
                    collectedValue = collectedField.get();
                } else {
                    collectedValue = null;
                }
                collected = ViewDataBinding.safeUnbox(collectedValue);
                if (collectedDirty != 0L) {
                    if (collected) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // tvMsgInfoText is visible only while collected is true.
                collectedVisibility = collected ? 0 : 8;
            } else {
                collectedField = null;
                collectedValue = null;
                collected = false;
                collectedVisibility = 0;
            }
        } else {
            liked = false;
            distanceVisibility = 0;
            bannerVisibility = 0;
            videoVisibility = 0;
            commentsVisibility = 0;
            followText = null;
            followVisibility = 0;
            msgFiles = null;
            commentsText = null;
            createDate = null;
            favoritesText = null;
            likesText = null;
            collectedField = null;
            title = null;
            nickname = null;
            collectedValue = null;
            noFiles = 0;
            collected = false;
            likedVisibility = 0;
            collectedVisibility = 0;
        }
        int hideFiles;
        // A non-null but empty file list also hides frontSelect; e.g. zero files gives hideFiles 1
        // and frontSelect GONE.
        if ((dirtyFlags & 0x1000L) != 0L && (msgFiles != null ? msgFiles.size() : 0) == 0) {
            hideFiles = 1;
        } else {
            hideFiles = 0;
        }
        // When only isLiked changed (dirty 0x4), the collected block above was skipped and
        // collected is still false. This rereads isCollected so the combined row is right; for
        // example, liked turning false while collected is true keeps the row hidden.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (msgDetailModel != null) {
                collectedField = msgDetailModel.isCollected;
            }
            updateRegistration(3, collectedField);
            // If the model is null, collectedField is null and the earlier collectedValue (null
            // here) is unboxed, giving false.
            collected = ViewDataBinding.safeUnbox(collectedField != null ? collectedField.get() : collectedValue);
            if ((dirtyFlags & 0x38L) != 0L) {
                if (collected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        long filesDirty = dirtyFlags & 0x32L;
        int filesVisibility;
        if (filesDirty != 0L) {
            // A null list hides the file view just as an empty one does.
            if (noFiles != 0) {
                hideFiles = 1;
            }
            if (filesDirty != 0L) {
                dirtyFlags |= hideFiles != 0 ? 33554432L : 16777216L;
            }
            if (hideFiles != 0) {
                filesVisibility = 8;
            } else {
                filesVisibility = 0;
            }
        } else {
            filesVisibility = 0;
        }
        // this row is only shown while the message is neither liked nor collected
        long likedOrCollectedDirty = dirtyFlags & 0x3cL;
        int actionsVisibility;
        if (likedOrCollectedDirty != 0L) {
            if (liked) {
                // A liked message counts as collected for this row's visibility only; the
                // collected value is not written anywhere after this point.
                collected = true;
            }
            if (likedOrCollectedDirty != 0L) {
                dirtyFlags |= collected ? 134217728L : 67108864L;
            }
            actionsVisibility = !collected ? 0 : goneVisibility;
        } else {
            actionsVisibility = 0;
        }
        // Message-derived views are written only when msgInfo, the model or the whole layout is
        // dirty, so a like or collect change leaves them untouched.
        if ((dirtyFlags & 0x32L) != 0L) {
            bannerView.setVisibility(bannerVisibility);
            // indicatorView shares the banner's visibility: shown only for message type 1.
            indicatorView.setVisibility(bannerVisibility);
            frontSelect.setVisibility(filesVisibility);
            mboundView7.setVisibility(videoVisibility);
            // tvAddress is given the favorites count, and tvGood the likes count.
            TextViewBindingAdapter.setText(tvAddress, favoritesText);
            TextViewBindingAdapter.setText(tvComments, commentsText);
            tvComments.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(tvDate, createDate);
            tvDistance.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(btnFollow, followText);
            btnFollow.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(tvGood, likesText);
            TextViewBindingAdapter.setText(tvMsgInfoNickname, nickname);
            TextViewBindingAdapter.setText(tvTitle0, title);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            frontBlank.setVisibility(likedVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0L) {
            mboundView13.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            tvMsgInfoText.setVisibility(collectedVisibility);
        }
        // The included toolbar is executed last, after this layout's own views are set.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): msgDetailModel.msgInfo
        flag 2 (0x4L): msgDetailModel.isLiked
        flag 3 (0x8L): msgDetailModel.isCollected
        flag 4 (0x10L): msgDetailModel
        flag 5 (0x20L): null
    flag mapping end*/
}
