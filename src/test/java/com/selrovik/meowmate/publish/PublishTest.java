/*
 * Drives the publish screen, the follow-list picker, the draft box and the camera fragment through
 * Robolectric, using the call helper for server-side setup and checks. Each test registers a new
 * user, stores its session and profile in the app, and grants storage and camera permissions.
 * Activities opened through start are kept in controllers; finished ones are torn down before the
 * next start, and all are torn down after the test. Picking pictures or an @-mention is simulated
 * by clicking the button, taking the next started intent, and feeding a result back as the picker
 * would. Published posts are found by title in the server's feed, and drafts are checked through
 * DraftBox.
 */
package com.selrovik.meowmate.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemDraftBoxBinding;
import com.selrovik.meowmate.ui.adapter.picture.GridImageAdapter;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.my.FollowUserListActivity;
import com.selrovik.meowmate.ui.models.publish.DraftBoxListActivity;
import com.selrovik.meowmate.ui.models.publish.PublishContentActivity;
import com.selrovik.meowmate.ui.models.publish.TakeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import app.draft.DraftBox;

/** Publishing a post (pictures, title, text, @mention), drafts, and the camera fragment. */
public class PublishTest extends AppTest {
    /**
     * Every controller created by start, in order, until it is destroyed.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private String me;

    @Before
    public void signIn() throws Exception {
        // newUser returns the session of the registered user.
        me = newUser("PubAuthor");
        RootApplication.saveSession(me);
        // The profile is fetched from the server and stored as the app's UserInfo, so the screens
        // see a signed-in user.
        UserInfo.saveUserInfo(new Gson().fromJson(call(me, "POST", "user/info", "{}").get("data"), UserInfo.class));
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Activities left alive would still take the upload events (as Android, finished ones are destroyed). */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        // The location fields are static and one test sets them, so they are reset here to keep
        // them from reaching the next test.
        RootApplication.latitude = RootApplication.longitude = RootApplication.locationName = null;
    }

    private void destroyFinished() {
        // destroy returns the controller itself, so the null check is always true. Finishing
        // controllers are destroyed and dropped, while live ones stay in the list.
        controllers.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null);
    }

    @Test
    public void postWithTwoPicturesAndMentionShowsInFeedAndNotifiesTheMentioned() throws Exception {
        String friend = newUser("PubFriend");
        int friendId = call(friend, "POST", "user/info", "{}").getAsJsonObject("data").get("userId").getAsInt();
        // A follows the friend so the friend appears in A's follow list when it is used as a
        // picker.
        call(me, "POST", "follow", "{\"followedUserId\":" + friendId + "}");

        // The publish screen reads these static fields at start, which is why they are set before
        // opening it.
        RootApplication.latitude = "31.23";
        RootApplication.longitude = "121.47";
        RootApplication.locationName = "Huangpu";
        PublishContentActivity screen = start(PublishContentActivity.class, null);
        assertEquals("Huangpu", screen.binding.tvLocation.getText().toString());
        pick(screen, picture("a"), picture("b"));
        assertEquals(2, screen.viewModel.selectedMedia.size());
        // Part of the session goes into the title so findPost can tell this post apart from others
        // in the feed.
        screen.binding.etTitle.setText("Cats " + me.substring(0, 6));
        screen.binding.etContent.setText("Nap time with ");
        // The cursor is moved to the end so the mention is inserted after the text.
        screen.binding.etContent.setSelection(screen.binding.etContent.length());

        // @ opens the follow list as a picker; the user taps the friend
        screen.binding.btnAt.performClick();
        Intent toPicker = nextStarted();
        // The picker is built from the intent the @ button sent.
        FollowUserListActivity picker = start(FollowUserListActivity.class, toPicker);
        RecyclerView list = picker.binding.recyclerView.recyclerView;
        // The friend is A's only followed user, so the picker list holds exactly one entry.
        waitFor(() -> picker.viewModel.pickerUsers.size() == 1);
        row(list, 0).performClick();
        // The picker's result code and intent are handed back to the publish screen, as the system
        // would on return.
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The mention is inserted as "@PubFriend " with a trailing space.
        assertTrue(screen.binding.etContent.getText().toString().endsWith("@PubFriend "));

        screen.binding.btnPublish.performClick();
        // Publishing runs asynchronously, and the screen finishes only when it succeeds.
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.publish_success), ShadowToast.getTextOfLatestToast());

        JsonObject post = findPost(screen.binding.etTitle.getText().toString());
        assertEquals(2, post.getAsJsonArray("msgFiles").size());
        assertEquals("Nap time with @PubFriend ", post.get("content").getAsString());
        // The ats field must name the friend's id, which the friend's notices then confirm.
        assertTrue(post.get("ats").toString().contains(String.valueOf(friendId)));
        assertEquals("Huangpu", post.get("addressName").getAsString());
        // The location strings end up as numbers on the post, compared here within 1e-9.
        assertEquals(31.23, post.get("latitude").getAsDouble(), 1e-9);
        assertEquals(121.47, post.get("longitude").getAsDouble(), 1e-9);

        // The friend's notices of msgType 3 begin with one of msgType 6 that points at the new
        // post.
        JsonArray notices = call(friend, "POST", "notice", "{\"msgType\":3}").getAsJsonObject("data").getAsJsonArray("notice");
        assertEquals(6, notices.get(0).getAsJsonObject().get("msgType").getAsInt());
        assertEquals(post.get("msgId").getAsString(), notices.get(0).getAsJsonObject().get("targetId").getAsString());
    }

    @Test
    public void draftSavedOnLeavingReopensWithItsContent() throws Exception {
        PublishContentActivity screen = start(PublishContentActivity.class, null);
        File cat = picture("c");
        pick(screen, cat);
        screen.binding.etTitle.setText("Draft title");
        screen.binding.etContent.setText("Draft text ");
        screen.binding.etContent.setSelection(screen.binding.etContent.length());
        // The mention is added without opening the picker. A result carrying a FollowUserInfo with
        // id 4242 is fed back directly.
        mention(screen, 4242, "Whiskers");

        // Going back with content shows the tip dialog, and its right button saves the draft.
        screen.onBackPressed();
        screen.tipDialog.binding.rightButton.performClick();   // "save draft"
        assertEquals(screen.getString(R.string.save_draft_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // NotesFragment's header opens the draft box with a plain intent
        DraftBoxListActivity box = start(DraftBoxListActivity.class, null);
        // The header label ends with the draft count in parentheses, here "(1)".
        assertEquals(app().getString(R.string.draft_box_str) + "(1)", ((TextView) box.findViewById(R.id.count_text)).getText().toString());
        View row = row(box.binding.draftList, 0);
        // The row's holder is reached from its view, to read the binding's fields.
        ItemDraftBoxBinding item = (ItemDraftBoxBinding) ((BaseRecyclerViewHolder<?>) box.binding.draftList.getChildViewHolder(row)).binding;
        assertEquals("Draft title", item.titleText.getText().toString());
        assertEquals("Draft text @Whiskers", item.extraText.getText().toString());
        row.performClick();

        // Tapping the row starts the publish screen, which must restore the text, the picture path
        // and the mention's id.
        PublishContentActivity again = start(PublishContentActivity.class, nextStarted());
        assertEquals("Draft title", again.binding.etTitle.getText().toString());
        assertEquals("Draft text @Whiskers", again.binding.etContent.getText().toString());
        assertEquals(cat.getPath(), again.viewModel.selectedMedia.get(0).getPath());
        assertEquals(4242, again.binding.etContent.getRichInsertList().get(0).getId());
    }

    @Test
    public void leavingWithoutSavingKeepsNoDraft() throws Exception {
        PublishContentActivity screen = start(PublishContentActivity.class, null);
        pick(screen, picture("d"));
        screen.onBackPressed();
        // The dialog's left button leaves without saving, so no draft remains.
        screen.tipDialog.binding.leftButton.performClick();    // "leave"
        assertTrue(screen.isFinishing());
        assertFalse(DraftBox.hasDrafts());
    }

    /** S3: a draft published from the draft box leaves the box (one file goes through uploadOne). */
    @Test
    public void publishedDraftIsRemovedFromTheBox() throws Exception {
        PublishContentActivity first = start(PublishContentActivity.class, null);
        pick(first, picture("e"));
        first.binding.etTitle.setText("Box " + me.substring(0, 6));
        first.binding.etContent.setText("Sent later");
        first.onBackPressed();
        first.tipDialog.binding.rightButton.performClick();
        // A draft is identified by its createtime, which the reopening intent carries as
        // "draft_bean".
        long createtime = DraftBox.getDrafts().get(0).createtime;

        Intent reopen = new Intent(app(), PublishContentActivity.class).putExtra("draft_bean", createtime);
        PublishContentActivity screen = start(PublishContentActivity.class, reopen);
        screen.binding.btnPublish.performClick();
        waitFor(screen::isFinishing);
        // Once the draft is published, it no longer appears in the box.
        assertFalse(DraftBox.hasDrafts());
        assertEquals(1, findPost("Box " + me.substring(0, 6)).getAsJsonArray("msgFiles").size());
    }

    @Test
    public void missingMediaTitleOrTextEndsInTheAppsMessage() throws Exception {
        PublishContentActivity screen = start(PublishContentActivity.class, null);
        // An empty screen fails on missing media first, then on title, then on text. Text made
        // only of spaces counts as missing.
        screen.binding.btnPublish.performClick();
        assertEquals(screen.getString(R.string.msg_upload_content), ShadowToast.getTextOfLatestToast());
        pick(screen, picture("f"));
        screen.binding.btnPublish.performClick();
        assertEquals(screen.getString(R.string.msg_no_title), ShadowToast.getTextOfLatestToast());
        screen.binding.etTitle.setText("Title only");
        screen.binding.etContent.setText("   ");
        screen.binding.btnPublish.performClick();
        assertEquals(screen.getString(R.string.msg_null_content), ShadowToast.getTextOfLatestToast());
        // None of these failures finishes the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void takeFragmentHandsPictureAndVideoToItsHost() throws Exception {
        AppCompatActivity host = hostCamera();
        // A plain click takes a picture. The host gets RESULT_OK, type 1 and the path of a
        // non-empty file, and then finishes.
        cameraShutter(host).performClick();
        Intent picture = shadowOf(host).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(1, picture.getIntExtra("type", 0));
        assertTrue(new File(picture.getStringExtra("path")).length() > 0);
        assertTrue(host.isFinishing());

        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), "not really a video".getBytes(StandardCharsets.UTF_8));
        // The long press below is expected to return a file with this clip's bytes. The property
        // is cleared in finally so it does not outlive the test.
        System.setProperty("jcamera.video", clip.getPath());
        try {
            AppCompatActivity videoHost = hostCamera();
            cameraShutter(videoHost).performLongClick();
            Intent video = shadowOf(videoHost).getResultIntent();
            // A recorded video comes back as type 2.
            assertEquals(2, video.getIntExtra("type", 0));
            assertEquals("not really a video", new String(Files.readAllBytes(new File(video.getStringExtra("path")).toPath()), StandardCharsets.UTF_8));
        } finally {
            System.clearProperty("jcamera.video");
        }
    }

    // ---------------------------------------------------------------- helpers

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        // Finished screens are destroyed first, for the reason given on closeScreens.
        destroyFinished();
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** The user taps the add cell and picks these files in PictureSelector's gallery. */
    private void pick(PublishContentActivity screen, File... files) {
        // the picker ignores a tap 800 ms after the last one; Robolectric's clock restarts with each test
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1_000_000L);
        RecyclerView grid = screen.binding.rvPictures;
        ((GridImageAdapter.ViewHolder) grid.getChildViewHolder(row(grid, grid.getAdapter().getItemCount() - 1))).thumbnail.performClick();
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            // Path and real path are set to the same file, and every file is typed as a PNG image.
            m.setMimeType("image/png");
            picked.add(m);
        }
        // putIntentResult builds the same result intent the gallery would return.
        shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** The user taps @ and picks this user in the follow list. */
    private void mention(PublishContentActivity screen, int userId, String nickname) {
        screen.binding.btnAt.performClick();
        FollowUserInfo user = new FollowUserInfo();
        user.followId = userId;
        user.nickname = nickname;
        Bundle bundle = new Bundle();
        // The picked user travels under "bean", and its followId becomes the mention's id, as the
        // check for 4242 shows.
        bundle.putSerializable("bean", user);
        shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtras(bundle));
    }

    private AppCompatActivity hostCamera() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow attaches the fragment synchronously. Idling then runs whatever it posted
        // before the shutter is used.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, TakeFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static View cameraShutter(AppCompatActivity host) {
        TakeFragment fragment = (TakeFragment) host.getSupportFragmentManager().getFragments().get(0);
        // The shutter is taken to be the camera view's first child.
        return fragment.binding.cameraView.getChildAt(0);
    }

    private static File picture(String name) throws Exception {
        // The nanoTime suffix keeps files from calls with the same name apart in the cache
        // directory.
        File f = new File(app().getCacheDir(), name + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value 100 has no effect on the 8 by 8 image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static View row(RecyclerView list, int position) {
        // Layout is done without idling the looper. A position that was not laid out yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The post with this title in the find feed ("msg", all posts, newest first). */
    private JsonObject findPost(String title) throws Exception {
        // Only the first page of ten posts is searched. A title missing from it ends in an
        // AssertionError.
        for (JsonElement e : call(me, "GET", "msg?page=1&rows=10", null).getAsJsonObject("data").getAsJsonArray("msgInfo"))
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject();
        throw new AssertionError("no post titled " + title);
    }

    private static String newUser(String nickname) throws Exception {
        // The suffix nextInt(10_000_000) is zero-padded to seven digits; for example, 42 gives
        // "13850000042".
        String phone = String.format("1385%07d", ThreadLocalRandom.current().nextInt(10_000_000));
        call(null, "POST", "sendSms", "{\"areaCode\":\"86\",\"type\":0,\"userPhone\":\"" + phone + "\"}");
        String session = call(null, "POST", "phone/login", "{\"areaCode\":\"86\",\"userPhone\":\"" + phone
                + "\",\"identifyCode\":\"" + server.lastSmsCode(phone) + "\"}").getAsJsonObject("data").get("session").getAsString();
        // Registration is an SMS request, then a login with the code the server sent, then setting
        // the nickname the pickers display.
        call(session, "PUT", "user/info", "{\"nickname\":\"" + nickname + "\"}");
        return session;
    }
}
