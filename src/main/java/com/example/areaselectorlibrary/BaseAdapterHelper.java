/*
 * Wraps one inflated row view. The constructor inflates the layout and stores the helper in the
 * view's tag, and get reuses that tag when a recycled view comes back, updating only the position.
 * Child views are found once by id and cached in views, so repeated binds of a recycled row skip
 * findViewById.
 */
package com.example.areaselectorlibrary;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds one list row and its looked-up child views; kept in the row's tag for reuse.
 */
public class BaseAdapterHelper {

    public final Context context;
    public final View convertView;
    public final SparseArray<View> views = new SparseArray<>();
    public int position;

    public BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        // attachToRoot is false: the parent only supplies layout params, and the list adds the row
        // itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /** Reuses convertView's helper when there is one, else inflates layoutId. */
    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null || !(convertView.getTag() instanceof BaseAdapterHelper)) {
            return new BaseAdapterHelper(context, parent, layoutId, position);
        }
        BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
        // The position is refreshed because a recycled row now shows another item.
        helper.position = position;
        return helper;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A null result is cached but reads back as null, so a missing id is searched again on
        // each call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }
}
