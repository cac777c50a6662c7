/*
 * Turns JPush custom messages into local notifications and in-app events. onMessage parses the
 * message extra as JSON into JPushMsgBean and branches on its jPushCate. Device messages pick
 * resource texts by jPushCode, post RxBus events and may store OTA flags, while system messages
 * and unrecognised categories show the push's own title and text. Notifications go through
 * NotificationUtil, and RxBus carries the state changes to listeners elsewhere.
 * onNotifyMessageArrived only logs the arrived notification and forwards it as a string.
 */
package com.selrovik.meowmate.services;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.JPushMsgBean;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.selrovik.meowmate.utils.NotificationUtil;

import app.rx.RxBus;
import app.util.LogUtil;
import app.util.SpUtil;
import app.json.GsonUtil;

public class JPushCustomReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.debug("JPush Message：" + customMessage);

        // Empty strings mean nothing to show: a notification is built only when both strings end
        // up non-empty, so a code that no case matches shows nothing.
        String title = "";
        String message = "";
        // Without an extra there is no category to branch on, so the message is dropped, even if
        // it has a title and text.
        if (TextUtils.isEmpty(customMessage.extra)) return;
        // The application context replaces the receiver's context, both for string lookups and for
        // the PendingIntent below.
        context = RootApplication.getContext();
        JPushMsgBean jPushMsgBean = GsonUtil.fromJson(customMessage.extra, JPushMsgBean.class);
        int jPushCate = jPushMsgBean.jPushCate;
        // 2: device message
        if (jPushCate == 2) {
            // Each case sets both the title and the message, and some cases post an RxBus event
            // with a numeric code and a payload.
            switch (jPushMsgBean.jPushCode) {
                case 6001:
                    title = context.getString(R.string.title_check_connect_status);
                    // The power value is formatted into the offline text and the error tip is
                    // appended after it; for example, a power of 15 gives the offline text
                    // containing 15, followed by the tip.
                    message = context.getString(R.string.content_device_off, String.valueOf(jPushMsgBean.power)) + context.getString(R.string.content_device_error_tip);
                    RxBus.getInstance().post(10032, true);
                    break;

                case 6002:
                    title = context.getString(R.string.title_device_charging);
                    message = context.getString(R.string.content_device_charging);
                    break;
                case 6003:
                    title = context.getString(R.string.title_device_recovery);
                    message = context.getString(R.string.content_device_recovery);
                    RxBus.getInstance().post(10034, 10);
                    break;
                case 6004:
                    title = context.getString(R.string.title_device_stored);
                    message = context.getString(R.string.content_device_stored);
                    RxBus.getInstance().post(10034, 11);
                    break;
                case 6007:
                    title = context.getString(R.string.title_will_off_by_power);
                    message = context.getString(R.string.content_will_off_by_power);
                    RxBus.getInstance().post(10034, 12);
                    break;
                // Both codes are handled the same way: the OTA flag and the time it was set are
                // stored, then true is posted.
                case 6011:
                case 6012:
                    title = context.getString(R.string.title_ota_upgrade);
                    message = context.getString(R.string.content_ota_upgrade);
                    SpUtil.putValue("sp_ota", true);
                    SpUtil.putValue("sp_ota_time", System.currentTimeMillis());
                    RxBus.getInstance().post(10031, true);
                    break;
                case 6013:
                    title = context.getString(R.string.title_ota_upgrade);
                    message = context.getString(R.string.content_ota_no_upgrade);
                    // Only the flag is cleared here; the time stored by an earlier 6011 or 6012
                    // stays in place.
                    SpUtil.putValue("sp_ota", false);
                    RxBus.getInstance().post(10031, false);
                    break;
            }

            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
                // Tapping the notification opens MainActivity with index 0.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("index", 0);
                // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE. Request
                // code 0 with FLAG_UPDATE_CURRENT means every device notification reuses one
                // PendingIntent and refreshes its extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationUtil.createDeviceNotification(title, message, pendingIntent);
            }

        // 1: system message
        } else if (jPushCate == 1) {
            // System messages take their text from the push itself, not from resources or from the
            // parsed bean.
            title = customMessage.title;
            message = customMessage.message;

            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
                NotificationUtil.createSystemNotification(title, message);
            }
        // 3: social message, texts are looked up but not shown
        } else if (jPushCate == 3) {
            switch (jPushMsgBean.msgType) {
                case 1:
                    title = context.getString(R.string.title_like_collect);
                    message = context.getString(R.string.content_like_collect);
                    break;
                case 2:
                    title = context.getString(R.string.title_comment);
                    message = context.getString(R.string.content_comment);
                    break;
                case 3:
                    title = context.getString(R.string.title_at);
                    message = context.getString(R.string.content_at);
                    break;
                case 4:
                    title = context.getString(R.string.title_new_fans);
                    message = context.getString(R.string.content_new_fans);
                    break;
                case 5:
                    title = context.getString(R.string.title_article_pass);
                    message = context.getString(R.string.content_article_pass);
                    break;
                case 6:
                    title = context.getString(R.string.title_article_refuse);
                    message = context.getString(R.string.content_article_refuse);
                    break;
            }
        } else {
            // Any category other than 1, 2 or 3 ends up here, and it is shown only when the push
            // carries both a title and a text.
            if (!TextUtils.isEmpty(customMessage.title) && !TextUtils.isEmpty(customMessage.message)) {
                NotificationUtil.createOtherNotification(customMessage.title, customMessage.message);
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // There is no super call and no parsing here: the notification is logged and its string
        // form is posted with code 10036.
        LogUtil.info("[onNotifyMessageArrived] " + message);
        RxBus.getInstance().post(10036, message.toString());
    }
}
