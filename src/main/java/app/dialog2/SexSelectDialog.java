/*
 * Offers three options and reports an int code to the listener passed to the constructor. Each tap
 * dismisses the dialog first, and a null listener means taps only dismiss.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogSexSelectBinding;

import app.dialog.BaseDialog;

public class SexSelectDialog extends BaseDialog<DialogSexSelectBinding> {
    public SexSelectListener listener;

    public SexSelectDialog(@NonNull Context context, SexSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface SexSelectListener {
        void onSexSelected(int sex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sex_select;
    }

    @Override
    public void initSize() {
        super.initSize();

        // The codes follow this wiring rather than the views' numeric order: firstText sends 0,
        // thirdText sends 1, and secondText sends 2.
        binding.firstText.setOnClickListener(this::onFirstOptionClicked);
        binding.thirdText.setOnClickListener(this::onSecondOptionClicked);
        binding.secondText.setOnClickListener(this::onThirdOptionClicked);
    }

    private void onFirstOptionClicked(View v) {
        dismiss();
        if (listener != null) listener.onSexSelected(0);
    }

    private void onSecondOptionClicked(View v) {
        dismiss();
        if (listener != null) listener.onSexSelected(1);
    }

    private void onThirdOptionClicked(View v) {
        dismiss();
        if (listener != null) listener.onSexSelected(2);
    }


}
