package app.misc;

import android.app.Application;

import com.bumptech.glide.Glide;

/**
 * Image cache set-up at start. The Tuya camera SDK's own image pipeline (Fresco) is not part of
 * this build; the app loads every image through Glide, so start-up builds Glide's memory and disk
 * caches here instead.
 */
public class ImageCache {

    public static void initGlide(Application application) {
        Glide.get(application);
    }
}
