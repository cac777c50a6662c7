/*
 * Binds in-app notices. msgType 1 to 6 each pick a fixed string resource as the notice text, and
 * any other type shows the item's own content. A row tap, registered with the base adapter in the
 * constructor, goes to listener.onNoticeRemove, while an avatar tap goes to onNoticeClick; both do
 * nothing without a listener. noticeType is only stored and returned here.
 */
package com.selrovik.meowmate.ui.adapter;

import com.selrovik.meowmate.R;
import android.content.Context;
import android.view.View;

import com.selrovik.meowmate.databinding.ItemLikeNewsBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.utils.GlideUtils;

import app.notice.NoticeListener;

import java.util.List;

/**
 * @类的作用: 站内信适配器
 */
public class LikeNewsRecyclerAdapter extends BaseRecyclerAdapter<ItemLikeNewsBinding, NoticeBean> {
    /**
     * Starts at 3 and is changed and read only through setNoticeType and getNoticeType.
     */
    public int noticeType = 3;
    public NoticeListener listener;

    public LikeNewsRecyclerAdapter(Context context, List<NoticeBean> list) {
        super(context,list);
        // Registered once, so every row tap passes through onSubItemClick.
        setOnClickItemListener(this::onSubItemClick);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_like_news;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder<ItemLikeNewsBinding> holder, NoticeBean data, int position) {
        super.bindData(holder, data, position);
        // Types outside 1 to 6, including 0 and negative values, fall through to data.content.
        if (data.msgType == 1){
            holder.binding.setNoticeContent(context.getString(R.string.comment_notify_content));
        }else if (data.msgType == 2){
            holder.binding.setNoticeContent(context.getString(R.string.repy_comment_notify_content));
        }else if (data.msgType == 3){
            holder.binding.setNoticeContent(context.getString(R.string.like_notify_content));
        }else if (data.msgType == 4){
            holder.binding.setNoticeContent(context.getString(R.string.collect_notify_content));
        }else if (data.msgType == 5){
            holder.binding.setNoticeContent(context.getString(R.string.follow_notify_content));
        }else if(data.msgType == 6){
            holder.binding.setNoticeContent(context.getString(R.string.at_notify_content));
        }else {
            holder.binding.setNoticeContent(data.content);
        }
        GlideUtils.loadImg(context, data.avatarUrl, holder.binding.ivAvatar);
    }

    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemLikeNewsBinding> holder, NoticeBean data, int position) {
        super.onItemBound(holder, data, position);
        // The avatar listener captures this bind's item and position.
        holder.binding.ivAvatar.setOnClickListener(v -> {
            onItemClick( data, position, v);
        });
    }

    /** A row tap reports the tapped row's item and position. */
    private void onSubItemClick(NoticeBean noticeBean, int position) {
        // Forwards to onNoticeRemove, while the avatar path uses onNoticeClick.
        if (listener != null)
            listener.onNoticeRemove(noticeBean, position);
    }

    private void onItemClick(NoticeBean data, int position, View v) {
        if (listener != null)
            listener.onNoticeClick(data, position);
    }

    public void setSubItemClickListener(NoticeListener listener) {
        this.listener = listener;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }
}
