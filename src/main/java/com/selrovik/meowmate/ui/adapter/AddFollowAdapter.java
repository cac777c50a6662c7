/*
 * Lists follow notices through the shared recycler adapter, which binds each NoticeBean into
 * item_add_follow through variable id 3. After each bind, onItemBound wires three click targets to
 * the optional listener, passing the row's notice and the position it was bound at. A follow-back
 * result can be pushed as a NoticeBean payload to refresh only that row.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemAddFollowBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.NoticeBean;

import java.util.List;

/**
 * New-follower notices: avatar, nickname and a follow-back button whose text follows
 * isMutualRelations (the binding sets it). Avatar and nickname open the profile, the button
 * follows back.
 */
public class AddFollowAdapter extends BaseRecyclerAdapter<ItemAddFollowBinding, NoticeBean> {

    public interface OnSubItemClickListener {
        void onProfileClick(NoticeBean noticeBean, int position);

        void onFollowClick(NoticeBean noticeBean, int position);
    }

    /**
     * May stay null, and clicks then do nothing.
     */
    public OnSubItemClickListener subItemClickListener;

    public AddFollowAdapter(Context context, List<NoticeBean> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_add_follow;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    public void setSubItemClickListener(OnSubItemClickListener listener) {
        this.subItemClickListener = listener;
    }

    /** A NoticeBean payload (follow succeeded) rebinds the row so the button text updates. */
    @Override
    public void onPartialBindItem(BaseRecyclerViewHolder<ItemAddFollowBinding> holder, NoticeBean item, int position, List<Object> payloads) {
        // Payloads of other types are skipped; when several NoticeBean payloads arrive, the last
        // one wins.
        for (Object payload : payloads) {
            if (payload instanceof NoticeBean) {
                holder.binding.setNotice((NoticeBean) payload);
                // Binds now instead of on the next frame, so the button text changes while the
                // partial bind is handled.
                holder.binding.executePendingBindings();
            }
        }
    }

    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemAddFollowBinding> holder, NoticeBean item, int position) {
        holder.binding.avatarView.setOnClickListener(v -> {
            // item and position are captured at bind time; a later bind of this holder replaces
            // all three listeners.
            if (subItemClickListener != null) subItemClickListener.onProfileClick(item, position);
        });
        holder.binding.nicknameView.setOnClickListener(v -> {
            if (subItemClickListener != null) subItemClickListener.onProfileClick(item, position);
        });
        holder.binding.actionView.setOnClickListener(v -> {
            if (subItemClickListener != null) subItemClickListener.onFollowClick(item, position);
        });
    }
}
