/*
 * Tests the camera tab, the first MainActivity fragment, after startMain has signed in and bound a
 * camera under a phone number and device id. The tests cover live view and definition, mute and
 * pause, the rocker, data points sent to the camera, battery reports, hold-to-talk, saved media,
 * orientation and the first-run guide. Sends are read back from TuyaCloud.getReceived in order,
 * and sent filters them by key. The touch, at and shownTexts helpers feed assertControlsSeen,
 * which both the portrait tab and the rebuilt landscape tab must pass. Tests that build
 * MainActivity themselves reassign main and fragment so the shared view helpers read the new
 * screen.
 */
package com.selrovik.meowmate.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylaza.newbieguide.GuideLayout;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentDeviceTuyaBinding;
import com.selrovik.meowmate.databinding.FragmentDeviceTuyaBindingLandImpl;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.device.DeviceTuyaFragment;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.selrovik.meowmate.ui.views.RockerView;
import com.selrovik.meowmate.utils.FileUtil;
import com.tuya.smart.home.sdk.TuyaCloud;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.misc.CurrentHome;
import app.util.SpUtil;

/** The jobs of the camera tab (MainActivity, first tab) on the Tuya stand-in. */
public class DeviceTabTest extends DeviceTest {

    static String text(int id) {
        return app().getString(id);
    }

    List<String> sent(String dp) {
        // Keeps received messages, in arrival order, whose JSON contains the quoted key anywhere.
        return TuyaCloud.getReceived(devId).stream().filter(s -> s.contains("\"" + dp + "\"")).collect(Collectors.toList());
    }

    static MotionEvent touch(int action, float x, float y) {
        // One timestamp for down and event time, with meta state 0.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    static int[] at(View view) {
        int[] at = new int[2];
        // Fills [x, y] in screen coordinates, so views in different parents can be compared.
        view.getLocationOnScreen(at);
        return at;
    }

    static List<String> shownTexts(View view, List<String> into) {
        // Walks the tree depth first and keeps only shown text views with height, so the list
        // holds only words a user can read.
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /**
     * Every view of the tab that the user reads or taps is on screen with a size and above the bottom bar
     * (tap to play while stopped), the controls with their words, the rocker a pad no wider than half the
     * video, the definition and latency apart.
     */
    void assertControlsSeen() {
        FragmentDeviceTuyaBinding v = view();
        // Idling first lets pending layout finish, so the sizes and positions read below are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>(List.of(v.streamTypeTextView, v.volumeTextView, v.levelIndicator, v.lightButton, v.upButton,
                v.downButton, v.rightButton, v.powerButton, v.snapshotIcon, v.soundIcon, v.leftButton, v.muteButton, v.rockerView, v.speedSeekBar));
        // The tap-to-play area and its message are required only while not previewing.
        if (!vm().isPreviewing.get()) views.addAll(List.of(v.cameraContainer, v.messageText));
        // recordIcon can be null in a layout variant, so these two are checked only where it
        // exists.
        if (v.recordIcon != null) views.addAll(List.of(v.recordIcon, v.coverImage));
        // The bottom of each view, its y plus height, must not pass the top of the bottom bar.
        int barTop = at(main.binding.bottomContainer)[1];
        for (View view : views) {
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at(view)[1] + view.getHeight() <= barTop);
        }
        // The rocker must fit within half the video width both ways, e.g. a 1080-wide video allows
        // at most 540.
        assertTrue(v.rockerView.getWidth() <= v.videoContainer.getWidth() / 2 && v.rockerView.getHeight() <= v.videoContainer.getWidth() / 2);
        // The volume text must start right of the stream type text's right edge, so the two don't
        // overlap.
        assertTrue(at(v.volumeTextView)[0] > at(v.streamTypeTextView)[0] + v.streamTypeTextView.getWidth());
        List<String> words = shownTexts(v.getRoot(), new ArrayList<>());
        for (int id : new int[]{R.string.camera_captrue_str, R.string.record_video_str, R.string.speak_sstr,
                R.string.voice_str, R.string.photos_str, R.string.charge_back_str, R.string.sound_str, R.string.up_str, R.string.down_str}) {
            // The expected word is also the failure message, naming whichever word is missing.
            assertTrue(text(id), words.contains(text(id)));
        }
    }

    @Test
    public void afterLoginTheTabShowsTheHomesCamera() throws Exception {
        startMain("13900000901", "dv-home");
        assertEquals("dv-home", RootApplication.getDevice().getDevId());
        assertEquals(homeId, CurrentHome.getCurrentHomeId());
        assertEquals("dv-home", RootApplication.getCurrentDeviceId());
        assertEquals(text(R.string.click_play_camera_str), view().messageText.getText().toString());
        assertEquals(Color.WHITE, view().messageText.getCurrentTextColor());
        assertTrue(view().cameraView.createdView() != null);
        assertControlsSeen();
    }

    @Test
    public void liveViewPlaysAtTheChosenDefinitionMutesAndPauses() throws Exception {
        startMain("13900000903", "dv-live");
        play();
        assertTrue(p2p().isPreviewing());
        // Preview starts at clarity 4; picking the popup's second button must give clarity 2 with
        // preview still on.
        assertEquals(4, p2p().getClarity());
        assertEquals(text(R.string.live), view().messageText.getText().toString());
        // Starting play sends exactly one 234 message, with value 10.
        assertEquals(List.of("{\"234\":10}"), sent("234"));

        view().statusText.performClick();
        fragment.qualityPopup.secondButton.performClick();
        waitFor(() -> p2p().getClarity() == 2 && vm().isPreviewing.get());
        assertEquals(text(R.string.low_clarity), view().statusText.getText().toString());

        view().rightButton.performClick();
        waitFor(() -> view().rightButton.isSelected());
        // After the right button is clicked, it is selected and p2p().getMute() reads 0.
        assertEquals(0, p2p().getMute());

        view().fullscreenIcon.performClick();
        waitFor(() -> !p2p().isPreviewing());
        assertFalse(vm().isPreviewing.get());
        // Pausing also stores key_play_state as false.
        assertEquals(false, SpUtil.getValue("key_play_state", true));
    }

    @Test
    public void theRockerPansThenStops() throws Exception {
        startMain("13900000904", "dv-ptz");
        play();
        RockerView rocker = view().rockerView;
        float y = rocker.getHeight() / 2f;
        // A drag from x -1000 to -900 at mid height, left of the pad; after release the last two
        // messages must be 119 with "6" and then 116 true.
        rocker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, -1000, y));
        rocker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -900, y));
        rocker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, -900, y));
        waitFor(() -> !sent("116").isEmpty());
        List<String> all = TuyaCloud.getReceived(devId);
        assertEquals(List.of("{\"119\":\"6\"}", "{\"116\":true}"), all.subList(all.size() - 2, all.size()));
    }

    @Test
    public void ownDataPointsArePublishedAndReportsShown() throws Exception {
        startMain("13900000905", "dv-dps");
        view().snapshotIcon.performClick();
        // The first snapshot click only shows the tip dialog and sends nothing; the second click
        // sends 231.
        assertTrue(fragment.tipDialog.isShowing());
        assertTrue(sent("231").isEmpty());
        view().snapshotIcon.performClick();
        view().leftButton.performClick();
        view().muteButton.performClick();
        view().soundIcon.performClick();
        // Five taps on the title bring up the confirm dialog; confirming sends 236.
        for (int i = 0; i < 5; i++) view().titleText.performClick();
        fragment.confirmDialog.binding.rightButton.performClick();
        waitFor(() -> sent("236").size() == 1);
        // The whole received list is compared in order, so any extra or missing send fails.
        assertEquals(List.of("{\"231\":true}", "{\"232\":\"0\"}", "{\"232\":\"4\"}", "{\"233\":1}", "{\"236\":true}"),
                new ArrayList<>(TuyaCloud.getReceived(devId)));

        TuyaCloud.report(devId, Map.of("235", 45));
        // A report of 45 on key 235 becomes the battery value and indicator level 2; the next test
        // shows that a first report of 20 gives level 1.
        waitFor(() -> view().levelIndicator.level == 2);
        assertEquals(45, (int) vm().battery.get());
    }

    @Test
    public void aFirstBatteryReportOf20ShowsLevelOne() throws Exception {
        startMain("13900000902", "dv-battery");
        TuyaCloud.report(devId, Map.of("235", 20));
        waitFor(() -> vm().battery.get() == 20);
        assertEquals(1, view().levelIndicator.getDrawable().getLevel());
    }

    @Test
    public void talkRunsWhileTheButtonIsHeld() throws Exception {
        startMain("13900000906", "dv-talk");
        play();
        // Holding the button down starts talking and shows the start toast; releasing it ends the
        // talk.
        view().downButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        waitFor(() -> p2p().isTalking());
        assertEquals(text(R.string.start_voice_push), ShadowToast.getTextOfLatestToast());
        view().downButton.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));
        waitFor(() -> !p2p().isTalking());
    }

    @Test
    public void talkStartsAgainAfterAPauseInTheMiddleOfIt() throws Exception {
        // Builds MainActivity from the started intent and keeps the controller so the test can
        // pause and resume it; main and fragment are reassigned so the helpers read this screen.
        start("13900000910", "dv-talk-pause", true);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        main = screen.get();
        waitFor(() -> main.fragments.get(0).binding != null);
        fragment = (DeviceTuyaFragment) main.fragments.get(0);
        play();
        view().downButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        waitFor(() -> p2p().isTalking());
        // Pause and resume end the talk while preview comes back, and a new press must start
        // talking again.
        screen.pause().resume();
        waitFor(() -> p2p().isPreviewing() && !p2p().isTalking());
        view().downButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p2p().isTalking());
    }

    @Test
    public void snapshotAndRecordingAreSavedAndHandedToTheMediaStore() throws Exception {
        startMain("13900000907", "dv-media");
        play();
        view().lightButton.performClick();
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 1);
        view().upButton.performClick();
        waitFor(() -> p2p().isRecording());
        view().upButton.performClick();
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 2);
        assertFalse(vm().isRecording.get());
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            File file = new File(path);
            // Both files must sit directly in the DCIM path.
            assertEquals(FileUtil.getDCIMPath(), file.getParent() + File.separator);
            byte[] head = new byte[8];
            try (FileInputStream in = new FileInputStream(file)) {
                in.read(head);
            }
            // Checks file signatures: a JPEG begins FF D8 and an MP4 has "ftyp" at bytes 4 to 7.
            assertTrue(path.endsWith(".jpg") ? head[0] == (byte) 0xFF && head[1] == (byte) 0xD8 : new String(head, 4, 4).equals("ftyp"));
        }
        assertEquals(java.util.Set.of("image/jpeg", "video/mp4"), ShadowMediaScannerConnection.getSavedMimeTypes());
    }

    @Test
    public void theTabTurnsTheScreenBetweenLandscapeAndPortrait() throws Exception {
        startMain("13900000908", "dv-turn");
        play();
        // Playing requests landscape; the cover image returns to portrait and leaves full screen,
        // and the record icon goes back to landscape and full screen.
        waitFor(() -> main.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        view().coverImage.performClick();
        waitFor(() -> main.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        assertFalse(main.viewModel.fullScreen.get());
        view().recordIcon.performClick();
        waitFor(() -> main.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertTrue(main.viewModel.fullScreen.get());

        // The tab as Android makes it again in landscape: its own layout, the live view going on, whose
        // controls show on a tap on the video.
        RuntimeEnvironment.setQualifiers("+land");
        // A fresh MainActivity under the +land qualifier must get the land binding and keep
        // previewing with its controls hidden.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.fragments.get(0).binding != null);
        fragment = (DeviceTuyaFragment) main.fragments.get(0);
        assertTrue(fragment.binding instanceof FragmentDeviceTuyaBindingLandImpl);
        waitFor(() -> vm().isPreviewing.get() && !vm().isControlsVisible.get());
        ((View) view().cameraView.createdView()).performClick();
        assertControlsSeen();
    }

    static GuideLayout guide(ViewGroup group) {
        // Looks only at direct children of the group and returns null when no guide is attached.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof GuideLayout) return (GuideLayout) child;
        }
        return null;
    }

    @Test
    public void theNewbieGuideWalksThroughThreePanelsOnFirstRun() throws Exception {
        startMain("13900000909", "dv-guide");
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Three panels, each dismissed by a click; sp_first_install stays true until the last
        // panel is gone, then reads false.
        for (int step = 0; step < 3; step++) {
            waitFor(() -> guide(decor) != null);
            assertEquals(true, SpUtil.getValue("sp_first_install", true));
            guide(decor).performClick();
        }
        assertNull(guide(decor));
        assertEquals(false, SpUtil.getValue("sp_first_install", true));
    }
}
