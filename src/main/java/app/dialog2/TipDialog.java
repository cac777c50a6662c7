/*
 * Shows a tip dialog with an optional title, message, icons and one button, all read from the
 * public fields when initSize binds the layout. The button dismisses the dialog and then reports
 * through cancelListener with an empty string. The dismiss override stops gradientView before
 * closing, so it relies on the binding already existing.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogTipLayoutBinding;

import app.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示对话框
 **/
public class TipDialog extends BaseDialog<DialogTipLayoutBinding> {

    public String title;
    public String message;
    public String buttonText;
    /**
     * Null or empty means no icon. One id is drawn above the message text, and two or more are
     * shown together in gradientView.
     */
    public int[] iconResIds = null;

    public TipDialog(@NonNull Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    /**
     * @param resIds 图标资源，一张时显示在文字上方，多张时交给 gradientView 显示
     */
    public TipDialog(@NonNull Context context, String title, String message
            , String buttonText, @DrawableRes int... resIds) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.iconResIds = resIds;
    }

    /**
     * Dismisses first, then notifies cancelListener, so the listener runs after the dialog has
     * closed. The confirm button reports through the cancel channel, with an empty string.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (cancelListener != null)
            cancelListener.onCancel("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip_layout;
    }

    @Override
    public void dismiss() {
        // Halts gradientView's animation before the window closes; binding must already be set
        // when this runs.
        binding.gradientView.setStop(true);
        super.dismiss();
    }

    @Override
    public void initSize() {
        super.initSize();
        if (TextUtils.isEmpty(title)) {
            binding.thirdText.setVisibility(View.GONE);
        } else {
            binding.thirdText.setVisibility(View.VISIBLE);
            binding.thirdText.setText(title);
        }

        if (TextUtils.isEmpty(message))
            binding.secondText.setVisibility(View.GONE);
        else {
            binding.secondText.setVisibility(View.VISIBLE);
            binding.secondText.setText(message);
        }

        // With a single id, the drawable goes on top of secondText and gradientView is hidden.
        // With three ids, for example, three ImageViews are built in order and handed to
        // gradientView.
        if (iconResIds != null && iconResIds.length > 0) {
            if (iconResIds.length <= 1) {
                binding.gradientView.setVisibility(View.GONE);
                Drawable topDrawable = context.getDrawable(iconResIds[0]);
                binding.secondText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, topDrawable, null, null);
            } else {
                binding.gradientView.setVisibility(View.VISIBLE);
                List<ImageView> imageViews = new ArrayList<>();
                for (int i = 0; i < iconResIds.length; i++) {
                    ImageView view = new ImageView(context);
                    view.setImageResource(iconResIds[i]);
                    imageViews.add(view);
                }
                binding.gradientView.setImageViews(imageViews);
            }
        }

        // An empty buttonText leaves whatever text the layout already gives the button.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.firstText.setText(buttonText);
        }

        binding.firstText.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * The field is read only in initSize, so calling this after that has run does not change the
     * button. It returns this so calls can be chained.
     */
    public TipDialog setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

}
