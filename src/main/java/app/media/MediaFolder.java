package app.media;

import com.selrovik.meowmate.ui.others.mediadata.MediaItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A folder of media items; two folders are the same when their paths are.
 */
public class MediaFolder {
    public String name;
    public String path;
    public MediaItem cover;
    public ArrayList<MediaItem> medias = new ArrayList<>();
    public int type;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaFolder)) return false;
        return Objects.equals(path, ((MediaFolder) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
