package app.permission.listener;

/** Handed to PermissionRequest's onDenied handler with the permissions left to the system settings. */
public interface PermissionDeniedListener {
}
