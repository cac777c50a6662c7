/*
 * Shows comment, reply and mention notices in item_comment_at. The base adapter binds the
 * NoticeBean with variable id 3, and bindData then adds a caption string picked from the notice's
 * msgType. noticeType records which tab the list serves and feeds the two type getters. Each
 * callback checks the listener first, so it may be null.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemCommentAtBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.bean.NoticeBean;

import app.notice.NoticeListener;

import java.util.List;

/**
 * Comment and @ notices. noticeType selects the tab: 1 = comments (notice types 1 comment and
 * 2 reply), 6 = mentions (type 6). The avatar reports onNoticeClick, the row onNoticeRemove.
 */
public class CommentAtRecyclerAdapter extends BaseRecyclerAdapter<ItemCommentAtBinding, NoticeBean> {

    public int noticeType = NoticeBean.TYPE_COMMENT;
    public NoticeListener listener;

    public CommentAtRecyclerAdapter(Context context, List<NoticeBean> list) {
        super(context, list);
        // Registered in the constructor so whole-row clicks reach the listener from the first
        // bind; with a null listener they are ignored.
        setOnClickItemListener((notice, position) -> {
            if (listener != null) listener.onNoticeRemove(notice, position);
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_comment_at;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getCommentMsgType() {
        // Returns TYPE_COMMENT on the comment tab and noticeType on any other.
        return noticeType == NoticeBean.TYPE_COMMENT ? NoticeBean.TYPE_COMMENT : noticeType;
    }

    public int getAtMsgType() {
        // On the comment tab this gives the reply type, the second kind that tab lists; on any
        // other tab it is noticeType itself.
        return noticeType == NoticeBean.TYPE_COMMENT ? NoticeBean.TYPE_REPYLR_COMMENT : noticeType;
    }

    public void setSubItemClickListener(NoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder<ItemCommentAtBinding> holder, NoticeBean data, int position) {
        super.bindData(holder, data, position);
        int caption;
        // Replies and mentions get their own caption; plain comments and any other msgType fall
        // back to the comment caption.
        if (data.msgType == NoticeBean.TYPE_REPYLR_COMMENT) {
            caption = R.string.repy_comment_notify_content;
        } else if (data.msgType == NoticeBean.TYPE_AT) {
            caption = R.string.at_notify_content;
        } else {
            caption = R.string.comment_notify_content;
        }
        // Set after super.bindData, so the caption goes on top of the notice just bound.
        holder.binding.setCaption(context.getString(caption));
    }

    @Override
    public void onItemBound(BaseRecyclerViewHolder<ItemCommentAtBinding> holder, NoticeBean item, int position) {
        holder.binding.avatarView.setOnClickListener(v -> {
            if (listener != null) listener.onNoticeClick(item, position);
        });
    }
}
