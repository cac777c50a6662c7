/*
 * Source-retained annotation type used as a holder of int callback result codes, including RTSP
 * connection and playback outcomes.
 */
package com.selrovik.meowmate.interfaces;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallbackCodeConstant {

    int SUCCESS = 0;
    int RTSP_CONN_SUCCESS = 1;
    int RTSP_PLAY_SUCCESS = 2;
    int RTSP_PLAY_FAILED = 3;
    int RTSP_PLAY_ERROR = 4;
}
