/*
 * Shows a chooser anchored to the bottom of the screen, with three rows. The first row reports
 * source 0, the second reports source 1, and the third only dismisses. Every tap dismisses first,
 * and no callback is made while the listener is null.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogPictureSelectBinding;

import app.dialog.BaseDialog;

public class PictureSelectDialog extends BaseDialog<DialogPictureSelectBinding> {
    public PictureSourceListener listener;


    public PictureSelectDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_picture_select;
    }

    /**
     * Tells BaseDialog to use its bottom animation type for this dialog.
     */
    @Override
    public AnimType defaultAnimType() {
        return AnimType.BOTTOM;
    }

    @Override
    public void initSize() {
        super.initSize();

        binding.firstText.setOnClickListener(this::onCameraClicked);
        binding.secondText.setOnClickListener(this::onAlbumClicked);
        binding.thirdText.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Gravity is set before super.onCreate, so the window is already bottom-anchored when
        // BaseDialog sets it up.
        getWindow().setGravity(Gravity.BOTTOM);
        super.onCreate(savedInstanceState);
    }

    private void onCameraClicked(View v) {
        dismiss();
        if (listener != null) listener.onSourceSelected(0);
    }

    private void onAlbumClicked(View v) {
        dismiss();
        if (listener != null) listener.onSourceSelected(1);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Replaces any previous listener and returns this for chaining.
     */
    public PictureSelectDialog setPictureListener(PictureSourceListener listener) {
        this.listener = listener;
        return this;
    }


    public interface PictureSourceListener {
        void onSourceSelected(int source);
    }
}
