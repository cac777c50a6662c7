package app.paging;

import com.selrovik.meowmate.ui.others.mediadata.MediaItem;

import java.util.List;

/**
 * What the media preview hands back to the grid: the position it was opened at (startPosition),
 * the position it was left at (currentPosition) and the items.
 */
public class MediaPage {
    public int startPosition;
    public int currentPosition;
    public List<MediaItem> items;

    public MediaPage(int startPosition, int currentPosition, List<MediaItem> items) {
        this.startPosition = startPosition;
        this.currentPosition = currentPosition;
        this.items = items;
    }
}
