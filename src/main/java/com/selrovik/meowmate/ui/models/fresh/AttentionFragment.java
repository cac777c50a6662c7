/*
 * Shows a vertical feed of MsgInfo rows from FindViewModel.attentionDatas through a
 * FindRecyclerAdapter. loadData starts a load and then builds the layout manager and adapter.
 * initData subscribes to two RxBus channels: one edits like or favorite state of a single row, the
 * other redraws the whole list. Swipe callbacks reload page one or fetch the next page, and a
 * scroll listener releases the video player once its row leaves the visible range. Lifecycle
 * callbacks pause, resume and release VideoPlayerManager.
 */
package com.selrovik.meowmate.ui.models.fresh;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.LayoutRecyclerListBinding;
import com.selrovik.meowmate.ui.adapter.FindRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.LikeRxMsgBean;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.FindViewModel;
import com.selrovik.meowmate.ui.models.my.TaMainActivity;
import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

import app.rx.RxBus;
import app.util.LogUtil;
import app.video.player.VideoPlayerManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class AttentionFragment extends BaseFragment<LayoutRecyclerListBinding, FindViewModel> {

    /**
     * Assigned in initRecyclerView and read by the scroll listener to get the visible row range.
     */
    public LinearLayoutManager layoutManager;
    public FindRecyclerAdapter adapter;

    /**
     * Plain factory with no argument Bundle; CommunityFragment uses it for the first pager page.
     */
    public static AttentionFragment newInstance() {
        return new AttentionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_list;
    }

    @Override
    public void loadData() {
        // The load is started before the adapter exists; the adapter then wraps the same
        // attentionDatas list that updateLikeState edits and onDatasChanged logs.
        viewModel.loadAttention();

        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();

        //点赞
        Disposable disposable = RxBus.getInstance()
                .toObservable(10006, LikeRxMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateLikeState);
        // Each subscription is handed to the view model through addDisposable, so the fragment
        // keeps no reference of its own.
        viewModel.addDisposable(disposable);

        //更新数据
        Disposable disposable1 = RxBus.getInstance()
                .toObservable(10003, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDatasChanged);
        viewModel.addDisposable(disposable1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // VideoPlayerManager is called statically, not through a per-fragment object, so pause,
        // resume and release act on whatever player it currently manages.
        VideoPlayerManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.resume();
    }

    /**
     * The Boolean payload is ignored; any event on channel 10003 redraws every row. This relies on
     * initRecyclerView having assigned adapter.
     */
    private void onDatasChanged(Boolean isChange) throws Throwable {
        LogUtil.info("attention Datas size：" + viewModel.attentionDatas.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Pull-down maps to reloadFirstPage and reaching the bottom maps to updateLastPage.
        binding.recyclerView.setSwipeListeners(this::reloadFirstPage, this::updateLastPage);
        binding.recyclerView.setOnSwipeScrollListener(new SwipeRecycleView.OnSwipeScrollListener() {
            public int firstVisiblePosition;
            public int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The visible range is recomputed on every scroll callback, not cached between
                // calls.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // A negative play position means no row is playing, so the range check is skipped.
                if (VideoPlayerManager.getCurrentPlayer().getPlayPosition() >= 0) {
                    int playingPosition = VideoPlayerManager.getCurrentPlayer().getPlayPosition();
                    // Only a player tagged FindRecyclerAdapter.TAG is checked. Example: visible
                    // rows 3 to 7 and playing position 9 is outside, so the player is released;
                    // position 5 is inside and it keeps playing.
                    if (VideoPlayerManager.getCurrentPlayer().getPlayTag().equals(FindRecyclerAdapter.TAG)
                            && (playingPosition < firstVisiblePosition - 0 || playingPosition > lastVisiblePosition + 0)) {
                        // While the activity is fullscreen the player is left running even if its
                        // row scrolled away.
                        if (!VideoPlayerManager.isFullScreen(getActivity())) {
                            VideoPlayerManager.release();

                            // Rebinds all rows after the release.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    /**
     * 下拉刷新：加载第一页
     */
    private void reloadFirstPage() {
        // Unlike updateLastPage, this resets attentionPage to 1 before calling loadAttention.
        viewModel.attentionPage = 1;
        viewModel.loadAttention();
    }

    /**
     * 滑到底部：加载更多
     */
    private void updateLastPage() {
        // The return value is read as "more pages exist". False calls setLastPage(true) and true
        // calls setLastPage(false).
        boolean isHasMore = viewModel.loadAttention();
        binding.recyclerView.setLastPage(!isHasMore);
    }

    public final void initRecyclerView() {
        // Each call makes a new layout manager and adapter, replacing the fields the scroll
        // listener and event handlers read.
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new FindRecyclerAdapter(getContext(), viewModel.attentionDatas);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemActionListener(new FindRecyclerAdapter.OnItemActionListener() {

            @Override
            public void onLikeChanged(MsgInfo msgInfo, int position, boolean isSelected) {//点赞
                LogUtil.debug("点击item点赞：" + position);
                // The row is not edited here; like and favorite counts in attentionDatas change in
                // updateLikeState.
                viewModel.toggleLike(msgInfo, isSelected);
            }

            @Override
            public void onFavoriteChanged(MsgInfo msgInfo, int position, boolean isSelected) {//收藏
                viewModel.toggleFavorite(msgInfo, isSelected);
            }

            @Override
            public void onUserClick(MsgInfo msgInfo, int position) {//头像
                Bundle bundle = new Bundle();
                // Avatar taps and @name taps both open TaMainActivity with the same "userId" and
                // "nickname" keys.
                bundle.putInt("userId", msgInfo.userId);
                bundle.putString("nickname", msgInfo.nickname);
                navigateToWithBundle(TaMainActivity.class, bundle);
            }

            @Override
            public void onAtUserClick(int userId, String nickname) {//名字
                Bundle bundle = new Bundle();
                bundle.putInt("userId", userId);
                bundle.putString("nickname", nickname);
                navigateToWithBundle(TaMainActivity.class, bundle);
            }

            @Override
            public void onItemClick(MsgInfo msgInfo, int position) {//内容
                //msg详情
                Bundle bundle = new Bundle();
                // The message id goes in as a String under "id".
                bundle.putString("id", msgInfo.msgId);
                navigateToWithBundle(MsgDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Scans attentionDatas for the first matching msgId. Type 1 edits like fields and any other
     * type edits favorite fields; isSelect true sets the flag to 1 and adds one, false sets 0 and
     * subtracts one. Example: likesCount 5, type 1, isSelect false gives isLike 0 and likesCount
     * 4.
     */
    private void updateLikeState(LikeRxMsgBean rxMsgBean) throws Throwable {
        // If no msgId matches, msgInfo stays null and no row is refreshed.
        int index = 0;
        MsgInfo msgInfo = null;
        for (int i = 0; i < viewModel.attentionDatas.size(); i++) {
            if (rxMsgBean.msgId.equals(viewModel.attentionDatas.get(i).msgId)) {
                if (rxMsgBean.type == 1) {
                    viewModel.attentionDatas.get(i).isLike = rxMsgBean.isSelect? 1 : 0;
                    viewModel.attentionDatas.get(i).likesCount = rxMsgBean.isSelect?
                            viewModel.attentionDatas.get(i).likesCount + 1
                            : viewModel.attentionDatas.get(i).likesCount - 1;
                } else {
                    viewModel.attentionDatas.get(i).isFavorites = rxMsgBean.isSelect? 1 : 0;
                    viewModel.attentionDatas.get(i).favoritesCount = rxMsgBean.isSelect?
                            viewModel.attentionDatas.get(i).favoritesCount + 1
                            : viewModel.attentionDatas.get(i).favoritesCount - 1;
                }

                index = i;
                msgInfo = viewModel.attentionDatas.get(i);
                break;
            }
        }

        // The logged index is 0 both when row 0 matched and when nothing matched.
        LogUtil.debugTag("MsgInfo", "收到消息，刷新局部 rxMsgBean.msgId：" + rxMsgBean.msgId + " index:" + index);
        if (msgInfo == null) {
            return;
        }
        // Removes the item animator for this and every later update; it is not restored.
        binding.recyclerView.setItemAnimator(null);
        // msgInfo is passed as the change payload for just that row.
        adapter.notifyItemChanged(index, msgInfo);
    }
}
