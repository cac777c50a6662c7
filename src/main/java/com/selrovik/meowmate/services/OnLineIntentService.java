/*
 * Handles intents one at a time on the IntentService worker thread; only the alarm action leads to
 * handleAlarm, and null intents and other actions are ignored.
 */
package com.selrovik.meowmate.services;

import android.app.IntentService;
import android.content.Intent;

public class OnLineIntentService extends IntentService {

    public OnLineIntentService() {
        super("OnLineIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.selrovik.meowmate.ui.others.action.ACTION_ALARM".equals(action)) {
                handleAlarm();
            }
        }
    }

    public final void handleAlarm() {
    }
}
