/*
 * Binds a list of NoticeBean items to the news item layout and leaves creating, binding and
 * counting rows to BaseRecyclerAdapter; it supplies only the layout id and the variable id.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemNewsLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.NoticeBean;

import java.util.List;

public class NewNoticeAdapter extends BaseRecyclerAdapter<ItemNewsLayoutBinding, NoticeBean> {
    public NewNoticeAdapter(Context context, List<NoticeBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_news_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }
}
