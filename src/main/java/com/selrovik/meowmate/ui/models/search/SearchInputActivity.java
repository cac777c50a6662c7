/*
 * Shows the search entry screen: a search list filled with saved history from RecordStore and a
 * fixed hot list. Picking an item opens SearchActivity with that word under the key "data". The
 * list's callbacks save, clear or leave the history, and each one maps directly onto a RecordStore
 * call or finish().
 */
package com.selrovik.meowmate.ui.models.search;

import android.os.Bundle;
import android.util.Log;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivitySearchInputBinding;

import app.paging.record.HistoryCallback;
import app.paging.record.RecordStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchInputActivity extends BaseActivity<ActivitySearchInputBinding,SearchInputViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_input;
    }

    @Override
    public void initView() {
        setupSearchView();
    }

    public final void setupSearchView() {
        // History is loaded from RecordStore each time the view is set up.
        List<String> historyList = RecordStore.getRecordList(getApplicationContext());
        // The hot words are a fixed list split from one literal string, giving four entries.
        String[] items = "C++,C,PHP,React".split(",");
        List<String> hotList = Arrays.asList(items);
        binding.searchList.setHistory(historyList, hotList, new HistoryCallback() {
            @Override
            public void onItemSelected(String item) {
                Log.e("点击",item.toString());
                // 点击，页面跳转,并携带搜索值
                Bundle bundle = new Bundle();
                // "data" is the key SearchActivity.initView reads to prefill its search box.
                bundle.putString("data", item);
                navigateToWithBundle(SearchActivity.class,bundle);
            }
            @Override
            public void onHistoryLoaded(ArrayList<String> history) {
                // 保存搜索值到应用内
                RecordStore.saveRecord(getApplicationContext(), RecordStore.toJson(history));
                // The whole history list comes back from the widget as JSON and replaces what
                // RecordStore held.
                Log.e("点击","保存数据");

            }
            @Override
            public void onHistoryCleared() {
                // 清除数据
                RecordStore.clearRecord(getApplicationContext());
                Log.e("点击","清除数据");
            }
            @Override
            public void onDismiss() {
                // Dismissing the search list closes this activity.
                finish();
            }
        }, 1);

    }
}
