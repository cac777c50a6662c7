/*
 * Pages full screen through the media list passed from MediaListActivity, opening on the tapped
 * position. run reads the position and items, shows an "n/total" counter, builds the pager and
 * registers an enter callback that maps the pager as the only shared element. The page listener
 * keeps currentPosition current, and finishAfterTransition posts a MediaPage of start position,
 * current position and items on RxBus key 1003 for the list screen. The lifecycle hooks pause,
 * resume and release the player, and the pause and resume calls run only when a player is set.
 */
package com.selrovik.meowmate.ui.models.device;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityPictruePreviewBinding;
import com.selrovik.meowmate.ui.adapter.MediaPageAdapter;
import com.selrovik.meowmate.ui.others.mediadata.MediaItem;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.rx.RxBus;
import app.util.ActivityStack;
import app.paging.MediaPage;
import app.video.player.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaPreviewActivity extends BaseActivity<ActivityPictruePreviewBinding, MediaPreviewViewModel> {

    /**
     * Must match the name MediaListActivity passes to makeSceneTransitionAnimation; it is set on
     * the pager and used as the key in onMapSharedElements.
     */
    public static String sharedElementName = "mybtn";
    //浏览过的当前位置索引
    public int startPosition;
    public int currentPosition;
    public MediaPageAdapter pageAdapter;
    public StandardGSYVideoPlayer videoPlayer=null;
    public OrientationUtils orientationUtils=null;
    public List<MediaItem> mediaItems=new ArrayList<>();


    @Override
    public int getSize() {
        return R.layout.activity_pictrue_preview;
    }

    @Override
    public void run() {
        //获取传递的参数
        //1.获取bundle对象
        Bundle bundle = getIntent().getExtras();
        //2.获取数据
        if(bundle != null){
            if (bundle.containsKey("param_media_position")) {
                startPosition = bundle.getInt("param_media_position");
                // Starting equal makes the counter and pager open on the tapped item; without the
                // extra both stay 0.
                currentPosition=startPosition ;
            }

            if (bundle.containsKey("param_media_items")) {
                mediaItems.clear();
                ArrayList<MediaItem> items = bundle.getParcelableArrayList("param_media_items");
                mediaItems.addAll(items);
            }
        }
        // 设置当前位置的图片标题
        binding.counterText.setText((currentPosition+1) + "/" + mediaItems.size());
        initPager();
        ActivityCompat.setEnterSharedElementCallback(this, sharedElementCallback);
    }

    public final void initPager() {
        // The pager carries the same name that MediaListActivity passes to the scene transition.
        ViewCompat.setTransitionName(binding.viewPager, sharedElementName);
        //初始化pager 适配器
       pageAdapter = new MediaPageAdapter(this, mediaItems,videoPlayer,orientationUtils);
        binding.viewPager.setAdapter(pageAdapter);
        // Jumps straight to the tapped page instead of animating from page 0; the counter shows
        // the 0-based index plus one, e.g. index 4 of 10 items reads "5/10".
        binding.viewPager.setCurrentItem(currentPosition, false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentPosition in step so finishAfterTransition reports the page the user
                // ended on.
                currentPosition = position;
                binding.counterText.setText((currentPosition+1) + "/" + mediaItems.size());
            }
        });
    }


    /**
     * Besides setting RESULT_OK with a currentPosition extra, it posts the page on key 1003, which
     * MediaListActivity's initData subscribes to.
     */
    @Override
    public void finishAfterTransition() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        RxBus.getInstance().post(1003,new MediaPage(startPosition,currentPosition,mediaItems));
        setResult(RESULT_OK, intent);
        super.finishAfterTransition();
    }

    /**
     * 自定义共享元素回调
     */
    public SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // Discards whatever names and views are proposed and maps the single name to the
            // pager, so the transition animates the pager whatever page is showing.
            View sharedView = binding.viewPager;
            names.clear();
            sharedElements.clear();
            String name = sharedElementName;
            names.add(name);
            sharedElements.put(name, sharedView);
        }
    };
    @Override
    public void onBackPressed() {
        // While a player is in landscape, the first back press clicks its full-screen button to
        // leave full screen and returns without finishing; otherwise the player callbacks are
        // cleared before finishing.
        if (videoPlayer != null&&orientationUtils!=null) {
            //先返回正常状态
            if (orientationUtils.getScreenType()== ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                videoPlayer.getFullscreenButton().performClick();
                return;
            }
            //释放所有
            videoPlayer.setVideoAllCallBack(null);
        }
        finishAfterTransition();
        // Removes this activity from ActivityStack after starting the finishing transition.
        ActivityStack.getInstance().remove(this);
    }

    @Override
    public void onDestroy() {
        // Called even when videoPlayer was never set.
        VideoPlayerManager.release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }
}
