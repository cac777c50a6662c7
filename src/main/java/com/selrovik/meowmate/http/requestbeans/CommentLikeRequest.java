/*
 * Request body for liking either a comment or a reply; operatingType chooses which one, using
 * TYPE_COMMENT or TYPE_REPLY.
 */
package com.selrovik.meowmate.http.requestbeans;

public class CommentLikeRequest {
    public String commentId;
    public int operatingType;     // 1点赞评论， 2点赞回复

    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY = 2;
    public CommentLikeRequest(String commentId, int operatingType) {
        this.commentId = commentId;
        this.operatingType = operatingType;
    }
}
