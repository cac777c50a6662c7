/*
 * Checks TaMainActivity, which is opened for another user through the userId and nickname extras.
 * The tests check the header name and follower counts, the posts listed by the first page
 * fragment, and the follow button. Each follow state on screen is compared with the server's
 * answer through relation. Row clicks must start FollowUserListActivity with a type and the user
 * id. The tag field keeps nicknames and post texts from matching those of other runs.
 */
package com.selrovik.meowmate.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.models.my.FollowUserListActivity;
import com.selrovik.meowmate.ui.models.my.NotesFragment;
import com.selrovik.meowmate.ui.models.my.TaMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Another user's page: profile, follow / unfollow, their posts, their follows and fans. */
public class TaMainTest extends CommunityTestBase {
    /**
     * nanoTime suffix shared by every account and post in one test instance.
     */
    private final String tag = "u" + System.nanoTime();

    private TaMainActivity open(int userId, String nickname) {
        return start(TaMainActivity.class, new Intent(app(), TaMainActivity.class).putExtra("userId", userId).putExtra("nickname", nickname));
    }

    /**
     * Asks the server how me stands toward other; the assertions below expect 1 after following
     * and 0 after unfollowing.
     */
    private int relation(String me, int other) throws Exception {
        return call(me, "POST", "user/info/" + other, "{}").getAsJsonObject("data").get("relationsStatus").getAsInt();
    }

    @Test
    public void showsTheProfileTheirPostsAndFollowsThenUnfollows() throws Exception {
        String her = newUser("her" + tag), fan = newUser("fan" + tag), me = newUser("me" + tag);
        int herId = userId(her);
        post(her, tag + " one", null, null, null);
        post(her, tag + " two", null, null, null);
        // One fan and no follows give the header counts "1" and "0".
        follow(fan, herId);
        signIn(me);
        TaMainActivity a = open(herId, "her" + tag);
        waitFor(() -> a.viewModel.userInfo.get() != null);
        assertEquals("her" + tag, a.binding.header.idText.getText().toString());
        assertEquals("1", ((TextView) a.binding.header.llFollowers.getChildAt(0)).getText().toString());
        assertEquals("0", ((TextView) a.binding.header.llFollowing.getChildAt(0)).getText().toString());
        // The first page fragment lists her posts; its view model and list can still be null when
        // the activity opens, hence the null checks in the wait.
        NotesFragment notes = (NotesFragment) a.fragments.get(0);
        waitFor(() -> notes.viewModel != null && notes.viewModel.sentMsgs != null && notes.viewModel.sentMsgs.size() == 2);
        // Newest first: the second post is at index 0.
        assertEquals(tag + " two", notes.viewModel.sentMsgs.get(0).content);

        assertTrue(a.binding.header.btnFollow.isSelected());   // selected = not following
        a.binding.header.btnFollow.performClick();
        // Each click toggles the follow: page state, toast, server relation and the button's
        // selected state must all agree afterwards.
        waitFor(() -> a.viewModel.userInfo.get().relationsStatus == 1);
        assertEquals(app().getString(R.string.follow_succ), ShadowToast.getTextOfLatestToast());
        assertEquals(1, relation(me, herId));
        assertFalse(a.binding.header.btnFollow.isSelected());

        a.binding.header.btnFollow.performClick();
        waitFor(() -> a.viewModel.userInfo.get().relationsStatus == 0);
        assertEquals(app().getString(R.string.unfollow_succ), ShadowToast.getTextOfLatestToast());
        assertEquals(0, relation(me, herId));
    }

    @Test
    public void fansAndFollowsOpenTheirOwnLists() throws Exception {
        String her = newUser("lists" + tag);
        int herId = userId(her);
        signIn(newUser("look" + tag));
        TaMainActivity a = open(herId, "lists" + tag);

        // The followers row starts FollowUserListActivity with type 0 and her id; the following
        // row uses type 1.
        a.binding.header.llFollowers.performClick();
        Intent fans = nextStarted();
        assertEquals(FollowUserListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(0, fans.getIntExtra("type", -1));          // 0 = fans
        assertEquals(herId, fans.getIntExtra("userId", 0));

        a.binding.header.llFollowing.performClick();
        assertEquals(1, nextStarted().getIntExtra("type", -1)); // 1 = follows
    }
}
