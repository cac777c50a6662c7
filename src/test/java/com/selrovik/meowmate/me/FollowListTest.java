/*
 * Tests FollowUserListActivity, which lists fans (type 0), follows (type 1), or a picker of
 * follows when "forResult" is set. Users and follow relations are created over HTTP with
 * MeTestBase helpers, and the app is then signed in as one user. The tests check paging in blocks
 * of twenty and follow toggling through the row buttons. They also check pinyin sorting and letter
 * jumps in the picker, and that lists opened for other users (the "userId" extra) do not mix with
 * each other.
 */
package com.selrovik.meowmate.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemFollowUserLayoutBinding;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.models.my.FollowUserListActivity;
import com.selrovik.meowmate.ui.views.sideviews.WaveSideBarView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** FollowUserListActivity: follows and fans, and the @ picker. */
public class FollowListTest extends MeTestBase {

    private static FollowUserListActivity openList(Intent intent) {
        return Robolectric.buildActivity(FollowUserListActivity.class, intent).setup().get();
    }

    private static Intent list(int type) {
        // type 0 lists fans and type 1 lists follows, as the tests below use them.
        return new Intent(app(), FollowUserListActivity.class).putExtra("type", type);
    }

    private static ItemFollowUserLayoutBinding item(RecyclerView list, int position) {
        // Rows are data-bound, so the row view gives back its ItemFollowUserLayoutBinding.
        return DataBindingUtil.getBinding(row(list, position));
    }

    /** Lays the list out one short row high, so that a jump shows as its first visible row. */
    private static void lay(RecyclerView rows) {
        // Exact specs force 1080×10 regardless of content, so only the top row fits.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 10);
    }

    private static List<String> names(List<FollowUserInfo> users) {
        List<String> names = new ArrayList<>();
        // Nicknames in list order, for comparing whole lists.
        for (FollowUserInfo u : users) names.add(u.nickname);
        return names;
    }

    @Test
    public void fansComeInPagesOfTwentyAndAreFollowedBackThenUnfollowedFromTheFollowList() throws Exception {
        String me = newUser("star");
        int myId = userId(me);
        // 21 fans, one more than a page, so a second page is needed.
        for (int i = 0; i < 21; i++) follow(newUser("fan" + i), myId);
        signIn(me);
        FollowUserListActivity fans = openList(list(0));
        waitFor(() -> fans.viewModel.followers.size() == 20);
        assertEquals("fan20", fans.viewModel.followers.get(0).nickname);   // newest first
        fans.binding.recyclerView.setLoadingMore(true);
        // Loading more fetches the second page, which holds only fan0.
        waitFor(() -> fans.viewModel.followers.size() == 21);
        // Lets the load footer close before rows are read.
        settle();

        RecyclerView rows = fans.binding.recyclerView.recyclerView;
        assertTrue(item(rows, 0).btnFollow.isSelected());          // selected = not followed yet
        assertEquals(app().getString(R.string.add_follow_str), item(rows, 0).tvFollow.getText().toString());
        item(rows, 0).btnFollow.performClick();
        // Following back sets the row's relationsStatus to 1 and clears the button's selected
        // state.
        waitFor(() -> fans.viewModel.followers.get(0).relationsStatus == 1);
        assertFalse(item(rows, 0).btnFollow.isSelected());

        FollowUserListActivity follows = openList(list(1));
        // Only fan20 was followed back, so the follow list has one entry.
        waitFor(() -> follows.viewModel.followUsers.size() == 1);
        assertEquals("fan20", follows.viewModel.followUsers.get(0).nickname);
        item(follows.binding.recyclerView.recyclerView, 0).btnFollow.performClick();
        waitFor(() -> follows.viewModel.followUsers.get(0).relationsStatus == 0);
        // Unfollowing from the follow list brings the server's followCount back to 0.
        assertEquals(0, info(me).get("followCount").getAsInt());
    }

    @Test
    public void pickerSortsByPinyinIndexJumpsFiltersAndReturnsTheChosenUser() throws Exception {
        String me = newUser("picker");
        for (String name : new String[]{"张三", "Bob", "李四", "阿猫"}) follow(me, userId(newUser(name)));
        signIn(me);
        FollowUserListActivity picker = openList(list(1).putExtra("forResult", true));
        waitFor(() -> picker.viewModel.pickerUsers.size() == 4);
        // Sorted by initial: 阿 (a), Bob, 李 (l), 张 (z); Latin and Chinese names share one order.
        assertEquals(List.of("阿猫", "Bob", "李四", "张三"), names(picker.viewModel.pickerUsers));
        RecyclerView rows = picker.binding.recyclerView.recyclerView;
        assertEquals("A", item(rows, 0).tvIndex.getText().toString());
        assertEquals(View.VISIBLE, picker.binding.sideBar.getVisibility());

        lay(rows);
        WaveSideBarView bar = picker.binding.sideBar;
        // Slots 100 px tall, one per letter, so a letter's slot starts at 100 times its index.
        bar.layout(0, 0, 100, 100 * WaveSideBarView.LETTERS.length);
        long now = SystemClock.uptimeMillis();
        // 'L' minus 'A' is 11, so y = 1150 is the middle of L's slot; x = 99 is inside the 100-px
        // bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 99, 100 * ("L".charAt(0) - 'A') + 50, 0));
        lay(rows);
        // L's first user, 李四, is at index 2, so the jump makes it the first visible row.
        assertEquals(2, ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition());

        picker.binding.searchEditText.setText("li");
        // "li" matches 李四 by its pinyin, and the filter replaces pickerUsers.
        assertEquals(List.of("李四"), names(picker.viewModel.pickerUsers));

        // After filtering, position 0 is 李四, and tapping it ends the picker with that user.
        row(rows, 0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("李四", ((FollowUserInfo) shadowOf(picker).getResultIntent().getSerializableExtra("bean")).nickname);
    }

    @Test
    public void ownListsFollowAnotherUsersListsOpenedBefore() throws Exception {
        String her = newUser("her"), me = newUser("self");
        follow(her, userId(newUser("hers")));
        follow(me, userId(newUser("mine")));
        signIn(me);
        // Another user's follows, opened before the signed-in user's own list.
        FollowUserListActivity theirs = openList(list(1).putExtra("userId", userId(her)));
        waitFor(() -> theirs.viewModel.followUsers.size() == 1);
        assertEquals("hers", theirs.viewModel.followUsers.get(0).nickname);
        FollowUserListActivity own = openList(list(1));
        // The own list must show the signed-in user's follows and not reuse "her" list.
        waitFor(() -> own.viewModel.followUsers.size() == 1);
        assertEquals("mine", own.viewModel.followUsers.get(0).nickname);
    }

    @Test
    public void aListStillPagesItsOwnUserAfterAnotherUsersListWasOpened() throws Exception {
        String a = newUser("userA"), b = newUser("userB");
        for (int i = 0; i < 21; i++) {
            follow(a, userId(newUser("a" + i)));
            follow(b, userId(newUser("b" + i)));
        }
        signIn(newUser("viewer"));
        FollowUserListActivity aFollows = openList(list(1).putExtra("userId", userId(a)));
        waitFor(() -> aFollows.viewModel.followUsers.size() == 20);
        // Opening B's fans screen in between must not redirect A's paging.
        openList(list(0).putExtra("userId", userId(b)));          // B's fans, in a second screen
        aFollows.binding.recyclerView.setLoadingMore(true);        // back on A's follows
        waitFor(() -> aFollows.viewModel.followUsers.size() == 21);
        settle();
        // Follows come newest first, so the 21st entry of A's list is a0; a b-name would mean B's
        // data leaked in.
        assertEquals("a0", aFollows.viewModel.followUsers.get(20).nickname);
    }
}
