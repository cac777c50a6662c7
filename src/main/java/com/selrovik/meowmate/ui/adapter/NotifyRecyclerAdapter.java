/*
 * Lists NoticeBean notifications with the notify item layout, and at construction registers with
 * the base adapter a NullData built from a string and a drawable resource; the base adapter does
 * all the binding.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemNodifyLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.NullData;

import java.util.List;

public class NotifyRecyclerAdapter extends BaseRecyclerAdapter<ItemNodifyLayoutBinding, NoticeBean> {
    public NotifyRecyclerAdapter(Context context, List<NoticeBean> dataList) {
        super(context, dataList);
        setNullData(new NullData(context.getString(R.string.pause_no_notify), R.drawable.icon_null_notify));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_nodify_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

}
