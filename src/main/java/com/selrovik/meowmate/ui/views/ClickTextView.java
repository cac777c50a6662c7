/*
 * Makes chosen words in a text view coloured and tappable, and reports the tapped word to a
 * listener. setClickSpanText builds the spans and turns on link-style touch handling. Each
 * WordSpan reads the view's listener when it is clicked, so the listener can be set before or
 * after the text.
 */
package com.selrovik.meowmate.ui.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose given words are coloured and clickable; a click reports the word.
 */
public class ClickTextView extends AppCompatTextView {

    public interface OnClickSpanListener {
        void onClick(String text);
    }

    public OnClickSpanListener onClickSpanListener;

    public ClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickSpanListener(OnClickSpanListener listener) {
        this.onClickSpanListener = listener;
    }

    /**
     * Sets the text and makes every occurrence of each word a coloured span without underline.
     */
    public void setClickSpanText(String text, @ColorInt int color, String[] words) {
        // A null text becomes empty, so no spans are made, but the movement method is still
        // installed.
        if (text == null) text = "";
        SpannableString spannable = new SpannableString(text);
        if (words != null) {
            for (String word : words) {
                if (word == null || word.isEmpty()) continue;
                // The search resumes after the end of each match, so matches of one word never
                // overlap: "aa" in "aaa" is spanned once, at 0. Different words can still produce
                // overlapping spans.
                int index = text.indexOf(word);
                while (index >= 0) {
                    spannable.setSpan(new WordSpan(word, color), index, index + word.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = text.indexOf(word, index + word.length());
                }
            }
        }
        setText(spannable);
        // LinkMovementMethod routes taps to ClickableSpan.onClick; without it the words would only
        // be coloured. A highlight colour of 0 is fully transparent, so a tapped word gets no
        // background flash.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    /**
     * Not static, so onClick reads the enclosing view's current onClickSpanListener.
     */
    public class WordSpan extends ClickableSpan {
        public final String word;
        public final int color;

        public WordSpan(String word, int color) {
            this.word = word;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (onClickSpanListener != null) onClickSpanListener.onClick(word);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
