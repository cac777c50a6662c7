/*
 * Posts notifications in four categories (device, system, message and other), each with its own
 * channel id, display name, importance and fixed notification id. Each create method asks
 * NotificationHelper for its channel on its first call only and caches the result in a static
 * field. It then builds the notification, sets the channel id on Android 8.0 and later, and posts
 * it. Only device and message notifications attach a PendingIntent. Channel names come from string
 * resources via RootApplication when the class loads, so that context must exist before any member
 * is used.
 */
package com.selrovik.meowmate.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;

import app.notify.NotificationHelper;

/**
 * Description:通知工具类
 */
public class NotificationUtil {

    public static final String DEVICE_CHANNEL_ID = "device_id";
    /**
     * Resolved once at class initialisation, so a later change of language is not picked up.
     */
    public static final String DEVICE_CHANNEL_NAME =
            RootApplication.getContext().getString(R.string.notification_device);
    public static final String SYSTEM_CHANNEL_ID = "system_id";
    public static final String SYSTEM_CHANNEL_NAME =
            RootApplication.getContext().getString(R.string.notification_system);
    public static final String MESSAGE_CHANNEL_ID = "message_id";
    public static final String MESSAGE_CHANNEL_NAMR =
            RootApplication.getContext().getString(R.string.notification_message);
    public static final String OTHER_CHANNEL_ID = "other_id";
    public static final String OTHER_CHANNEL_NAMR =
            RootApplication.getContext().getString(R.string.notification_other);

    /**
     * Each stays null until its create method first runs and is never cleared afterwards.
     */
    private static NotificationChannel deviceChannel = null;
    private static NotificationChannel systemChannel = null;
    private static NotificationChannel msgChannel = null;
    private static NotificationChannel otherChannel = null;

    /**
     * 设备推送类通知
     *
     * @param title   title
     * @param content 内容
     */
    public static void createDeviceNotification(String title, String content, PendingIntent pendingIntent) {
        if (deviceChannel == null) {
            // Device notifications use high importance; the other three categories use the
            // default.
            deviceChannel = NotificationHelper.createChannel(DEVICE_CHANNEL_ID,
                    DEVICE_CHANNEL_NAME,
                    RootApplication.getContext().getString(R.string.notification_device_desc),
                    NotificationManager.IMPORTANCE_HIGH);
        }
        android.app.Notification.Builder builder = NotificationHelper.createBuilder(title, content,
                R.drawable.ic_main_small);
        // Channel ids exist only from API 26 (O); older versions post without one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(DEVICE_CHANNEL_ID);
        }
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Each category uses one fixed id, 11 to 14, so categories never share a notification id.
        NotificationHelper.getManager().notify(11, notification);
    }

    /**
     * 系统推送类通知
     *
     * @param title   title
     * @param content 内容
     */
    public static void createSystemNotification(String title, String content) {
        if (systemChannel == null) {
            systemChannel = NotificationHelper.createChannel(SYSTEM_CHANNEL_ID,
                    SYSTEM_CHANNEL_NAME,
                    RootApplication.getContext().getString(R.string.notification_system_desc),
                    NotificationManager.IMPORTANCE_DEFAULT);
        }
        android.app.Notification.Builder builder = NotificationHelper.createBuilder(title, content,
                R.drawable.ic_main_small);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(SYSTEM_CHANNEL_ID);
        }

        Notification notification = builder.build();
        NotificationHelper.getManager().notify(12, notification);
    }

    /**
     * 消息推送类通知
     *
     * @param title   title
     * @param content 内容
     */
    public static void createMessageNotification(String title, String content,
                                                 PendingIntent pendingIntent) {
        if (msgChannel == null) {
            msgChannel = NotificationHelper.createChannel(MESSAGE_CHANNEL_ID,
                    MESSAGE_CHANNEL_NAMR,
                    RootApplication.getContext().getString(R.string.notification_message_desc),
                    NotificationManager.IMPORTANCE_DEFAULT);
        }
        android.app.Notification.Builder builder = NotificationHelper.createBuilder(title, content,
                R.drawable.ic_main_small);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(MESSAGE_CHANNEL_ID);
        }
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        NotificationHelper.getManager().notify(13, notification);
    }

    /**
     * 其它推送类通知
     *
     * @param title   title
     * @param content 内容
     */
    public static void createOtherNotification(String title, String content) {
        if (otherChannel == null) {
            otherChannel = NotificationHelper.createChannel(OTHER_CHANNEL_ID,
                    OTHER_CHANNEL_NAMR,
                    RootApplication.getContext().getString(R.string.notification_other_desc),
                    NotificationManager.IMPORTANCE_DEFAULT);
        }
        android.app.Notification.Builder builder = NotificationHelper.createBuilder(title, content,
                R.drawable.ic_main_small);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(OTHER_CHANNEL_ID);
        }
        Notification notification = builder.build();
        NotificationHelper.getManager().notify(14, notification);
    }

    /**
     * Returns whatever intent NotificationHelper supplies for the notification settings of the
     * given context.
     */
    public static Intent gotoSetting(Context context) {
        return NotificationHelper.getSettingIntent(context);
    }

    public static boolean isOpen(Context context) {
        return NotificationHelper.isNotificationEnabled(context);
    }


}
