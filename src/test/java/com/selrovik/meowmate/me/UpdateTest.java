/*
 * Covers the update flow against a test server whose current release is set with releaseApp: the
 * dialog on MainActivity, ignoring a version, version comparison, and downloading the package to
 * hand it to the installer. check sets RootApplication.updateAvailable first, then waits for
 * AppUpdateActivity to either flag an update or clear that flag, so either answer is seen. After
 * each test the server release goes back to 1.1.2, the version this app reports as current.
 */
package com.selrovik.meowmate.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.http.responsebeans.UpdateRespone;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.selrovik.meowmate.ui.models.my.AppUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.misc.SimpleTextWatcher;
import app.rx.RxBus;
import app.util.SpUtil;

/** The app update: check, dialog on MainActivity, ignore, download and install hand-off. */
public class UpdateTest extends MeTestBase {
    /**
     * Bytes the server serves as the release package; the downloaded file must match them exactly.
     */
    private static final byte[] APK = "PK\3\4 a MeowMate build".getBytes(StandardCharsets.ISO_8859_1);

    @After
    public void nothingNewerAgain() {
        server.releaseApp(1, "1.1.2", 1, null, null);   // later tests of the run see no update
        RootApplication.updateAvailable = false;
    }

    /** Opens AppUpdateActivity, which reports the app to the backend; waits for the answer. */
    private static AppUpdateActivity check() {
        RootApplication.updateAvailable = true;   // an answer without an update clears it
        AppUpdateActivity a = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        // Either the view model reports an update or a no-update answer cleared the flag; both
        // mean the check has finished.
        waitFor(() -> a.viewModel.hasUpdate.get() || !RootApplication.updateAvailable);
        return a;
    }

    @Test
    public void newerReleaseShowsTheDialogOnMainAndIgnoringItKeepsItAway() throws Exception {
        server.releaseApp(1, "1.2.0", 1, "Faster cats", APK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.updateDialog != null && main.updateDialog.isShowing());
        assertEquals(app().getString(R.string.update_version_title, "1.2.0"), main.updateDialog.binding.contentText.getText().toString());
        assertEquals("Faster cats", main.updateDialog.binding.versionText.getText().toString());

        main.updateDialog.binding.titleText.performClick();      // ignore this version
        assertFalse(main.updateDialog.isShowing());
        // Ignoring stores the version under ignore_version. A new MainActivity still sets
        // hasUpdate but shows no dialog.
        assertEquals("1.2.0", SpUtil.getValue("ignore_version", ""));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> again.viewModel.hasUpdate.get());
        idle();
        assertNull(again.updateDialog);
    }

    @Test
    public void updatePageDownloadsTheApkWithProgressThenHandsItToTheInstaller() throws Exception {
        server.releaseApp(1, "1.3.0", 2, "Night vision", APK);
        AppUpdateActivity a = check();
        a.binding.executePendingBindings();
        assertEquals(app().getString(R.string.cur_version) + "1.1.2", a.binding.currentVersionText.getText().toString());
        assertEquals(app().getString(R.string.new_version) + "1.3.0", a.binding.newVersionText.getText().toString());

        List<String> shown = new ArrayList<>();
        // Records every label the download button shows, so the last three can be checked in
        // order.
        a.binding.downloadButton.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }
        });
        a.binding.downloadButton.performClick();
        Intent[] install = {null};
        // Waits for the install intent, holding it in a one-element array because the lambda
        // cannot assign a local variable.
        waitFor(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The intent's data is a file path, and that file's bytes must equal APK.
        File apk = new File(Uri.parse(install[0].getDataString()).getPath());
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        assertEquals(100, a.binding.progressBar.getProgress());
        assertEquals(List.of("100%", app().getString(R.string.download_finish), app().getString(R.string.install_ing)),
                shown.subList(shown.size() - 3, shown.size()));
    }

    @Test
    public void onlyAReleaseNewerByNumberAndNotIgnoredIsOffered() {
        List<UpdateRespone> offered = new ArrayList<>();
        RxBus.getInstance().toObservable(10019, UpdateRespone.class).subscribe(offered::add);
        // Each row pairs a server version with whether this test expects it to count as newer than
        // 1.1.2. Parts compare as numbers, so 1.1.10 beats 1.1.2, an extra fourth part is newer,
        // and a leading v is accepted.
        String[][] cases = {{"1.1.10", "true"}, {"1.1.2", "false"}, {"1.1.1", "false"}, {"1.1.2.1", "true"}, {"v2.0", "true"}};
        for (String[] c : cases) {
            server.releaseApp(1, c[0], 1, null, null);
            assertEquals(c[0], Boolean.parseBoolean(c[1]), check().viewModel.hasUpdate.get());
            assertEquals(c[0], Boolean.parseBoolean(c[1]), RootApplication.updateAvailable);
        }
        // Only the three newer versions were posted on event 10019.
        assertEquals(3, offered.size());

        SpUtil.putValue("ignore_version", "2.0");
        server.releaseApp(1, "2.0", 1, null, null);
        assertTrue(check().viewModel.hasUpdate.get());            // still flagged on the settings badge
        server.releaseApp(1, "2.0.1", 1, null, null);
        check();
        idle();
        // The ignored 2.0 is flagged but never posted, while 2.0.1, which is newer than the
        // ignored version, is posted.
        assertEquals(List.of("1.1.10", "1.1.2.1", "v2.0", "2.0.1"), offered.stream().map(r -> r.appVersion).toList());
    }
}
