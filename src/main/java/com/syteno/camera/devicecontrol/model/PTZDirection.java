package com.syteno.camera.devicecontrol.model;

/**
 * Pan/tilt directions with their values for data point 119 (ptz_control, an enum of "0".."7"
 * going round from up).
 */
public enum PTZDirection {
    UP("0"), RIGHT("2"), DOWN("4"), LEFT("6");

    private final String dpValue;

    PTZDirection(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
