/*
 * Application entry that records itself as the static instance and, on every launch, resets the
 * stored play flag to false and the mute value to 1 after RootApplication has initialised SpUtil.
 */
package com.selrovik.meowmate.ui.base;

import app.util.SpUtil;

public class MateApplication extends RootApplication {
    public static MateApplication instance;

    public static MateApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        SpUtil.putValue("key_play_state",false);
        SpUtil.putValue("key_mute_state",1);
    }



    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
