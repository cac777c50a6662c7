// Stand-in for the permission-request helper (shared.permission.request) that PublishContentActivity
// imports, not served; written from its calls, on PermissionX.
package shared.permission.request;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import shared.permission.request.callback.PermissionDeniedListener;
import shared.permission.request.callback.PermissionForeverDeniedListener;

import java.util.List;

/**
 * Runtime permission request on PermissionX:
 * init(activity).permissions(list).onForeverDenied(explain).onDenied(toSettings).request(result).
 * onForeverDenied gets the permissions to explain before asking again, onDenied the ones that can
 * only be granted in the system settings; each may show a reason dialog through its listener, which
 * continues the request. request starts it and reports the result.
 */
public class PermissionRequest {

    public interface ForeverDeniedCallback {
        void onForeverDenied(PermissionForeverDeniedListener listener, List<String> permissions, boolean beforeRequest);
    }

    public interface DeniedCallback {
        void onDenied(PermissionDeniedListener listener, List<String> permissions);
    }

    public interface ResultCallback {
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }

    private final FragmentActivity activity;
    private PermissionBuilder builder;

    private PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequest init(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permissions(List<String> permissions) {
        builder = PermissionX.init(activity).permissions(permissions);
        return this;
    }

    public PermissionRequest onForeverDenied(ForeverDeniedCallback callback) {
        builder.onExplainRequestReason((scope, permissions, beforeRequest) ->
                callback.onForeverDenied(scope::showRequestReasonDialog, permissions, beforeRequest));
        return this;
    }

    public PermissionRequest onDenied(DeniedCallback callback) {
        builder.onForwardToSettings((scope, permissions) -> callback.onDenied(scope::showForwardToSettingsDialog, permissions));
        return this;
    }

    public void request(ResultCallback callback) {
        builder.request(callback::onResult);
    }
}
