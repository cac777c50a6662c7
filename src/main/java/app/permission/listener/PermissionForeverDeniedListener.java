package app.permission.listener;

/** Handed to PermissionRequest's onGranted handler with the permissions that were denied. */
public interface PermissionForeverDeniedListener {
}
