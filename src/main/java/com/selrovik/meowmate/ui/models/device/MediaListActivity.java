/*
 * Shows a three-column grid of the items in the DCIM folder named "MeowMate", for the media type
 * passed in the "param_media_type" extra (1 is titled as pictures, 2 as video). run reads the
 * type, registers the shared-element exit callback, builds the adapter over mediaItems and starts
 * a MediaDataSource whose callback fills that same list. Tapping an item opens
 * MediaPreviewActivity with the whole list, the position and a scene transition. The preview posts
 * a MediaPage on RxBus key 1003 when it finishes, and initData's subscription uses it to replace
 * the list and tell the exit callback which page came back.
 */
package com.selrovik.meowmate.ui.models.device;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityPictrueListBinding;
import com.selrovik.meowmate.ui.adapter.MediaRecyclerAdapter;
import com.selrovik.meowmate.ui.others.GridSpaceItemDecoration;
import com.selrovik.meowmate.ui.others.mediadata.MediaDataSource;
import com.selrovik.meowmate.ui.others.mediadata.MediaItem;
import com.selrovik.meowmate.ui.views.ImageSharedElementCallback;
import com.selrovik.meowmate.utils.FileUtil;

import app.rx.RxBus;
import app.util.LogUtil;
import app.media.MediaFolder;
import app.paging.MediaPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MediaListActivity extends BaseActivity<ActivityPictrueListBinding, MediaListViewModel> {

    //图片适配器
    public MediaRecyclerAdapter mediaAdapter;
    /**
     * Mutated in place by loadMediaFolders and onPreviewResult and shown by the adapter, which is
     * given this reference; openPreview also casts it to ArrayList, which works because run
     * creates it as one.
     */
    public List<MediaItem> mediaItems;
    /**
     * Registered as this activity's exit callback; onPreviewResult hands it the page the preview
     * returned on.
     */
    public ImageSharedElementCallback sharedElementCallback;
    /**
     * Stays 0 when the extra is missing, in which case loadMediaFolders sets neither title.
     */
    public int mediaType;

    @Override
    public int getSize() {
        return R.layout.activity_pictrue_list;
    }

    @Override
    public void run() {
        //获取传递的参数
        //1.获取bundle对象
        Bundle bundle = getIntent().getExtras();
        //2.获取数据
        if(bundle != null){
            if (bundle.containsKey("param_media_type")) {
                mediaType = bundle.getInt("param_media_type");
            }
        }
        // Must exist before setupRecyclerView hands it to the adapter and before loadMedia checks
        // its size.
        mediaItems = new ArrayList<>();
        // Reads binding.recyclerView, so binding must already be inflated here.
        initSharedElementCallback();

        binding.includeToolbar.backButton.setOnClickListener(this::onBackClick);
        //初始化RecyclerView布局
        setupRecyclerView();
        loadMedia();
    }

    public final void initSharedElementCallback() {
        sharedElementCallback = new ImageSharedElementCallback();
        sharedElementCallback.setRecyclerView(binding.recyclerView);
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);
    }

    /**
     * Returns early while the list holds items, so a repeated call does not start a second load.
     */
    public final void loadMedia() {
        //加载手机media
        if(mediaItems.size()!=0) return;
        //加载媒体数据
        new MediaDataSource(this,  FileUtil.getDCIMPath(), this::loadMediaFolders,mediaType);
    }

    /**
     * Uses the first folder named "MeowMate", stamps it with the type, then replaces the list
     * contents; the title is the label plus the count, e.g. 12 items gives "<picture label>(12)".
     * With no such folder the list and title stay as they were.
     */
    private void loadMediaFolders(List mediaFolders,int type) {
        LogUtil.log("图片mediaFolders：" + mediaFolders.size());
        for (MediaFolder mediaFolder : (List<MediaFolder>) mediaFolders) {
            if(mediaFolder.name.equals("MeowMate"))
            {
                mediaFolder.type = type;
                //添加数据
                mediaItems.clear();
                mediaItems.addAll(mediaFolder.medias);
                // Branches on the mediaType field, not on the type argument.
                if(mediaType==1) {
                    binding.includeToolbar.titleText.setText(getString(R.string.picture)+"("+mediaItems.size()+")");
                }
                else  if(mediaType==2)
                {
                    binding.includeToolbar.titleText.setText(getString(R.string.video)+"("+mediaItems.size()+")");
                }
                // Needed because the list is changed in place rather than swapped for a new one.
                mediaAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }
    
    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 5, true));
        //初始化适配器
        mediaAdapter = new MediaRecyclerAdapter(this, mediaItems);
        binding.recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setMediaOnClickItemListener(this::openPreview);
    }

    /**
     * The clicked view and MediaPreviewActivity.sharedElementName form the scene transition; the
     * preview sets the same name on its pager so the two ends match.
     */
    private void openPreview(View view, MediaItem mediaItem, int position) {
        final Intent intent = new Intent(this, MediaPreviewActivity.class);
        //2.绑定数据
        Bundle bundle = new Bundle();
        bundle.putInt("param_media_position", position);
        bundle.putParcelableArrayList("param_media_items", (ArrayList<? extends Parcelable>) mediaItems);
        intent.putExtras(bundle);

        //3.启动
        final ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, view, MediaPreviewActivity.sharedElementName);
        startActivity(intent, options.toBundle());
    }

    @Override
    public void initData() {
        super.initData();
        // Listens on key 1003, the key MediaPreviewActivity posts to in finishAfterTransition, and
        // observes on the main thread because the handler touches the adapter.
        Disposable ps = RxBus.getInstance().toObservable(1003, MediaPage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPreviewResult);
        // The subscription is handed to the view model rather than kept here.
        viewModel.addDisposable(ps);
    }

    /**
     * Takes the items the preview carries back, redraws the grid, then passes the page to the exit
     * callback so the return transition can use the returned page.
     */
    private void onPreviewResult(MediaPage medias) throws Throwable {
        mediaItems.clear();
        mediaItems.addAll(medias.items);
        mediaAdapter.notifyDataSetChanged();
        sharedElementCallback.setReturnedPage(medias);
        LogUtil.log("转场startPosition："+medias.startPosition+" currentPosition:"+medias.currentPosition);
    }
}
