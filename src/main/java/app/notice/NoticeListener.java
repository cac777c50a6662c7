package app.notice;

import com.selrovik.meowmate.ui.bean.NoticeBean;

/**
 * Clicks on a notice row: the avatar (onNoticeClick) and the row itself (onNoticeRemove).
 */
public interface NoticeListener {
    void onNoticeClick(NoticeBean notice, int position);

    void onNoticeRemove(NoticeBean notice, int position);
}
