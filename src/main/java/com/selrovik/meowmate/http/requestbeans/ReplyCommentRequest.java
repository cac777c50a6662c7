/*
 * Comment request that also records what it answers: a comment id, a reply id, the target user and
 * a replyType.
 */
package com.selrovik.meowmate.http.requestbeans;

public class ReplyCommentRequest extends CommentRequest {
    public String commentId;
    public String replyId;
    public String toUid;
    public String replyType;

    public static final String TYPE_COMMENT = "comment";
    public static final String TYPE_REPLY = "reply";

    public ReplyCommentRequest(String topicId, String commentId, String replyId, String replyType, String toUid) {
        // Only topicId is passed to the parent, so content and ats stay null until they are
        // assigned directly.
        super(topicId);
        this.commentId = commentId;
        this.replyId = replyId;
        this.toUid = toUid;
        this.replyType = replyType;
    }
}
