/*
 * Shows a two-column grid of folder tiles for the DCIM folder named "MeowMate", loaded once as
 * pictures (type 1) and once as videos (type 2). run sets the title, builds the adapter over
 * mediaFolders and starts both loads; each callback appends the matching folder stamped with its
 * type. Tapping a tile opens MediaListActivity with that type, and onStop empties the list.
 */
package com.selrovik.meowmate.ui.models.device;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityPhotosBinding;
import com.selrovik.meowmate.ui.adapter.PhotoAdapter;
import com.selrovik.meowmate.ui.bean.NullData;
import com.selrovik.meowmate.ui.others.GridSpaceItemDecoration;
import com.selrovik.meowmate.ui.others.mediadata.MediaDataSource;
import com.selrovik.meowmate.utils.FileUtil;

import app.util.LogUtil;
import app.media.MediaFolder;

import java.util.ArrayList;
import java.util.List;

public class PhotosActivity extends BaseActivity<ActivityPhotosBinding, PhotosViewModel> {

    //图片文件夹adapter
    public PhotoAdapter photoAdapter;
    /**
     * Shown by the adapter, which is given this reference; each load callback adds at most one
     * folder.
     */
    public List<MediaFolder> mediaFolders = new ArrayList<>();


    @Override
    public int getSize() {
        return R.layout.activity_photos;
    }

    @Override
    public void run() {
        binding.includeToolbar.titleText.setText(getString(R.string.picture));
        binding.includeToolbar.backButton.setOnClickListener(this::onBackClick);
        //初始化RecyclerView布局
        setupRecyclerView();
        loadMedia();
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, 10, true));
        //初始化适配器
        photoAdapter = new PhotoAdapter(this, mediaFolders);
        // Gives the adapter an empty-state text and drawable for when no folder matched.
        photoAdapter.setNullData(new NullData(getString(R.string.null_photo), R.drawable.ic_null_data));
        binding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnClickItemListener(this::openMediaList);
    }

    public final void loadMedia() {
        String path = FileUtil.getDCIMPath();
        //加载手机media
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Runs only on Android 10 (API 29) and later, and its return value is not used.
            FileUtil.getMediaUriFromPath(this, path);
        }
        //加载媒体数据
        new MediaDataSource(this, FileUtil.getDCIMPath(), this::loadPhotoFolders, 1);
        new MediaDataSource(this, FileUtil.getDCIMPath(), this::loadVideoFolders, 2);

    }

    /**
     * Appends rather than replaces, stamping the type argument; with no folder named "MeowMate"
     * nothing is added.
     */
    private void loadPhotoFolders(List mediaFolders,int type) {
        LogUtil.log("图片mediaFolders：" + mediaFolders.size());
        for (MediaFolder mediaFolder : (List<MediaFolder>) mediaFolders) {
            if(mediaFolder.name.equals("MeowMate"))
            {
             mediaFolder.type = type;
             //添加数据
             this.mediaFolders.add(mediaFolder);
             photoAdapter.notifyDataSetChanged();
             return;
            }
        }
    }

    /**
     * Ignores its int argument and always stamps type 2.
     */
    private void loadVideoFolders(List mediaFolders, int i) {
        LogUtil.log("视频 mediaFolders：" + mediaFolders.size());
        for (MediaFolder mediaFolder : (List<MediaFolder>) mediaFolders) {
            if(mediaFolder.name.equals("MeowMate"))
            {
                mediaFolder.type = 2;
                //添加数据
                this.mediaFolders.add(mediaFolder);
                photoAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Passes only the folder's stamped type, which MediaListActivity reads as "param_media_type"
     * and uses to load the items again itself; position is not used.
     */
    private void openMediaList(MediaFolder mediaFolder, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_media_type", mediaFolder.type);
        navigateToWithBundle(MediaListActivity.class, bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The load callbacks append without clearing, so emptying the list here keeps a later load
        // from adding duplicate folders. The loaders deliver the folders again on start.
        mediaFolders.clear();
        // Redraws so the grid drops the cleared tiles.
        photoAdapter.notifyDataSetChanged();
    }
}
