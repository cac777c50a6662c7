/*
 * Response to a publish request: a user id, a message id and a date string.
 */
package com.selrovik.meowmate.http.responsebeans;

public class PublishRespone {
    public int userId;
    public int msgId;
    public String date;
}
