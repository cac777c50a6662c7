/*
 * Keeps @mentions in an edit field as MentionSpan ranges tied to their AtMentionSpan models. A
 * TextWatcher collects mention spans hit by a pure deletion before the change and deletes their
 * leftover text afterwards, so a mention disappears in one step. insertModel and
 * setInsertModelList add models to insertModelList, which markMentions and every setText use to
 * span matching text again. getRichInsertList reads back the spans whose text still matches their
 * model. The send key and all text changes are forwarded to OnTextChangeListener.
 */
package com.selrovik.meowmate.ui.views.edittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.main.ui.widget.mention.AtMentionSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An EditText that holds @mentions: each is inserted as one coloured span, deleting into it
 * removes it whole, and getRichInsertList returns the mentions still in the text.
 */
public class RichEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);

        void onSendRequested();
    }

    /** The span marking one mention in the text. */
    public static class MentionSpan extends ForegroundColorSpan {
        /**
         * The model this span stands for. getRichInsertList returns it only while the spanned text
         * still equals model.getSpanText().
         */
        public final AtMentionSpan model;

        public MentionSpan(AtMentionSpan model) {
            // The colour string comes from the model, and parseColor falls back to blue when it
            // cannot be parsed.
            super(parseColor(model.color));
            this.model = model;
        }
    }

    public OnTextChangeListener onTextChangeListener;
    /** Mentions to mark again whenever the text is set, e.g. when a draft is restored. */
    public List<AtMentionSpan> insertModelList = new ArrayList<>();
    /**
     * Spans caught by beforeTextChanged, waiting for afterTextChanged to delete the text they
     * still cover.
     */
    public final List<MentionSpan> pendingRemoval = new ArrayList<>();
    /**
     * True while afterTextChanged deletes mention text itself. Those deletes fire the watcher
     * again, and this flag makes the nested calls skip both collection and cleanup.
     */
    public boolean removing;

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only pure deletions count, meaning characters removed and none added. Typing
                // over a selection does not collect spans.
                if (removing || count == 0 || after != 0 || !(s instanceof Spanned)) return;
                pendingRemoval.addAll(Arrays.asList(((Spanned) s).getSpans(start, start + count, MentionSpan.class)));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Forwarded even for the nested deletes of a mention. afterTextChanged, by
                // contrast, reaches the listener only once, after the cleanup.
                if (onTextChangeListener != null) onTextChangeListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (removing) return;
                if (!pendingRemoval.isEmpty()) {
                    // A mention that lost part of its text is deleted whole.
                    removing = true;
                    // Copied and cleared before deleting, because each delete re-enters this
                    // watcher. In "@Tom hi", deleting "m" shrinks the span to "@To" at 0..3, which
                    // is then deleted, leaving " hi". If a span's whole text was already deleted,
                    // its start is below 0 or its end is not past its start, so only the span is
                    // dropped.
                    List<MentionSpan> spans = new ArrayList<>(pendingRemoval);
                    pendingRemoval.clear();
                    for (MentionSpan span : spans) {
                        int start = s.getSpanStart(span);
                        int end = s.getSpanEnd(span);
                        s.removeSpan(span);
                        if (start >= 0 && end > start) s.delete(start, end);
                    }
                    removing = false;
                }
                if (onTextChangeListener != null) onTextChangeListener.afterTextChanged(s);
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            // Only the send action is consumed; other editor actions keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND && onTextChangeListener != null) {
                onTextChangeListener.onSendRequested();
                return true;
            }
            return false;
        });
    }

    public static int parseColor(String color) {
        try {
            // Any RuntimeException from parsing, such as an unknown colour name, gives Color.BLUE.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLUE;
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    /** Inserts "prefix+name" at the cursor as one mention span, followed by a space. */
    public void insertModel(AtMentionSpan model) {
        Editable editable = getText();
        if (editable == null || model == null) return;
        String text = model.getSpanText();
        // A missing selection (-1) is treated as position 0. The selection is replaced by the
        // mention plus a space, and the span covers only the mention. So "@Ann" inserted at 5
        // spans 5..9, and the cursor lands at 10, after the space.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        editable.replace(start, end, text + " ");
        editable.setSpan(new MentionSpan(model), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Added even when an equal model is already in the list.
        insertModelList.add(model);
        setSelection(Math.min(start + text.length() + 1, editable.length()));
    }

    /** Remembers mentions whose text will be set afterwards (restored draft). */
    public void setInsertModelList(List<AtMentionSpan> models) {
        // Copied, so later changes to the caller's list do not affect this field.
        insertModelList = models == null ? new ArrayList<>() : new ArrayList<>(models);
        markMentions();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor calls setText before this class's field initialisers run, so
        // insertModelList can be null here; both markMentions and the next line check for that.
        markMentions();
        // Mentions whose text is no longer there (e.g. after clearing the field) are forgotten.
        if (insertModelList != null) insertModelList.retainAll(getRichInsertList());
    }

    /** Spans every still unmarked occurrence of each remembered mention's text. */
    public void markMentions() {
        Editable editable = getText();
        if (insertModelList == null || editable == null) return;
        String text = editable.toString();
        for (AtMentionSpan model : insertModelList) {
            String word = model.getSpanText();
            if (word.isEmpty()) continue;
            int index = text.indexOf(word);
            while (index >= 0) {
                // Each model spans only its first occurrence that has no MentionSpan yet, then
                // stops. So with one model for "@Bo", only the first "@Bo" in the text is marked;
                // two equal models mark the first two.
                if (editable.getSpans(index, index + word.length(), MentionSpan.class).length == 0) {
                    editable.setSpan(new MentionSpan(model), index, index + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
                index = text.indexOf(word, index + word.length());
            }
        }
    }

    /** The mentions still present in the text, in text order. */
    public List<AtMentionSpan> getRichInsertList() {
        List<AtMentionSpan> result = new ArrayList<>();
        Editable editable = getText();
        if (editable == null) return result;
        MentionSpan[] spans = editable.getSpans(0, editable.length(), MentionSpan.class);
        // Sorted by span start so the result follows text order.
        Arrays.sort(spans, (a, b) -> editable.getSpanStart(a) - editable.getSpanStart(b));
        for (MentionSpan span : spans) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // A span whose text no longer equals its mention is left out; typing inside "@Tom" can
            // stretch the span to cover "@Toxm".
            if (editable.subSequence(start, end).toString().equals(span.model.getSpanText())) result.add(span.model);
        }
        return result;
    }
}
