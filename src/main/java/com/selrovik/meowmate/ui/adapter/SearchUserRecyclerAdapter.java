/*
 * Shows user search results with a follow button on each row. bindData sets the button's selected
 * state from isFollow. onItemBound attaches a click handler on each bind that reports the user id
 * and the button to OnSubItemClickListener and then flips the button's selected state.
 * onPartialBindItem handles refreshes whose first payload is a FollowUserInfo by writing the item
 * back to dataList and rebinding it.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemSearchUserLayoutBinding;
import com.selrovik.meowmate.http.responsebeans.SearchBean;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;

import app.util.LogUtil;

import java.util.List;

public class SearchUserRecyclerAdapter extends BaseRecyclerAdapter<ItemSearchUserLayoutBinding, SearchBean.SearchUserInfo>{

    public SearchUserRecyclerAdapter(Context context, List<SearchBean.SearchUserInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_user_layout;
    }
    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder<ItemSearchUserLayoutBinding> holder, SearchBean.SearchUserInfo dataItem, int position) {
        super.bindData(holder, dataItem, position);
        // Selected means not followed: isFollow 1 clears the selection, and any other value sets
        // it.
        if(dataItem.isFollow == 1) {
            holder.binding.followText.setSelected(false);
        } else {
            holder.binding.followText.setSelected(true);
        }
    }

    public OnSubItemClickListener subItemClickListener;

    /**
     * Nothing happens without a listener. With one, the listener is called first with the button,
     * and then the button's selected state is toggled locally without waiting for the data to
     * change.
     */
    private void handleItemClick(SearchBean.SearchUserInfo dataItem, BaseRecyclerViewHolder holder, View v) {
        if(subItemClickListener != null) {
            subItemClickListener.onSubItemClick(dataItem.userId, ((ItemSearchUserLayoutBinding) holder.binding).followText);
            ((ItemSearchUserLayoutBinding) holder.binding).followText.setSelected(!((ItemSearchUserLayoutBinding) holder.binding).followText.isSelected());
        }
    }
    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemSearchUserLayoutBinding> holder, SearchBean.SearchUserInfo dataItem, int position) {
        super.onItemBound(holder, dataItem, position);

        // Set on every bind so that the handler captures the item now shown in this reused holder.
        holder.binding.followText.setOnClickListener(v -> {
            handleItemClick(dataItem, holder, v);
        });
    }

    /**
     * 某个子控件的点击事件回调
     */
    public void setOnSubItemOnClickListener(OnSubItemClickListener subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }
    //点击回调
    public interface OnSubItemClickListener {
        void onSubItemClick(int userId, View v);
    }

    @Override
    public void onPartialBindItem(BaseRecyclerViewHolder<ItemSearchUserLayoutBinding> holder, SearchBean.SearchUserInfo dataItem, int position, @NonNull List<Object> payloads) {
        super.onPartialBindItem(holder, dataItem, position, payloads);
        // The payload's relationsStatus is only logged; the row is refreshed from the bound
        // dataItem, which is also stored back at this position.
        if(payloads.get(0) instanceof FollowUserInfo) {
            FollowUserInfo hasSubscribeReceiptInfo = (FollowUserInfo) payloads.get(0);
            //局部刷新 更新原始数据信息
            dataList.set(position, dataItem);
            holder.binding.setUserInfo(dataItem);
            LogUtil.log("局部刷新 relationsStatus："+hasSubscribeReceiptInfo.relationsStatus);
        }
    }
}
