/*
 * Builds a search panel entirely in code: a search row, a history section and a hot-word section,
 * stacked vertically. The history list is the shared state: setHistory replaces it, select moves a
 * word to its front, the clear label empties it, and after each change showHistory rebuilds the
 * history chips from it. Every chip and a search-key press on the field route to select, which
 * then reports to the HistoryCallback. Until setHistory has run, callback is null and nothing is
 * reported.
 */
package com.selrovik.meowmate.ui.views.searchlist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.views.sideviews.SearchEditText;

import app.paging.record.HistoryCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box with a cancel button, the search history and the hot words as chips. Submitting a
 * word or tapping a chip puts the word first in the history, reports the history
 * (onHistoryLoaded) and then the word (onItemSelected).
 */
public class SearchListLayout extends LinearLayout {

    public SearchEditText searchEdit;
    public TextView cancelText;
    public LinearLayout historyHeader;
    public ChipGroup historyGroup;
    public TextView hotTitle;
    public ChipGroup hotGroup;
    /**
     * Newest word first. select removes any earlier copy before inserting at index 0, so a
     * repeated word moves instead of doubling. It starts empty so showHistory works before
     * setHistory.
     */
    public ArrayList<String> history = new ArrayList<>();
    public HistoryCallback callback;

    public SearchListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12dp in pixels, reused for the outer padding and the gaps between sections.
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);

        LinearLayout searchRow = new LinearLayout(context);
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        searchEdit = new SearchEditText(context);
        searchEdit.setHint(R.string.search_hint);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Trimmed so a query of only spaces counts as empty. Returning false then leaves the
            // key to default handling.
            String word = searchEdit.getText() == null ? "" : searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(word)) return false;
            select(word);
            return true;
        });
        // Width 0 with weight 1 lets the field take all the width the cancel label leaves.
        searchRow.addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        cancelText = label(R.string.search_cancel);
        cancelText.setPadding(pad, 0, 0, 0);
        cancelText.setOnClickListener(v -> {
            if (callback != null) callback.onDismiss();
        });
        searchRow.addView(cancelText);
        addView(searchRow);

        historyHeader = new LinearLayout(context);
        historyHeader.setPadding(0, pad, 0, 0);
        TextView historyTitle = label(R.string.search_lately);
        historyHeader.addView(historyTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView clearText = label(R.string.search_clear);
        // The list is emptied before showHistory so the header and chips are hidden, and only then
        // is the callback told.
        clearText.setOnClickListener(v -> {
            history.clear();
            showHistory();
            if (callback != null) callback.onHistoryCleared();
        });
        historyHeader.addView(clearText);
        addView(historyHeader);
        historyGroup = new ChipGroup(context);
        addView(historyGroup);

        hotTitle = label(R.string.hot_str);
        hotTitle.setPadding(0, pad, 0, 0);
        addView(hotTitle);
        hotGroup = new ChipGroup(context);
        addView(hotGroup);
    }

    /**
     * history may be null (nothing saved yet). Mode 1 shows the hot words; other modes show only
     * the history.
     */
    public void setHistory(List<String> history, List<String> hot, HistoryCallback callback, int mode) {
        this.callback = callback;
        // Copied so changes made here don't reach the caller's list, and null becomes an empty
        // list.
        this.history = history == null ? new ArrayList<>() : new ArrayList<>(history);
        showHistory();
        // Hot chips are rebuilt on every call, even when they end up hidden.
        hotGroup.removeAllViews();
        if (hot != null) {
            for (String word : hot) hotGroup.addView(chip(word));
        }
        // Shown only in mode 1 with at least one word. For example, mode 1 with an empty list, or
        // mode 2 with words, hides both title and group.
        int hotVisibility = mode == 1 && hot != null && !hot.isEmpty() ? VISIBLE : GONE;
        hotTitle.setVisibility(hotVisibility);
        hotGroup.setVisibility(hotVisibility);
    }

    public void select(String word) {
        // For history [a, b, c], selecting b gives [b, a, c], and a new word d gives [d, a, b, c].
        // The list has no size cap here.
        history.remove(word);
        history.add(0, word);
        showHistory();
        if (callback != null) {
            // The whole list is reported before the chosen word.
            callback.onHistoryLoaded(history);
            callback.onItemSelected(word);
        }
    }

    public void showHistory() {
        historyGroup.removeAllViews();
        for (String word : history) historyGroup.addView(chip(word));
        historyHeader.setVisibility(history.isEmpty() ? GONE : VISIBLE);
        historyGroup.setVisibility(history.isEmpty() ? GONE : VISIBLE);
    }

    public Chip chip(String word) {
        Chip chip = new Chip(getContext());
        chip.setText(word);
        // Each chip captures its word, so tapping any history or hot chip runs select with it.
        chip.setOnClickListener(v -> select(word));
        return chip;
    }

    public TextView label(int textRes) {
        TextView textView = new TextView(getContext());
        textView.setText(textRes);
        textView.setTextColor(Color.DKGRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    public int dp(int value) {
        // Truncates toward zero; for example, 12 at density 2.75 gives 33 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
