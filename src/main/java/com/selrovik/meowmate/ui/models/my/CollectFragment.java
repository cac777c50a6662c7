/*
 * Lists the user's collected messages in a swipe-refresh recycler view whose adapter is given the
 * view model's collectedMsgs list directly. initView requests the first load and then builds the
 * adapter; events on RxBus key 10016 redraw the whole list, and events on key 10006 update the
 * like state of one message and redraw only its row. Pull-to-refresh resets to page 1, load-more
 * asks for the next page, and tapping a row opens the message detail.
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

import app.api.ApiService;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CollectFragment extends BaseFragment<FragmentNotes2Binding, NotesViewModle> {
    public NotesRecyclerAdapter adapter;

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notes2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addDisposable(RxBus.getInstance().toObservable(10016, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRefresh ->
                {
                    LogUtil.printWithTag(ApiService.LOG_TAG, "My Collect Datas size：" + viewModel.collectedMsgs.size());
                    // Load-more is offered only once at least 6 items are present, so a list of 5
                    // stays refresh-only.
                    binding.recyclerView.setLoadMoreEnabled(viewModel.collectedMsgs.size() >= 6);
                    adapter.notifyDataSetChanged();
                }));
        viewModel.addDisposable(RxBus.getInstance().toObservable(10006, LikeRxMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxMsgBean ->
                {
                    // index stays 0 when nothing matches, so the log line shows 0 for unknown ids;
                    // the null check then stops before any refresh.
                    MsgInfo msgInfo = null;
                    int index = 0;
                    for (int i = 0; i < viewModel.collectedMsgs.size(); i++) {
                        MsgInfo item = viewModel.collectedMsgs.get(i);
                        if (rxMsgBean.msgId.equals(item.msgId)) {
                            // Only type 1 changes the like state, adding or removing one like: a
                            // count of 4 becomes 5 when selected and 3 when deselected. Other
                            // types still refresh the matched row with its data unchanged.
                            if (rxMsgBean.type == 1) {
                                viewModel.collectedMsgs.get(i).isLike = rxMsgBean.isSelect ? 1 : 0;
                                viewModel.collectedMsgs.get(i).likesCount = rxMsgBean.isSelect ? item.likesCount + 1 : item.likesCount - 1;
                            }
                            msgInfo = viewModel.collectedMsgs.get(i);
                            index = i;
                            break;
                        }
                    }
                    LogUtil.recordWithTag("MsgInfo", "收到消息，刷新局部 rxMsgBean.msgId：" + rxMsgBean.msgId + " index:" + index);
                    if (msgInfo == null) {
                        return;
                    }
                    //局部刷新
                    binding.recyclerView.setItemAnimator(null);
                    adapter.notifyItemChanged(index, msgInfo);
                }));
    }

    @Override
    public void initView() {
        //请求数据
        viewModel.loadCollected();
        // The adapter is built after the load request and reads the same list the load fills.
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        //设置recyclerview的适配器
        adapter = new NotesRecyclerAdapter(getContext(), viewModel.collectedMsgs, viewModel.collectedEmptyData);
        binding.recyclerView.setAdapter(adapter);
        //刷新与加载更多的监听
        binding.recyclerView.setSwipeListeners(this::reloadFirstPage, this::loadMoreCollected);
        //item的点击事件
        adapter.setOnClickItemListener(this::openDetail);
        adapter.setCheckChangeListener(new NotesRecyclerAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChange(MsgInfo item, int position, boolean checked) {
                viewModel.toggleLike(item, checked);
            }
        });
    }

    private void reloadFirstPage() {
        // Resetting collectedPage to 1 makes the next load fetch the first page again.
        viewModel.collectedPage = 1;
        viewModel.loadCollected();
    }

    private void loadMoreCollected() {
        // loadCollected returns whether more pages remain; false marks the list as ended.
        boolean hasMore = viewModel.loadCollected();
        binding.recyclerView.setLastPage(!hasMore);
    }

    private void openDetail(MsgInfo item, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the message id under the "id" key.
        bundle.putString("id", item.msgId);
        navigateToWithBundle(MsgDetailActivity.class, bundle);
    }
}
