package app.permission;

import androidx.fragment.app.FragmentActivity;

import app.permission.listener.PermissionDeniedListener;
import app.permission.listener.PermissionForeverDeniedListener;

import java.util.List;

/**
 * Runtime permission request over shared.permission.request's:
 * with(activity).permissions(list).onGranted(h1).onDenied(h2).onForeverDenied(h3).
 * h1 gets the permissions denied at the request (and whether that was before it), h2 the ones that
 * can only be granted in the system settings; either ends the request. onForeverDenied starts the
 * request, and h3 gets its result: all granted, the granted and the denied permissions.
 */
public class PermissionRequest {

    public interface GrantedCallback {
        void onGranted(PermissionForeverDeniedListener listener, List<String> permissions, boolean isAll);
    }

    public interface DeniedCallback {
        void onDenied(PermissionDeniedListener listener, List<String> permissions);
    }

    public interface ForeverDeniedCallback {
        void onForeverDenied(boolean isAll, List<String> granted, List<String> denied);
    }

    private final shared.permission.request.PermissionRequest request;

    private PermissionRequest(FragmentActivity activity) {
        request = shared.permission.request.PermissionRequest.init(activity);
    }

    public static PermissionRequest with(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permissions(List<String> permissions) {
        request.permissions(permissions);
        return this;
    }

    public PermissionRequest onGranted(GrantedCallback callback) {
        request.onForeverDenied((listener, permissions, beforeRequest) ->
                callback.onGranted(new PermissionForeverDeniedListener() { }, permissions, beforeRequest));
        return this;
    }

    public PermissionRequest onDenied(DeniedCallback callback) {
        request.onDenied((listener, permissions) -> callback.onDenied(new PermissionDeniedListener() { }, permissions));
        return this;
    }

    public void onForeverDenied(ForeverDeniedCallback callback) {
        request.request(callback::onForeverDenied);
    }
}
