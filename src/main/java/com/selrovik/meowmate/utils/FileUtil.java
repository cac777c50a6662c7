/*
 * Static helpers that choose app-specific and public storage folders, build timestamped media file
 * names, and convert between file paths and content Uris. getDCIMPath uses getQPath on Android Q
 * and later. getQPath and getDownloadDir both read the application context from RootApplication.
 * The path and Uri lookups query the ContentResolver of the Context passed in, and toUri builds
 * FileProvider Uris from Android N on. No state is kept between calls.
 */
package com.selrovik.meowmate.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.selrovik.meowmate.ui.base.RootApplication;
import com.luck.picture.lib.tools.PictureFileUtils;

import app.util.LogUtil;
import app.config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class FileUtil {
    private static final String TAG = FileUtil.class.getSimpleName();
    public static final int TYPE_MP4 = 1;
    public static final int TYPE_JPG = 2;

    /**
     * The name is the current local time to the millisecond, so two calls in the same millisecond
     * give the same name. TYPE_MP4 gives a .mp4 suffix, and any other value, TYPE_JPG included,
     * gives .jpg.
     */
    public static String getDCIMName(int type) {
        String fileName = "";
        String curTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date());
        switch (type) {
            case TYPE_MP4:
                fileName = curTime + ".mp4";
                break;
            default:
                fileName = curTime + ".jpg";
                break;
        }
        return fileName;
    }

    // 获取公共相册DCIM路径
    public static String getDCIMPath() {
        String DCIMPath = "";
        // On Android Q and later the folder sits under the last external media directory from
        // getQPath, otherwise under AppConfig.picturesDir. In both cases mkdir creates only the
        // final MeowMate level and its result is not checked, so the path is returned whether or
        // not the folder exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DCIMPath = FileUtil.getQPath() + "MeowMate" + File.separator;
            File file = new File(DCIMPath);
            if (!file.exists()) {
                file.mkdir();
            }
        } else {
            String publicDir = AppConfig.picturesDir;
            DCIMPath = publicDir + "MeowMate" + File.separator;
            File file = new File(DCIMPath);
            if (!file.exists()) {
                file.mkdir();
            }
        }
        return DCIMPath;
    }

    /**
     * 获取应用外部存储中的下载目录
     */
    public static String getDownloadDir() {
        File path = RootApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File folder = new File(path.getAbsolutePath());
        // A failed mkdir is only logged, and the path is still returned.
        if (!folder.exists()) {
            boolean bol = folder.mkdir();
            if (!bol) {
                LogUtil.logWithTag(TAG, "saveImage2SandBox: mkdir failed! Directory: " + path.getAbsolutePath());
            }
        }
        return path.getAbsolutePath();
    }

    /**
     * 通过 content Uri 查询文件的真实路径，查询不到时返回 null
     */
    public static String getFilePathByUri_BELOWAPI11(Uri uri, Context context) {
        String path = null;
        // Only content Uris are queried. Other schemes, an empty result or a missing DATA column
        // all leave the result null, and the cursor is closed after the first row is read.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver()
                    .query(uri, projection, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * android 10.0获取文件uri
     */
    public static Uri getMediaUriFromPath(Context context, String filePath) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The match is on display name alone: for "/a/b/cat.jpg" it looks up "cat.jpg", so a
        // same-named image in another folder can match, and the first row returned wins.
        Cursor cursor =
                context.getContentResolver()
                        .query(
                                mediaUri,
                                null,
                                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                                new String[]{filePath.substring(filePath.lastIndexOf("/") + 1)},
                                null);

        Uri uri = null;
        // The row id is appended to the images collection Uri; with no matching row the method
        // returns null.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            uri = ContentUris.withAppendedId(mediaUri, id);
        }
        cursor.close();
        return uri;
    }

    public static String getPath(Activity mContext) {

        WeakReference<Activity> weakContext = new WeakReference<>(mContext);
        Activity activity = weakContext.get();
        String path;
        Context applicationContext = activity.getBaseContext();
        // App-specific external storage is used when it is mounted or built in, otherwise internal
        // files storage. requireNonNull throws if the external directory is unavailable.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            path = Objects.requireNonNull(applicationContext.getExternalFilesDir(null))
                    .getPath();
        } else {
            path = applicationContext.getFilesDir().getPath();
        }
        return path;
    }

    //获取沙盒路径
    public static String getQPath() {
        String path = null;
        File[] dirs = RootApplication.getContext().getExternalMediaDirs();
        // Every media directory is logged but only the last one is kept. A separator is appended
        // so callers can add a name directly.
        for (File file : dirs) {
            path = file.getPath();
            LogUtil.log("媒体文件路径：" + path);
        }
        return path + File.separator;
    }

    /**
     * Android Q适配后判断文件是否存在
     */
    public static boolean isAndroidQFileExists(Context context, String uri) {
        AssetFileDescriptor afd = null;
        try {
            Uri photoUri = Uri.parse(uri);
            ContentResolver cr = context.getContentResolver();
            // Existence is tested by opening a read-only descriptor: a missing target throws
            // FileNotFoundException and gives false, and the finally block closes whatever was
            // opened.
            afd = cr.openAssetFileDescriptor(photoUri, "r");
            return afd != null;
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            PictureFileUtils.close(afd);
        }
    }

    public static Uri toUri(Context context, String srcPath) {
        Uri uri = null;
        // From Android N the Uri comes from a FileProvider whose authority is the package name
        // plus ".fileProvider", which must match the declared provider. getUriForFile rejects
        // files outside the provider's configured paths. Earlier versions use a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context,
                    context.getApplicationInfo().packageName + ".fileProvider", new File(srcPath));
        } else {
            uri = Uri.fromFile(new File(srcPath));
        }
        return uri;
    }

}
