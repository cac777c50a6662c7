/*
 * Lists countries in item_country_code_layout, binding each CountryCode through variable id 3 and
 * passing the english flag to the row through setChecked. A letter header is shown only on the
 * first row of each index group.
 */
package com.selrovik.meowmate.ui.adapter;

import android.content.Context;
import android.view.View;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ItemCountryCodeLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;

import app.common.main.ui.widget.index.PinyinUtil;
import app.country.CountryCode;

import java.util.List;

/**
 * Countries with their dialling codes, the English or the Chinese name, and an index letter above
 * the first country of each letter.
 */
public class CountryRecycleAdapter extends BaseRecyclerAdapter<ItemCountryCodeLayoutBinding, CountryCode> {

    public boolean english;

    public CountryRecycleAdapter(Context context, List<CountryCode> list, boolean english) {
        super(context, list);
        this.english = english;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_country_code_layout;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder<ItemCountryCodeLayoutBinding> holder, CountryCode item, int position) {
        super.bindData(holder, item, position);
        holder.binding.setChecked(english);
        String letter = PinyinUtil.toIndexName(item.pinyin);
        // Compares with the previous row's index name, so headers group correctly only when
        // dataList is ordered by pinyin. For example, of two adjacent countries both indexed "A",
        // only the first shows the header.
        boolean first = position == 0 || !letter.equals(PinyinUtil.toIndexName(dataList.get(position - 1).pinyin));
        holder.binding.titleText.setVisibility(first ? View.VISIBLE : View.GONE);
        // The text is set even when the header is hidden, so a recycled row never keeps an old
        // letter.
        holder.binding.titleText.setText(letter);
    }
}
