package com.hw.rtsp.camera;

/**
 * What the phone-camera code of a video call shares.
 */
public class CameraHelper {

    /**
     * Which camera of the phone films the user.
     */
    public enum Facing {
        FRONT, BACK
    }
}
