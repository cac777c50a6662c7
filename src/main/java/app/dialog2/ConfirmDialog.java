/*
 * Builds a two-button confirmation dialog on top of BaseDialog's binding. The constructors store
 * the message and an optional colour, and the fluent setters store the button labels. initSize
 * copies whichever of these are non-empty or non-zero into the inflated views, then wires both
 * buttons. Values changed after initSize has run are not pushed to the views by this class.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogConfirmBinding;

import app.dialog.BaseDialog;

/**
 * Two-button dialog. The left button notifies cancelListener and the right notifies
 * confirmListener, both with an empty string after dismissing.
 */
public class ConfirmDialog extends BaseDialog<DialogConfirmBinding> {

    public String message;
    /**
     * Holds a colour resource id, not a colour value. It stays 0 with the two-argument
     * constructor, and 0 leaves the layout's own text colour.
     */
    public int messageColor;
    /**
     * A null or empty label keeps the layout's default button text; the same holds for rightText.
     */
    public String leftText;
    public String rightText;

    public ConfirmDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    public ConfirmDialog(@NonNull Context context, String message, @ColorRes int messageColor) {
        super(context);
        this.message = message;
        this.messageColor = messageColor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void initSize() {
        super.initSize();
        if (!TextUtils.isEmpty(message)) {
            binding.contentText.setText(message);
        }
        // The id is resolved through getResources().getColor, so it must be a valid colour
        // resource id or the lookup throws.
        if (messageColor != 0) {
            binding.contentText.setTextColor(context.getResources().getColor(messageColor));
        }
        if (!TextUtils.isEmpty(leftText)) {
            binding.leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            binding.rightButton.setText(rightText);
        }
        binding.leftButton.setOnClickListener(this::onLeftClicked);
        binding.rightButton.setOnClickListener(this::onRightClicked);
    }

    /**
     * Returns this so the labels can be chained before the dialog fills its views.
     */
    public ConfirmDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public ConfirmDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }


    private void onLeftClicked(View view) {
        dismiss();
        if (cancelListener != null) cancelListener.onCancel("");
    }

    private void onRightClicked(View view) {
        dismiss();
        if (confirmListener != null) confirmListener.onConfirm("");
    }
}
