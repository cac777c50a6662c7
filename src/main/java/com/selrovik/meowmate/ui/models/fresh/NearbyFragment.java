/*
 * Shows a paged list of nearby posts in a swipe recycler view, backed by the view model's
 * nearByDatas list, which the adapter holds by reference. initView starts the first load and
 * builds the adapter, and initData subscribes to RxBus events so the list redraws when the view
 * model posts 10028 after a page arrives and patches one row when a like or favorite event
 * arrives. Swipe-down resets the page to 1 before reloading, and swipe-up asks for the next page.
 * Scrolling releases the inline video once its row leaves the screen, and playback follows the
 * fragment's pause, resume and destroy.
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

public class NearbyFragment extends BaseFragment<LayoutRecyclerListBinding,FindViewModel> {


    /**
     * Read by the scroll listener to find the first and last visible rows.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Wraps viewModel.nearByDatas itself, so every change to that list needs a notify call here
     * before it shows.
     */
    public FindRecyclerAdapter adapter;

    public static NearbyFragment newInstance() {
        return new NearbyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_list;
    }

    @Override
    public void initView() {
        viewModel.loadNearBy();
        setupRecyclerView();
    }


    @Override
    public void initData() {
        super.initData();
        // Events with code 10006 carry a LikeRxMsgBean and are handled on the main thread, because
        // the handler mutates the list the adapter draws from.
        Disposable disPost = RxBus.getInstance().toObservable(10006, LikeRxMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeRxMsgBean -> {
                    onLikeMessage(likeRxMsgBean);
                });
        // Registered with the view model's disposables, the same holder its network requests use.
        viewModel.addDisposable(disPost);

        // Code 10028 is posted by FindViewModel.onNearByResponse after it updates nearByDatas, and
        // the Boolean it carries is not used.
        Disposable disREFRESH_NEAR_BY = RxBus.getInstance().toObservable(10028, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    onNearByUpdated(updated);
                });
        viewModel.addDisposable(disREFRESH_NEAR_BY);
    }

    /**
     * A full redraw is used because a response may have cleared the list for page 1 and then
     * appended a whole page.
     */
    private void onNearByUpdated(Boolean updated) throws Throwable {
        LogUtil.i("nearBy Datas size："+viewModel.nearByDatas.size());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public void initListeners() {
        super.initListeners();
        binding.recyclerView.setSwipeListeners(this::refreshNearBy, this::loadMoreNearBy);
        binding.recyclerView.setOnSwipeScrollListener(new SwipeRecycleView.OnSwipeScrollListener() {

            // Overwritten on every onScrolled call and only read within that call.
            public int firstVisible;
            public int lastVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dy, int ty) {
                // 当前显示的第一条，显示的最后一条的的索引
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                // A negative play position is skipped. For example, with row 3 playing and rows 5
                // to 9 visible, 3 < 5, so the player is released unless it is full screen.
                if (VideoPlayerManager.getCurrentPlayer().getPlayPosition() >= 0) {
                    // 获得当前播放的位置
                    int playPosition = VideoPlayerManager.getCurrentPlayer().getPlayPosition();
                    // 对应的播放列表TAG
                    if (VideoPlayerManager.getCurrentPlayer().getPlayTag().equals(FindRecyclerAdapter.TAG)
                            && (playPosition < firstVisible || playPosition > lastVisible)) {
                        // 当前播放的位置 小于 第一个显示位置，或大于最后一个显示位置
                        if (!VideoPlayerManager.isFullScreen(getActivity())) {
                            // 释放掉视频
                            VideoPlayerManager.release();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Like and favorite changes go to the view model's toggles, user and @-user clicks both open
     * TaMainActivity with "userId" and "nickname", and an item click opens MsgDetailActivity with
     * the post's msgId under "id".
     */
    public final void setupRecyclerView()
    {
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FindRecyclerAdapter(getContext(), viewModel.nearByDatas);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemActionListener(new FindRecyclerAdapter.OnItemActionListener() {
            @Override
            public void onLikeChanged(MsgInfo msgInfo, int position, boolean isLike) {
                LogUtil.e("点击item点赞："+position);
                viewModel.toggleLike(msgInfo, isLike);
            }

            @Override
            public void onFavoriteChanged(MsgInfo msgInfo, int position, boolean isCollect) {
                viewModel.toggleFavorite(msgInfo, isCollect);
            }

            @Override
            public void onUserClick(MsgInfo msgInfo, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", msgInfo.userId);
                bundle.putString("nickname", msgInfo.nickname);
                navigateToWithBundle(TaMainActivity.class, bundle);
            }


            @Override
            public void onAtUserClick(int userId, String nickname) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", userId);
                bundle.putString("nickname", nickname);
                navigateToWithBundle(TaMainActivity.class, bundle);
            }
            @Override
            public void onItemClick(MsgInfo msgInfo, int position) {
                Bundle extras = new Bundle();
                extras.putString("id", msgInfo.msgId);
                navigateToWithBundle(MsgDetailActivity.class, extras);
            }
        });
    }

    /**
     * Setting page 1 lets loadNearBy pass its page check even after the last page, and it makes
     * onNearByResponse clear the list before adding the fresh first page.
     */
    private void refreshNearBy() {
        viewModel.nearByPage = 1;
        viewModel.loadNearBy();
    }

    /**
     * loadNearBy returns false once nearByPage exceeds nearByPages. With 3 pages, after page 3
     * arrives nearByPage becomes 4, so the next call returns false and marks the list as on its
     * last page. A true result only means a request was started.
     */
    private void loadMoreNearBy() {
        boolean canLoadMore = viewModel.loadNearBy();
        binding.recyclerView.setLastPage(!canLoadMore);
    }

    // Updates the like or favorite state of the matching item and refreshes that item only
    private void onLikeMessage(LikeRxMsgBean rxMsgBean) throws Throwable {
        // The index defaults to 0 but is used only after a match, because a null msgInfo returns
        // early.
        int index = 0;
        MsgInfo msgInfo = null;
        for (int i = 0; i < viewModel.nearByDatas.size(); i++) {
            if (rxMsgBean.msgId.equals(viewModel.nearByDatas.get(i).msgId)) {
                index = i;
                // Type 1 updates the like fields, and any other type updates the favorite fields.
                // For example, likesCount 5 with isSelect true becomes 6 with isLike 1, and with
                // isSelect false it becomes 4 with isLike 0.
                if (rxMsgBean.type == 1)
                {
                    viewModel.nearByDatas.get(i).isLike = rxMsgBean.isSelect ? 1 : 0;
                    viewModel.nearByDatas.get(i).likesCount = rxMsgBean.isSelect ? (viewModel.nearByDatas.get(i).likesCount + 1) : (viewModel.nearByDatas.get(i).likesCount - 1);
                }else{
                    viewModel.nearByDatas.get(i).isFavorites = rxMsgBean.isSelect ? 1 : 0;
                    viewModel.nearByDatas.get(i).favoritesCount = rxMsgBean.isSelect ? (viewModel.nearByDatas.get(i).favoritesCount + 1) : (viewModel.nearByDatas.get(i).favoritesCount - 1);
                }
                msgInfo = viewModel.nearByDatas.get(i);
                // Only the first item with a matching msgId is updated.
                break;
            }
        }
        LogUtil.d("MsgInfo", "收到消息，刷新局部 rxMsgBean.msgId："+rxMsgBean.msgId+" index:"+index);
        if (msgInfo == null) {
            return;
        }
        // The item animator is cleared before the single-row update and stays cleared for this
        // list afterwards.
        binding.recyclerView.setItemAnimator(null);
        // The updated item is passed as the payload of notifyItemChanged for that one row.
        adapter.notifyItemChanged(index, msgInfo);
    }
}
