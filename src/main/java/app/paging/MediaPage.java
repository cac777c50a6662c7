package app.paging;

import com.selrovik.meowmate.ui.others.mediadata.MediaItem;

import java.util.List;

/**
 * What the media preview hands back to the grid: the position it was opened at (pageIndex), the
 * position it was left at (pageSize) and the items.
 */
public class MediaPage {
    public int pageIndex;
    public int pageSize;
    public List<MediaItem> items;

    public MediaPage(int pageIndex, int pageSize, List<MediaItem> items) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.items = items;
    }
}
