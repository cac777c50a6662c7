/*
 * Feedback payload; the constructor sets content and fixes deviceType to 1, leaving ip null.
 */
package com.selrovik.meowmate.ui.bean;

public class FeedbackBean {

    public int deviceType;

    public String content;

    public String ip;

    public FeedbackBean(String content) {
        this.deviceType = 1;
        this.content = content;
    }
}
