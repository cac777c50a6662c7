// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.camera.middleware.p2p;

public class TuyaSmartCameraP2PFactory {
    /**
     * The stand-in speaks the P2P kinds 1 to 4 (its cameras advertise 4 in their skills) with one
     * kind of session; any other kind, such as an unset 0, gets no session (null).
     */
    public static ITuyaSmartCameraP2P createCameraP2P(int p2pType, String devId) {
        if (p2pType < 1 || p2pType > 4) return null;
        return new TuyaSmartCameraP2P(devId);
    }
}
