/*
 * Shows a text-entry dialog. The confirm button dismisses the dialog and hands the trimmed input
 * to the listener registered through setInputListener, which lives in BaseDialog's cancel-listener
 * slot. The cancel button only dismisses, with no callback.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogInputBinding;

import app.dialog.BaseDialog;

public class InputDialog extends BaseDialog<DialogInputBinding> {
    /**
     * When non-empty, this text goes into the title view; the edit field starts with whatever the
     * layout gives it.
     */
    public String initialText;

    public InputDialog(@NonNull Context context, String initialText) {
        super(context);
        this.initialText = initialText;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public void initSize() {
        super.initSize();
        if (!TextUtils.isEmpty(initialText)) {
            binding.titleText.setText(initialText);
        }
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    public InputDialog showInputDialog() {
        super.show();
        return this;
    }

    public InputDialog setInputListener(CancelListener listener) {
        super.setCancelListener(listener);
        return this;
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        dismiss();
        // The input is trimmed, so text made only of spaces arrives as an empty string. The
        // callback is skipped when no listener was registered.
        if (cancelListener != null) cancelListener.onCancel(binding.inputEdit.getText().toString().trim());
    }
}
