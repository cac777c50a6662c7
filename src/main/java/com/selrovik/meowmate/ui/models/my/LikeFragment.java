/*
 * Shows the list of messages the user has liked, using the view model's likedMsgs list as the
 * adapter's data. initViews starts a load and builds the adapter. initData subscribes to two RxBus
 * events on the main thread: code 10017 redraws the whole list and decides whether load-more is
 * allowed, and code 10006 finds one message by msgId, updates its like state and count, and
 * redraws only that row. Pull-down refresh sets the page back to 1 before loading, while load-more
 * uses loadLiked's result to mark the last page.
 */
package com.selrovik.meowmate.ui.models.my;

import com.selrovik.meowmate.R;
import android.os.Bundle;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.databinding.FragmentNotes2Binding;
import com.selrovik.meowmate.ui.adapter.NotesRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.LikeRxMsgBean;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.my.viewmodel.NotesViewModle;

import app.rx.RxBus;
import app.util.LogUtil;
import app.api.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 点赞
 */
public class LikeFragment extends BaseFragment<FragmentNotes2Binding, NotesViewModle> {
    /**
     * Null until initAdapter runs, and the bus handlers in initData call notify methods on it, so
     * they assume initViews has already built it.
     */
    public NotesRecyclerAdapter adapter;

    public static LikeFragment newInstance() {
        return new LikeFragment();
    }


    /**
     * loadLiked runs before the adapter exists; initAdapter then reads likedMsgs and
     * likedEmptyData from the same view model.
     */
    @Override
    public void initViews() {
        //初始化数据
        viewModel.loadLiked();
        //初始化adapter
        initAdapter();
    }


    @Override
    public void initData() {
        super.initData();

        //点赞列表刷新
        Disposable dispose = RxBus.getInstance().toObservable(10017, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Load-more is enabled only when the list holds at least 6 items: 5 items
                    // leave it off, 6 turn it on.
                    LogUtil.info(ApiService.LOG_TAG, "My Like Datas size：" + viewModel.likedMsgs.size());
                    binding.recyclerView.setLoadMoreEnabled(viewModel.likedMsgs.size() >= 6);
                    adapter.notifyDataSetChanged();
                });
        // The subscription is handed to the view model through addDisposable rather than kept in
        // this fragment.
        viewModel.addDisposable(dispose);

        //点赞列表刷新某一条数据
        Disposable rxDispose = RxBus.getInstance().toObservable(10006, LikeRxMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxMsgBean -> {
                    // msg and i keep these starting values when no liked message has the event's
                    // msgId.
                    MsgInfo msg = null;
                    int i = 0;
                    // Linear scan that stops at the first message whose msgId equals the event's
                    // msgId.
                    for (int k = 0; k < viewModel.likedMsgs.size(); k++) {
                        MsgInfo info = viewModel.likedMsgs.get(k);
                        // The event's msgId is the receiver of equals, so each 10006 event must
                        // carry a non-null msgId.
                        if (rxMsgBean.msgId.equals(info.msgId)) { //相同的话
                            // Events of any other type leave the data unchanged but still locate
                            // the row, so it is still refreshed.
                            if (rxMsgBean.type == 1) { //1为点赞
                                viewModel.likedMsgs.get(k).isLike = rxMsgBean.isSelect ? 1 : 0;
                                // For example, with likesCount 4, a selected event gives isLike 1
                                // and count 5, and an unselected one gives isLike 0 and count 3.
                                viewModel.likedMsgs.get(k).likesCount = (rxMsgBean.isSelect ? (info.likesCount + 1) : (info.likesCount - 1));
                            }
                            msg = viewModel.likedMsgs.get(k);
                            i = k;
                            break;
                        }
                    }

                    //变更数据内容，然后刷新UI
                    LogUtil.debug("MsgInfo", "收到消息，刷新局部 rxMsgBean.msgId：" + rxMsgBean.msgId + " index:" + i);
                    //局部刷新后，取消动画
                    binding.recyclerView.setItemAnimator(null);
                    // msg is passed as the change payload, so the adapter can rebind just this row
                    // at index i.
                    adapter.notifyItemChanged(i,msg);
                });
        // Registered the same way as the full-refresh subscription above.
        viewModel.addDisposable(rxDispose);
    }

    /**
     * 初始化adapter
     */
    public final void initAdapter() {
        // The adapter is given the view model's list and its empty-state data, which the handlers
        // in initData later read and change.
        adapter = new NotesRecyclerAdapter(getContext(), viewModel.likedMsgs, viewModel.likedEmptyData);
        binding.recyclerView.setAdapter(adapter);
        // resetLike handles the pull-down gesture and likeCanLoadMore handles reaching the bottom
        // of the list.
        binding.recyclerView.setSwipeListeners(this::resetLike, this::likeCanLoadMore);
        adapter.setOnClickItemListener(this::onItemClick);
        adapter.setCheckChangeListener(new NotesRecyclerAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChange(MsgInfo msgInfo, int position, boolean isChecked) {
                // Forwards the new checked state to the view model. The position argument is not
                // used here.
                viewModel.toggleLike(msgInfo, isChecked);
            }
        });
    }

    /**
     * 下拉刷新，数据重置
     */
    private void resetLike() {
        // Resetting the page first makes loadLiked start again from page 1 instead of continuing
        // from the last page fetched.
        viewModel.likedPage = 1;
        viewModel.loadLiked();
    }

    /**
     * 到底否
     */
    private void likeCanLoadMore() {
        // A true result from loadLiked leaves paging open. False marks this as the last page.
        boolean result = viewModel.loadLiked();
        binding.recyclerView.setLastPage(!result);
    }

    /**
     * 详情页
     */
    private void onItemClick(MsgInfo msgInfo, int position) {
        Bundle bundle = new Bundle();
        // The detail activity receives the message id under the key "id".
        bundle.putString("id", msgInfo.msgId);
        navigateToWithBundle(MsgDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notes2;
    }
}
