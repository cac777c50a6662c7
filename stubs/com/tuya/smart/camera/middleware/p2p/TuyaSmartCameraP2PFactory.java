// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.camera.middleware.p2p;

public class TuyaSmartCameraP2PFactory {
    /** The stand-in has one kind of session, so any p2pType gets it. */
    public static ITuyaSmartCameraP2P createCameraP2P(int p2pType, String devId) {
        return new TuyaSmartCameraP2P(devId);
    }
}
