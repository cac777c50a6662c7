package com.selrovik.meowmate.ui.models.news;

import com.selrovik.meowmate.R;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.NotifyRecyclerListBinding;
import com.selrovik.meowmate.ui.adapter.NotifyRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NoticeRxBus;
import com.selrovik.meowmate.ui.models.news.viewmodel.NoticeListViewModel;

import app.rx.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/*
* 通知中心界面
* */
public class NotifyActivity extends BaseActivity<NotifyRecyclerListBinding, NoticeListViewModel> {

    public NotifyRecyclerAdapter notifyAdapter;


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        Disposable noticeResult = RxBus.getInstance().toObservable(10027, NoticeRxBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeRxBus -> onNoticeBusResult(noticeRxBus));
        viewModel.addDisposable(noticeResult);
    }



    private void onNoticeBusResult(NoticeRxBus noticeRxBus) throws Throwable {
        if (noticeRxBus.isResult) {
            notifyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.recyclerView.setSwipeListeners(
                this::onRefresh,
                this::onLoadMore
        );
    }

    private void onRefresh() {
        viewModel.page = 1;
        viewModel.loadNotices(2, 4);
    }

    private void onLoadMore() {
        boolean isHasMore = viewModel.loadNotices(2, 4);
        binding.recyclerView.setLastPage(!isHasMore);
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        notifyAdapter = new NotifyRecyclerAdapter(this, viewModel.notices);
        binding.recyclerView.setAdapter(notifyAdapter);
    }

    @Override
    public void initialize() {
        binding.toolbarBinding.titleText.setText(getString(R.string.notify_str));
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);
        viewModel.loadNotices(2, 4);
        initRecyclerView();
    }

    @Override
    public void onPause() {
        viewModel.markRead();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.notify_recycler_list;
    }
}
