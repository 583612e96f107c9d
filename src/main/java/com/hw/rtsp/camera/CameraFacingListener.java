package com.hw.rtsp.camera;

public interface CameraFacingListener {
    void onCameraFacingChanged(CameraHelper.Facing facing);
}
