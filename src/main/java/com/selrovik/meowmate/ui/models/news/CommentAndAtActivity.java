package com.selrovik.meowmate.ui.models.news;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityCommentAndAtBinding;
import com.selrovik.meowmate.ui.adapter.CommentAtRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.NullData;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NoticeRxBus;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.my.TaMainActivity;
import com.selrovik.meowmate.ui.models.news.viewmodel.NoticeListViewModel;

import app.rx.RxBus;
import app.util.LogUtil;
import app.notice.NoticeListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/*评论和@页面*/
public class CommentAndAtActivity extends BaseActivity<ActivityCommentAndAtBinding, NoticeListViewModel> {

    public CommentAtRecyclerAdapter commentAtAdapter;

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
            if (noticeRxBus.page == 1) {
                viewModel.allNotices.clear();
            }
            LogUtil.info("noticeRxBus.mNoticeBeans :" + noticeRxBus.mNoticeBeans.size());
            for (NoticeBean noticeBean : noticeRxBus.mNoticeBeans) {
                if (noticeBean.msgType != commentAtAdapter.getCommentMsgType() && noticeBean.msgType != commentAtAdapter.getAtMsgType()) {
                    continue;
                }
                viewModel.allNotices.add(noticeBean);
                LogUtil.info("mViewModel.mShowDatas :" + viewModel.allNotices.size());
            }
            commentAtAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChanged);
        binding.recycleView.setSwipeListeners(
                this::onRefresh,
                this::onLoadMore
        );

    }

    private void onTabChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.at_radioButton:
                commentAtAdapter.setNoticeType(6);
                commentAtAdapter.setSpanType(0);
                viewModel.resetPaging();
                viewModel.loadNotices(2, 3);
                break;
            case R.id.comment_radioButton:
                commentAtAdapter.setNoticeType(1);
                commentAtAdapter.setSpanType(2);
                viewModel.resetPaging();
                viewModel.loadNotices(2, 3);
                break;
        }
    }

    private void onRefresh() {
        viewModel.resetPaging();
        viewModel.loadNotices(2, 3);
    }

    private void onLoadMore() {
        boolean isHasMore = viewModel.loadNotices(2, 3);
        binding.recycleView.setLastPage(!isHasMore);
    }

    public final void initRecyclerView() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        commentAtAdapter = new CommentAtRecyclerAdapter(this, viewModel.allNotices);
        binding.recycleView.setAdapter(commentAtAdapter);
        commentAtAdapter.setNullData(new NullData(getString(R.string.wait_comment_str), R.drawable.null_comment));

        commentAtAdapter.setSubItemClickListener(new NoticeListener() {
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
        binding.toolbar.titleText.setText(getString(R.string.comment_and_at_str));
        viewModel.loadNotices(2, 3);
        initRecyclerView();
    }

    @Override
    public void onPause() {
        viewModel.markRead();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_and_at;
    }
}
