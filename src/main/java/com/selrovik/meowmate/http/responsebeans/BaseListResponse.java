/*
 * Paged list wrapper that can hold list data under six alternative field names, alongside the
 * page, rows, pages and total counts.
 */
package com.selrovik.meowmate.http.responsebeans;

import java.util.List;

public class BaseListResponse<T> {

    public List<T> list;
    public List<T> userInfo;
    public List<T> userRelation;
    public List<T> msgInfo;
    public List<T> notice;
    public List<T> comment;

    public int page;
    public int rows;
    public int pages;
    public int total;
}
