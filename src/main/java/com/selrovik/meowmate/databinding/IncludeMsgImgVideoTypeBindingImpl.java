/*
 * Switches a message's media area between two modes by msgType. When msgType equals 1, banner and
 * bannerIndicator are shown and the FrameLayout in slot 2 is hidden; otherwise it is the reverse.
 * setMsgInfo stores the message, ORs bit 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under lock and, when 0x1 or 0x2 is pending, sets all
 * three visibilities in one pass. videoPlayer is only looked up and passed to the base
 * constructor.
 */
package com.selrovik.meowmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.views.video.SampleCoverVideo;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public class IncludeMsgImgVideoTypeBindingImpl extends IncludeMsgImgVideoTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // video_player is the one view found by id, at slot 3 of four; slots 0 to 2 hold banner,
        // bannerIndicator and the FrameLayout.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.video_player, 3);
    }
    /**
     * The FrameLayout at slot 2; executeBindings needs this field to set its visibility.
     */
    @NonNull
    public final FrameLayout mboundView2;

    public IncludeMsgImgVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    public IncludeMsgImgVideoTypeBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the layout's view type at slots 0, 1 and 3.
        super(bindingComponent, roots[0], 0
            , (BannerViewPager) bindings[0]
            , (IndicatorView) bindings[1]
            , (SampleCoverVideo) bindings[3]
            );
        this.banner.setTag(null);
        this.bannerIndicator.setTag(null);
        // Assigned after super returns, since Java runs the superclass constructor before this
        // class can set its own fields.
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        // Bit 0x2 forces a first pass, so with no message set msgType reads as 0 and the banner
        // side starts hidden.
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
        // Variable id 7 is the only one accepted; others return false and change nothing.
        if (7 == variableId) {
            setMsgInfo((MsgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgInfo(@Nullable MsgInfo MsgInfo) {
        this.mMsgInfo = MsgInfo;
        synchronized(this) {
            // Bit 0x1 records the new message under the same lock that executeBindings uses to
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and resetting the bits in one locked step keeps a concurrent setMsgInfo from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgInfo msgInfo = mMsgInfo;
        // Visibility for banner and bannerIndicator: VISIBLE when msgType is 1, GONE otherwise.
        int msgInfoMsgTypeBannerViewPagerAndroidVisibilityBannerViewPagerIndicatorViewAndroidVisibilityFrameLayoutAndroidVisibility2 = 0;
        int msgInfoMsgType = 0;
        boolean msgInfoMsgType1 = false;
        // Visibility for the FrameLayout, always the opposite of the banner's value.
        int msgInfoMsgTypeFrameLayoutAndroidVisibilityGoneMsgInfoMsgTypeBannerViewPagerAndroidVisibilityBannerViewPagerIndicatorViewAndroidVisibilityFrameLayoutAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves msgType at 0 and is treated like any type other than 1.
                // Example: msgType 1 hides the FrameLayout, while 0 or 2 shows it and hides the
                // banner.
                if (msgInfo != null) {
                    // read msgInfo.msgType
                    msgInfoMsgType = msgInfo.msgType;
                }

                // read msgInfo.msgType==1
                msgInfoMsgType1 = (msgInfoMsgType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(msgInfoMsgType1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(msgInfoMsgType1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (msgInfo.msgType==1)?View.GONE:View.VISIBLE
                msgInfoMsgTypeFrameLayoutAndroidVisibilityGoneMsgInfoMsgTypeBannerViewPagerAndroidVisibilityBannerViewPagerIndicatorViewAndroidVisibilityFrameLayoutAndroidVisibility = ((msgInfoMsgType1)?(View.GONE):(View.VISIBLE));

                // read (msgInfo.msgType==1)?View.VISIBLE:View.GONE
                msgInfoMsgTypeBannerViewPagerAndroidVisibilityBannerViewPagerIndicatorViewAndroidVisibilityFrameLayoutAndroidVisibility2 = ((msgInfoMsgType1)?(View.VISIBLE):(View.GONE));
        }
        // banner and bannerIndicator receive the same value and the FrameLayout the opposite, so
        // after each pass one side is VISIBLE and the other GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.banner.setVisibility(msgInfoMsgTypeBannerViewPagerAndroidVisibilityBannerViewPagerIndicatorViewAndroidVisibilityFrameLayoutAndroidVisibility2);
            this.bannerIndicator.setVisibility(msgInfoMsgTypeBannerViewPagerAndroidVisibilityBannerViewPagerIndicatorViewAndroidVisibilityFrameLayoutAndroidVisibility2);
            this.mboundView2.setVisibility(msgInfoMsgTypeFrameLayoutAndroidVisibilityGoneMsgInfoMsgTypeBannerViewPagerAndroidVisibilityBannerViewPagerIndicatorViewAndroidVisibilityFrameLayoutAndroidVisibility);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
