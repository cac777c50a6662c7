/*
 * Request body for commenting on a topic, with text content and an ats string; each constructor
 * fills topicId and some of the other fields, and leaves the rest null.
 */
package com.selrovik.meowmate.http.requestbeans;

public class CommentRequest {

    public String topicId;
    public String content;
    public String ats;

    public CommentRequest() {

    }

    public CommentRequest(String topicId) {
        this.topicId = topicId;
    }

    public CommentRequest(String topicId, String ats) {
        this.topicId = topicId;
        this.ats = ats;
    }

    public CommentRequest(String topicId, String content, String ats) {
        this.topicId = topicId;
        this.content = content;
        this.ats = ats;
    }

}
