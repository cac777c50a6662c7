package app.video.player;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The app's single entry to the shared video player manager used by the feed lists.
 */
public class VideoPlayerManager {

    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }

    public static void pause() {
        GSYVideoManager.onPause();
    }

    public static void resume() {
        GSYVideoManager.onResume();
    }

    /** The manager of the playing video: getPlayPosition() (-1 when none) and getPlayTag(). */
    public static GSYVideoManager getCurrentPlayer() {
        return GSYVideoManager.instance();
    }

    public static boolean isFullScreen(Activity activity) {
        return GSYVideoManager.isFullState(activity);
    }

    /** Leaves full screen if a video is shown full screen; true when it did. */
    public static boolean handleBackPressed(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }
}
