package com.selrovik.meowmate.ui.models.news;

import com.selrovik.meowmate.R;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.databinding.FragmentNewsBinding;
import com.selrovik.meowmate.ui.adapter.NewNoticeAdapter;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.NullData;
import com.selrovik.meowmate.ui.bean.UnreadNoticeCount;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NoticeRxBus;
import com.selrovik.meowmate.ui.models.news.viewmodel.NewsViewModel;

import app.rx.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面
 */
public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel> {


    public NewNoticeAdapter newNoticeAdapter;//代表最近的通知列表

    public List<NoticeBean> noticeBeans;

    @Override
    public void initialize() {
        noticeBeans = new ArrayList<>();
        initAdapter();
    }

    @Override
    public void initData() {
        super.initData();

        Disposable disposableMsgCount = RxBus.getInstance()
                .toObservable(10026, UnreadNoticeCount.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unreadNoticeCount -> onUnreadCountChanged(unreadNoticeCount));
        viewModel.addDisposable(disposableMsgCount);


        Disposable noticeResult = RxBus.getInstance().toObservable(10027, NoticeRxBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeRxBus -> onNoticeBusResult(noticeRxBus));
        viewModel.addDisposable(noticeResult);

    }


    private void onNoticeBusResult(NoticeRxBus noticeRxBus) throws Throwable {
        if (noticeRxBus.isResult) {
            newNoticeAdapter.notifyDataSetChanged();
        }
    }

    private void onUnreadCountChanged(UnreadNoticeCount unreadNoticeCount1) throws Throwable {
        if (viewModel.unreadNoticeCount.get() == null) {
            return;
        }

        if (viewModel.unreadNoticeCount.get().likeAndFavoritesUnreadCount != 0) {
            binding.badgeThird.showBadge(String.valueOf(viewModel.unreadNoticeCount.get().likeAndFavoritesUnreadCount));
        } else {
            binding.badgeThird.hideBadge();
        }

        if (viewModel.unreadNoticeCount.get().followUnreadCount != 0) {
            binding.badgeFirst.showBadge(String.valueOf(viewModel.unreadNoticeCount.get().followUnreadCount));
        } else {
            binding.badgeFirst.hideBadge();
        }

        if (viewModel.unreadNoticeCount.get().commentAndAtUnreadCount != 0) {
            binding.badgeSecond.showBadge(String.valueOf(viewModel.unreadNoticeCount.get().commentAndAtUnreadCount));
        } else {
            binding.badgeSecond.hideBadge();
        }

        if (viewModel.unreadNoticeCount.get().systemUnreadCount != 0) {
            binding.badgeFourth.showBadge(String.valueOf(viewModel.unreadNoticeCount.get().systemUnreadCount));
        } else {
            binding.badgeFourth.hideBadge();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadUnreadCount();//更新未读数量
        viewModel.resetPaging();
        viewModel.loadNotices(2, 2);//重新获取数据
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.badgeThird.setOnClickListener(this::onLikeClick);
        binding.badgeFirst.setOnClickListener(this::onFollowClick);
        binding.badgeSecond.setOnClickListener(this::onCommentClick);
        binding.badgeFourth.setOnClickListener(this::onNotifyClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    /* 评论和@ 未读跳转到列表*/
    private void onCommentClick(View view) {
        navigateTo(CommentAndAtActivity.class);
    }

    /* 关注未读跳转到列表*/
    private void onFollowClick(View v) {
        navigateTo(AddFollowActivity.class);
    }

    /* 点赞，收藏 未读跳转到列表*/
    private void onLikeClick(View v) {
        navigateTo(LikeAndCollectActivity.class);
    }

    /* 系统通知跳转到列表*/
    private void onNotifyClick(View v) {
        navigateTo(NotifyActivity.class);
    }

    public final void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        newNoticeAdapter = new NewNoticeAdapter(getContext(), viewModel.notices);
        binding.recyclerView.setAdapter(newNoticeAdapter);
        newNoticeAdapter.setNullData(new NullData(getString(R.string.pause_no_notify), R.drawable.icon_null_notify));
    }
}
