/*
 * Lists plain strings with the wifi item layout; the click listener given to the constructor is
 * passed to BaseRecyclerAdapter, which handles binding and clicks.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemWifiLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class WiFiListRecyclerAdapter extends BaseRecyclerAdapter<ItemWifiLayoutBinding, String> {
    /**
     * Because the listener is taken at construction, no separate setter has to be called before
     * rows can be clicked.
     */
    public WiFiListRecyclerAdapter(Context context, List<String> dataList, BaseRecyclerAdapter.ItemClickListener<String> clickListener) {
        super(context, dataList, clickListener);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wifi_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    /**
     * Adds nothing to the base adapter's handling of each bind.
     */
    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemWifiLayoutBinding> holder, String dataItem, int position) {
        super.onItemBound(holder, dataItem, position);

    }
}
