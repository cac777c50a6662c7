/*
 * Shows one user's sent messages in a list, with the adapter holding the view model's sentMsgs
 * list itself. newInstance stores the id in the arguments, and run reads it, asks the view model
 * for the first load and builds the adapter. initData subscribes to two bus events: one redraws
 * the whole list, and the other redraws only the row whose like state changed. A userId of -1
 * enables the draft-box header, which onResume checks again on every return. Pull-to-refresh
 * resets the page to 1 before loading, while load-more keeps the page and marks the last page from
 * loadSent's result.
 */
package com.selrovik.meowmate.ui.models.my;

import android.os.Bundle;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentNotes2Binding;
import com.selrovik.meowmate.ui.adapter.NotesRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.LikeRxMsgBean;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.my.viewmodel.NotesViewModle;
import com.selrovik.meowmate.ui.models.publish.DraftBoxListActivity;

import app.api.ApiService;
import app.draft.DraftBox;
import app.rx.RxBus;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class NotesFragment extends BaseFragment<FragmentNotes2Binding, NotesViewModle> {
    public NotesRecyclerAdapter adapter;
    /**
     * Only -1 lets the adapter show the draft-box header; run replaces this default with the value
     * from the arguments.
     */
    public int userId = -1;

    private void openDraftBox() {
        navigateTo(DraftBoxListActivity.class);
    }

    private void onNotesUpdated(Boolean update) throws Throwable {
        // The adapter shares sentMsgs, so a full notify shows whatever loadSent has put there, and
        // the Boolean payload is never read. Load-more turns on at 6 items and stays off at 5.
        LogUtil.debug(ApiService.LOG_TAG, "My notes Datas size：" + viewModel.sentMsgs.size());

        //超过数量显示加载更多
        binding.recyclerView.setLoadMoreEnabled(viewModel.sentMsgs.size() >= 6);
        adapter.notifyDataSetChanged();
    }

    private void onLikeChanged(LikeRxMsgBean rxMsgBean) throws Throwable {
        // If no row matches, index stays 0, but msgInfo stays null and the method returns before
        // either is used.
        int index = 0;
        MsgInfo msgInfo = null;
        for (int i = 0; i < viewModel.sentMsgs.size(); i++) {
            MsgInfo msg = viewModel.sentMsgs.get(i);
            if (rxMsgBean.msgId.equals(msg.msgId)) {
                index = i;
                // Only type 1 changes the stored flag and count, e.g. likesCount 4 with isSelect
                // true becomes 5 and isLike 1. Other types still redraw the matching row with its
                // data unchanged.
                if (rxMsgBean.type == 1) {
                    viewModel.sentMsgs.get(i).isLike = rxMsgBean.isSelect ? 1 : 0;
                    viewModel.sentMsgs.get(i).likesCount = rxMsgBean.isSelect ? msg.likesCount + 1 : msg.likesCount - 1;
                }
                msgInfo = viewModel.sentMsgs.get(i);
                break;
            }
        }
        LogUtil.verbose("MsgInfo", "收到消息，刷新局部 rxMsgBean.msgId：" + rxMsgBean.msgId + " index:" + index);
        if (msgInfo == null) {
            return;
        }
        // Without an item animator the single-row redraw is not animated. The adapter position
        // adds dataOffset to the list index, e.g. index 2 with offset 1 redraws row 3, and msgInfo
        // goes along as the change payload.
        binding.recyclerView.setItemAnimator(null);
        //刷新点赞状态
        adapter.notifyItemChanged(index + adapter.dataOffset, msgInfo);
    }

    /**
     * 构建实例方法
     */
    public static NotesFragment newInstance(int id) {
        NotesFragment fragment = new NotesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getSize() {
        return R.layout.fragment_notes2;
    }

    @Override
    public void run() {
        userId = getArguments().getInt("userId");

        viewModel.loadSent(userId);

        initAdapter();
    }

    @Override
    public void initData() {
        super.initData();

        //刷新动态列表
        Disposable disposable = RxBus.getInstance().toObservable(10004, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> {
                    onNotesUpdated(bool);
                });
        // Both subscriptions are handed to the view model to hold for disposal. Events are
        // observed on the main thread because both handlers touch views.
        viewModel.addDisposable(disposable);

        //动态 点赞监听
        Disposable disposable2 = RxBus.getInstance().toObservable(10006, LikeRxMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxMsgBean -> {
                    onLikeChanged(rxMsgBean);
                });
        viewModel.addDisposable(disposable2);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is checked on each resume so the header follows drafts saved or removed elsewhere.
        // Any userId other than -1 never shows it.
        adapter.setShowHeader(userId == -1 ? DraftBox.hasDrafts() : false);
        adapter.notifyDataSetChanged();
    }

    public final void initAdapter() {
        // The adapter gets the view model's list and empty-state data directly, so later changes
        // to them appear after a notify call without a new adapter.
        adapter = new NotesRecyclerAdapter(getContext(), viewModel.sentMsgs, viewModel.sentEmptyData, userId == -1 ? DraftBox.hasDrafts() : false);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setSwipeListeners(
                () -> loadFirstPage(),
                () -> loadNextPage());

        //动态详情
        adapter.setOnClickItemListener((msg, pos) -> openMsgDetail(msg, pos));
        adapter.setCheckChangeListener(new NotesRecyclerAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChange(MsgInfo msgInfo, int pos, boolean isCheck) {
                // The like goes to the view model; this fragment changes the stored count only
                // when a 10006 event reaches onLikeChanged.
                viewModel.toggleLike(msgInfo, isCheck);
            }
        });
        //草稿箱列表
        adapter.setHeaderClickListener(() -> openDraftBox());
    }

    /**
     * Resetting sentPage to 1 makes loadSent fetch the first page again, unlike loadNextPage,
     * which keeps the current page.
     */
    private void loadFirstPage() {
        //重置页码
        viewModel.sentPage = 1;
        //请求该用户（userId） 动态列表
        viewModel.loadSent(userId);
    }

    private void loadNextPage() {
        // The return value of loadSent is taken as "more pages remain"; false marks the list's
        // last page.
        boolean hasMore = viewModel.loadSent(userId);
        binding.recyclerView.setLastPage(!hasMore);
    }

    /**
     * Only the message id is passed to the detail screen; position is not used.
     */
    private void openMsgDetail(MsgInfo info, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", info.msgId);
        navigateToWithBundle(MsgDetailActivity.class, bundle);
    }

}
