/*
 * Supplies a PermissionX rationale dialog for a permission request. onCreate inflates its own
 * data-binding layout, widens the window to 86% of the screen width and fills the three text
 * views. PermissionX then uses getPositiveButton and getNegativeButton as the confirm and cancel
 * views, and takes the list returned by getPermissionsToRequest.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DialogPermissionReqBinding;

import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;

public class PermissionDialog extends RationaleDialog {

    /**
     * Null until onCreate runs; getNegativeButton(), getPositiveButton() and bindTexts dereference it.
     */
    public DialogPermissionReqBinding binding;

    /**
     * Kept for the display-metrics lookup in applyWidth.
     */
    public Context context;
    public String cancelText;
    public String confirmText;
    public String message;
    /**
     * May be null, as the constructor allows, and is returned unchanged.
     */
    public List<String> permissions;

    public PermissionDialog(@NonNull Context context, @Nullable List<String> permissions, String cancelText,
                            String confirmText,
                            String message) {
        super(context);
        this.context = context;
        this.permissions = permissions;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.message = message;

    }

    @Nullable
    @Override
    public View getNegativeButton() {
        // The view holding the cancel text.
        return binding.firstText;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        // The view holding the confirm text.
        return binding.thirdText;
    }

    public final void bindTexts() {
        // Null or empty texts keep the layout's defaults. This method reads binding, so it only
        // works after onCreate has inflated it.
        if (!TextUtils.isEmpty(confirmText)) {
            binding.thirdText.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.firstText.setText(cancelText);
        }
        if (!TextUtils.isEmpty(message)) {
            binding.secondText.setText(message);
        }
    }

    public final void applyWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width comes from the display. For example, a display 1080 px wide gives (int) 928.8,
        // which is 928 px. The height keeps the window's own setting.
        attributes.width = (int) (metrics.widthPixels * 0.86);
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not dismiss it, so one of the two buttons has to be used.
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_permission_req,
                null, false);
        setContentView(binding.getRoot());

        applyWidth();
        // Runs after binding has been assigned; calling it earlier would dereference a null
        // binding.
        bindTexts();
    }


}
