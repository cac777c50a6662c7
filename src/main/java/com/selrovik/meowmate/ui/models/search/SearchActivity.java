/*
 * Shows search results as either messages or users, each kind in its own RecyclerView whose
 * adapter is built over a list kept in SearchViewModel. Every query, tab change, filter change,
 * pull refresh and load-more calls viewModel.search with the current text. Paths that start over
 * call resetPaging first, while load-more paths skip it and use search's boolean result to mark
 * the last page. RxBus events on the main thread notify the adapter that selectedTab names, or
 * patch like and favorite counts in place. A shared video player is released when its item scrolls
 * off screen, and it follows the activity's pause, resume and destroy.
 */
package com.selrovik.meowmate.ui.models.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivitySearchBinding;
import com.selrovik.meowmate.http.responsebeans.SearchBean;
import com.selrovik.meowmate.ui.adapter.FindRecyclerAdapter;
import com.selrovik.meowmate.ui.adapter.SearchUserRecyclerAdapter;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.bean.NullData;
import com.selrovik.meowmate.ui.bean.rxbusbeans.LikeRxMsgBean;
import com.selrovik.meowmate.ui.models.fresh.MsgDetailActivity;
import com.selrovik.meowmate.ui.models.my.TaMainActivity;
import com.selrovik.meowmate.ui.views.dynamic.SoftKeyboardSizeWatchLayout;
import com.selrovik.meowmate.ui.views.recyclerviews.SwipeRecycleView;

import app.video.player.VideoPlayerManager;
import app.rx.RxBus;
import app.util.KeyboardUtils;
import app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 搜索用户或者内容的界面
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel>
        implements SoftKeyboardSizeWatchLayout.OnResizeListener {

    //启动动态列表的LinearLayoutManager
    public LinearLayoutManager layoutManager;
    //消息列表的适配器
    public FindRecyclerAdapter msgAdapter;
    //用户列表的适配器
    public SearchUserRecyclerAdapter userAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        super.initData();
        //列表刷新监听
        Disposable changed = RxBus.getInstance()
                .toObservable(10023, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshAdapters);
        // Both RxBus subscriptions are handed to viewModel and observed on the main thread,
        // because their handlers touch adapters and views. Code 10023 carries a Boolean, and code
        // 10006 carries a LikeRxMsgBean.
        viewModel.addDisposable(changed);

        //消息列表点赞状态变化监听
        Disposable likeChanged = RxBus.getInstance()
                .toObservable(10006, LikeRxMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateLikeState);
        viewModel.addDisposable(likeChanged);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        //返回按钮
        binding.backButton.setOnClickListener(this::onBackClick);
        //消息刷新下一页
        binding.recyclerView.setSwipeListeners(
                this::searchMsgs,
                this::updateMsgLastPage
        );
        // Each list takes two callbacks. The first, a refresh, resets paging. The second,
        // load-more, keeps the current page so search can continue from it.
        binding.resultRecyclerView.setSwipeListeners(
                this::searchUsers,
                this::updateUserLastPage
        );
        //搜索类型 消息 / 用户
        binding.sortGroup.setOnCheckedChangeListener(this::onSearchTypeChecked);
        //筛选类型
        binding.filterGroup.setOnCheckedChangeListener(this::onSortChecked);
        //按钮
        binding.clearButton.setOnClickListener(this::clearInput);
        // cancelText acts as the search button: it toggles the keyboard and searches the trimmed
        // text.
        binding.cancelText.setOnClickListener(this::onSearchClick);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets paging, so the next search starts from the first page instead
                // of continuing the old query's pages.
                viewModel.resetPaging();
                // cancelText is made visible when the box becomes empty; nothing here hides it
                // again.
                if(TextUtils.isEmpty(s.toString())){
                    binding.cancelText.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs on every scroll of the message list. The visible item range is read on each call so
        // it can be compared with the playing video's position.
        binding.recyclerView.setOnSwipeScrollListener(
                new SwipeRecycleView.OnSwipeScrollListener() {
                    public int firstVisible;
                    public int lastVisible;

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        firstVisible = layoutManager.findFirstVisibleItemPosition();
                        lastVisible = layoutManager.findLastVisibleItemPosition();

                        // A negative play position means no video is playing, so the checks below
                        // are skipped.
                        if (VideoPlayerManager.getCurrentPlayer().getPlayPosition() >= 0) {
                            int position = VideoPlayerManager.getCurrentPlayer().getPlayPosition();
                            // Only a player tagged by FindRecyclerAdapter belongs to this list;
                            // players started elsewhere are left alone.
                            if (VideoPlayerManager.getCurrentPlayer().getPlayTag().equals(FindRecyclerAdapter.TAG)) {
                                // For example, with items 3 to 7 visible, a video at position 9 is
                                // off screen and is released; one at position 5 keeps playing.
                                if ((position < firstVisible || position > lastVisible)) {
                                    //如果滑出去了上面或下面，再判断是否是全屏，不是全屏才release()
                                    if (!VideoPlayerManager.isFullScreen(SearchActivity.this)) {
                                        VideoPlayerManager.release();
                                        // Every message item is rebound after the release so the
                                        // list redraws against the stopped player.
                                        msgAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int stateCode) {
                    }
                });
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        Bundle bundle = getIntent().getExtras();
        // The "data" extra is the word SearchInputActivity puts in its bundle; it fills the box
        // before the first search.
        if (bundle != null) {
            // 获取 Intent 带过来的 data
            binding.searchEdit.setText(bundle.getString("data"));
        }
        // Adapters must exist before search runs, so that result notifications have an adapter to
        // reach.
        initAdapters();
        // filterType is read from whichever filter radio the layout starts checked, so the first
        // search uses the same filter the screen shows.
        if (binding.firstRadio.isChecked())
            viewModel.filterType = 1;
        if (binding.secondRadio.isChecked())
            viewModel.filterType = 2;

        //添加键盘监听
        binding.keyboardLayout.addOnResizeListener(this);
        // The first search runs with the prefilled text, or with an empty string when no extra was
        // passed.
        viewModel.search(binding.searchEdit.getText().toString());
    }

    /**
     * 初始化recyclerView
     */
    public final void initAdapters(){
        //资讯列表的布局管理器
        layoutManager = new LinearLayoutManager(this);
        // The layout manager is kept in a field because the scroll listener reads the visible
        // positions from it.
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter is built over viewModel.messages and never given another list, so later
        // changes reach the screen only through notifyDataSetChanged calls.
        msgAdapter = new FindRecyclerAdapter(this, viewModel.messages);
        binding.recyclerView.setAdapter(msgAdapter);

        //设置空布局body
        msgAdapter.setNullData(new NullData(
                getString(R.string.change_input_search_str),
                R.drawable.null_search));

        //设置点击事件
        msgAdapter.setOnItemActionListener(new FindRecyclerAdapter.OnItemActionListener() {
            @Override
            public void onLikeChanged(MsgInfo msg, int position, boolean isLike) {
                LogUtil.logVerbose("点击item点赞：" + position);
                // Like and favorite taps go straight to the view model. The list's counts are
                // updated later by the 10006 event in updateLikeState, not here.
                viewModel.toggleLike(msg, isLike);
            }

            @Override
            public void onFavoriteChanged(MsgInfo msg, int position, boolean isFavorite) {
                viewModel.toggleFavorite(msg,isFavorite);
            }

            @Override
            public void onUserClick(MsgInfo msg, int position) {
                //打开某人个人界面
                Bundle bundle = new Bundle();
                // TaMainActivity receives the keys userId and nickname. The same keys are built in
                // onAtUserClick and openUserProfile.
                bundle.putInt("userId",msg.userId);
                bundle.putString("nickname",msg.nickname);
                navigateToWithBundle(TaMainActivity.class,bundle);
            }

            @Override
            public void onAtUserClick(int userId, String username) {
                //被@用户被点击，打开某人个人界面
                Bundle bundle = new Bundle();
                bundle.putInt("userId",userId);
                bundle.putString("nickname",username);
                navigateToWithBundle(TaMainActivity.class,bundle);
            }

            @Override
            public void onItemClick(MsgInfo msg, int position) {
                // 点击整个item跳转，附带消息id
                Bundle bundle = new Bundle();
                // MsgDetailActivity receives the message id under the key "id".
                bundle.putString("id",msg.msgId);
                navigateToWithBundle(MsgDetailActivity.class,bundle);
            }
        });

        //用户结果列表
        binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The user results list mirrors the message list: an adapter over viewModel.users with the
        // same empty-state view.
        userAdapter = new SearchUserRecyclerAdapter(this, viewModel.users);
        binding.resultRecyclerView.setAdapter(userAdapter);
        //设置空布局body
        userAdapter.setNullData(new NullData(
                getString(R.string.change_input_search_str),
                R.drawable.null_search));
        //关注用户点击
        userAdapter.setOnSubItemOnClickListener(this::onUserSubItemClick);
        //跳转到个人主页
        userAdapter.setOnClickItemListener(this::openUserProfile);
    }

    /**
     * 搜索内容「消息 / 用户」
     */
    private void onSearchTypeChecked(RadioGroup group, int checkedId) {
        // selectedTab 1 means messages and 2 means users. refreshAdapters uses it to pick which
        // adapter to notify. Paging is reset so the new tab starts at page one, and any other id
        // does nothing.
        switch (checkedId) {
            case R.id.msg_radio: //消息
                viewModel.selectedTab.set(1);
                viewModel.resetPaging();
                viewModel.search(binding.searchEdit.getText().toString());
                break;
            case R.id.user_radio: //用户
                LogUtil.logDebug("SearchActivity","点击用户radio");
                viewModel.selectedTab.set(2);
                viewModel.resetPaging();
                viewModel.search(binding.searchEdit.getText().toString());
                break;
        }
    }

    //筛选类型
    private void onSortChecked(RadioGroup group, int checkedId) {
        // Filter 1 or 2 is stored on the view model, and the search reruns from the first page
        // with the current text.
        switch (checkedId) {
            case R.id.first_radio:
                viewModel.filterType = 1;
                viewModel.resetPaging();
                viewModel.search(binding.searchEdit.getText().toString());
                break;
            case R.id.second_radio:
                viewModel.filterType = 2;
                viewModel.resetPaging();
                viewModel.search(binding.searchEdit.getText().toString());
                break;
        }
    }

    private void clearInput(View view) {
        // Setting empty text fires afterTextChanged, which resets paging and shows cancelText.
        binding.searchEdit.setText("");
    }

    private void onSearchClick(View view) {
        // Unlike the other search paths, this one trims the text, so a query like "  cat " is sent
        // as "cat".
        KeyboardUtils.toggleSoftInput(binding.searchEdit);

        String word = binding.searchEdit.getText().toString().trim();
        viewModel.search(word);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 刷新msg,第一页
     */
    private void searchMsgs() {
        // A pull refresh resets paging before searching, so the message list reloads from page
        // one.
        viewModel.resetPaging();
        viewModel.search(binding.searchEdit.getText().toString());
    }

    /**
     * 刷新msg最后一页
     */
    private void updateMsgLastPage() {
        // Without a reset, search continues from the current page. A false result means there is
        // no next page, so the list is marked as last page (setLastPage(true)) and stops asking
        // for more.
        boolean hasNext = viewModel.search(binding.searchEdit.getText().toString());
        binding.recyclerView.setLastPage(!hasNext);
    }

    /**
     * 刷新用户,第一页
     */
    private void searchUsers() {
        //第一页
        viewModel.resetPaging();
        // Same as searchMsgs, but for the user list: paging is reset before searching.
        viewModel.search(binding.searchEdit.getText().toString());
    }

    /**
     * 刷新用户最后一页
     */
    private void updateUserLastPage() {
        // Works like updateMsgLastPage, but marks the user list's last page instead.
        boolean hasNext = viewModel.search(binding.searchEdit.getText().toString());
        binding.resultRecyclerView.setLastPage(!hasNext);
    }

    /**
     * 动态刷新
     */
    private void refreshAdapters(Boolean enabled) throws Throwable {
        // The event's Boolean value is not read; any 10023 event triggers this refresh.
        LogUtil.logInfo("search msgDatas size："+viewModel.messages.size());
        // Only the adapter for the tab now shown is notified. A selectedTab other than 1 or 2
        // leaves both lists as they are.
        if(viewModel.selectedTab.get() == 1)
            msgAdapter.notifyDataSetChanged();
        else if(viewModel.selectedTab.get() == 2)
            userAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新局部item点赞
     * @param rxMsgBean 动态类
     */
    private void updateLikeState(LikeRxMsgBean rxMsgBean) throws Throwable {
        // position stays 0 when no message matches, so the log then reports index 0 even though
        // nothing changed; the full redraw below still runs.
        int position = 0;
        for (int i = 0;i<viewModel.messages.size();i++){
            if(rxMsgBean.msgId.equals(viewModel.messages.get(i).msgId)){
                position = i;

                // type 1 updates the like state and any other type updates favorites. With
                // isSelect true, likesCount 5 becomes 6; with isSelect false, it becomes 4.
                if(rxMsgBean.type == 1){
                    viewModel.messages.get(position).isLike = rxMsgBean.isSelect ? 1 : 0;
                    viewModel.messages.get(position).likesCount = rxMsgBean.isSelect ? viewModel.messages.get(position).likesCount+1 : viewModel.messages.get(position).likesCount-1;
                }else {
                    viewModel.messages.get(position).isFavorites = rxMsgBean.isSelect ? 1 : 0;
                    viewModel.messages.get(position).favoritesCount = rxMsgBean.isSelect ? viewModel.messages.get(position).favoritesCount+1 : viewModel.messages.get(position).favoritesCount-1;
                }
                MsgInfo msg = viewModel.messages.get(position);
                // The loop stops at the first message whose msgId matches, so only one entry is
                // updated.
                break;
            }
        }
        LogUtil.logDebug("MsgInfo", "收到消息，刷新局部 rxMsgBean.msgId："+rxMsgBean.msgId + " index:" + position);
        // The item animator is removed before the full notify, so the counts change without the
        // default change animation.
        binding.recyclerView.setItemAnimator(null);
        msgAdapter.notifyDataSetChanged();

    }

    /**
     * 跳转到用户主页
     */
    private void openUserProfile(SearchBean.SearchUserInfo userInfo, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId",userInfo.userId);
        bundle.putString("nickname",userInfo.nickname);
        navigateToWithBundle(TaMainActivity.class,bundle);
    }

    /**
     * 用户关注
     * @param position 位置
     * @param view view
     */
    private void onUserSubItemClick(int position, View view) {
        // Passes the button's current selected state along with the row position; updateFollow
        // decides what to do with them.
        viewModel.updateFollow(position,view.isSelected());
    }

    @Override
    public void onKeyboardShown(int height) {
        // The view model's loading flag is set to false while the keyboard is shown and back to
        // true when it hides.
        viewModel.loading.set(false);
    }

    @Override
    public void onKeyboardHidden() {
        viewModel.loading.set(true);
    }

    @Override
    public void onBackPressed() {
        // If the video player uses the back press, for example to leave full screen, the activity
        // stays open.
        if (VideoPlayerManager.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed, so playback does not outlive the
        // screen.
        VideoPlayerManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity's lifecycle.
        VideoPlayerManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.resume();
    }
}
