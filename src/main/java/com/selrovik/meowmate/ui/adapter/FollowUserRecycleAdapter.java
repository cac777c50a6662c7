/*
 * Binds followed users into rows and keeps the two follow controls, tvFollow and btnFollow,
 * selected unless relationsStatus equals 1. A mutual icon is shown when isMutualRelations and
 * relationsStatus both equal 1. When showIndex is set, a header appears at the first row of each
 * run of equal index names and tvFollow is hidden. A tap on btnFollow reports followId to the
 * listener and flips both controls; a partial refresh with a FollowUserInfo payload replaces the
 * item and redraws the same follow visuals.
 */
package com.selrovik.meowmate.ui.adapter;

import com.selrovik.meowmate.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.selrovik.meowmate.databinding.ItemFollowUserLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.NullData;

import app.util.LogUtil;

import java.util.List;

/**
 * @类的作用: 关注用户
 */
public class FollowUserRecycleAdapter extends BaseRecyclerAdapter<ItemFollowUserLayoutBinding, FollowUserInfo> {
    /**
     * Fixed at construction; when set, rows show index headers instead of the tvFollow label.
     */
    public boolean showIndex;
    public OnSubItemClickListener listener;

    public FollowUserRecycleAdapter(Context context, List<FollowUserInfo> list, boolean showIndex) {
        super(context, list);
        // Registers a NullData, built from a string and a drawable, with the base adapter.
        setNullData(new NullData(context.getResources().getString(R.string.quicky_community_meet_friend), R.drawable.icon_null_follew));
        this.showIndex = showIndex;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_follow_user_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder<ItemFollowUserLayoutBinding> holder, FollowUserInfo data, int position) {
        super.bindData(holder, data, position);

        // relationsStatus 1 leaves both controls unselected; any other value, including 0, selects
        // them.
        if (data.relationsStatus == 1){
            holder.binding.tvFollow.setSelected(false);
            holder.binding.btnFollow.setSelected(false);
        }else {
            holder.binding.tvFollow.setSelected(true);
            holder.binding.btnFollow.setSelected(true);
        }

        // The else branch clears the left icon so a recycled row never keeps the mutual icon.
        if (data.isMutualRelations == 1 && data.relationsStatus == 1){
            int i = R.drawable.icon_double_follew;
            Drawable img = context.getResources().getDrawable(i);
            holder.binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null); // 设置左边的图标
        }else {
            holder.binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (showIndex){
            // Headers depend on the previous row, so the list must be sorted with equal index
            // names next to each other. For example, names A, A, B show headers at positions 0 and
            // 2 only. The previous item's getIndexName must be non-null.
            if (position == 0 || !dataList.get(position - 1).getIndexName().equals(data.getIndexName())){
                holder.binding.tvIndex.setVisibility(View.VISIBLE);
                holder.binding.tvIndex.setText(data.getIndexName());
            }else {
                holder.binding.tvIndex.setVisibility(View.GONE);
            }
            holder.binding.tvFollow.setVisibility(View.GONE);
        }else {
            holder.binding.tvIndex.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemFollowUserLayoutBinding> holder, FollowUserInfo data, int position) {
        super.onItemBound(holder, data, position);
        holder.binding.btnFollow.setOnClickListener(v -> {
            onItemClick(data,holder,v);
        });
    }

    @Override
    public void onPartialBindItem(BaseRecyclerViewHolder<ItemFollowUserLayoutBinding> holder, FollowUserInfo s, int position, List<Object> payloads) {
        super.onPartialBindItem(holder, s, position, payloads);
        LogUtil.log("局部刷新" );
        // Only a FollowUserInfo first payload goes on, and payloads must not be empty.
        if (!(payloads.get(0) instanceof FollowUserInfo)){
            return;
        }
        dataList.set(position,s);
        // Updates the binding variable too, so the bound fields show the new item.
        holder.binding.setFollowUserInfo(s);
        if (s.relationsStatus == 1){
            holder.binding.tvFollow.setSelected(false);
            holder.binding.btnFollow.setSelected(false);
        }else {
            holder.binding.tvFollow.setSelected(true);
            holder.binding.btnFollow.setSelected(true);
        }

        if (s.isMutualRelations == 1 && s.relationsStatus == 1){
            int i = R.drawable.icon_double_follew;
            Drawable img = context.getResources().getDrawable(i);
            holder.binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null); // 设置左边的图标
        }else {
            holder.binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        LogUtil.log("局部刷新 relationsStatus：" + ((FollowUserInfo)payloads.get(0)).relationsStatus);
    }

    private void onItemClick(FollowUserInfo data, BaseRecyclerViewHolder<ItemFollowUserLayoutBinding> holder, View v) {
        // Without a listener, the tap changes nothing.
        if (listener != null) {
            listener.onSubItemClick(data.followId, holder.binding.tvFollow);
            // Each control is flipped from its own current selection. The item's relationsStatus
            // is not touched, so a later full bind redraws from the data.
            holder.binding.tvFollow.setSelected(!holder.binding.tvFollow.isSelected());
            holder.binding.btnFollow.setSelected(!holder.binding.btnFollow.isSelected());
        }
    }

    public void setOnSubItemOnClickListener(OnSubItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSubItemClickListener{
        void onSubItemClick(int followId, View observable);
    }

}
