/*
 * Signs in a fresh user, hosts the community page in a plain activity and drives its three feeds;
 * every post, follow and user is made beforehand over HTTP by other sessions. Each test waits for
 * a view model's list to reach a known size, then checks rows through their data bindings, laid
 * out by the base class's fixed 1080-wide measure. Paging is checked at ten posts a page, newest
 * first. Likes and favourites are checked in the shared view models, in the drawn rows and in the
 * backend's copy of the post.
 */
package com.selrovik.meowmate.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;

import androidx.databinding.DataBindingUtil;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.IncludeFindTvbtnLayoutBinding;
import com.selrovik.meowmate.databinding.ItemFindLayoutBinding;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.models.fresh.AttentionFragment;
import com.selrovik.meowmate.ui.models.fresh.CommunityFragment;
import com.selrovik.meowmate.ui.models.fresh.FindFragment;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.fresh.NearbyFragment;
import com.selrovik.meowmate.ui.models.my.TaMainActivity;
import com.selrovik.meowmate.ui.models.search.SearchInputActivity;
import com.selrovik.meowmate.ui.views.ClickTextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The community page and its find, following and nearby feeds. */
public class FeedsTest extends CommunityTestBase {
    /**
     * Unique per test instance, so this test's nicknames and post texts can be told apart from
     * those other tests left on the backend; contents are asserted with it as a prefix.
     */
    private final String tag = "t" + System.nanoTime();

    @Before
    public void freshFindPage() {
        FindFragment.instance = null;   // the app keeps one find page per process; each test hosts its own
        // Location and city are app-wide statics; clearing them keeps a value held by an earlier
        // test out of the nearby tab.
        RootApplication.latitude = RootApplication.longitude = RootApplication.cityName = null;
    }

    /**
     * Each call hosts a new community page in its own activity, which the base class closes after
     * the test.
     */
    private CommunityFragment community() {
        return host(new CommunityFragment());
    }

    /**
     * The data binding of a find row at an adapter position; the base helper measures and lays out
     * the list first, so the row is bound before it is read.
     */
    private static ItemFindLayoutBinding row(FindFragment f, int position) {
        return DataBindingUtil.getBinding(row(f.binding.recyclerView.recyclerView, position));
    }

    /**
     * The page opens on following (item 0); the first radio button leads to find (1), the third to
     * nearby (2), and the search icon starts the search input screen.
     */
    @Test
    public void tabsSwitchTheFeedsAndSearchOpens() throws Exception {
        signIn(newUser("tabs" + tag));
        // Set before hosting, so the third tab's label is taken from it: the held 深圳市 is shown
        // without its trailing 市.
        RootApplication.cityName = "深圳市";
        CommunityFragment c = community();
        // Tabs and pager must be laid out with a real height, not merely attached.
        assertTrue(c.binding.radioGroup.getHeight() > 0 && c.binding.viewPager.isShown() && c.binding.viewPager.getHeight() > 0);
        assertEquals("深圳", c.binding.radioButtonThird.getText().toString());
        assertEquals(0, c.binding.viewPager.getCurrentItem());   // following
        c.binding.radioButtonFirst.performClick();
        assertEquals(1, c.binding.viewPager.getCurrentItem());   // find
        c.binding.radioButtonThird.performClick();
        assertEquals(2, c.binding.viewPager.getCurrentItem());   // nearby
        c.binding.imageView.performClick();
        assertEquals(SearchInputActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Twelve posts make a full page of ten plus a page of two, newest first: page 1 is find 12
     * down to find 3, page 2 is find 2 and find 1.
     */
    @Test
    public void findFeedRefreshesAndLoadsTheNextPage() throws Exception {
        String author = newUser("finder" + tag);
        for (int i = 1; i <= 12; i++) post(author, tag + " find " + i, null, null, null);
        signIn(newUser("reader" + tag));
        FindFragment find = (FindFragment) community().fragments.get(1);
        waitFor(() -> find.viewModel.findDatas.size() == 10);
        assertEquals(tag + " find 12", row(find, 0).tvContent.getText().toString());

        find.binding.recyclerView.setLoadingMore(true);   // scrolled to the bottom
        // Loading more appends page 2 instead of replacing the list, so items 10 and 11 are the
        // two oldest posts.
        waitFor(() -> find.viewModel.findDatas.size() >= 12);
        assertEquals(tag + " find 2", find.viewModel.findDatas.get(10).content);
        assertEquals(tag + " find 1", find.viewModel.findDatas.get(11).content);
        // Waits out the footer's 1 s close before the pull to refresh.
        settle();

        post(author, tag + " find 13", null, null, null);
        find.binding.recyclerView.setRefreshing(true);    // pulled down: page 1 again, the list replaced
        // A refresh keeps only page 1: with thirteen posts that is find 13 down to find 4, and the
        // two appended items are dropped, so the size falls back to exactly 10.
        waitFor(() -> find.viewModel.findDatas.size() == 10 && find.viewModel.findDatas.get(0).content.endsWith(" 13"));
        settle();                                          // rows drawn: no old row written back
        assertEquals(tag + " find 13", row(find, 0).tvContent.getText().toString());
        assertEquals(tag + " find 4", find.viewModel.findDatas.get(9).content);
        // After the refresh the page counter is 2 again, the page after the one just loaded.
        assertEquals(2, find.viewModel.findPage);
    }

    /**
     * Only the followed user's eleven posts belong here; the other user's post must never appear,
     * so every item's userId is checked.
     */
    @Test
    public void followingFeedListsFollowedUsersToTheLastPage() throws Exception {
        String followed = newUser("followed" + tag), other = newUser("other" + tag), me = newUser("me" + tag);
        for (int i = 1; i <= 11; i++) post(followed, tag + " followed " + i, null, null, null);
        post(other, tag + " not followed", null, null, null);
        follow(me, userId(followed));
        signIn(me);
        AttentionFragment att = (AttentionFragment) community().fragments.get(0);
        waitFor(() -> att.viewModel.attentionDatas.size() == 10);
        int followedId = userId(followed);
        for (MsgInfo m : att.viewModel.attentionDatas) assertEquals(followedId, m.userId);

        att.binding.recyclerView.setLoadingMore(true);
        // The second page holds the one remaining post, making 11.
        waitFor(() -> att.viewModel.attentionDatas.size() == 11);
        settle();
        att.binding.recyclerView.setLoadingMore(true);    // past the last page: nothing asked, "no more" shown
        settle();
        // No rows were added by the extra pull, and the footer's tip switched to the no-more
        // string.
        assertEquals(11, att.viewModel.attentionDatas.size());
        assertEquals(app().getString(R.string.load_no_more), att.binding.recyclerView.footerView.tipText.getText().toString());
    }

    /**
     * Worked distances from the held point 64.1, -21.9: the near post is 0.0005° of latitude
     * north, about 55.6 m, shown as <56.0m; the far one is 0.1° north, about 11.1 km, shown as
     * <11.1km. The nearer post is listed first even though it was posted second.
     */
    @Test
    public void nearbyFeedSortsByTheHeldLocationAndShowsDistanceAndMedia() throws Exception {
        String author = newUser("nearby" + tag);
        post(author, 2, tag + " far", 64.2, -21.9, null);      // a video post
        post(author, tag + " near", 64.1005, -21.9, null);
        signIn(newUser("walker" + tag));
        // Set as strings before the page is hosted, so the nearby feed sorts from this point.
        RootApplication.latitude = "64.1";
        RootApplication.longitude = "-21.9";
        CommunityFragment c = community();
        c.binding.radioButtonThird.performClick();
        // Runs the tasks the tab switch posted on the main looper before the nearby fragment is
        // read.
        shadowIdle();
        NearbyFragment near = (NearbyFragment) c.fragments.get(2);
        waitFor(() -> near.viewModel.nearByDatas.size() >= 2);
        ItemFindLayoutBinding first = DataBindingUtil.getBinding(row(near.binding.recyclerView.recyclerView, 0));
        ItemFindLayoutBinding second = DataBindingUtil.getBinding(row(near.binding.recyclerView.recyclerView, 1));
        assertEquals(tag + " near", first.tvContent.getText().toString());
        assertEquals("<56.0m", first.layoutAction.tvDistance.getText().toString());
        IncludeFindTvbtnLayoutBinding bar = first.layoutAction;   // favourite, like, comment and distance side by side
        // Gap 0 lets the seven views touch but not overlap; each must also be shown with a
        // non-zero size.
        inARow(0, bar.cbFavorite, bar.tvFavoriteCount, bar.cbLike, bar.tvLikeCount, bar.tvComment, bar.commentCountText, bar.tvDistance);
        assertEquals(tag + " far", second.tvContent.getText().toString());
        assertEquals("<11.1km", second.layoutAction.tvDistance.getText().toString());
    }

    /**
     * Both lists hold their own item for the same post; a like or favourite clicked in one must
     * reach the other list's data and row, and the backend's counts.
     */
    @Test
    public void likeAndFavouriteKeptInStepAcrossTheFeeds() throws Exception {
        String author = newUser("liked" + tag), me = newUser("fan" + tag);
        String msgId = post(author, tag + " like me", null, null, null);
        follow(me, userId(author));
        signIn(me);
        CommunityFragment c = community();
        FindFragment find = (FindFragment) c.fragments.get(1);
        AttentionFragment att = (AttentionFragment) c.fragments.get(0);
        waitFor(() -> !find.viewModel.findDatas.isEmpty() && !att.viewModel.attentionDatas.isEmpty());
        assertEquals(msgId, find.viewModel.findDatas.get(0).msgId);

        // The wait is on the following list's item, not the clicked one, to prove the change
        // crossed to the other feed.
        row(find, 0).layoutAction.cbLike.performClick();
        waitFor(() -> att.viewModel.attentionDatas.get(0).likesCount == 1);
        row(find, 0).layoutAction.cbFavorite.performClick();
        waitFor(() -> att.viewModel.attentionDatas.get(0).favoritesCount == 1);
        ItemFindLayoutBinding attRow = DataBindingUtil.getBinding(row(att.binding.recyclerView.recyclerView, 0));
        assertEquals("1", attRow.layoutAction.tvLikeCount.getText().toString());
        assertTrue(attRow.layoutAction.cbFavorite.isChecked());
        assertEquals("1", row(find, 0).layoutAction.tvFavoriteCount.getText().toString());

        attRow.layoutAction.cbLike.performClick();           // unliked from the other list
        waitFor(() -> find.viewModel.findDatas.get(0).likesCount == 0);
        // The backend's copy ends at zero likes and one favourite, matching both lists.
        var post = call(me, "GET", "msg/" + msgId, null).getAsJsonObject("data");
        assertEquals(0, post.get("likesCount").getAsInt());
        assertEquals(1, post.get("favoritesCount").getAsInt());
    }

    /**
     * Two posts of four lines each are folded to two lines when drawn; the open state must belong
     * to the post, not to the view that happened to show it.
     */
    @Test
    public void aRowReusedFromAFoldedPostForAnOpenedOneShowsAllOfIt() throws Exception {
        String author = newUser("long" + tag);
        String story = "\nthe cat sat\non the mat\nby the door";
        post(author, tag + " older" + story, null, null, null);
        post(author, tag + " newer" + story, null, null, null);
        signIn(newUser("skim" + tag));
        FindFragment find = (FindFragment) community().fragments.get(1);
        waitFor(() -> find.viewModel.findDatas.size() >= 2);
        settle();                                          // drawn: both long posts folded to two lines
        row(find, 0).tvExpand.performClick();              // the newer one opened
        @SuppressWarnings("unchecked")
        BaseRecyclerViewHolder<ItemFindLayoutBinding> folded = (BaseRecyclerViewHolder<ItemFindLayoutBinding>)
                find.binding.recyclerView.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(2, folded.binding.tvContent.getMaxLines());

        // Binding position 0 into the holder of position 1 must take the open state from the post,
        // so max lines goes from 2 to unlimited and the full text shows.
        find.adapter.bindViewHolder(folded, 0);            // the folded row's view reused for the opened post
        assertEquals(tag + " newer" + story, folded.binding.tvContent.getText().toString());
        assertEquals(Integer.MAX_VALUE, folded.binding.tvContent.getMaxLines());
    }

    /**
     * After the list has loaded, the app switches to a session the backend does not know, so the
     * like request is refused.
     */
    @Test
    public void aRefusedLikeChangesNoCountAndSaysSo() throws Exception {
        post(newUser("refused" + tag), tag + " refused", null, null, null);
        signIn(newUser("gone" + tag));
        FindFragment find = (FindFragment) community().fragments.get(1);
        waitFor(() -> !find.viewModel.findDatas.isEmpty());
        signIn("expired-session");
        row(find, 0).layoutAction.cbLike.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.like_failed_str), ShadowToast.getTextOfLatestToast());
        // The refused like leaves the stored count at 0.
        assertEquals(0, find.viewModel.findDatas.get(0).likesCount);
    }

    /**
     * The ats JSON pairs the mentioned user's id with the nickname written after @ in the text,
     * which the row turns into a clickable word span.
     */
    @Test
    public void rowOpensItsAuthorPostAndMentionedUser() throws Exception {
        String mentioned = newUser("cat" + tag), author = newUser("writer" + tag);
        int catId = userId(mentioned);
        String msgId = post(author, "hello @cat" + tag + " !", null, null,
                "[{\"userId\":" + catId + ",\"nickname\":\"cat" + tag + "\"}]");
        signIn(newUser("viewer" + tag));
        FindFragment find = (FindFragment) community().fragments.get(1);
        waitFor(() -> !find.viewModel.findDatas.isEmpty());
        ItemFindLayoutBinding row = row(find, 0);

        // The avatar opens the author's page with their id and nickname; the content text opens
        // the detail page by msgId; the first WordSpan opens the mentioned user's page.
        row.ivAvatar.performClick();
        Intent ta = nextStarted();
        assertEquals(TaMainActivity.class.getName(), ta.getComponent().getClassName());
        assertEquals(userId(author), ta.getIntExtra("userId", 0));
        assertEquals("writer" + tag, ta.getStringExtra("nickname"));

        row.tvContent.performClick();
        Intent detail = nextStarted();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(msgId, detail.getStringExtra("id"));

        Spanned text = (Spanned) row.tvContent.getText();
        // The span's own onClick is called, since a click on tvContent itself opens the detail
        // page, as checked above.
        text.getSpans(0, text.length(), ClickTextView.WordSpan.class)[0].onClick(row.tvContent);
        assertEquals(catId, nextStarted().getIntExtra("userId", 0));
    }

    /**
     * Runs the tasks already due on the main looper, without moving the clock forward as settle
     * does.
     */
    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
