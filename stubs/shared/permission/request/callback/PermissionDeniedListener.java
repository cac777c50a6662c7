// Stand-in for the permission-request helper's callback (shared.permission.request.callback), not
// served; written from PublishContentActivity's calls.
package shared.permission.request.callback;

import com.permissionx.guolindev.dialog.RationaleDialog;

/**
 * Handed to PermissionRequest's onDenied callback: shows the dialog whose positive button opens the
 * app's system settings, where the permissions can still be granted.
 */
public interface PermissionDeniedListener {
    void showReasonDialog(RationaleDialog dialog);
}
