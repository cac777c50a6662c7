/*
 * Shows a vertical feed of MsgInfo rows from FindViewModel.findDatas through a
 * FindRecyclerAdapter, built the same way as the attention list but on findDatas, findPage and
 * loadFind. loadData starts a load and then builds the layout manager and adapter. initData
 * subscribes to channel 10006 for single-row like or favorite edits and to channel 10002 for full
 * redraws. onResume reloads once when the static FindViewModel.needRefresh flag is set. A scroll
 * listener releases the video player when its row scrolls out of view.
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

//发现
public class FindFragment extends BaseFragment<LayoutRecyclerListBinding, FindViewModel> {

    /**
     * Assigned in initRecyclerView; the scroll listener reads it for the visible range.
     */
    public LinearLayoutManager layoutManager;
    public FindRecyclerAdapter adapter;

    /**
     * Filled lazily by getInstance.
     */
    public static FindFragment instance;

    /**
     * Returns the same object on every call after the first.
     */
    public static FindFragment getInstance() {
        if (instance == null)
            instance = new FindFragment();
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_list;
    }

    @Override
    public void loadData() {
        // The load is started before the adapter exists; the adapter wraps the findDatas list that
        // updateLikeState edits.
        viewModel.loadFind();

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
        // Each subscription goes to the view model through addDisposable; the fragment holds no
        // reference itself.
        viewModel.addDisposable(disposable);

        //更新数据
        Disposable disposable1 = RxBus.getInstance()
                .toObservable(10002, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDatasChanged);
        viewModel.addDisposable(disposable1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // VideoPlayerManager is static, so this releases whatever player it currently manages.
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
        // FindViewModel.needRefresh is static. It triggers exactly one reload and is cleared right
        // away, so later resumes skip the reload until something sets it again.
        if (FindViewModel.needRefresh) {
            viewModel.loadFind();
            FindViewModel.needRefresh = false;
        }
        // Runs after the optional reload.
        VideoPlayerManager.resume();
    }

    /**
     * The Boolean payload is ignored; every event on 10002 redraws all rows. This needs the
     * adapter from initRecyclerView.
     */
    private void onDatasChanged(Boolean isChange) throws Throwable {
        LogUtil.info("find Datas size：" + viewModel.findDatas.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Pull-down calls reloadFirstPage and reaching the bottom calls updateLastPage.
        binding.recyclerView.setSwipeListeners(this::reloadFirstPage, this::updateLastPage);
        binding.recyclerView.setOnSwipeScrollListener(new SwipeRecycleView.OnSwipeScrollListener() {
            public int firstVisiblePosition;
            public int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recomputed on each scroll callback.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // A negative play position means nothing is playing.
                if (VideoPlayerManager.getCurrentPlayer().getPlayPosition() >= 0) {
                    int playingPosition = VideoPlayerManager.getCurrentPlayer().getPlayPosition();
                    // Only a player tagged FindRecyclerAdapter.TAG counts. Example: visible rows 0
                    // to 4 and playing position 6 is outside, so the player is released; position
                    // 2 is inside and kept.
                    if (VideoPlayerManager.getCurrentPlayer().getPlayTag().equals(FindRecyclerAdapter.TAG)
                            && (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition)) {
                        // A fullscreen video keeps playing while the list behind it scrolls.
                        if (!VideoPlayerManager.isFullScreen(getActivity())) {
                            VideoPlayerManager.release();

                            // Rebinds every row after the release.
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
        // Only this path resets findPage to 1; updateLastPage calls loadFind without touching it.
        viewModel.findPage = 1;
        viewModel.loadFind();
    }

    /**
     * 滑到底部：加载更多
     */
    private void updateLastPage() {
        // loadFind returning false marks the list as on its last page with setLastPage(true).
        boolean isHasMore = viewModel.loadFind();
        binding.recyclerView.setLastPage(!isHasMore);
    }

    public final void initRecyclerView() {
        // New layout manager and adapter on each call, replacing the fields other callbacks read.
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new FindRecyclerAdapter(getContext(), viewModel.findDatas);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemActionListener(new FindRecyclerAdapter.OnItemActionListener() {

            @Override
            public void onLikeChanged(MsgInfo msgInfo, int position, boolean isSelected) {//点赞
                LogUtil.debug("点击item点赞：" + position);
                // No row is edited here; findDatas counts change in updateLikeState.
                viewModel.toggleLike(msgInfo, isSelected);
            }

            @Override
            public void onFavoriteChanged(MsgInfo msgInfo, int position, boolean isSelected) {//收藏
                viewModel.toggleFavorite(msgInfo, isSelected);
            }

            @Override
            public void onUserClick(MsgInfo msgInfo, int position) {//头像
                Bundle bundle = new Bundle();
                // Avatar and @name taps both send "userId" and "nickname" to TaMainActivity.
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
                // The detail screen gets the message id as a String under "id".
                bundle.putString("id", msgInfo.msgId);
                navigateToWithBundle(MsgDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Finds the first row whose msgId matches. Type 1 edits isLike and likesCount, any other type
     * edits isFavorites and favoritesCount. Example: favoritesCount 2, type 2, isSelect true gives
     * isFavorites 1 and favoritesCount 3.
     */
    private void updateLikeState(LikeRxMsgBean rxMsgBean) throws Throwable {
        // When no msgId matches, msgInfo stays null and no row is refreshed.
        int index = 0;
        MsgInfo msgInfo = null;
        for (int i = 0; i < viewModel.findDatas.size(); i++) {
            if (rxMsgBean.msgId.equals(viewModel.findDatas.get(i).msgId)) {
                if (rxMsgBean.type == 1) {
                    viewModel.findDatas.get(i).isLike = rxMsgBean.isSelect? 1 : 0;
                    viewModel.findDatas.get(i).likesCount = rxMsgBean.isSelect?
                            viewModel.findDatas.get(i).likesCount + 1
                            : viewModel.findDatas.get(i).likesCount - 1;
                } else {
                    viewModel.findDatas.get(i).isFavorites = rxMsgBean.isSelect? 1 : 0;
                    viewModel.findDatas.get(i).favoritesCount = rxMsgBean.isSelect?
                            viewModel.findDatas.get(i).favoritesCount + 1
                            : viewModel.findDatas.get(i).favoritesCount - 1;
                }

                index = i;
                msgInfo = viewModel.findDatas.get(i);
                break;
            }
        }

        // Index 0 is logged both for a match on row 0 and for no match.
        LogUtil.debugTag("MsgInfo", "收到消息，刷新局部 rxMsgBean.msgId：" + rxMsgBean.msgId + " index:" + index);
        if (msgInfo == null) {
            return;
        }
        // The animator is removed for good, not only for this update.
        binding.recyclerView.setItemAnimator(null);
        // Only the matched row is refreshed, with msgInfo as its payload.
        adapter.notifyItemChanged(index, msgInfo);
    }

}
