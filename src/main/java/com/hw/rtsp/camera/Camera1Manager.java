package com.hw.rtsp.camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.TextureView;

import com.brivotec.DataChunk;

import java.io.IOException;
import java.util.List;

/**
 * The phone camera for video calls through the android.hardware.Camera API: previews into the
 * TextureView and hands each NV21 preview frame on as a DataChunk.
 */
public class Camera1Manager {

    public interface FrameCallback {
        void onFrame(DataChunk chunk);
    }

    private static final String TAG = "Camera1Manager";

    private final TextureView preview;
    private final FrameCallback callback;
    private CameraFacingListener facingListener;
    private Camera camera;
    private CameraHelper.Facing facing = CameraHelper.Facing.FRONT;
    private int width;
    private int height;
    private int fps;
    private int rotation;
    private boolean landscape;
    private boolean running;
    private int sequence;

    public Camera1Manager(TextureView preview, FrameCallback callback) {
        this.preview = preview;
        this.callback = callback;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setFacingListener(CameraFacingListener listener) {
        this.facingListener = listener;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void prepareCamera(CameraHelper.Facing facing, int width, int height, int fps) {
        this.facing = facing;
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized void startPreview() {
        int id = cameraId(facing);
        if (id < 0) {
            Log.e(TAG, "no camera facing " + facing);
            return;
        }
        try {
            camera = Camera.open(id);
            Camera.Parameters params = camera.getParameters();
            params.setPreviewFormat(ImageFormat.NV21);
            if (width > 0 && height > 0) {
                params.setPreviewSize(width, height);
            }
            if (fps > 0) {
                params.setPreviewFrameRate(fps);
            }
            camera.setParameters(params);
            camera.setDisplayOrientation(landscape ? 0 : rotation);
            SurfaceTexture texture = preview.getSurfaceTexture();
            if (texture != null) {
                camera.setPreviewTexture(texture);
            }
            camera.setPreviewCallback((data, cam) -> {
                if (data != null && callback != null) {
                    callback.onFrame(new DataChunk(data, 0, false, sequence++, System.currentTimeMillis()));
                }
            });
            camera.startPreview();
            running = true;
            if (facingListener != null) {
                facingListener.onCameraFacingChanged(facing);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
            stopPreview();
        }
    }

    public synchronized void stopPreview() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        running = false;
    }

    public void switchCamera() {
        stopPreview();
        facing = facing == CameraHelper.Facing.FRONT ? CameraHelper.Facing.BACK : CameraHelper.Facing.FRONT;
        startPreview();
    }

    /** The largest preview size within the bounds, or null when the camera offers none. */
    public Camera.Size getPreviewSize(CameraHelper.Facing facing, int maxWidth, int maxHeight) {
        int id = cameraId(facing);
        if (id < 0) {
            return null;
        }
        Camera probe = null;
        try {
            probe = camera != null && facing == this.facing ? camera : Camera.open(id);
            List<Camera.Size> sizes = probe.getParameters().getSupportedPreviewSizes();
            Camera.Size best = null;
            if (sizes != null) {
                for (Camera.Size s : sizes) {
                    if (s.width <= maxWidth && s.height <= maxHeight && (best == null || s.width * s.height > best.width * best.height)) {
                        best = s;
                    }
                }
            }
            return best;
        } catch (RuntimeException e) {
            Log.e(TAG, "preview sizes failed", e);
            return null;
        } finally {
            if (probe != null && probe != camera) {
                probe.release();
            }
        }
    }

    private static int cameraId(CameraHelper.Facing facing) {
        int want = facing == CameraHelper.Facing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == want) {
                return i;
            }
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }
}
