/*
 * Static access to system notifications that keeps the application context and the
 * NotificationManager set by init. createChannel, createBuilder and getManager use those fields,
 * so they need init to have run first. getSettingIntent and isNotificationEnabled take their own
 * context and do not depend on init.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * System notification access: channels, builders, the manager and the app's notification settings.
 * init must run first (RootApplication.onCreate).
 */
public class NotificationHelper {
    /**
     * The application context, so no Activity is held by this static field.
     */
    private static Context context;
    private static NotificationManager manager;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Creates and registers the channel on API 26+; returns null below, where channels don't exist. */
    public static NotificationChannel createChannel(String id, String name, String desc, int importance) {
        // Below API 26 nothing is registered and the manager is not touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(desc);
        // On the Android platform, registering an existing id again updates its name and
        // description but keeps the importance set the first time.
        manager.createNotificationChannel(channel);
        return channel;
    }

    @SuppressWarnings("deprecation")
    public static Notification.Builder createBuilder(String title, String text, int smallIconRes) {
        // Auto-cancel removes the notification when tapped; the time shown is the moment the
        // builder is made, not when it is posted.
        return new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(smallIconRes)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
    }

    public static NotificationManager getManager() {
        return manager;
    }

    public static Intent getSettingIntent(Context context) {
        Intent intent;
        // From API 26 this opens the app's own notification page; below, the general app details
        // page addressed by package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent;
    }

    public static boolean isNotificationEnabled(Context context) {
        // The compat call reports the app-wide notification switch on every API level.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
