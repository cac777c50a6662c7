package com.syteno.camera.devicecontrol;

/** The camera data points of one device, by id. */
public interface ITuyaCameraDevice {
    boolean isSupportCameraDps(String dpId);

    /** Sends the value to the device when it has this data point; the result goes to that data point's callback. */
    void publishCameraDps(String dpId, Object value);
}
