package com.brivotec;

import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.draroren.opengl;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the latest YUV frame of one window through the native opengl renderer, addressed by the
 * window index (the same context the view's touch actions use).
 */
public class GlRenderer implements GLSurfaceView.Renderer {

    public interface OnPinchListener {
        void onPinch(float scale);
    }

    public final int index;
    public OnPinchListener pinchListener;
    private final float[] matrix = new float[16];
    private byte[] frame;
    private int frameWidth;
    private int frameHeight;
    private boolean released;

    public GlRenderer(int index) {
        this.index = index;
        Matrix.setIdentityM(matrix, 0);
    }

    public void setOnPinchListener(OnPinchListener listener) {
        this.pinchListener = listener;
    }

    public synchronized void feedYuv(byte[] data, int width, int height) {
        if (released || data == null) {
            return;
        }
        if (frame == null || frame.length != data.length) {
            frame = new byte[data.length];
        }
        System.arraycopy(data, 0, frame, 0, data.length);
        frameWidth = width;
        frameHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        opengl.Init(index, 1.0f, 4.0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        opengl.SurfaceChanged(index, width, height);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        if (!released && frame != null) {
            opengl.DrawFrame(index, frameWidth, frameHeight, frame, matrix);
        }
    }

    public synchronized void release() {
        if (!released) {
            released = true;
            frame = null;
            opengl.Release(index);
        }
    }
}
