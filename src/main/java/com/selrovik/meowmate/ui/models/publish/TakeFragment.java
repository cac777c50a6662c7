package com.selrovik.meowmate.ui.models.publish;

import android.graphics.Bitmap;
import android.os.Environment;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.FragmentTakeBinding;
import com.selrovik.meowmate.ui.models.publish.viewmodels.TakeViewModel;
import com.selrovik.meowmate.utils.ToastUtil;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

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
        binding.cameraView.setSaveVideoPath(path);
        binding.cameraView.setFeatures(259);
        binding.cameraView.setMediaQuality(1600 * 1000);
        binding.cameraView.setErrorLisenter(new ErrorListener() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void AudioPermissionError() {

                    }
                });
        binding.cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {

            }

            @Override
            public void recordSuccess(String videoPath, Bitmap cover) {

            }
        });
        binding.cameraView.setLeftClickListener(() -> {
            onCloseClick();
        });
        binding.cameraView.setRightClickListener(() -> {
            // The album button only shows a toast.
            ToastUtil.showToast("相册");
        });
    }
}
