package com.selrovik.meowmate.ui.models.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentTakeBinding;
import com.selrovik.meowmate.ui.models.publish.viewmodels.TakeViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import com.luck.picture.lib.config.PictureConfig;

import shared.camera.view.listener.CameraCallback;
import shared.camera.view.listener.PictureCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TakeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TakeFragment extends BaseFragment<FragmentTakeBinding, TakeViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_take;
    }

    private void onCloseClick() {
        // Closing finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    /**
     * Hands the file to the host activity as its result (extras "path" and "type": PictureConfig
     * TYPE_IMAGE or TYPE_VIDEO) and finishes it, so any activity hosting this fragment returns it
     * to its caller.
     */
    private void handToHost(String path, int type) {
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("path", path).putExtra("type", type));
        getActivity().finish();
    }

    /** Saves the taken picture as a JPEG in the save folder; null if it cannot be written. */
    private String savePicture(String dir, Bitmap bitmap) {
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            ToastUtil.showToast(getString(R.string.myhome_failed_save));
            return null;
        }
    }

    public static TakeFragment newInstance() {
        return new TakeFragment();
    }

    @Override
    public void initViews() {
        //得到目录
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "com.example.catapp";
        // Files are saved under a fixed folder in external storage. The media quality is 1600 *
        // 1000 = 1,600,000. A taken picture (saved there as JPEG) or a recorded video is handed to
        // the host activity.
        binding.cameraView.setSavePath(path).setFeatures(259)
                .setMediaQuality(1600 * 1000)
                .setCameraCallback(new CameraCallback() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onPermissionError() {

                    }
                }).setPictureCallback(new PictureCallback() {
            @Override
            public void onCaptureSuccess(Bitmap bitmap) {
                String picture = savePicture(path, bitmap);
                if (picture != null) handToHost(picture, PictureConfig.TYPE_IMAGE);
            }

            @Override
            public void onRecordSuccess(String videoPath, Bitmap cover) {
                handToHost(videoPath, PictureConfig.TYPE_VIDEO);
            }
        }).setOnCloseListener(() -> {
            onCloseClick();
        }).setOnAlbumClickListener(() -> {
            // The album button only shows a toast.
            ToastUtil.showToast("相册");
        });
    }
}
