/*
 * Request body for publishing a post, with a type, title, content, a files string and mentions.
 * The optional location fields are not filled by either constructor.
 */
package com.selrovik.meowmate.http.requestbeans;

import java.io.Serializable;

public class PublishRequest implements Serializable {

    // 消息类型，1图片 ， 2视频	Integer
    
    public int msgType;

    public String title;
    public String content;
    public String files;
    public String ats;

    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Location values are stored as strings and stay null unless they are assigned directly.
     */
    public String longitude;
    public String latitude;
    public String addressName;

    public PublishRequest(int msgType, String title, String content, String files) {
        this.msgType = msgType;
        this.title = title;
        this.content = content;
        this.files = files;
    }

    public PublishRequest() {

    }




}
