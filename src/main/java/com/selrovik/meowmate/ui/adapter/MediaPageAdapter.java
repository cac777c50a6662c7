/*
 * Builds ViewPager pages for a list of MediaItems: videos become GSY players when the context is
 * an Activity, and everything else becomes an ImageView loaded with Glide. Each player carries its
 * OrientationUtils in its view tag. When the pager reports a new primary page, setPrimaryItem
 * pauses the previous player and takes the new one, or null for a picture. When the context is
 * MediaPreviewActivity, it copies both into that activity. destroyItem releases a player and its
 * orientation listener before removing the page.
 */
package com.selrovik.meowmate.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.selrovik.meowmate.ui.models.device.MediaPreviewActivity;
import com.selrovik.meowmate.ui.others.mediadata.MediaItem;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * Preview pages: a picture (Glide) or a video player with its orientation helper. The player of
 * the page on screen is kept in videoPlayer / orientationUtils and handed to the preview screen,
 * which pauses, resumes and leaves full screen through it.
 */
public class MediaPageAdapter extends PagerAdapter {

    public final Context context;
    public final List<MediaItem> items;
    public StandardGSYVideoPlayer videoPlayer;
    public OrientationUtils orientationUtils;

    public MediaPageAdapter(Context context, List<MediaItem> items, StandardGSYVideoPlayer videoPlayer, OrientationUtils orientationUtils) {
        this.context = context;
        this.items = items;
        this.videoPlayer = videoPlayer;
        this.orientationUtils = orientationUtils;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaItem item = items.get(position);
        View page;
        // OrientationUtils needs an Activity, so with any other context a video is shown as a
        // still image.
        if (item.isVideo() && context instanceof Activity) {
            StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(context);
            // The content Uri is preferred, with path as the fallback source.
            player.setUp(item.uri != null ? item.uri.toString() : item.path, false, item.title);
            player.getBackButton().setVisibility(View.GONE);
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The thumbnail is loaded from path even when the player plays the uri.
            Glide.with(context).load(item.path).into(cover);
            player.setThumbImageView(cover);
            OrientationUtils utils = new OrientationUtils((Activity) context, player);
            player.getFullscreenButton().setOnClickListener(v -> {
                // Rotates first, then opens the player's full-screen window.
                utils.resolveByClick();
                player.startWindowFullscreen(context, true, true);
            });
            // Stored on the player so that setPrimaryItem and destroyItem can get the helper back
            // from the page object.
            player.setTag(utils);
            page = player;
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(item.uri != null ? item.uri : item.path).into(imageView);
            page = imageView;
        }
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        StandardGSYVideoPlayer player = object instanceof StandardGSYVideoPlayer ? (StandardGSYVideoPlayer) object : null;
        // setPrimaryItem runs on every layout pass, and returning here avoids pausing the player
        // already on screen. Two picture pages in a row also stop here, since both give null.
        if (player == videoPlayer) return;
        // Paused, not released; destroyItem releases it once the page leaves the pager.
        if (videoPlayer != null) videoPlayer.onVideoPause();
        videoPlayer = player;
        orientationUtils = player != null ? (OrientationUtils) player.getTag() : null;
        // With a picture page the activity's player and helper references become null as well.
        if (context instanceof MediaPreviewActivity) {
            ((MediaPreviewActivity) context).videoPlayer = videoPlayer;
            ((MediaPreviewActivity) context).orientationUtils = orientationUtils;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof StandardGSYVideoPlayer) {
            StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) object;
            player.release();
            // The instanceof check also covers a player whose tag is null.
            if (player.getTag() instanceof OrientationUtils) ((OrientationUtils) player.getTag()).releaseListener();
        }
        container.removeView((View) object);
    }
}
