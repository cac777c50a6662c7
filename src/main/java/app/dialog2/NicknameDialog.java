/*
 * Edits a nickname of at most 16 characters and shows a live character count. initSize fills the
 * title, icon and current nickname when they are provided, caps the input length and attaches a
 * counter watcher. The confirm button dismisses and sends the edited text to the listener stored
 * by setNicknameListener, which uses BaseDialog's cancel-listener slot. The cancel button
 * dismisses and sends an empty string to the confirm listener. The show and setter methods return
 * this for chaining.
 */
package app.dialog2;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogInputNicknameBinding;

import app.dialog.BaseDialog;

public class NicknameDialog extends BaseDialog<DialogInputNicknameBinding> {

    public String title;
    public String nickname;
    /**
     * The value -1 means no icon, and the image view then keeps the layout's drawable. The
     * two-argument constructor leaves it at -1.
     */
    public int iconRes = -1;

    public NicknameDialog(@NonNull Context context, String nickname) {
        super(context);
        this.nickname = nickname;
    }

    public NicknameDialog(@NonNull Context context, String title, String nickname,
                          @DrawableRes int icon) {
        super(context);
        this.title = title;
        this.iconRes = icon;
        this.nickname = nickname;
        // Only this constructor calls setContentLayout, passing the same id that getLayoutId
        // returns.
        setContentLayout(getLayoutId());
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_nickname;
    }

    @Override
    public void initSize() {
        super.initSize();
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        if (iconRes != -1) {
            binding.iconImage.setImageResource(iconRes);
        }
        if (!TextUtils.isEmpty(nickname)) {
            binding.nicknameEdit.setText(nickname);
        }

        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        // The limit of 16 matches the "/16" shown by the counter, so the count never exceeds its
        // denominator.
        binding.nicknameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // The watcher is added after the nickname is set, so the prefilled text does not update
        // the counter. It keeps the layout's initial text until the first edit.
        binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the cap; for example, a seven-character name
                // reads "7/16".
                binding.countText.setText(s.toString().length() + "/16");
            }
        });
    }

    public NicknameDialog showNicknameDialog() {
        super.show();
        return this;
    }

    @Override
    public NicknameDialog setConfirmListener(ConfirmListener listener) {
        super.setConfirmListener(listener);
        return this;
    }

    public NicknameDialog setNicknameListener(CancelListener listener) {
        super.setCancelListener(listener);
        return this;
    }


    private void onConfirmClicked(View view) {
        dismiss();
        // The text is passed untrimmed and may be empty.
        if (cancelListener != null) cancelListener.onCancel(binding.nicknameEdit.getText().toString());
    }

    private void onCancelClicked(View view) {
        dismiss();
        if (confirmListener != null) confirmListener.onConfirm("");
    }

}
