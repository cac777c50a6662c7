/*
 * Source-retained annotation type holding int callback source types for tunnel, RTSP and JNI.
 */
package com.selrovik.meowmate.interfaces;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallbackTypeConstant {

    int TUNNEL_TYPE = 0;
    int RTSP_TYPE = 2;
    int JNI_TYPE = 5;
}
