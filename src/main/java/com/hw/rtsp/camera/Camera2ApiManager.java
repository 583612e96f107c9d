package com.hw.rtsp.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.util.Collections;

/**
 * The phone camera through the camera2 API: previews into a SurfaceTexture.
 */
public class Camera2ApiManager {

    private static final String TAG = "Camera2ApiManager";

    private final CameraManager manager;
    private SurfaceTexture texture;
    private int width;
    private int height;
    private CameraDevice device;
    private CameraCaptureSession session;
    private Surface surface;
    private boolean running;

    public Camera2ApiManager(Context context) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void prepareCamera(SurfaceTexture texture, int width, int height, int fps) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    public void setupPreview() {
        if (texture != null && width > 0 && height > 0) {
            texture.setDefaultBufferSize(width, height);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void openCameraFront() {
        open(CameraCharacteristics.LENS_FACING_FRONT);
    }

    public void openCameraBack() {
        open(CameraCharacteristics.LENS_FACING_BACK);
    }

    @SuppressLint("MissingPermission")
    private void open(int lensFacing) {
        try {
            String id = cameraId(lensFacing);
            if (id == null) {
                return;
            }
            manager.openCamera(id, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    device = camera;
                    startSession();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    closeCamera();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Log.e(TAG, "camera error " + error);
                    camera.close();
                    closeCamera();
                }
            }, null);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "open failed", e);
        }
    }

    private void startSession() {
        try {
            if (surface != null) {
                surface.release();
            }
            surface = new Surface(texture);
            CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(surface);
            device.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession s) {
                    session = s;
                    try {
                        s.setRepeatingRequest(request.build(), null, null);
                        running = true;
                    } catch (CameraAccessException e) {
                        Log.e(TAG, "preview failed", e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession s) {
                    Log.e(TAG, "session configure failed");
                }
            }, null);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "session failed", e);
        }
    }

    public void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        running = false;
    }

    /** The largest output size within the bounds, or null. */
    public Size getPreviewSize(CameraHelper.Facing facing, int maxWidth, int maxHeight) {
        try {
            String id = cameraId(facing == CameraHelper.Facing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
            if (id == null) {
                return null;
            }
            StreamConfigurationMap map = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size best = null;
            if (map != null) {
                for (Size s : map.getOutputSizes(SurfaceTexture.class)) {
                    if (s.getWidth() <= maxWidth && s.getHeight() <= maxHeight && (best == null || s.getWidth() * s.getHeight() > best.getWidth() * best.getHeight())) {
                        best = s;
                    }
                }
            }
            return best;
        } catch (CameraAccessException | RuntimeException e) {
            return null;
        }
    }

    private String cameraId(int lensFacing) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Integer f = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (f != null && f == lensFacing) {
                return id;
            }
        }
        return null;
    }
}
