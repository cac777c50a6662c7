/*
 * Edits the signed-in user's profile through EditInfoActivity and its dialogs, then reads the user
 * back from the backend to confirm each field was both stored and shown. Every edit goes through
 * save, which waits for the success toast and for the view model to hold a new UserInfo object, so
 * edits run strictly one after another. The avatar test calls the picture selector's result
 * listener directly with a file it wrote itself, rather than running the selector's screens.
 */
package com.selrovik.meowmate.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.EditInfoActivity;
import com.selrovik.meowmate.ui.models.my.HeadScaleActivity;
import com.selrovik.meowmate.ui.models.my.ModifyPhoneTipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.dialog2.NicknameDialog;
import app.dialog2.PictureSelectDialog;
import app.dialog2.SexSelectDialog;

/** EditInfoActivity and HeadScaleActivity. */
public class ProfileEditTest extends MeTestBase {

    /**
     * Waits for the view model's user, so the rows hold the signed-in values before a test clicks
     * them.
     */
    private static EditInfoActivity openEditInfo() {
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        waitFor(() -> a.viewModel.userInfo.get() != null);
        return a;
    }

    /** Makes an edit, then waits for the save toast and for the page to show the user the server sends back. */
    private static void save(EditInfoActivity a, Runnable edit) {
        // Kept for a reference comparison: the wait ends only when the view model holds a
        // different UserInfo object from the one before the edit, not merely equal values.
        UserInfo before = a.viewModel.userInfo.get();
        edit.run();
        waitFor(() -> app().getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()) && a.viewModel.userInfo.get() != before);
        // Resetting the toast shadow keeps the next save from matching this save's toast.
        ShadowToast.reset();
        a.binding.executePendingBindings();
    }

    /**
     * Opens the nickname dialog from the given row, replaces its text and confirms. The same
     * dialog serves both the nickname row and the pet-name row.
     */
    private static void rename(EditInfoActivity a, View row, String name) {
        row.performClick();
        NicknameDialog dialog = dialog();
        dialog.binding.nicknameEdit.setText(name);
        dialog.binding.confirmButton.performClick();
    }

    @Test
    public void nicknamePetNameSexAndAreaAreSavedThenShownAndAnUnchangedNameSendsNothing() throws Exception {
        String me = newUser("Tom");
        signIn(me);
        EditInfoActivity a = openEditInfo();
        a.binding.nicknameLayout.performClick();
        NicknameDialog same = dialog();
        // The dialog opens with the current nickname already filled in.
        assertEquals("Tom", same.binding.nicknameEdit.getText().toString());
        same.binding.confirmButton.performClick();
        idle();
        assertNull(a.progressDialog);                     // no request for an unchanged name

        save(a, () -> rename(a, a.binding.nicknameLayout, "Tommy"));
        save(a, () -> rename(a, a.binding.petNicknameLayout, "Mimi"));
        save(a, () -> {
            a.binding.genderLayout.performClick();
            ((SexSelectDialog) dialog()).binding.thirdText.performClick();   // the "female" row
        });
        save(a, () -> {
            a.binding.addressText.performClick();
            ListView areas = find(dialog().getWindow().getDecorView(), ListView.class);
            // Picking the first entry at each of three levels fills province, city and region. The
            // saved address must equal those three names joined with no separator.
            for (int level = 0; level < 3; level++) areas.performItemClick(null, 0, 0);
        });

        JsonObject user = info(me);
        assertEquals("Tommy", user.get("nickname").getAsString());
        assertEquals("Mimi", user.get("petNickname").getAsString());
        // Gender 2 is the value the female row saves.
        assertEquals(2, user.get("gender").getAsInt());
        String area = user.get("province").getAsString() + user.get("city").getAsString() + user.get("region").getAsString();
        assertEquals(area, user.get("address").getAsString());
        assertEquals("Tommy", a.binding.nickName.getText().toString());
        assertEquals("Mimi", a.binding.petName.getText().toString());
        assertEquals(app().getString(R.string.women_str), a.binding.sexEdit.getText().toString());
        assertEquals(area, a.binding.addressText.getText().toString());

        a.binding.phoneLayout.performClick();
        assertEquals(ModifyPhoneTipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void ownAvatarIsReplacedFromThePictureSelectorUploadedAndSaved() throws Exception {
        String me = newUser("Ava"), other = newUser("Olga");
        UserInfo mine = signIn(me);
        HeadScaleActivity theirs = Robolectric.buildActivity(HeadScaleActivity.class,
                new Intent(app(), HeadScaleActivity.class).putExtra("user_id", userId(other))).setup().get();
        assertEquals(View.GONE, theirs.binding.titleView.getVisibility());   // no editing of another's avatar

        HeadScaleActivity a = Robolectric.buildActivity(HeadScaleActivity.class, new Intent(app(), HeadScaleActivity.class)
                .putExtra("head_url", mine.avatarUrl).putExtra("user_id", mine.userId)).setup().get();
        a.binding.titleView.performClick();
        ((PictureSelectDialog) dialog()).binding.firstText.performClick();
        assertTrue(nextStarted().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File picked = new File(app().getCacheDir(), "crop_avatar.png");
        // A small file in the cache directory is what the selector result points at.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setAndroidQToPath(picked.getPath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(List.of(media));   // the selector hands back the cropped picture

        waitFor(() -> app().getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        String url = info(me).get("avatarUrl").getAsString();
        // The stored URL lies under the test server's files/ path and keeps the picked file's
        // name. If the check fails, the URL is used as the failure message.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/") && url.endsWith("crop_avatar.png"));
        // The locally cached user carries the same URL.
        assertEquals(url, UserInfo.getUserInfo().avatarUrl);
    }
}
