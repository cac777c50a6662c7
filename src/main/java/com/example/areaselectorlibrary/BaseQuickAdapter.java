/*
 * Keeps its own copy of the items and serves them to a list view. For each row, getView asks the
 * subclass for a new or recycled helper and then has the subclass fill it with the item.
 * replaceAll swaps the whole content and notifies the view.
 */
package com.example.areaselectorlibrary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a data list whose rows are built from layoutResId through a helper;
 * subclasses fill a row in convert.
 */
public abstract class BaseQuickAdapter<T, H extends BaseAdapterHelper> extends BaseAdapter {

    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;

    public BaseQuickAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // This is a copy, so later changes to the caller's list do not reach the adapter; null
        // starts the adapter empty.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    protected abstract H getAdapterHelper(int position, View convertView, ViewGroup parent);

    protected abstract void convert(H helper, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when replaceAll loads new content.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H helper = getAdapterHelper(position, convertView, parent);
        convert(helper, getItem(position));
        return helper.getView();
    }

    public void replaceAll(List<T> items) {
        data.clear();
        // Copies the items, so the caller's list, such as a province's children, is never modified
        // by the adapter.
        data.addAll(items);
        notifyDataSetChanged();
    }
}
