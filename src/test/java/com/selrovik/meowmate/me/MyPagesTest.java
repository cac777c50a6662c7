/*
 * Hosts MyFragment in an activity and checks the profile counters, the tabbed lists of the user's
 * own posts, likes and favourites, and the screens their rows open. Users, follows, posts and
 * likes are created on the test backend before sign-in, and each instance's tag keeps names and
 * post titles apart from data left by other tests. Rows are read through their item data bindings,
 * so the assertions check what the bound views show, not only the view-model lists.
 */
package com.selrovik.meowmate.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemNotesLayoutBinding;
import com.selrovik.meowmate.http.requestbeans.PublishRequestBean;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.my.CollectFragment;
import com.selrovik.meowmate.ui.models.my.FollowUserListActivity;
import com.selrovik.meowmate.ui.models.my.LikeFragment;
import com.selrovik.meowmate.ui.models.my.MyFragment;
import com.selrovik.meowmate.ui.models.my.NotesFragment;
import com.selrovik.meowmate.ui.models.publish.DraftBoxListActivity;

import org.junit.Test;

import androidx.databinding.DataBindingUtil;

import app.draft.DraftBox;

/** MyFragment, hosted by an activity: profile counts, my posts, likes and favourites. */
public class MyPagesTest extends MeTestBase {
    /**
     * Built from System.nanoTime for each test instance, so user names and post titles differ
     * between tests that share one backend.
     */
    private final String tag = "m" + System.nanoTime();

    /**
     * Returns only once the view model has a user and the fragment at index 2 has its binding,
     * then flushes bindings so the counters show server values. The tests use fragments 0, 1 and 2
     * as posts, favourites and likes.
     */
    private static MyFragment openMine() {
        MyFragment mine = host(new MyFragment());
        waitFor(() -> mine.viewModel.userInfo.get() != null && mine.fragments.get(2).binding != null);
        mine.binding.executePendingBindings();
        return mine;
    }

    /**
     * A counter is a ViewGroup whose first child is the TextView holding the number.
     */
    private static String count(View counter) {
        return ((TextView) ((android.view.ViewGroup) counter).getChildAt(0)).getText().toString();
    }

    /**
     * Rows are bound with ItemNotesLayoutBinding; getBinding recovers that binding from the row at
     * the given adapter position.
     */
    private static View likeButton(RecyclerView list, int position) {
        return ((ItemNotesLayoutBinding) DataBindingUtil.getBinding(row(list, position))).likeButton;
    }

    @Test
    public void profileShowsFollowAndFanCountsAndOpensThoseLists() throws Exception {
        // Here me follows a and b, and a follows me, so the profile should show 2 following and 1
        // follower.
        String me = newUser("me" + tag), a = newUser("a" + tag), b = newUser("b" + tag);
        follow(me, userId(a));
        follow(me, userId(b));
        follow(a, userId(me));
        signIn(me);
        MyFragment mine = openMine();
        assertEquals("2", count(mine.binding.personalLayout.followingView));
        assertEquals("1", count(mine.binding.personalLayout.followersView));
        mine.binding.secondRadioButton.performClick();
        assertEquals(2, mine.binding.viewPager.getCurrentItem());   // the likes tab

        mine.binding.personalLayout.followersView.performClick();
        Intent fans = nextStarted();
        assertEquals(FollowUserListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(0, fans.getIntExtra("type", -1));          // 0 = fans, as the counter beside it
        mine.binding.personalLayout.followingView.performClick();
        assertEquals(1, nextStarted().getIntExtra("type", -1)); // 1 = follows
    }

    @Test
    public void myPostsComeTenAPageUnderTheDraftsHeaderAndARowOpensThePost() throws Exception {
        String me = newUser("p" + tag);
        // Twelve posts numbered 1 to 12. The first page holds ten of them, newest first, as the
        // title check below shows, and the next page holds the remaining two.
        for (int i = 1; i <= 12; i++) post(me, tag + " " + i);
        signIn(me);
        // With a draft saved, the list is expected to show a draft-box header row above the posts.
        DraftBox.saveDraft(new PublishRequestBean());
        NotesFragment notes = (NotesFragment) openMine().fragments.get(0);
        waitFor(() -> notes.viewModel.sentMsgs.size() == 10);
        RecyclerView list = notes.binding.recyclerView.recyclerView;
        // Ten posts plus the header row give eleven items, so list row 1 corresponds to sentMsgs
        // index 0.
        assertEquals(11, list.getAdapter().getItemCount());
        View drafts = row(list, 0);
        assertTrue(drafts.isShown() && drafts.getHeight() > 0);
        assertEquals(app().getString(R.string.draft_box_str), ((TextView) ((android.view.ViewGroup) drafts).getChildAt(0)).getText().toString());
        drafts.performClick();
        assertEquals(DraftBoxListActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(list, 1).performClick();
        Intent detail = nextStarted();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(tag + " 12", notes.viewModel.sentMsgs.get(0).title);
        assertEquals(notes.viewModel.sentMsgs.get(0).msgId, detail.getStringExtra("id"));
        likeButton(list, 1).performClick();                  // the row under the header gets the new count
        waitFor(() -> notes.viewModel.sentMsgs.get(0).likesCount == 1);
        // The like count is shown in the view named timeText.
        assertEquals("1", ((ItemNotesLayoutBinding) DataBindingUtil.getBinding(row(list, 1))).timeText.getText().toString());

        // Load-more fetches the last two posts to reach 12. A second trigger finds nothing new,
        // and the footer then shows the no-more text.
        notes.binding.recyclerView.setLoadingMore(true);
        waitFor(() -> notes.viewModel.sentMsgs.size() == 12);
        settle();
        notes.binding.recyclerView.setLoadingMore(true);   // nothing more to load
        settle();
        assertEquals(12, notes.viewModel.sentMsgs.size());
        assertEquals(app().getString(R.string.load_no_more), notes.binding.recyclerView.footerView.tipText.getText().toString());
    }

    @Test
    public void likesAndFavouritesListTheMarkedPostsWithEmptyViewsAndUnlikeFromTheGrid() throws Exception {
        String author = newUser("au" + tag), me = newUser("lk" + tag);
        String liked = post(author, tag + " liked");
        post(author, tag + " plain");
        // Both users like the first post, so its count is 2 and it appears in me's likes list; the
        // second post stays unliked.
        call(me, "POST", "msg/like", "{\"msgId\":\"" + liked + "\"}");
        call(author, "POST", "msg/like", "{\"msgId\":\"" + liked + "\"}");
        signIn(me);
        MyFragment mine = openMine();
        NotesFragment notes = (NotesFragment) mine.fragments.get(0);
        CollectFragment favourites = (CollectFragment) mine.fragments.get(1);
        LikeFragment likes = (LikeFragment) mine.fragments.get(2);
        waitFor(() -> likes.viewModel.likedMsgs.size() == 1);
        RecyclerView likeList = likes.binding.recyclerView.recyclerView;
        assertEquals(tag + " liked", ((ItemNotesLayoutBinding) DataBindingUtil.getBinding(row(likeList, 0))).contentText.getText().toString());
        assertEquals("2", ((ItemNotesLayoutBinding) DataBindingUtil.getBinding(row(likeList, 0))).timeText.getText().toString());
        // Because me has no favourites and no posts, the first row of each of those lists is an
        // empty view carrying the matching empty-list text.
        assertEquals(app().getString(R.string.collected_empty), find(row(favourites.binding.recyclerView.recyclerView, 0), TextView.class).getText().toString());
        assertEquals(app().getString(R.string.sent_empty), find(row(notes.binding.recyclerView.recyclerView, 0), TextView.class).getText().toString());

        // Tapping like on a post that is already liked unlikes it: the count drops from 2 to 1,
        // and the backend reports isLike 0 for me.
        likeButton(likeList, 0).performClick();
        waitFor(() -> likes.viewModel.likedMsgs.get(0).likesCount == 1);
        assertEquals("1", ((ItemNotesLayoutBinding) DataBindingUtil.getBinding(row(likeList, 0))).timeText.getText().toString());
        assertEquals(0, call(me, "GET", "msg/" + liked, null).getAsJsonObject("data").get("isLike").getAsInt());
    }
}
