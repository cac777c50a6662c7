/*
 * Shows an update prompt whose texts come from the fields, bound in initSize. The update button
 * calls cancelListener, set through setUpdateListener, and leaves the dialog open. The ignore text
 * and the close image dismiss the dialog and call confirmListener with "ignore" or "close".
 * Download state is driven from outside: setProgress, showDownloading, showError and
 * finishProgress toggle the layout's downloading variable and move the progress bar.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogUpdateBinding;

import app.util.LogUtil;
import app.dialog.BaseDialog;

/**
 * 更新对话框
 */
public class UpdateDialog extends BaseDialog<DialogUpdateBinding> {

    public String title;
    public String content;
    public boolean forceUpdate = false;

    /**
     * forceUpdate hides the ignore option; initSize binds it to the layout's forceUpdate variable.
     */
    public UpdateDialog(@NonNull Context context, boolean forceUpdate, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public UpdateDialog setConfirmListener(ConfirmListener confirmListener) {
        super.setConfirmListener(confirmListener);
        return this;
    }

    /**
     * The UPDATE button's listener: a chainable wrapper around setCancelListener.
     */
    public UpdateDialog setUpdateListener(CancelListener cancelListener) {
        super.setCancelListener(cancelListener);
        return this;
    }

    public UpdateDialog showDialog() {
        super.show();
        return this;
    }

    @Override
    public void initSize() {
        super.initSize();

        // title goes into contentText and content into versionText. An empty value keeps the
        // layout's own text.
        if (!TextUtils.isEmpty(title))
            binding.contentText.setText(title);
        if (!TextUtils.isEmpty(content))
            binding.versionText.setText(content);

        binding.setForceUpdate(forceUpdate);
        // The layout's downloading variable starts false. showDownloading sets it true;
        // showError and finishProgress set it back to false.
        binding.setDownloading(false);

        binding.confirmButton.setOnClickListener(v -> onUpdateClick(v));
        binding.titleText.setOnClickListener(v -> onIgnoreClick(v));
        binding.closeImage.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * Does not dismiss, so the dialog stays up to show download progress.
     */
    private void onUpdateClick(View v) {
        if (cancelListener != null)
            cancelListener.onCancel("");
    }

    private void onIgnoreClick(View v) {
        // Dismisses before reporting, so the listener sees an already closed dialog. The same
        // order applies to the close image.
        dismiss();
        if (confirmListener != null)
            confirmListener.onConfirm("ignore");
    }

    private void onCloseClick(View v) {
        dismiss();
        if (confirmListener != null)
            confirmListener.onConfirm("close");
    }

    /**
     * Writes straight to the progress bar, so it needs the binding set up first.
     */
    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    public void showError(String errorMsg) {
        LogUtil.error("errorMsg：" + errorMsg);
        binding.setDownloading(false);
    }

    public void showDownloading() {
        binding.setDownloading(true);
    }

    public void finishProgress() {
        binding.setDownloading(false);
        // Always ends with the bar full at 100, whatever the last setProgress value was.
        binding.progressBar.setProgress(100);
    }

}
