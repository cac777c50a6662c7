/*
 * Fills in BaseQuickAdapter's helper type by having BaseAdapterHelper supply the helper for each
 * row, and adds a stored selected position; the class stays abstract.
 */
package com.example.areaselectorlibrary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Binds list rows through BaseAdapterHelper. selectedPosition is only stored and returned here;
 * it does not affect binding.
 */
public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseAdapterHelper> {

    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public QuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    @Override
    public BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        // The helper is built from the adapter's context and layoutResId, with the recycled
        // convertView and the row position passed through.
        return BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
    }
}
