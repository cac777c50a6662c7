/*
 * Watches layout passes of its window and turns changes in where the visible frame ends into
 * keyboard-shown and keyboard-hidden calls for each registered listener. The layout listener is
 * added on attach and removed on detach. It keeps keyboardShown and keyboardHeight so that
 * repeated layouts at the same height report nothing.
 */
package com.selrovik.meowmate.ui.views.dynamic;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Root layout that watches the visible window height and reports the soft keyboard opening (with
 * its height) and closing.
 */
public class SoftKeyboardSizeWatchLayout extends FrameLayout {

    public interface OnResizeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    public final List<OnResizeListener> listeners = new ArrayList<>();
    public final Rect visibleRect = new Rect();
    public boolean keyboardShown;
    public int keyboardHeight;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        getWindowVisibleDisplayFrame(visibleRect);
        int screenHeight = getRootView().getHeight();
        // Root view height minus the visible bottom. A root 2000 px high with the visible frame
        // ending at 1200 gives 800, which is above the 333 threshold, so a keyboard 800 px high is
        // reported.
        int height = screenHeight - visibleRect.bottom;
        // Less than a sixth of the screen is taken as the navigation bar, not a keyboard.
        boolean shown = height > screenHeight / 6;
        // A height change while the keyboard is shown, such as a taller keyboard, is reported
        // again as shown.
        if (shown && (!keyboardShown || height != keyboardHeight)) {
            keyboardShown = true;
            keyboardHeight = height;
            // Listeners are called on a copy of the list, so a listener can register another
            // during the call without breaking the loop.
            for (OnResizeListener l : new ArrayList<>(listeners)) l.onKeyboardShown(height);
        } else if (!shown && keyboardShown) {
            keyboardShown = false;
            keyboardHeight = 0;
            for (OnResizeListener l : new ArrayList<>(listeners)) l.onKeyboardHidden();
        }
    };

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnResizeListener(OnResizeListener listener) {
        // Adding the same listener twice has no effect.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
