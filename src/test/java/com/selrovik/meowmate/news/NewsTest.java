/*
 * Exercises the news area against the test server. Before each test, two fresh users log in by SMS
 * and the first one publishes a post. The second user then acts on that post through the API by
 * temporarily swapping the shared session preference. Screens are built with Robolectric, and the
 * tests poll with waitFor until the view models have loaded. Each RecyclerView is laid out by hand
 * so its rows bind, and its text or data-binding rows are read back. The main test checks the four
 * badge counts, opens each list from its badge, and waits for the server's unread counts to reach
 * zero. The other tests cover following back, the comment and @ tabs, like and favourite paging,
 * and the system notice.
 */
package com.selrovik.meowmate.news;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemAddFollowBinding;
import com.selrovik.meowmate.databinding.ItemCommentAtBinding;
import com.selrovik.meowmate.databinding.ItemLikeNewsBinding;
import com.selrovik.meowmate.databinding.ItemNewsLayoutBinding;
import com.selrovik.meowmate.databinding.ItemNodifyLayoutBinding;
import com.selrovik.meowmate.http.requestbeans.CommentRequest;
import com.selrovik.meowmate.http.requestbeans.FollowUserRequest;
import com.selrovik.meowmate.http.requestbeans.NoticeRequest;
import com.selrovik.meowmate.http.requestbeans.PhoneLoginRequest;
import com.selrovik.meowmate.http.requestbeans.PublishRequest;
import com.selrovik.meowmate.http.requestbeans.SmsRequest;
import com.selrovik.meowmate.http.responsebeans.PublishRespone;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.UnreadNoticeCount;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.news.AddFollowActivity;
import com.selrovik.meowmate.ui.models.news.CommentAndAtActivity;
import com.selrovik.meowmate.ui.models.news.LikeAndCollectActivity;
import com.selrovik.meowmate.ui.models.news.NewsFragment;
import com.selrovik.meowmate.ui.models.news.NotifyActivity;
import com.selrovik.meowmate.ui.models.news.viewmodel.NoticeListViewModel;
import com.selrovik.meowmate.ui.views.badgeview.BadgeTextView;
import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Random;
import java.util.function.Supplier;

import app.api.ApiService;
import app.util.SpUtil;

/**
 * News: another user B follows the user A, comments on A's post with
 * an @ of A, likes and favourites it; A's news page and its four lists show it, and reading clears it.
 */
public class NewsTest extends AppTest {

    /**
     * One shared random source for all the phone numbers the tests register.
     */
    private static final Random RANDOM = new Random();
    /** A time as the lists show it (month-day hour:minute), not raw Unix seconds. */
    private static final String MINUTE = "\\d\\d-\\d\\d \\d\\d:\\d\\d";
    /**
     * Sessions of the post's author (A, who is signed in for the app) and of the acting user (B);
     * both are filled in by twoUsers, as are the three ids below.
     */
    String me, other;
    int meId, otherId, postId;

    /**
     * Asks for an SMS code, reads that code back from the test server, and logs in with it. The
     * returned session string is what the tests store in the "session" preference.
     */
    static String login(String phone) {
        api().sendSms(new SmsRequest(phone)).blockingFirst();
        return api().phoneLogin(new PhoneLoginRequest("86", server.lastSmsCode(phone), phone, "null")).blockingFirst().data.session;
    }

    /**
     * A service is built through the factory on every call and never kept here, so each call made
     * after the session preference changes goes through a newly created service.
     */
    static ApiService api() {
        return ApiService.ApiFactory.create();
    }

    /** Runs calls with another user's session, as that user's own app would. */
    <T> T as(String session, Supplier<T> calls) {
        // The session lives in one global preference, so B's session must be stored there before
        // B's calls run.
        SpUtil.putValue("session", session);
        try {
            return calls.get();
        } finally {
            // This runs in finally, so A's session comes back even if one of B's calls throws.
            // Later calls in the test, and the screens, then run as A again.
            SpUtil.putValue("session", me);
            api();
        }
    }

    @Before
    public void twoUsers() {
        // The suffix 10_000_000 + nextInt(90_000_000) lies between 10,000,000 and 99,999,999. It
        // therefore always has eight digits, making an eleven-digit number starting with 166.
        me = login("166" + (10_000_000 + RANDOM.nextInt(90_000_000)));
        other = login("166" + (10_000_000 + RANDOM.nextInt(90_000_000)));
        // A's session is set before publishing so the post belongs to A.
        SpUtil.putValue("session", me);
        // The publish response supplies both A's user id and the new post's id, so no separate
        // profile call is needed for A.
        PublishRespone post = api().releaseMsg(new PublishRequest(1, "my cat", "napping", "[]")).blockingFirst().data;
        meId = post.userId;
        postId = post.msgId;
        // B's id can only be read with B's session, hence the swap.
        otherId = as(other, () -> api().getSelfUserInfo().blockingFirst().data.userId);
    }

    /** B follows A, comments on A's post with an @ of A, likes and favourites it. */
    void otherActs() {
        // The like and favourite calls take a MsgInfo; only its id is filled in.
        MsgInfo msg = new MsgInfo();
        msg.msgId = String.valueOf(postId);
        as(other, () -> {
            api().follow(new FollowUserRequest(meId)).blockingFirst();
            // The last argument is a JSON list of mentioned users naming A. The comment therefore
            // counts once as a comment and once as an @ of A, which is why the comment badge
            // expects 2.
            api().postComment(new CommentRequest(msg.msgId, "cute!", "[{\"userId\":" + meId + ",\"nickname\":\"me\"}]")).blockingFirst();
            api().likeMsg(msg).blockingFirst();
            // The value of the final call is returned only because the lambda must be a Supplier.
            return api().addFavoriteMsg(msg).blockingFirst();
        });
    }

    /**
     * Walks the view tree depth first and joins the text of every TextView, including buttons,
     * each followed by a newline. Any other view that is not a group adds nothing, so the result
     * reads as the visible labels in layout order.
     */
    static String shown(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(shown(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }

    /** Lays the list out and lets its rows bind, as the next frames would. */
    static RecyclerView settle(RecyclerView rv) {
        // Two passes are made. The first measure and layout create rows and post work; idling runs
        // that work, and the second pass lays out what it changed. The fixed 1080 by 4000 pixel
        // size leaves room for many rows.
        for (int i = 0; i < 2; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            // The main looper is paused under Robolectric; idleFor advances its clock 50 ms and
            // runs every task due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return rv;
    }

    static String rows(SwipeRecycleView list) {
        return shown(settle(list.recyclerView));
    }

    @SuppressWarnings("unchecked")
    static <B> B row(SwipeRecycleView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, so
        // asking past the visible rows ends in a NullPointerException here.
        return (B) ((BaseRecyclerViewHolder<?>) settle(list.recyclerView).findViewHolderForAdapterPosition(position)).binding;
    }

    static String text(int id) {
        return app().getString(id);
    }

    static NoticeListViewModel model(ActivityController<?> screen) {
        // Works for any screen extending BaseActivity whose view model is a NoticeListViewModel,
        // which covers the four list screens these tests open.
        return (NoticeListViewModel) ((BaseActivity<?, ?>) screen.get()).viewModel;
    }

    /** Opens a screen the way NewsFragment and the lists do: a plain intent, or with its extras. */
    static <A extends AppCompatActivity> ActivityController<A> open(Class<A> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its first load has begun.
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        // The screen is treated as loaded once the model's page counter has moved past 1.
        waitFor(() -> model(screen).page > 1);
        return screen;
    }

    /**
     * Kind is an index from 0 to 3: follow, comment and @, like and favourite, system. This
     * matches the order of the four badges. The count is read with whatever session is current,
     * normally A's.
     */
    int unread(int kind) {
        UnreadNoticeCount c = api().getUnreadNoticeCount().blockingFirst().data;
        return new int[]{c.followUnreadCount, c.commentAndAtUnreadCount, c.likeAndFavoritesUnreadCount, c.systemUnreadCount}[kind];
    }

    /**
     * Every RadioButton whose label equals the given string is clicked. If none match, nothing
     * happens.
     */
    static void tab(RadioGroup group, int text) {
        for (int i = 0; i < group.getChildCount(); i++)
            if (((RadioButton) group.getChildAt(i)).getText().toString().equals(text(text))) group.getChildAt(i).performClick();
    }

    @Test
    public void newsPageCountsWhatOthersDidAndReadingEveryListClearsIt() {
        // B acts before the fragment exists, so the fragment's first load already sees everything.
        otherActs();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NewsFragment news = new NewsFragment();
        // commitNow attaches the fragment synchronously, so its binding and view model exist right
        // after this line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        waitFor(() -> news.binding.badgeFourth.badgeShown && news.viewModel.notices.size() == 1);
        BadgeTextView[] badges = {news.binding.badgeFirst, news.binding.badgeSecond, news.binding.badgeThird, news.binding.badgeFourth};
        // These follow from otherActs: one follow, a comment plus an @, a like plus a favourite,
        // and one system notice.
        String[] counts = {"1", "2", "2", "1"};
        for (int i = 0; i < 4; i++) assertEquals(counts[i], badges[i].badgeCount);
        assertTrue(shown(settle(news.binding.recyclerView)).contains(news.viewModel.notices.get(0).nickname));
        // The settle call on the line above has already bound row 0, so its holder exists here.
        ItemNewsLayoutBinding notice = (ItemNewsLayoutBinding) ((BaseRecyclerViewHolder<?>) news.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        assertTrue(notice.timeText.getText().toString().matches(MINUTE));
        assertTrue(news.binding.titleText.isShown());
        assertEquals(text(R.string.notification_message), news.binding.titleText.getText().toString());
        // 16 dp converted to pixels, for example 16 px at density 1.0 or 48 px at 3.0. The space a
        // right-hand drawable takes is total right padding minus plain right padding.
        float badge = 16 * app().getResources().getDisplayMetrics().density;   // a count's badge, painted at the label's end
        for (BadgeTextView b : badges) assertTrue(b.getTotalPaddingRight() - b.getPaddingRight() >= badge);

        // The host stays paused while each list screen runs and is resumed at the end. The final
        // waits expect the badges and notice list to update after that resume.
        host.pause();
        Class<?>[] screens = {AddFollowActivity.class, CommentAndAtActivity.class, LikeAndCollectActivity.class, NotifyActivity.class};
        for (int i = 0; i < 4; i++) {
            badges[i].performClick();
            // A badge click only starts an intent. The intent is read here and used to build the
            // screen itself, so any extras the badge added reach it.
            Intent intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            ActivityController<?> screen = open((Class<AppCompatActivity>) screens[i], intent);
            // Each list is torn down completely before waiting for its server count. Only that
            // list's kind is polled, to reach zero.
            screen.pause().stop().destroy();
            // Copied into an effectively final local so the lambda can read it.
            int kind = i;
            waitFor(() -> unread(kind) == 0);
        }
        host.resume();
        waitFor(() -> !badges[0].badgeShown && !badges[1].badgeShown && !badges[2].badgeShown && !badges[3].badgeShown);
        waitFor(() -> news.viewModel.notices.isEmpty());
        // With every notice read, the emptied list shows the pause_no_notify text.
        assertTrue(shown(settle(news.binding.recyclerView)).contains(text(R.string.pause_no_notify)));
    }

    @Test
    public void newFollowerIsFollowedBackFromTheList() throws Exception {
        otherActs();
        // B's follow from otherActs makes B row 0 of A's new-follower list.
        ActivityController<AddFollowActivity> screen = open(AddFollowActivity.class, new Intent(app(), AddFollowActivity.class));
        ItemAddFollowBinding row = row(screen.get().binding.recyclerView, 0);
        assertEquals(model(screen).notices.get(0).nickname, row.nicknameView.getText().toString());
        // Before following back, the row's button carries the add_fans_str label.
        assertEquals(text(R.string.add_fans_str), row.actionView.getText().toString());

        row.actionView.performClick();
        // The row is looked up afresh on every poll, since rebinding after the follow can put a
        // new binding on position 0.
        waitFor(() -> text(R.string.already_follow).equals(((ItemAddFollowBinding) row(screen.get().binding.recyclerView, 0)).actionView.getText().toString()));
        // A following back shows up as one unread follow on B's side.
        assertEquals(1, (int) as(other, () -> api().getUnreadNoticeCount().blockingFirst().data.followUnreadCount));

        // Tapping the avatar starts a screen with B's id under the "userId" extra.
        row.avatarView.performClick();
        assertEquals(otherId, nextStarted().getIntExtra("userId", 0));
    }

    @Test
    public void commentsAndMentionsShowOnTheirTabsAndOpenThePost() {
        otherActs();
        ActivityController<CommentAndAtActivity> screen = open(CommentAndAtActivity.class, new Intent(app(), CommentAndAtActivity.class));
        SwipeRecycleView list = screen.get().binding.recycleView;
        // The comment tab is the one shown first, and it lists only comment rows, including B's
        // text "cute!".
        waitFor(() -> rows(list).contains(text(R.string.comment_notify_content)));
        assertFalse(rows(list).contains(text(R.string.at_notify_content)));
        assertTrue(rows(list).contains("cute!"));

        // Selecting the @ tab checks its button and reloads the list with only @ rows.
        tab(screen.get().binding.radioGroup, R.string.at_str);
        assertTrue(screen.get().binding.atRadioButton.isChecked());
        waitFor(() -> rows(list).contains(text(R.string.at_notify_content)));
        assertFalse(rows(list).contains(text(R.string.comment_notify_content)));
        // Back on the comment tab so that row 0 below is B's comment.
        tab(screen.get().binding.radioGroup, R.string.comment_str);
        waitFor(() -> rows(list).contains(text(R.string.comment_notify_content)));

        ItemCommentAtBinding row = row(list, 0);
        assertTrue(row.timeView.getText().toString().matches(MINUTE));
        row.avatarView.performClick();
        assertEquals(otherId, nextStarted().getIntExtra("userId", 0));
        // Tapping the row itself opens the post's detail screen, with the post id as a string in
        // the "id" extra.
        row.getRoot().performClick();
        Intent detail = nextStarted();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(postId), detail.getStringExtra("id"));
    }

    @Test
    public void likesAndFavouritesShowOnTheirTabsAndPageOnLoadMore() {
        // One MsgInfo is reused for all ten posts. Its id is replaced before each like, and as
        // runs the lambda at once, so each like hits the post just published.
        MsgInfo msg = new MsgInfo();
        for (int i = 0; i < 10; i++) {
            msg.msgId = String.valueOf(api().releaseMsg(new PublishRequest(1, "cat " + i, "purr", "[]")).blockingFirst().data.msgId);
            as(other, () -> api().likeMsg(msg).blockingFirst());
        }
        // otherActs runs last, so B's newest like and the only favourite are both on postId. In
        // total B has 11 likes and 1 favourite.
        otherActs();
        ActivityController<LikeAndCollectActivity> screen = open(LikeAndCollectActivity.class, new Intent(app(), LikeAndCollectActivity.class));
        SwipeRecycleView list = screen.get().binding.recyclerView;
        // Of the 11 likes, the first load shows 9.
        waitFor(() -> model(screen).allNotices.size() == 9);
        assertTrue(rows(list).contains(text(R.string.like_notify_content)));
        assertTrue(((ItemLikeNewsBinding) row(list, 0)).timeText.getText().toString().matches(MINUTE));
        assertFalse(rows(list).contains(text(R.string.collect_notify_content)));
        // Row 0 is the newest like, the one on postId, so tapping it opens that post.
        settle(list.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(String.valueOf(postId), nextStarted().getStringExtra("id"));

        // Calling the listener directly stands in for scrolling to the end. The second page brings
        // the count to all 11.
        list.loadMoreListener.onLoadMore();
        waitFor(() -> model(screen).allNotices.size() == 11);
        // With all 11 likes loaded, asking the model for page 2 again returns false.
        assertFalse(model(screen).loadNotices(2, NoticeRequest.TYPE_LIKE_COLLECT));

        tab(screen.get().binding.tabGroup, R.string.collect_str);
        // The favourite tab reloads with its single entry, so the model's list drops to 1.
        waitFor(() -> model(screen).allNotices.size() == 1 && rows(list).contains(text(R.string.collect_notify_content)));
    }

    @Test
    public void systemNoticeShowsAndIsReadOnLeaving() {
        // No user acts here; a new user already has the welcome system notice.
        ActivityController<NotifyActivity> screen = open(NotifyActivity.class, new Intent(app(), NotifyActivity.class));
        waitFor(() -> rows(screen.get().binding.recyclerView).contains("Welcome to MeowMate"));
        assertTrue(((ItemNodifyLayoutBinding) row(screen.get().binding.recyclerView, 0)).timeText.getText().toString().matches(MINUTE));
        assertEquals(1, unread(3));
        // Pausing the screen is what marks the notice read. The local model flips to STATUS_SEA
        // first, then the server count reaches zero.
        screen.pause();
        waitFor(() -> model(screen).notices.get(0).seeStatus == NoticeRequest.STATUS_SEA);
        assertEquals(0, unread(3));
    }
}
