/*
 * Feeds an expandable list with comments as groups and their replies as children, inflating
 * data-bound rows and reusing them through view tags. While the list is empty it reports
 * initialCount groups, and group 0 becomes an empty-comments placeholder with no children. Rows
 * load avatars, show like state and forward taps and like toggles to an OnCommentActionListener
 * set through setSubOnClickListener. addComment and addReply change the backing data, then call
 * notifyDataSetChanged to redraw.
 */
package app.ui.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemCommentLayoutBinding;
import com.selrovik.meowmate.databinding.ItemCommentReplyLayoutBinding;
import com.selrovik.meowmate.databinding.NullCommentLayoutBinding;
import com.selrovik.meowmate.ui.bean.CommentInfo;
import com.selrovik.meowmate.utils.GlideUtils;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentExpandAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Held by reference rather than copied, so edits the caller makes to the same list appear
     * after the next refresh; every getter indexes straight into it.
     */
    public List<CommentInfo> comments;
    /**
     * Read only while comments is empty, and only group 0 of these gets the placeholder type.
     */
    public int initialCount = 1;//没有评论时的组数
    public OnCommentActionListener listener;

    public CommentExpandAdapter(Context context, List<CommentInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * 添加一条评论
     */
    public void addComment(CommentInfo value) {
        // A null comment is rejected with an exception, whereas addReply silently ignores a null
        // reply.
        if (null == value) {
            throw new IllegalArgumentException("评论数据为空!");
        }

        // A null list is replaced by a new one on the first add.
        if (null == comments) {
            comments = new ArrayList<>();
        }
        comments.add(value);
        notifyDataSetChanged();
    }

    /**
     * 添加一条回复原评论的内容
     */
    public void addReply(CommentInfo.ReplyBean replyBean, int groupPosition) {
        if (replyBean == null)
            return;

        // Appends into the reply list owned by the comment at groupPosition, so that CommentInfo
        // itself is changed. groupPosition must be a valid index, and that comment's reply and
        // reply list must be non-null.
        comments.get(groupPosition).reply.getReplyList().add(replyBean);
        LogUtil.d("CommentExpandAdapter", "addTheReplyData: >>>>该刷新回复列表了 groupPosition:" + groupPosition + " reply:" + comments.get(groupPosition).reply.getReplyList().size());

        notifyDataSetChanged();
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Type 0 marks the placeholder: only group 0, and only while the list is empty. Everything
        // else is a real comment, type 1; with three comments, group 0 returns 1.
        if (comments.size() == 0 && groupPosition == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getGroupCount() {
        // An empty list still yields initialCount groups so the placeholder has a row; 0 comments
        // give 1 group, 5 comments give 5.
        return comments.size() == 0 ? initialCount : comments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int replyCount;

        //没有评论时显示的空布局内部子评论数量
        if (groupPosition == 0 && getGroupType(0) == 0) {
            replyCount = 0;
            LogUtil.d("CommentExpandAdapter", "空布局 输出回复评论数 " + replyCount);
            return replyCount;
        }

        // A null reply list counts as zero children, but reply itself must be non-null.
        replyCount = comments.get(groupPosition).reply.getReplyList() != null ? comments.get(groupPosition).reply
                .getReplyList().size() : 0;
        LogUtil.d("CommentExpandAdapter", "getChildrenCount回复评论数：" + replyCount);

        return replyCount;//子评论数量
    }

    @Override
    public Object getGroup(int groupPosition) {
        //　父评论
        if (getGroupType(groupPosition) == 0) {
            return null;
        } else {
            return comments.get(groupPosition);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        //　回复
        return comments.get(groupPosition).reply.getReplyList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child ids into one long so child ids stay apart
        // from group ids.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //空评论时显示的布局
        if (getGroupType(groupPosition) == 0) {
            NullCommentViewHolder holder;
            // A recycled view may belong to the other group type, so its tag is checked and a
            // mismatched view is replaced by a freshly inflated one.
            if (convertView == null || !(convertView.getTag() instanceof NullCommentViewHolder)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.null_comment_layout, parent, false);
                holder = new NullCommentViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (NullCommentViewHolder) convertView.getTag();
            }
        } else {
            //显示评论布局
            CommentViewHolder holder;
            if (convertView == null || !(convertView.getTag() instanceof CommentViewHolder)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_layout, parent, false);
                holder = new CommentViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CommentViewHolder) convertView.getTag();
            }

            holder.binding.setVariable(3, comments.get(groupPosition));
            // Runs on every call, recycled rows included, so the click and like listeners are
            // replaced with ones that capture this position's comment.
            bindComment(holder.binding, comments.get(groupPosition), groupPosition);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CommentReplyViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof CommentReplyViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_reply_layout, parent, false);
            LogUtil.print("绘制评论子布局");
            holder = new CommentReplyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentReplyViewHolder) convertView.getTag();
        }

        // As with group rows, the binding variable and the manual bind both use the reply at this
        // child position.
        holder.binding.setVariable(3, comments.get(groupPosition).reply.getReplyList().get(childPosition));
        bindReply(holder.binding, comments.get(groupPosition).reply.getReplyList().get(childPosition));

        return convertView;
    }

    /**
     * Loads the avatar, shows the like as checked only when isDz equals 1, and routes reply-area
     * taps and like toggles to the listener together with this comment and its group index.
     */
    public final void bindComment(ItemCommentLayoutBinding commentBinding, CommentInfo value, int index) {
        GlideUtils.loadImg(context, value.avatarUrl, commentBinding.avatarView);
        //点击评论
        commentBinding.replyLayout.setOnClickListener(view -> onItemClick(value, index, view));
        //点赞操作
        commentBinding.likeButton.setChecked(value.isDz == 1);
        commentBinding.likeButton.setOnCheckStateChangeListener((view, isChecked) -> onLikeChange(value, view, isChecked));
    }

    /**
     * Replies get only avatar and like state; no click or like listener is attached here, so taps
     * on a reply do not reach OnCommentActionListener through this method.
     */
    public final void bindReply(ItemCommentReplyLayoutBinding replyBinding, CommentInfo.ReplyBean replyBean) {
        GlideUtils.loadImg(context, replyBean.fromAvatarUrl, replyBinding.avatarImage);
        replyBinding.likeButton.setChecked(replyBean.isDz == 1);
    }

    /**
     * The row lambdas read this field when they fire, so rows bound earlier use a listener set or
     * replaced later.
     */
    public void setSubOnClickListener(OnCommentActionListener listener) {
        this.listener = listener;
    }

    private void onItemClick(CommentInfo comment, int groupPosition, View v) {
        // Without a listener the event is dropped.
        if (listener != null) {
            listener.onItemClicked(comment, groupPosition);
        }
    }

    private void onLikeChange(CommentInfo comment, View v, boolean isLike) {
        if (listener != null) {
            listener.onLikeChanged(comment, isLike);
        }
    }

    /**
     * 显示评论布局
     */
    public class CommentViewHolder {
        public ItemCommentLayoutBinding binding;

        public CommentViewHolder(View itemView) {
            // The binding is kept in the holder, which sits in the row's tag, so a recycled row
            // reuses it instead of binding again.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 评论回复布局
     */
    public class CommentReplyViewHolder {
        public ItemCommentReplyLayoutBinding binding;

        public CommentReplyViewHolder(View itemView) {
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 空评论布局
     */
    public class NullCommentViewHolder {
        public NullCommentLayoutBinding binding;

        public NullCommentViewHolder(View itemView) {
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives events from comment rows, each with the comment it came from: a tap on the reply
     * area, and a change of the like toggle.
     */
    public interface OnCommentActionListener {
        void onItemClicked(CommentInfo comment, int groupPosition);

        void onLikeChanged(CommentInfo comment, boolean isLike);
    }
}
