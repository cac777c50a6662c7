/*
 * Holds one media row's file data and can be passed between Android components as a Parcelable;
 * two items are equal when their paths match ignoring case and their added dates match.
 */
package com.selrovik.meowmate.ui.others.mediadata;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
    public String title;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long dateAdded;
    public Uri uri;


    /**
     * Both checks search the mime type text and need a non-null mimeType; an audio item, for
     * example, answers false to both.
     */
    public boolean isImage() {
        return mimeType.contains("image");
    }

    public boolean isVideo() {
        return mimeType.contains("video");
    }

    @Override
    public boolean equals(Object o) {
        try {
            MediaItem item = (MediaItem) o;
            // Casting anything but a MediaItem throws ClassCastException, which is caught so the
            // call falls back to identity equality.
            return path.equalsIgnoreCase(item.path) && dateAdded == item.dateAdded;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int h = 0;
        if (path != null) {
            for (int i = 0; i < path.length(); i++) {
                // Each char is folded through upper and then lower case, so paths that compare
                // equal ignoring case give the same hash, as equals requires.
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
            }
        }
        // The high and low 32 bits of dateAdded are folded together in the same way as
        // Long.hashCode.
        return 31 * h + (int) (dateAdded ^ (dateAdded >>> 32));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match createFromParcel; uri is not written, so an item read
        // back from a parcel has a null uri.
        dest.writeString(this.title);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            MediaItem item = new MediaItem();
            item.title = source.readString();
            item.path = source.readString();
            item.size = source.readLong();
            item.width = source.readInt();
            item.height = source.readInt();
            item.mimeType = source.readString();
            item.dateAdded = source.readLong();
            return item;
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };


}
