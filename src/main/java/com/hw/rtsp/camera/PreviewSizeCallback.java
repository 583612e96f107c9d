package com.hw.rtsp.camera;

/**
 * Told the camera facing and the preview size that was chosen for it.
 */
public interface PreviewSizeCallback {

    void onPreviewSizeChosen(CameraHelper.Facing facing, int width, int height);
}
