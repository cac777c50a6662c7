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

/**
 * Permission request dialog that inflates its own layout rather than using BaseDialog.
 */
public class PermissionDialog extends RationaleDialog {

    /**
     * Null until onCreate runs; getNegativeButton(), getPositiveButton() and bindTexts dereference it.
     */
    public DialogPermissionReqBinding binding;

    public Context context;
    public String title;
    public String description;
    public String confirmText;
    public List<String> permissions;

    public PermissionDialog(@NonNull Context context, @Nullable List<String> permissions, String title,
                            String description,
                            String confirmText) {
        super(context);
        this.context = context;
        this.permissions = permissions;
        this.title = title;
        this.description = description;
        this.confirmText = confirmText;

    }

    @Nullable
    @Override
    public View getNegativeButton() {
        // The view holding the title.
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
        // The view holding the description.
        return binding.thirdText;
    }

    public final void bindTexts() {
        // Null or empty values keep the layout's texts.
        if (!TextUtils.isEmpty(description)) {
            binding.thirdText.setText(description);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.firstText.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.secondText.setText(confirmText);
        }
    }

    public final void applyWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Truncated to an int. Example: 1080 px wide gives 928 px.
        attributes.width = (int) (metrics.widthPixels * 0.86);
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an explicit action closes it; outside taps are ignored.
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_permission_req,
                null, false);
        setContentView(binding.getRoot());

        // Must follow setContentView, which creates the window content these attributes apply to.
        applyWidth();
        bindTexts();
    }


}
