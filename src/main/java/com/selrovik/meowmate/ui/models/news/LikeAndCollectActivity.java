package com.selrovik.meowmate.ui.models.news;

import com.selrovik.meowmate.R;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityLikeAndCollectBinding;
import com.selrovik.meowmate.ui.adapter.LikeNewsRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.NullData;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NoticeRxBus;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.my.TaMainActivity;
import com.selrovik.meowmate.ui.models.news.viewmodel.NoticeListViewModel;

import app.rx.RxBus;
import app.notice.NoticeListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/*点赞和收藏界面*/
public class LikeAndCollectActivity extends BaseActivity<ActivityLikeAndCollectBinding, NoticeListViewModel> {

    public LikeNewsRecyclerAdapter likeNewsAdapter;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();

        Disposable noticeResult = RxBus.getInstance().toObservable(10027, NoticeRxBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeRxBus -> onNoticeResult(noticeRxBus));
        viewModel.addDisposable(noticeResult);

    }

    private void onNoticeResult(NoticeRxBus noticeRxBus) throws Throwable {
        if (noticeRxBus.isResult) {
            if(noticeRxBus.page == 1) {
                viewModel.allNotices.clear();
            }
            for (int i = 0; i < noticeRxBus.mNoticeBeans.size(); i++) {
                if (noticeRxBus.mNoticeBeans.get(i).msgType == likeNewsAdapter.getNoticeType()) {
                    viewModel.allNotices.add(noticeRxBus.mNoticeBeans.get(i));
                }
            }
            likeNewsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tabGroup.setOnCheckedChangeListener(this::onTabChanged);
        binding.recyclerView.setSwipeListeners(
                this::onRefresh,
                this::onLoadMore
        );
    }

    private void onRefresh() {
        viewModel.resetPaging();
        viewModel.loadNotices(2, 1);
    }

    private void onLoadMore() {
        boolean isHasMore = viewModel.loadNotices(2, 1);
        binding.recyclerView.setLastPage(!isHasMore);
    }

    private void onTabChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.firstRadioButton:
                likeNewsAdapter.setNullData(new NullData(getString(R.string.wait_collect_str), R.drawable.icon_collect_null));
                likeNewsAdapter.setNoticeType(4);
                viewModel.resetPaging();
                viewModel.loadNotices(2, 1);
                break;
            case R.id.secondRadioButton:
                likeNewsAdapter.setNullData(new NullData(getString(R.string.wait_like_str), R.drawable.icon_like_null));
                likeNewsAdapter.setNoticeType(3);
                viewModel.resetPaging();
                viewModel.loadNotices(2, 1);
                break;
        }
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        likeNewsAdapter = new LikeNewsRecyclerAdapter(this, viewModel.allNotices);
        binding.recyclerView.setAdapter(likeNewsAdapter);
        likeNewsAdapter.setNullData(new NullData(getString(R.string.wait_like_str), R.drawable.icon_like_null));

        likeNewsAdapter.setSubItemClickListener(new NoticeListener() {
            @Override
            public void onNoticeClick(NoticeBean noticeBean, int position) {
                final Bundle bundle = new Bundle();
                bundle.putInt("userId", noticeBean.senderId);
                navigateToWithBundle(TaMainActivity.class, bundle);
            }

            @Override
            public void onNoticeRemove(NoticeBean noticeBean, int position) {
                final Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(noticeBean.targetId));
                navigateToWithBundle(MsgDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void initialize() {
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.toolbar.titleText.setText(getString(R.string.like_and_collect_srt));
        viewModel.loadNotices(2, 1);
        initRecyclerView();
    }

    @Override
    public void onPause() {
        viewModel.markRead();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like_and_collect;
    }
}
