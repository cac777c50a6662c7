/*
 * Generic response envelope with an int code, a typed data payload and a message; three known code
 * values are defined.
 */
package com.selrovik.meowmate.http.responsebeans;

public class BaseResponse<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int TOKEN_INVAIL = 600;
    public static final int SERVICE_ERROR = 500;

    public int code;
    public T data;
    public String message;

}
