/*
 * Saves a snapshot and a recording from the camera screen, copies the saved files into the test
 * MediaStore with scan(), then opens the album (PhotosActivity), a folder's MediaListActivity and
 * MediaPreviewActivity and checks titles, counters, page types, the view a cell click passes on,
 * and that folders survive a pause. All three tests follow the same order: play(), save media and
 * wait for its path to reach the media scanner, scan(), then tap powerButton. If scan() comes
 * after the album opens, the album has no MediaStore rows to show.
 */
package com.selrovik.meowmate.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.models.device.MediaListActivity;
import com.selrovik.meowmate.ui.models.device.MediaPreviewActivity;
import com.selrovik.meowmate.ui.models.device.PhotosActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.time.Duration;


/** What the camera saves shows in the album, its list and the preview. */
public class MediaAlbumTest extends DeviceTest {

    /**
     * Idling the main looper for 100 ms lets the RecyclerView lay out its holders.
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out,
     * which would throw here.
     */
    static View cell(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * count is the total of paths saved since setup, not the number for this call, so the second
     * of two snapshots passes 2. lightButton is the control that takes the snapshot.
     */
    void snapshot(int count) throws InterruptedException {
        Thread.sleep(5);
        view().lightButton.performClick();
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == count);
    }

    /** Opens the folder of this type (1 pictures, 2 videos) from the album. */
    MediaListActivity folder(PhotosActivity photos, int type) throws Exception {
        // Filled in by the lambda: the loop keeps the last folder whose type matches, and the wait
        // ends once the album has loaded such a folder.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < photos.mediaFolders.size(); i++) if (photos.mediaFolders.get(i).type == type) at[0] = i;
            return at[0] >= 0;
        });
        // The matching folder must carry the app's own name.
        assertEquals("MeowMate", photos.mediaFolders.get(at[0]).name);
        cell(photos.binding.recyclerView, at[0]).performClick();
        // started() drops intents started before this click that are not a MediaListActivity, so
        // the list returned is the one this tap opened.
        MediaListActivity list = open(started(MediaListActivity.class));
        waitFor(() -> !list.mediaItems.isEmpty());
        return list;
    }

    /**
     * The first upButton tap starts recording, confirmed by isRecording(). The second stops it,
     * and waiting for a second saved path (one snapshot plus one video) shows the recording was
     * handed to the scanner.
     */
    @Test
    public void aSnapshotAndARecordingShowInTheAlbumListAndPreview() throws Exception {
        startMain("13900000921", "dv-album");
        play();
        snapshot(1);
        view().upButton.performClick();
        waitFor(() -> p2p().isRecording());
        view().upButton.performClick();
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 2);
        scan();

        // powerButton opens the album.
        view().powerButton.performClick();
        PhotosActivity photos = open(started(PhotosActivity.class));
        MediaListActivity pictures = folder(photos, 1);
        // The title counts the items in the folder: one snapshot gives "(1)".
        assertEquals(app().getString(R.string.picture) + "(1)", pictures.binding.includeToolbar.titleText.getText().toString());
        cell(pictures.binding.recyclerView, 0).performClick();
        MediaPreviewActivity preview = open(started(MediaPreviewActivity.class));
        // "1/1" means the first page out of one item.
        assertEquals("1/1", preview.binding.counterText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(preview.binding.viewPager.getChildAt(0) instanceof android.widget.ImageView);
        // Going back from the preview must report page 0 to the list's shared-element callback,
        // the cell that was opened.
        preview.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pictures.sharedElementCallback.returnedPage.currentPosition);

        // Reuses the same PhotosActivity; folder() looks up the video folder, type 2, in it.
        MediaListActivity videos = folder(photos, 2);
        assertEquals(app().getString(R.string.video) + "(1)", videos.binding.includeToolbar.titleText.getText().toString());
        assertTrue(videos.mediaItems.get(0).uri.toString().startsWith("content://media/external/video/"));
        cell(videos.binding.recyclerView, 0).performClick();
        MediaPreviewActivity player = open(started(MediaPreviewActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(player.videoPlayer instanceof StandardGSYVideoPlayer);
    }

    /**
     * Two snapshots with running totals 1 and 2 give two cells. Laying out cell 1 as well means
     * two item views exist when the first one is clicked.
     */
    @Test
    public void theClickedCellIsTheOneHandedToTheTransition() throws Exception {
        startMain("13900000922", "dv-cells");
        play();
        snapshot(1);
        snapshot(2);
        scan();
        view().powerButton.performClick();
        MediaListActivity list = folder(open(started(PhotosActivity.class)), 1);
        View first = cell(list.binding.recyclerView, 0);
        cell(list.binding.recyclerView, 1);
        View[] handed = {null};
        // Replaces the adapter's click listener with one that only records the view it is given,
        // so assertSame checks that the tapped cell's own view is passed on.
        list.mediaAdapter.setMediaOnClickItemListener((v, item, position) -> handed[0] = v);
        first.performClick();
        assertSame(first, handed[0]);
    }

    /**
     * Builds PhotosActivity from the started intent so the test holds its controller and can pause
     * and resume it. The folder count must still be 1 afterwards.
     */
    @Test
    public void theAlbumKeepsItsFoldersThroughAPause() throws Exception {
        startMain("13900000923", "dv-album-pause");
        play();
        snapshot(1);
        scan();
        view().powerButton.performClick();
        ActivityController<PhotosActivity> screen = Robolectric.buildActivity(PhotosActivity.class, started(PhotosActivity.class)).setup();
        PhotosActivity photos = screen.get();
        waitFor(() -> photos.mediaFolders.size() == 1);
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, photos.mediaFolders.size());
    }
}
