/*
 * Opens the post page by msgId for a post other sessions made over HTTP, then drives its views and
 * checks both the view model and what the backend stored. Comments arrive ten a page, newest
 * first, and the next page is asked for by dragging past the end of the spring view. The comment
 * list is laid out at a fixed 1080×20000, so its rows can be picked by flat position, with a
 * group's replies right after it. Sends go through the comment box and send button, which also
 * carry reply targets and picked mentions.
 */
package com.selrovik.meowmate.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemCommentLayoutBinding;
import com.selrovik.meowmate.databinding.ItemCommentReplyLayoutBinding;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.my.FollowUserListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** A post's page: the post, comments in pages, comment, reply, likes, favourite, follow, @-mention. */
public class MsgDetailTest extends CommunityTestBase {
    /**
     * Unique per test instance, so its nicknames and post text can be told apart from other tests'
     * data.
     */
    private final String tag = "d" + System.nanoTime();

    private MsgDetailActivity open(String msgId) {
        // The page reads the post id from the "id" extra.
        return start(MsgDetailActivity.class, new Intent(app(), MsgDetailActivity.class).putExtra("id", msgId));
    }

    private static void comment(String session, String msgId, String text) throws Exception {
        // Posts a comment over HTTP as the given session, with an empty mention list.
        call(session, "POST", "msg/comment", "{\"topicId\":\"" + msgId + "\",\"content\":\"" + text + "\",\"ats\":\"[]\"}");
    }

    /** The laid-out row of the comment list at a flat position (group or reply). */
    private static View item(MsgDetailActivity a, int flat) {
        // Measured and laid out 1080 wide and 20000 high, so every row of these short lists is a
        // child, and child index equals flat position from the top.
        View list = a.binding.elvComments;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return a.binding.elvComments.getChildAt(flat);
    }

    private static void send(MsgDetailActivity a, String text) {
        // Appends rather than sets, so a mention already in the box stays in front of the typed
        // text.
        a.binding.etComment.append(text);
        a.binding.btnSend.performClick();
    }

    /** Scrolls the page to its end and pulls it further up. */
    private static void pullUp(ViewGroup v) {
        // The first child is scrolled to its end first, so the drag begins at the bottom and pulls
        // past it.
        v.getChildAt(0).scrollTo(0, 1_000_000);
        long t = SystemClock.uptimeMillis();
        // A down at y 600, then moves to 300, 0 and -400: a 1000 px upward drag, ended by an up at
        // -400.
        float[] ys = {600, 300, 0, -400};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, 100, ys[i], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, 100, -400, 0));
    }

    @Test
    public void showsThePostAndItsCommentsPageByPage() throws Exception {
        String author = newUser("poster" + tag);
        String msgId = post(author, tag + " detail", null, null, null);
        for (int i = 1; i <= 12; i++) comment(author, msgId, "c" + i);
        signIn(newUser("reader" + tag));
        MsgDetailActivity a = open(msgId);
        waitFor(() -> a.viewModel.comments.size() == 10);
        assertEquals(tag + " detail", a.binding.tvTitle0.getText().toString());
        assertEquals("poster" + tag, a.binding.tvMsgInfoNickname.getText().toString());
        assertTrue(a.binding.bannerView.isShown() && a.binding.bannerView.getHeight() > 0);   // the post's picture
        // Gap 1 keeps at least one pixel between the two views of each pair.
        inARow(1, a.binding.tvMsgInfoNickname, a.binding.btnFollow);
        inARow(1, a.binding.tvDate, a.binding.tvAddress);
        // Row 0 is the newest comment.
        assertEquals("c12", ((ItemCommentLayoutBinding) DataBindingUtil.getBinding(item(a, 0))).contentView.getText().toString());

        pullUp(a.binding.springView);                      // the next page of comments
        waitFor(() -> a.viewModel.comments.size() == 12);
        assertEquals("c1", a.viewModel.comments.get(11).content);
        pullUp(a.binding.springView);                      // no page left: nothing more asked
        // Lets any request the second pull might start run before the size is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(12, a.viewModel.comments.size());
    }

    @Test
    public void aNewCommentAndAReplyShowAtOnce() throws Exception {
        String msgId = post(newUser("quiet" + tag), tag + " talk", null, null, null);
        String me = newUser("talker" + tag);
        signIn(me);
        MsgDetailActivity a = open(msgId);
        waitFor(() -> a.viewModel.msgInfoLiveData.getValue() != null && a.viewModel.currentPage > 1);   // and its comments

        send(a, "first!");
        // The new comment shows at once, and the post's comment count goes from 0 to 1.
        waitFor(() -> a.viewModel.comments.size() == 1);
        assertEquals("first!", ((ItemCommentLayoutBinding) DataBindingUtil.getBinding(item(a, 0))).contentView.getText().toString());
        assertEquals(1, a.viewModel.msgInfoLiveData.getValue().commentCount);

        // Clicking the group makes it the target of the next send; the reply then shows at flat
        // position 1, straight under its comment.
        a.binding.elvComments.performItemClick(item(a, 0), 0, 0);   // reply to that comment
        send(a, "me again");
        waitFor(() -> a.viewModel.comments.get(0).reply.getReplyList().size() == 1);
        ItemCommentReplyLayoutBinding reply = DataBindingUtil.getBinding(item(a, 1));
        assertEquals("me again", reply.content.getText().toString());
        // The backend stores the reply nested in the comment's reply list, not as a second
        // top-level comment.
        JsonObject stored = call(me, "GET", "msg/" + msgId + "/comment?page=1&rows=10", null).getAsJsonObject("data")
                .getAsJsonArray("comment").get(0).getAsJsonObject();
        assertEquals("first!", stored.get("content").getAsString());
        assertEquals("me again", stored.getAsJsonObject("reply").getAsJsonArray("reply").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void likesTheCommentAndThePostFavouritesAndFollowsTheAuthor() throws Exception {
        String author = newUser("liked" + tag), me = newUser("liker" + tag);
        String msgId = post(author, tag + " likeable", null, null, null);
        comment(author, msgId, "like this comment");
        signIn(me);
        MsgDetailActivity a = open(msgId);
        waitFor(() -> a.viewModel.comments.size() == 1);

        ((ItemCommentLayoutBinding) DataBindingUtil.getBinding(item(a, 0))).likeButton.performClick();
        // Comment like, post like and favourite are sent separately; the wait covers the post's
        // two counts, and the backend read covers the comment's isDz.
        a.binding.likeView.performClick();
        a.binding.favoriteView.performClick();
        waitFor(() -> a.viewModel.msgInfoLiveData.getValue().likesCount == 1 && a.viewModel.msgInfoLiveData.getValue().favoritesCount == 1);
        JsonObject post = call(me, "GET", "msg/" + msgId, null).getAsJsonObject("data");
        assertEquals(1, post.get("isLike").getAsInt());
        assertEquals(1, post.get("isFavorites").getAsInt());
        assertEquals(1, post.getAsJsonObject("comment").getAsJsonArray("comment").get(0).getAsJsonObject().get("isDz").getAsInt());

        assertTrue(a.binding.btnFollow.isSelected());       // selected = not following yet
        a.binding.btnFollow.performClick();
        // After the click relationsStatus reaches 1 and the success toast shows; the author's
        // info, read as this user, reports the same status.
        waitFor(() -> a.viewModel.msgInfoLiveData.getValue().relationsStatus == 1);
        assertEquals(app().getString(R.string.toast_follow_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, call(me, "POST", "user/info/" + userId(author), "{}").getAsJsonObject("data").get("relationsStatus").getAsInt());
    }

    @Test
    public void aMentionPickedFromTheFollowListGoesWithTheComment() throws Exception {
        String cat = newUser("cat" + tag);
        int catId = userId(cat);
        String msgId = post(newUser("owner" + tag), tag + " mention", null, null, null);
        signIn(newUser("at" + tag));
        MsgDetailActivity a = open(msgId);
        waitFor(() -> a.viewModel.msgInfoLiveData.getValue() != null);

        // The @ button starts the follow list for a result, with type 1 and forResult set.
        a.binding.btnAt.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(FollowUserListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", -1));
        assertTrue(pick.getBooleanExtra("forResult", false));
        FollowUserInfo picked = new FollowUserInfo();
        picked.followId = catId;
        picked.nickname = "cat" + tag;
        // Handing back a picked user writes @nickname and a trailing space into the box.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bean", picked));
        assertEquals("@cat" + tag + " ", a.binding.etComment.getText().toString());

        send(a, "look");
        waitFor(() -> a.viewModel.comments.size() == 1);
        String content = call(cat, "GET", "msg/" + msgId + "/comment", null).getAsJsonObject("data").getAsJsonArray("comment")
                .get(0).getAsJsonObject().get("content").getAsString();
        // The stored comment keeps the mention ahead of the typed text.
        assertEquals("@cat" + tag + " look", content);
        send(a, "again");                                     // a later comment names no one
        waitFor(() -> a.viewModel.comments.size() == 2);
        // The mentioned user's notices, queried with seeStatus 2 and msgType 3; two comments were
        // sent but only the first carried the mention.
        JsonArray notices = call(cat, "POST", "notice?page=1&rows=10", "{\"seeStatus\":2,\"msgType\":3}").getAsJsonObject("data")
                .getAsJsonArray("notice");
        assertEquals(1, notices.size());
        assertEquals(6, notices.get(0).getAsJsonObject().get("msgType").getAsInt());   // the mentioned user is told once
    }

    @Test
    public void aRemovedPostSaysItIsGone() throws Exception {
        signIn(newUser("late" + tag));
        // An id no test posted, so the page shows the not-exist toast instead of content.
        open("987654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.msg_is_not_exit), ShadowToast.getTextOfLatestToast());
    }
}
