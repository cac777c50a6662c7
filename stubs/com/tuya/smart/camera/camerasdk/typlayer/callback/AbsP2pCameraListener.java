// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

import java.nio.ByteBuffer;

/** Media and session events of a camera session; subclasses override what they need. */
public abstract class AbsP2pCameraListener {
    public void receiveFrameDataForMediaCodec(int camera, byte[] frameData, int frameLen, int frameNo, byte[] info, boolean isKeyFrame, int codecId) {
    }

    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {
    }

    public void onReceiveSpeakerEchoData(ByteBuffer pcm, int sampleRate) {
    }

    public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int frameRate, int isKeyFrame, long timestamp, long progress, long duration, Object camera) {
    }
}
