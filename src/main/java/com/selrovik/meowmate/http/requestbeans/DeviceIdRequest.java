/*
 * Request body that holds a single device identifier, which the only constructor sets.
 */
package com.selrovik.meowmate.http.requestbeans;

import app.http.RetrofitClient;

public class DeviceIdRequest {

    @RetrofitClient.JsonName("deviceID")
    public String deviceId;

    public DeviceIdRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
