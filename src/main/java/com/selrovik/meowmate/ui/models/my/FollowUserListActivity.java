/*
 * Shows a paged list of followed users or of fans, or, in picker mode, a searchable list of
 * followed users that returns one choice. initView reads the extras, builds the adapter over one
 * of the ViewModel's lists and calls loadData. The ViewModel's answers arrive over RxBus, event
 * 10014 for pages and 10012 for follow toggles, and are merged on the main thread into those same
 * list objects. currentPage is shared with the ViewModel: refresh resets it to 1, and each page
 * result sets it to the following page.
 */
package com.selrovik.meowmate.ui.models.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityMyFollowUserBinding;
import com.selrovik.meowmate.ui.adapter.FollowUserRecycleAdapter;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.bean.rxbusbeans.FollowRxBusBean;
import com.selrovik.meowmate.ui.models.my.viewmodel.FollowUserViewModel;

import app.util.LogUtil;
import app.api.ApiService;
import app.common.main.ui.widget.index.IndexComparator;
import app.common.main.ui.widget.index.PinyinUtil;
import app.rx.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;

/**
 * Lists followed users (listType 1) or fans (any other type). With "forResult" true it
 * becomes a picker with search and a side index that returns the chosen user.
 */
public class FollowUserListActivity extends BaseActivity<ActivityMyFollowUserBinding, FollowUserViewModel> {
    /**
     * Read from the "type" extra. A value of 1 selects the following list; any other value selects
     * fans, including the 0 that Bundle.getInt returns when the key is absent.
     */
    public int listType;
    /**
     * Set from the "userId" extra on every launch; -1 (no extra) means the signed-in user's own
     * lists.
     */
    public static int profileUserId = -1;
    /** This screen's own copy of the "userId" extra, so another instance cannot change it. */
    private int listUserId = -1;
    /**
     * Created once in setupRecyclerView. Every later change to its list must be followed by a
     * notify call on it.
     */
    public FollowUserRecycleAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow_user;
    }

    @Override
    public void initData() {
        super.initData();

        //获取所有关注的用户列表
        Disposable d = RxBus.getInstance().toObservable(10014, FollowRxBusBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(followRxBusBean -> {
                    // Type 3 carries a page of followed users and type 4 a page of fans. A page
                    // number of 1 replaces the list; later pages are appended.
                    if (followRxBusBean.type == 3) {
                        if (followRxBusBean.currentPage == 1) {
                            viewModel.followUsers.clear();
                        }
                        viewModel.followUsers.addAll(followRxBusBean.followUserInfoList);


                        // The whole followUsers list is appended to pickerUsers, and pickerUsers
                        // is then sorted.
                        viewModel.pickerUsers.addAll(viewModel.followUsers);
                        // pickerUsers backs the picker adapter and is sorted by index name to match
                        // the side bar.
                        Collections.sort(viewModel.pickerUsers, new IndexComparator());//排序

                        // For example, when page 2 arrives currentPage becomes 3, which is the
                        // value the next loadData call sees.
                        viewModel.currentPage = followRxBusBean.currentPage + 1;
                        adapter.notifyDataSetChanged();
                        LogUtil.logWithTag(ApiService.LOG_TAG, "获取关注的列表 Datas size：" + viewModel.followUsers.size());
                    } else if (followRxBusBean.type == 4) {
                        if (followRxBusBean.currentPage == 1) {
                            viewModel.followers.clear();
                        }
                        viewModel.followers.addAll(followRxBusBean.followUserInfoList);
                        viewModel.currentPage = followRxBusBean.currentPage + 1;
                        adapter.notifyDataSetChanged();
                        LogUtil.logWithTag(ApiService.LOG_TAG, "获取粉丝列表 Datas size：" + viewModel.followers.size());
                    }

                });
        // Both subscriptions are handed to the ViewModel through addDisposable rather than being
        // held by this activity.
        viewModel.addDisposable(d);

        // 关注返回的结果处理
        Disposable d2 = RxBus.getInstance().toObservable(10012, FollowRxBusBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(followRxBusBean -> {
            // Failed follow results are ignored and leave the row unchanged.
            if (followRxBusBean.isSuccess) {
                FollowUserInfo resultInfo = null;
                LogUtil.log("followRxBusBean.followId:" + followRxBusBean.followId);
                // index stays 0 when no row matches, but it is only used after a match has been
                // found.
                int index = 0;
                // The row is found by followId: in followUsers for listType 1, otherwise in
                // followers. Type 1 marks it followed (1), anything else unfollowed (0).
                if (listType == 1) {
                    for (int i = 0; i < viewModel.followUsers.size(); i++) {
                        LogUtil.log("mViewModel.followUserDatas.get(i).followId:" + viewModel.followUsers.get(i).followId);
                        if (followRxBusBean.followId == viewModel.followUsers.get(i).followId) {
                            viewModel.followUsers.get(i).relationsStatus = followRxBusBean.type == 1 ? 1 : 0;
                            resultInfo = viewModel.followUsers.get(i);
                            index = i;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < viewModel.followers.size(); i++) {
                        if (followRxBusBean.followId == viewModel.followers.get(i).followId) {
                            viewModel.followers.get(i).relationsStatus = followRxBusBean.type == 1 ? 1 : 0;
                            resultInfo = viewModel.followers.get(i);
                            index = i;
                            break;
                        }
                    }

                }

                //局部刷新
                if (resultInfo != null) {
                    LogUtil.log("关注成功，局部刷新" + resultInfo.relationsStatus);
                    // Removing the item animator stops the default change animation. Passing the
                    // row object as a payload makes this a partial bind of that single row.
                    binding.recyclerView.setItemAnimator(null);
                    adapter.notifyItemChanged(index, resultInfo);

                }

            }
        });
        viewModel.addDisposable(d2);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Paging (pull to refresh and load more) is enabled only outside picker mode. The picker
        // turns both off.
        if (!viewModel.pickerMode.get()) {
            /****************设置上拉加载更多***********************/
            binding.recyclerView.setSwipeListeners(this::onRefresh, this::onLoadMore);
        } else {
            // In picker mode neither gesture loads anything. The list holds what the page events
            // delivered, and search filters it.
            binding.recyclerView.setRefreshEnabled(false);
            binding.recyclerView.setLoadMoreEnabled(false);

        }

    }

    private void onRefresh() {
        // Resetting to 1 requests the first page, and a page-1 result clears the list in initData
        // before the new rows are added.
        viewModel.currentPage = 1;
        loadData();
    }

    private void onLoadMore() {
        // When loadData returns false, the recycler view is marked as being on its last page.
        boolean isnext = loadData();
        binding.recyclerView.setLastPage(!isnext);

    }

    public final boolean loadData() {
        if (listType == 1) {
            // When listUserId is set, this loads that user's lists instead of the signed-in
            // user's.
            return listUserId != -1 ? viewModel.loadFollowingOf(listUserId) : viewModel.loadFollowing();
        } else {
            return listUserId != -1 ? viewModel.loadFollowersOf(listUserId) : viewModel.loadFollowers();
        }
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        // The launching intent must carry extras, because getExtras() is dereferenced without a
        // null check. "forResult" is read only when present; otherwise the ViewModel's default
        // picker state stays.
        listType = getIntent().getExtras().getInt("type");
        if (getIntent().getExtras().containsKey("forResult")) {
            viewModel.pickerMode.set(getIntent().getExtras().getBoolean("forResult"));
        }
        listUserId = getIntent().getExtras().getInt("userId", -1);
        // The static copy is visible to other classes; listUserId is the value this screen itself
        // uses.
        profileUserId = listUserId;
        // listType 1 in picker mode gets the at_ta title, listType 1 otherwise gets the follow
        // title, and any other type gets the fans title.
        binding.includeToolbar.titleText.setText(getString(listType == 1 ? (viewModel.pickerMode.get() ? R.string.at_ta : R.string.follow_str) : R.string.fans_str));
        binding.includeToolbar.backButton.setOnClickListener(this::onBackClick);

        if (viewModel.pickerMode.get()) {
            binding.sideBar.setVisibility(View.VISIBLE);
        }

        setupRecyclerView();
        if (viewModel.pickerMode.get()) {
            setupSearch();
        }
        // Called after setupRecyclerView, so the adapter already exists when the first page event
        // arrives and calls notifyDataSetChanged.
        loadData();
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the list object itself: pickerUsers in picker mode, followUsers for
        // listType 1, followers otherwise. The lists are changed in place here, so the adapter
        // keeps seeing them.
        adapter = new FollowUserRecycleAdapter(this, listType == 1 ? (viewModel.pickerMode.get() ? viewModel.pickerUsers : viewModel.followUsers) : viewModel.followers, viewModel.pickerMode.get());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickItemListener(((parent, position) -> onUserSelected(parent, position)));
        adapter.setOnSubItemOnClickListener((pos, v) -> onFollowButtonClick(pos, v));
    }

    public final void setupSearch() {
        binding.sideBar.setOnSelectIndexItemListener(index -> scrollToIndex(index));
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds pickerUsers from followUsers on each edit, keeping users whose pinyin
                // or nickname contains the text. An empty query matches everyone and restores
                // followUsers order, which is not sorted again here.
                viewModel.pickerUsers.clear();
                for (FollowUserInfo followUserInfo : viewModel.followUsers) {
                    if (PinyinUtil.toPinyin(followUserInfo.nickname).contains(s.toString())
                            || followUserInfo.nickname.contains(s.toString())) {//只要包含其中一个就添加
                        viewModel.pickerUsers.add(followUserInfo);
                    }
                }
                adapter.notifyDataSetChanged();
            }


        });
    }

    private void scrollToIndex(String index) {
        // Jumps to the first user whose index name equals the tapped letter and aligns that row to
        // the top. If no user matches, nothing scrolls.
        for (int i = 0; i < viewModel.pickerUsers.size(); i++) {
            if (viewModel.pickerUsers.get(i).getIndexName().equals(index)) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void onBackClick(View v) {
        if (viewModel.pickerMode.get()) {
            // Only a picker sets a result, so its caller sees a cancel; in list mode the screen
            // just closes.
            setResult(Activity.RESULT_CANCELED);
        }
        finish();

    }

    private void onUserSelected(FollowUserInfo followUserInfo, int pst) {
        // Outside picker mode, a row tap does nothing here. The chosen user is returned under the
        // "bean" key as a Serializable.
        if (viewModel.pickerMode.get()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", followUserInfo);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void onFollowButtonClick(int pst, View v) {
        // Passes the row position and the button's current selected state to updateFollow. The row
        // itself changes only when the 10012 result arrives.
        viewModel.updateFollow(pst, v.isSelected());
    }

}
