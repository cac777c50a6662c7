/*
 * Shows MsgInfo notes with a like toggle and, optionally, a draft-box header row at position 0.
 * With the header on, getItemCount, getItemViewType and createCustomViewHolder treat position 0 as
 * view type 3 with its own layout, and dataOffset is set to 1. The header's click is wired in
 * onBindNullItem and forwarded to OnHeaderClickListener. Full binds and partial refreshes both use
 * bindLikeState, and like toggles are reported through OnCheckChangeListener with the item and its
 * position.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DraftBoxHeaderLayoutBinding;
import com.selrovik.meowmate.databinding.ItemNotesLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.NullData;

import app.util.LogUtil;

import java.util.List;

public class NotesRecyclerAdapter extends BaseRecyclerAdapter<ItemNotesLayoutBinding, MsgInfo> {

    /**
     * Read by getItemCount and getItemViewType; change it through setShowHeader so that dataOffset
     * stays in step with it.
     */
    public boolean showHeader = false;

    /**
     * This constructor leaves showHeader false and does not assign dataOffset, so the base
     * adapter's value applies.
     */
    public NotesRecyclerAdapter(Context context, List<MsgInfo> dataList, NullData nullData) {
        super(context, dataList);
        setSpanType(2);
        setNullData(nullData);
    }

    public NotesRecyclerAdapter(Context context, List<MsgInfo> dataList, NullData nullData, boolean showHeaderView) {
        super(context, dataList);
        showHeader = showHeaderView;
        // The header takes position 0, so the offset is 1 while it is shown and 0 otherwise.
        if (showHeader) {
            dataOffset = 1;
        } else {
            dataOffset = 0;
        }
        setSpanType(2);
        setNullData(nullData);

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // With the header on, the count is one more than the number of notes and never below 1.
        // For example, 5 notes give 6 rows, and a null or empty list gives the header alone.
        if (showHeader) {
            if (dataList != null && dataList.size() > 0) {
                return dataList.size() + 1;
            } else {
                return 1;
            }
        } else {
            count = super.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        // With the header on, position 0 is type 3 and every other position is type 1, bypassing
        // the base adapter's type logic.
        if (showHeader) {
            if (position == 0) {
                itemViewType = 3;
            } else {
                itemViewType = 1;
            }
        } else {
            itemViewType = super.getItemViewType(position);
        }

        return itemViewType;
    }

    @Override
    public void onBindNullItem(BaseRecyclerViewHolder<ItemNotesLayoutBinding> holder, int position) {
        super.onBindNullItem(holder, position);
        // Only a row whose type is 3, the header, gets the click handler here.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 3) {
            holder.itemView.setOnClickListener((v) -> {
                onHeaderViewClick(v);
            });
        }
    }

    @Override
    public BaseRecyclerViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 3 gets the draft-box header layout in a plain BaseRecyclerViewHolder; every other
        // type falls back to the base holder.
        if (viewType == 3) {
            DraftBoxHeaderLayoutBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.draft_box_header_layout, parent, false);
            return new BaseRecyclerViewHolder<>(binding);
        }
        return super.createCustomViewHolder(parent, viewType);
    }

    public OnHeaderClickListener headerClickListener;

    private void onHeaderViewClick(View v) {
        if (headerClickListener != null) {
            headerClickListener.onHeaderClick();
        }
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_notes_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }


    @Override
    public void bindData(BaseRecyclerViewHolder<ItemNotesLayoutBinding> holder, MsgInfo dataItem, int position) {
        super.bindData(holder, dataItem, position);
        bindLikeState(holder, dataItem, position);
        holder.binding.contentText.setText(dataItem.title);
    }

    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemNotesLayoutBinding> holder, MsgInfo dataItem, int position) {
        super.onItemBound(holder, dataItem, position);
    }

    @Override
    public void onPartialBindItem(BaseRecyclerViewHolder<ItemNotesLayoutBinding> holder, MsgInfo dataItem, int position, @NonNull List<Object> payloads) {
        super.onPartialBindItem(holder, dataItem, position, payloads);
        // Only a MsgInfo as the first payload triggers this refresh. The bound dataItem is written
        // back into dataList at this position and the like count and toggle are rebound from it,
        // while the payload itself is only logged.
        if (payloads.get(0) instanceof MsgInfo) {
            MsgInfo hasSubscribeReceiptInfo = (MsgInfo) payloads.get(0);
            //局部刷新 更新原始数据信息
            dataList.set(position, dataItem);
            LogUtil.log("局部刷新 isLike：" + hasSubscribeReceiptInfo.isLike);
            bindLikeState(holder, dataList.get(position), position);
        }
    }

    /**
     * 绑定点赞状态
     */
    public final void bindLikeState(BaseRecyclerViewHolder<ItemNotesLayoutBinding> holder, MsgInfo dataItem, int position) {
        // The listener is re-attached on every bind so that it reports the item and position of
        // the current bind, not those of an earlier row that used this holder.
        holder.binding.timeText.setText(String.valueOf(dataItem.likesCount));
        holder.binding.likeButton.setChecked(dataItem.isLike == 1);
        holder.binding.likeButton.setOnCheckStateChangeListener((view, checked) -> {
            dispatchCheckChange(dataItem, position, view, checked);
        });
    }

    public OnCheckChangeListener checkChangeListener;
    private void dispatchCheckChange(MsgInfo dataItem, int position, View v, boolean checked) {
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChange(dataItem, position, checked);
        }
    }

    public void setHeaderClickListener(OnHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setShowHeader(boolean showHeaderView) {
        this.showHeader = showHeaderView;
        if (showHeader) {
            dataOffset = 1;
        } else {
            dataOffset = 0;
        }
    }

    public interface OnCheckChangeListener {
        void onCheckChange(MsgInfo dataItem, int position, boolean isChecked);
    }

    public interface OnHeaderClickListener {
        void onHeaderClick();
    }
}
