/*
 * Builder collects a guide's settings. show then attaches a freshly built GuideLayout to the
 * activity's decor view, moving the guide view into it from any current parent and wiring the
 * click view and the optional tap-anywhere dismissal. A guide counts as showing only while that
 * layout is attached. show records the label in the newbie_guide preferences and calls onShowed;
 * dismiss detaches and drops the layout and calls onDismiss.
 */
package lib.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylaza.newbieguide.GuideLayout;

import app.highlight.RevealOptions;
import app.reveal.RevealParams;
import app.reveal.RevealTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * A newbie guide: a GuideLayout mask over the whole window with holes at the highlighted views
 * and a guide view placed on it. Unless alwaysShow is set, a guide with a label is shown only
 * once; resetLabel forgets that it was shown.
 */
public class Guide {

    public interface OnGuideChangedListener {
        void onShowed();

        void onDismiss();

        void onClick(View view);
    }

    public static final String PREFS = "newbie_guide";

    public final Context context;
    public final List<RevealTarget> highLights = new ArrayList<>();
    public RevealParams guideParams;
    /**
     * Zero means there is no click view, and show then skips the findViewById lookup.
     */
    public int clickViewId;
    public String label;
    public boolean everywhereCancelable;
    public boolean alwaysShow;
    /**
     * This is ARGB: alpha 0xb2 is 178 of 255, so the mask is black at about 70% opacity.
     */
    public int backgroundColor = 0xb2000000;
    public OnGuideChangedListener listener;
    /**
     * Set by show and cleared by dismiss; isShowing also requires it to have a parent.
     */
    public GuideLayout guideLayout;

    public Guide(Context context) {
        this.context = context;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Guide guide;

        public Builder(Context context) {
            guide = new Guide(context);
        }

        /** round is the corner radius of a ROUND_RECTANGLE hole. */
        public Builder addHighLight(View view, RevealOptions shape, int round) {
            RevealTarget target = new RevealTarget(view, shape);
            target.setCornerRadius(round);
            guide.highLights.add(target);
            return this;
        }

        /** x / y: margins as GuideLayout.addViewWithMargins reads them; clickViewId: the view in it that reports onClick and closes the guide. */
        public Builder setGuideLayout(View view, int x, int y, RelativeLayout.LayoutParams layoutParams, int clickViewId) {
            guide.guideParams = new RevealParams(view, x, y, new int[]{x, y}, layoutParams);
            guide.clickViewId = clickViewId;
            return this;
        }

        public Builder setLabel(String label) {
            guide.label = label;
            return this;
        }

        public Builder setEverywhereCancelable(boolean cancelable) {
            guide.everywhereCancelable = cancelable;
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            guide.alwaysShow = alwaysShow;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            guide.backgroundColor = color;
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            guide.listener = listener;
            return this;
        }

        public Guide build() {
            return guide;
        }
    }

    /**
     * All guides share this one file, keyed by label, so two guides with the same label share one
     * shown flag.
     */
    public SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void resetLabel(String label) {
        // Once the key is removed, getBoolean falls back to false, so the next show of that label
        // goes ahead.
        if (label != null) prefs().edit().remove(label).apply();
    }

    public boolean isShowing() {
        return guideLayout != null && guideLayout.getParent() != null;
    }

    public void show() {
        Activity activity = activityOf(context);
        if (activity == null || isShowing()) return;
        // Example: with label "tip" and alwaysShow false, the first show stores tip=true below,
        // and every later show returns here until resetLabel("tip").
        if (!alwaysShow && label != null && prefs().getBoolean(label, false)) return;
        guideLayout = new GuideLayout(activity);
        guideLayout.setBackgroundColor(backgroundColor);
        guideLayout.setHighLights(highLights);
        if (guideParams != null && guideParams.view != null) {
            // A view can have only one parent; adding it to the guide layout while it is still
            // attached elsewhere would throw IllegalStateException.
            if (guideParams.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) guideParams.view.getParent()).removeView(guideParams.view);
            }
            guideLayout.addViewWithMargins(guideParams.view, guideParams.startX, guideParams.startY, guideParams.layoutParams);
            View clickView = clickViewId != 0 ? guideParams.view.findViewById(clickViewId) : null;
            if (clickView != null) {
                // The listener gets onClick first, then onDismiss from dismiss.
                clickView.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(v);
                    dismiss();
                });
            }
        }
        if (everywhereCancelable) guideLayout.setOnClickListener(v -> dismiss());
        // The decor view spans the whole window, so the screen positions of the highlights match.
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guideLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Stored even when alwaysShow is set, so if alwaysShow is turned off later, the label
        // already reads as shown.
        if (label != null) prefs().edit().putBoolean(label, true).apply();
        if (listener != null) listener.onShowed();
    }

    public void dismiss() {
        // A second dismiss returns here, so onDismiss fires once per show.
        if (!isShowing()) return;
        ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        guideLayout = null;
        if (listener != null) listener.onDismiss();
    }

    public static Activity activityOf(Context context) {
        // Activity is itself a ContextWrapper, so it is caught inside the loop; the walk ends with
        // null once a base context is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
