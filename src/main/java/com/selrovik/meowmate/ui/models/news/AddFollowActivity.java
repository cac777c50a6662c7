package com.selrovik.meowmate.ui.models.news;

import com.selrovik.meowmate.R;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.databinding.ActivityAddFollowActicityBinding;
import com.selrovik.meowmate.ui.adapter.AddFollowAdapter;
import com.selrovik.meowmate.ui.bean.NoticeBean;
import com.selrovik.meowmate.ui.bean.NullData;
import com.selrovik.meowmate.ui.bean.rxbusbeans.FollowRxBusBean;
import com.selrovik.meowmate.ui.bean.rxbusbeans.NoticeRxBus;
import com.selrovik.meowmate.ui.models.my.TaMainActivity;
import com.selrovik.meowmate.ui.models.news.viewmodel.NoticeListViewModel;

import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/*
 * 添加关注
 * */
public class AddFollowActivity extends BaseActivity<ActivityAddFollowActicityBinding, NoticeListViewModel> {


    public AddFollowAdapter addFollowAdapter;


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();

        //监听关注事件返回
        Disposable followResult = RxBus.getInstance().toObservable(10012, FollowRxBusBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followRxBusBean -> onFollowResult(followRxBusBean));
        viewModel.addDisposable(followResult);

        //监听通知列表刷新事件
        Disposable noticeResult = RxBus.getInstance().toObservable(10027, NoticeRxBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeRxBus -> onNoticeBusResult(noticeRxBus));
        viewModel.addDisposable(noticeResult);

    }

    private void onNoticeBusResult(NoticeRxBus noticeRxBus) throws Throwable {
        if (noticeRxBus.isResult) {
            addFollowAdapter.notifyDataSetChanged();
        }
    }

    private void onFollowResult(FollowRxBusBean followRxBusBean) throws Throwable {
        if (!followRxBusBean.isSuccess) {
            return;
        }
        NoticeBean noticeBean = null;
        int index = 0;
        for (int i = 0; i < viewModel.notices.size(); i++) {
            if (followRxBusBean.followId == viewModel.notices.get(i).senderId) {
                viewModel.notices.get(i).isMutualRelations = 1;
                index = i;
                noticeBean = viewModel.notices.get(i);
                break;
            }
        }
        if (noticeBean == null) {
            return;
        }
        LogUtil.info("关注成功，局部刷新");
        addFollowAdapter.notifyItemChanged(index, noticeBean);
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
        viewModel.resetPaging();
        viewModel.loadNotices(2, 2);
    }

    private void onLoadMore() {
        boolean isHasMore = viewModel.loadNotices(2, 2);
        binding.recyclerView.setLastPage(!isHasMore);
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addFollowAdapter = new AddFollowAdapter(this, viewModel.notices);
        binding.recyclerView.setAdapter(addFollowAdapter);
        addFollowAdapter.setNullData(new NullData(getString(R.string.quicky_community_meet_friend), R.drawable.icon_null_follew));

        addFollowAdapter.setSubItemClickListener(new AddFollowAdapter.OnSubItemClickListener() {
            @Override
            public void onProfileClick(NoticeBean noticeBean, int position) {
                final Bundle bundle = new Bundle();
                bundle.putInt("userId", noticeBean.senderId);
                navigateToWithBundle(TaMainActivity.class, bundle);
            }

            @Override
            public void onFollowClick(NoticeBean noticeBean, int position) {
                if (noticeBean.isMutualRelations == 1) {
                    return;
                }
                viewModel.follow(noticeBean.senderId);
            }
        });
    }

    @Override
    public void initialize() {
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.toolbar.titleText.setText(getString(R.string.new_add_follow_str));
        viewModel.loadNotices(2, 2);
        initRecyclerView();
    }

    @Override
    public void onPause() {
        viewModel.markRead();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_follow_acticity;
    }
}
