/*
 * Drives the keyword search screens end to end. The input screen, reached through input(), records
 * a submitted word in RecordStore history and starts SearchActivity with the word in the "data"
 * extra. SearchActivity loads posts into viewModel.messages and, once the users tab is chosen,
 * users into viewModel.users. Each test first creates its own accounts and posts containing the kw
 * field, so its searches match only what that test made. Loads finish asynchronously, so the tests
 * poll view-model state with waitFor before checking any views.
 */
package com.selrovik.meowmate.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemSearchUserLayoutBinding;
import com.selrovik.meowmate.databinding.ViewNullDataLayoutBinding;
import com.selrovik.meowmate.ui.models.search.SearchActivity;
import com.selrovik.meowmate.ui.models.search.SearchInputActivity;
import com.selrovik.meowmate.ui.views.searchlist.SearchListLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.paging.record.RecordStore;
import app.rx.RxBus;

/** Search: history and hot words, then posts and users for a keyword. */
public class SearchTest extends CommunityTestBase {
    /**
     * "kw" plus System.nanoTime() in base 36, a short run-specific word; posts from earlier runs
     * or other tests won't contain it.
     */
    private final String kw = "kw" + Long.toString(System.nanoTime(), 36);

    /**
     * Starts the results screen directly with the keyword in "data", the same extra the input
     * screen sends, so the input screen is skipped.
     */
    private SearchActivity search(String keyword) {
        return start(SearchActivity.class, new Intent(app(), SearchActivity.class).putExtra("data", keyword));
    }

    /**
     * Returns the input screen's search list, which holds the edit box, the history group and the
     * history header.
     */
    private SearchListLayout input() {
        return start(SearchInputActivity.class, new Intent(app(), SearchInputActivity.class)).binding.searchList;
    }

    @Test
    public void aKeywordFindsPostsAndUsersIsKeptAndAUserIsFollowed() throws Exception {
        String author = newUser(kw + "cat");
        int authorId = userId(author);
        post(author, "about " + kw, null, null, null);
        post(author, "more " + kw, null, null, null);
        String me = newUser("seeker");
        signIn(me);

        SearchListLayout box = input();
        box.searchEdit.setText(kw);
        // The search IME action submits the word; history must then equal exactly [kw], so each
        // test expects the record store to start empty.
        box.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of(kw), RecordStore.getRecordList(app()));
        Intent sent = nextStarted();
        assertEquals(kw, sent.getStringExtra("data"));

        // The intent captured from the input screen is started as is, so the results screen gets
        // exactly what was sent.
        SearchActivity a = start(SearchActivity.class, sent);
        waitFor(() -> a.viewModel.messages.size() == 2);
        // Index 0 holds the second post made, so posts come newest first.
        assertEquals("more " + kw, a.viewModel.messages.get(0).content);
        assertEquals(View.VISIBLE, a.binding.recyclerView.getVisibility());

        a.binding.sortGroup.findViewById(R.id.user_radio).performClick();   // the users tab
        waitFor(() -> a.viewModel.users.size() == 1);
        assertEquals(View.VISIBLE, a.binding.resultRecyclerView.getVisibility());
        // The users tab shows the separate result list and hides the post list.
        assertEquals(View.GONE, a.binding.recyclerView.getVisibility());
        ItemSearchUserLayoutBinding row = DataBindingUtil.getBinding(row(a.binding.resultRecyclerView.recyclerView, 0));
        assertEquals(kw + "cat", row.nicknameText.getText().toString());
        // Following is confirmed on the server: relationsStatus from me toward the author becomes
        // 1; the checked exception is wrapped because the waitFor lambda cannot throw it.
        row.followText.performClick();
        waitFor(() -> {
            try {
                return call(me, "POST", "user/info/" + authorId, "{}").getAsJsonObject("data").get("relationsStatus").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theSortChoicePutsTheMostTalkedAboutFirst() throws Exception {
        String author = newUser("sorter");
        // post returns the new post's id, which the like request below needs.
        String hot = post(author, "hot " + kw, null, null, null);
        post(author, "new " + kw, null, null, null);
        String me = newUser("judge");
        // A single like from another account makes the older post the more talked-about one.
        call(me, "POST", "msg/like", "{\"msgId\":\"" + hot + "\"}");
        signIn(me);
        SearchActivity a = search(kw);
        waitFor(() -> a.viewModel.messages.size() == 2);
        assertEquals("new " + kw, a.viewModel.messages.get(0).content);   // newest first

        // The second sort radio sets filterType to 2 and reloads; the hot post moves to index 0
        // while the count stays 2, so the order changes and nothing is filtered out.
        a.binding.secondRadio.performClick();
        waitFor(() -> a.viewModel.messages.get(0).content.equals("hot " + kw));
        assertEquals(2, a.viewModel.filterType);
        assertEquals(2, a.viewModel.messages.size());
    }

    @Test
    public void aKeywordThatFindsNothingEmptiesTheEarlierResults() throws Exception {
        post(newUser("found"), "found " + kw, null, null, null);
        signIn(newUser("seeker"));
        SearchActivity a = search(kw);
        waitFor(() -> a.viewModel.messages.size() == 1);

        List<Boolean> answered = new ArrayList<>();
        // Subscribed before the new search so the Boolean event on code 10023 is caught; an empty
        // result gives no list size to wait for, so this event marks the answer.
        RxBus.getInstance().toObservable(10023, Boolean.class).subscribe(answered::add);
        a.binding.searchEdit.setText(kw + "none");
        a.binding.cancelText.performClick();                      // search the new word
        waitFor(() -> !answered.isEmpty());
        assertTrue(a.viewModel.messages.isEmpty());
        // After the empty answer, row 0 is the empty-data view, not the earlier post.
        assertTrue(DataBindingUtil.getBinding(row(a.binding.recyclerView.recyclerView, 0)) instanceof ViewNullDataLayoutBinding);
    }

    @Test
    public void historyIsShownAndCleared() {
        // Seeds history as a JSON list before the input screen reads it, giving two chips in
        // stored order.
        RecordStore.saveRecord(app(), RecordStore.toJson(Arrays.asList("cats", "toys")));
        SearchListLayout box = input();
        assertEquals(2, box.historyGroup.getChildCount());
        assertEquals("cats", ((TextView) box.historyGroup.getChildAt(0)).getText().toString());
        box.historyGroup.getChildAt(1).performClick();            // a word from the history
        assertEquals("toys", nextStarted().getStringExtra("data"));
        // The chosen word moves to the front: ["cats","toys"] becomes ["toys","cats"].
        assertEquals(Arrays.asList("toys", "cats"), RecordStore.getRecordList(app()));

        ((View) box.historyHeader.getChildAt(1)).performClick();  // clear
        // Clearing removes the record entirely, so it reads back as null rather than an empty
        // list, and the group is hidden.
        assertNull(RecordStore.getRecordList(app()));
        assertEquals(View.GONE, box.historyGroup.getVisibility());
    }

    @Test
    public void anEmptyKeywordShowsTheHintAndTheButtonsDoWhatTheySay() throws Exception {
        signIn(newUser("empty"));
        SearchActivity a = search("");
        // Idling the main looper lets the empty-keyword path post its hint row before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewNullDataLayoutBinding empty = DataBindingUtil.getBinding(row(a.binding.recyclerView.recyclerView, 0));
        assertEquals(app().getString(R.string.change_input_search_str), empty.textView.getText().toString());
        assertTrue(a.viewModel.messages.isEmpty());

        a.binding.searchEdit.setText("typed");
        a.binding.clearButton.performClick();
        // The clear button empties the box; back then finishes the activity.
        assertEquals("", a.binding.searchEdit.getText().toString());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
