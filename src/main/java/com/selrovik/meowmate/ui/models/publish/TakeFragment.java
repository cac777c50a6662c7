package com.selrovik.meowmate.ui.models.publish;

import android.graphics.Bitmap;
import android.os.Environment;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentTakeBinding;
import com.selrovik.meowmate.ui.models.publish.viewmodels.TakeViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import shared.camera.view.listener.CameraCallback;
import shared.camera.view.listener.PictureCallback;

import java.io.File;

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

    public static TakeFragment newInstance() {
        TakeFragment fragment = new TakeFragment();
        return fragment;
    }

    @Override
    public void initViews() {
        //得到目录
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "com.example.catapp";
        // Files are saved under a fixed folder in external storage. The media quality is 1600 *
        // 1000 = 1,600,000. The capture and record callbacks are empty, so results are not handled
        // here.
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

            }

            @Override
            public void onRecordSuccess(String videoPath, Bitmap cover) {

            }
        }).setOnCloseListener(() -> {
            onCloseClick();
        }).setOnAlbumClickListener(() -> {
            // The album button only shows a toast.
            ToastUtil.showToast("相册");
        });
    }
}
