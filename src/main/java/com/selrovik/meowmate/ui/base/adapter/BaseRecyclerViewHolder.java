/*
 * Row holder that keeps a data binding and uses its root view as the item view, so adapters set
 * variables straight on binding.
 */
package com.selrovik.meowmate.ui.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public V binding;

    public BaseRecyclerViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
