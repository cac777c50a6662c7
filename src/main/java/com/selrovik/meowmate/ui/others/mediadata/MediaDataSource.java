/*
 * Queries the device MediaStore for images, videos or audio through a LoaderManager and groups the
 * rows into folders. The constructor picks a loader id from the media type and whether a path was
 * given. onCreateLoader turns that id into a CursorLoader with its projection, filter and
 * newest-first order. onLoadFinished walks the cursor, builds one MediaItem per row and files it
 * under its parent directory, then hands the folder list, with an extra all-items folder in front,
 * to the callback together with the media type.
 */
package com.selrovik.meowmate.ui.others.mediadata;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.selrovik.meowmate.R;

import app.media.MediaFolder;
import app.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取相册目录
 */
public class MediaDataSource implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Column order matters: rows are read by index into this array, [1] for the file path, [2]
     * size, [3] and [4] width and height, [5] mime type and [6] date added, which also orders the
     * results. Video queries use this array as well.
     */
    public final String[] imageProjection = {
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Files.FileColumns._ID
    };

    /**
     * Audio has no width or height, so here [1] is the path, [3] the mime type and [4] the date
     * added that orders audio results.
     */
    public final String[] audioProjection = {
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Files.FileColumns._ID
    };

    public FragmentActivity activity;
    public LoadCallback callback;
    /**
     * 媒体类型：1 图片，2 视频，3 音频
     */
    public int mediaType = 1;

    /**
     * Receives the folder list once per finished load; the list is the folders field itself, which
     * the next load clears and refills.
     */
    public interface LoadCallback {
        void onFoldersLoaded(List<MediaFolder> folders, int mediaType);
    }

    public MediaDataSource(FragmentActivity activity, String path, LoadCallback callback, int mediaType) {
        this.activity = activity;
        this.callback = callback;
        this.mediaType = mediaType;
        // initLoader reuses an existing loader with the same id, so an id already started for this
        // activity is not run again with new arguments.
        LoaderManager loaderManager = activity.getSupportLoaderManager();
        // Loader id：10/11 图片，21/22 视频，31/32 音频（个位 1 为全部，2 为指定路径；图片为 0/1）
        if (path == null) {
            // A mediaType outside 1 to 3 matches no case, so no loader starts and the callback is
            // never called.
            switch (mediaType) {
                case 1: {
                    loaderManager.initLoader(10, null, this);
                    break;
                }
                case 2: {
                    loaderManager.initLoader(21, null, this);
                    break;
                }
                case 3: {
                    loaderManager.initLoader(31, null, this);
                    break;
                }
            }

        } else {
            // The path reaches onCreateLoader in this bundle under the key "path".
            Bundle args = new Bundle();
            args.putString("path", path);
            switch (mediaType) {
                case 1: {
                    loaderManager.initLoader(11, args, this);
                    break;
                }
                case 2: {
                    loaderManager.initLoader(22, args, this);
                    break;
                }
                case 3: {
                    loaderManager.initLoader(32, args, this);
                    break;
                }
            }
        }
    }

    /**
     * Output of the last load, shared with the callback; cleared at the start of every
     * onLoadFinished.
     */
    public ArrayList<MediaFolder> folders = new ArrayList<>();

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        folders.clear();
        if (data != null) {
            ArrayList<MediaItem> all = new ArrayList<>();
            while (data.moveToNext()) {
                String path = data.getString(data.getColumnIndexOrThrow(imageProjection[1]));
                long size = data.getLong(data.getColumnIndexOrThrow(imageProjection[2]));
                Uri uri = null;
                // A content uri is built only from Android Q on, from the row id and the
                // collection that matches mediaType; on older versions uri stays null.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                    uri = ContentUris.withAppendedId(mediaType == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : mediaType == 3 ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                }
                MediaItem mediaItem = new MediaItem();
                // Images and videos read name, pixel size, mime type and date through
                // imageProjection indexes; audio reads title, mime type and date through
                // audioProjection indexes and gets a width and height of 0.
                if (mediaType != 3) {
                    String name = data.getString(data.getColumnIndexOrThrow(imageProjection[0]));
                    int width = data.getInt(data.getColumnIndexOrThrow(imageProjection[3]));
                    int height = data.getInt(data.getColumnIndexOrThrow(imageProjection[4]));
                    String mineType = data.getString(data.getColumnIndexOrThrow(imageProjection[5]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(imageProjection[6]));
                    mediaItem.title = name;
                    mediaItem.width = width;
                    mediaItem.height = height;
                    mediaItem.mimeType = mineType;
                    mediaItem.dateAdded = dateTime;
                    mediaItem.uri = uri;
                    LogUtil.error("mediaItem.mimeType:" + mediaItem.mimeType);

                } else {
                    String name = data.getString(data.getColumnIndexOrThrow(audioProjection[0]));
                    String mineType = data.getString(data.getColumnIndexOrThrow(audioProjection[3]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(audioProjection[4]));
                    mediaItem.title = name;
                    mediaItem.width = 0;
                    mediaItem.height = 0;
                    mediaItem.mimeType = mineType;
                    mediaItem.dateAdded = dateTime;
                }


                mediaItem.path = path;
                mediaItem.size = size;
                all.add(mediaItem);

                // The folder is the file's parent directory, e.g. a row at
                // /sdcard/DCIM/Camera/a.jpg goes to folder Camera with path /sdcard/DCIM/Camera.
                File imageFile = new File(path);
                File folderFile = imageFile.getParentFile();
                MediaFolder mediaFolder = new MediaFolder();
                mediaFolder.name = folderFile.getName();
                mediaFolder.path = folderFile.getAbsolutePath();
                // Finding an existing folder depends on MediaFolder's equals; the first row met in
                // a folder becomes its cover, and since rows come newest first, that is its newest
                // item.
                if (!folders.contains(mediaFolder)) {
                    ArrayList<MediaItem> medias = new ArrayList<>();
                    medias.add(mediaItem);
                    mediaFolder.cover = mediaItem;
                    mediaFolder.medias = medias;
                    folders.add(mediaFolder);
                } else {
                    folders.get(folders.indexOf(mediaFolder)).medias.add(mediaItem);
                }

            }
            // The combined folder is added only when the cursor had rows, so all.get(0) has an
            // item to return; it goes to index 0 with path "/" and holds every row in cursor
            // order.
            if (data.getCount() > 0) {
                MediaFolder allImagesFolder = new MediaFolder();
                allImagesFolder.name = activity.getResources().getString(R.string.picture_all_image_cn);
                switch (mediaType) {
                    case 1: {
                        allImagesFolder.name = activity.getResources().getString(R.string.picture_all_image_cn);
                        break;
                    }
                    case 2: {
                        allImagesFolder.name = activity.getResources().getString(R.string.picture_all_video_cn);
                        break;
                    }
                    case 3: {
                        allImagesFolder.name = activity.getResources().getString(R.string.picture_all_audio_cn);
                        break;
                    }
                }
                allImagesFolder.path = "/";
                allImagesFolder.cover = all.get(0);
                allImagesFolder.medias = all;
                folders.add(0, allImagesFolder);
            }
        }
        // The callback also runs when data is null, and then gets an empty list.
        callback.onFoldersLoaded(folders, mediaType);
        loader.reset();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader;
        // Ids 10, 21 and 31 query a whole collection; 11, 22 and 32 keep rows whose path contains
        // the given path anywhere; any other id falls back to all images.
        switch (id) {
            case 10: {
                loader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection,
                        null,
                        null,
                        imageProjection[6] + " DESC");
                break;
            }
            case 21: {
                loader = new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, imageProjection,
                        null,
                        null,
                        imageProjection[6] + " DESC");
                break;
            }
            case 31: {
                loader = new CursorLoader(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection,
                        null,
                        null,
                        audioProjection[4] + " DESC");
                break;
            }
            case 11: {
                String selection = imageProjection[1] + " like ?";
                // For path /sdcard/DCIM the pattern is %/sdcard/DCIM%, which also matches
                // /sdcard/DCIM2 and any deeper folder.
                String[] selectionArgs = {"%" + args.getString("path") + "%"};
                loader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection,
                        selection, selectionArgs, imageProjection[6] + " DESC");
                break;
            }
            case 22: {
                String selection = imageProjection[1] + " like ?";
                String[] selectionArgs = {"%" + args.getString("path") + "%"};
                loader = new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, imageProjection,
                        selection, selectionArgs, imageProjection[6] + " DESC");
                break;
            }
            case 32: {
                String selection = audioProjection[1] + " like ?";
                String[] selectionArgs = {"%" + args.getString("path") + "%"};
                loader = new CursorLoader(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection,
                        selection, selectionArgs, audioProjection[4] + " DESC");
                break;
            }
            default:
                loader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection,
                        null, null, imageProjection[6] + " DESC");
                break;
        }
        return loader;
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        System.out.println("--------");
    }

}
