/*
 * Bundles a list of NoticeBean entries with a boolean result flag and the page number, so a
 * receiver can tell which page arrived.
 */
package com.selrovik.meowmate.ui.bean.rxbusbeans;

import com.selrovik.meowmate.ui.bean.NoticeBean;

import java.util.List;

public class NoticeRxBus {

    public List<NoticeBean> mNoticeBeans;
    public boolean isResult;
    public int page;

    public NoticeRxBus(List<NoticeBean> mNoticeBeans, boolean isResult, int page) {
        this.mNoticeBeans = mNoticeBeans;
        this.isResult = isResult;
        this.page = page;
    }
}
