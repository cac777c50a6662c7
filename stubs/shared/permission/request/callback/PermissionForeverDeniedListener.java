// Stand-in for the permission-request helper's callback (shared.permission.request.callback), not
// served; written from PublishContentActivity's calls.
package shared.permission.request.callback;

import com.permissionx.guolindev.dialog.RationaleDialog;

/**
 * Handed to PermissionRequest's onForeverDenied callback: shows the dialog that explains why the
 * permissions are needed; its positive button asks for them again.
 */
public interface PermissionForeverDeniedListener {
    void showReasonDialog(RationaleDialog dialog);
}
