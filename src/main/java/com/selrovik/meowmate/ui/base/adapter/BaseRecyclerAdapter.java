/*
 * Base RecyclerView adapter that renders each item of dataList through data binding and shows a
 * single placeholder row when the list is null or empty. getItemCount and getItemViewType pick
 * between the placeholder and item types, onCreateViewHolder inflates the matching layout, and the
 * payload overload of onBindViewHolder does all binding before calling the subclass hooks.
 * Subclasses supply the item layout and binding variable id, and may override bindData,
 * onPartialBindItem, onItemBound and createCustomViewHolder. Placeholder looks come from nullData
 * and its layout params from spanType, so setNullData and setSpanType should be called before the
 * placeholder is bound.
 */
package com.selrovik.meowmate.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ViewNullDataLayoutBinding;
import com.selrovik.meowmate.ui.bean.NullData;

import java.util.List;

/**
 * 基础RecyclerView 适配器
 **/
public abstract class BaseRecyclerAdapter<V extends ViewDataBinding,T>
        extends RecyclerView.Adapter<BaseRecyclerViewHolder<V>>{

    /**
     * Used only to obtain the LayoutInflater for both view types.
     */
    public Context context;

    /**
     * Null and empty are treated alike: both produce one placeholder row.
     */
    public List<T> dataList;

    /**
     * Data bound into the placeholder view; if unset when the placeholder is first bound, a
     * default NullData is created and kept here.
     */
    public NullData nullData;

    /**
     * May be null, in which case row clicks do nothing.
     */
    public ItemClickListener<T> onItemClickListener;

    /**视图类型 空布局*/
    public final int nullViewType = 0;

    /**视图类型 列表布局*/
    public final int itemViewType = 1;

    /**
     * Chooses the layout params given to the placeholder row: 2 for staggered grid, 1 for grid,
     * any other value keeps the inflated params.
     */
    public int spanType = 0;

    /**列表位置与数据下标的偏移*/
    public int dataOffset = 0;


    /**
     * Builds the adapter without a listener; one can be attached later through
     * setOnClickItemListener.
     */
    public BaseRecyclerAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public BaseRecyclerAdapter(Context context, List<T> dataList, ItemClickListener<T> onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 绑定数据
     */
    public void bindData(BaseRecyclerViewHolder<V> holder, T item, int position) {
        // Default full bind that puts the item into the row's binding under getVariableId. It is
        // called only when no payloads arrive; override it to bind more.
        V binding = holder.binding;
        binding.setVariable(getVariableId(), item);
    }

    /**
     * 获取绑定数据的类型id
     */
    public abstract int getVariableId();

    /**
     * 获取绑定布局文件
     */
    public abstract int getItemLayoutId();

    /**
     * 获取空绑定布局文件
     */
    public int getNullLayoutId() {
        // onCreateViewHolder assigns the inflated binding to a ViewNullDataLayoutBinding variable,
        // so an override must return a layout whose generated binding is that class or the cast
        // fails.
        return R.layout.view_null_data_layout;
    }


    /**
     * Item点击回调接口
     */
    public interface ItemClickListener<T> {

        /**
         * position is the adapter position the row was bound at, without dataOffset subtracted.
         */
        void onClick(T t, int position);
    }


    @Override
    public int getItemCount() {
        // Always at least 1: an empty list gives 1 (the placeholder), a list of 5 gives 5.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 1;
    }

    /**
     * 根据不同的情况设置布局类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Decided by the whole list, not by the position, so with data every row is an item row
        // and the custom branch of onCreateViewHolder is reached only if a subclass overrides this
        // method.
        if(dataList != null && dataList.size() > 0) {
            return itemViewType;
        } else {
            return nullViewType;
        }
    }

    private void dispatchItemClick(T t, int position, View view) {
        if(onItemClickListener != null) {
            onItemClickListener.onClick(t, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == nullViewType) {
            ViewNullDataLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getNullLayoutId(), parent, false);
            return new BaseRecyclerViewHolder(binding);
        } else if(viewType == itemViewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(), parent, false);
            return new BaseRecyclerViewHolder(binding);
        } else {
            // Any other view type is handed to the subclass.
            return createCustomViewHolder(parent, viewType);
        }
    }

    public BaseRecyclerViewHolder createCustomViewHolder(ViewGroup parent, int viewType){return null;}

    /**
     * Left empty; RecyclerView calls the payload overload below, which does the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
    }


    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<V> holder, int position, @NonNull List<Object> payloads) {
        // Delegates to the empty two-argument overload, so it has no effect on the row.
        super.onBindViewHolder(holder, position, payloads);
        if(getItemViewType(position) == nullViewType) {
            // Full span stretches the placeholder across every column of a staggered grid instead
            // of filling one cell.
            if(spanType == 2) {
                StaggeredGridLayoutManager.LayoutParams params = new  StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setFullSpan(true);
                holder.itemView.setLayoutParams(params);
            } else if(spanType == 1){
                GridLayoutManager.LayoutParams params = new  GridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.itemView.setLayoutParams(params);
            }
            // Lazy default so the placeholder layout always has data to show.
            if(nullData == null) {
                nullData = new NullData();
            }
            V binding = holder.binding;
            // 3: 空视图数据的绑定变量id
            binding.setVariable(3, nullData);
        } else if(getItemViewType(position) == itemViewType) {
            // dataOffset shifts list positions to data indices: with an offset of 1, position 3
            // reads dataList.get(2).
            T t = dataList.get(position - dataOffset);
            // Empty payloads mean a full rebind; otherwise only the changes are handed to
            // onPartialBindItem.
            if(payloads.isEmpty()){
                bindData(holder, t, position - dataOffset);
            } else {
                onPartialBindItem(holder, t, (position - dataOffset), payloads);
            }
            // Runs after either kind of bind, with the offset-adjusted index.
            onItemBound(holder, t, position - dataOffset);
            // The lambda captures the item and position of this bind; each rebind replaces the
            // listener, so it follows the row's current data.
            holder.itemView.setOnClickListener((view) -> dispatchItemClick(t, position, view));
        } else {
            // Reached only for custom view types from a subclass; the base leaves them to
            // onBindNullItem.
            onBindNullItem(holder, position);
        }
    }

    /**
     * Optional hooks; all three do nothing by default.
     */
    public void onItemBound(BaseRecyclerViewHolder<V> holder, T t, int position) {}
    public void onBindNullItem(BaseRecyclerViewHolder<V> holder, int position) {}
    public void onPartialBindItem(BaseRecyclerViewHolder<V> holder, T t, int position, List<Object> payloads) {}
    /**
     * 设置空view的数据
     * @param nullData
     */
    public void setNullData(NullData nullData) {
        this.nullData = nullData;
    }

    /**
     * 设置网格布局类型，针对瀑布流和网格布局
     * @param type 0: 线性；1：网格；2：瀑布流
     */
    public void setSpanType(int type) {
        spanType = type;
    }

    /**
     * 设置item点击监听
     * @param onItemClickListener
     */
    public void setOnClickItemListener(ItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
