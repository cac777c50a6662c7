/*
 * Loading dialog that only supplies the dialog_progress layout to BaseDialog, inheriting its
 * transparent window, dim, animation and width defaults.
 */
package app.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.cymvvm.databinding.DialogProgressBinding;

/**
 * 加载Dialog
 */
public class ProgressDialog2 extends BaseDialog<DialogProgressBinding> {
    public ProgressDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress;
    }
}
