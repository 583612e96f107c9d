package com.brivotec;

import android.media.Image;

import java.nio.ByteBuffer;

/**
 * The latest I420 picture for the renderer: one buffer per Y, U and V plane. Frames fed while
 * paused or after release are dropped.
 */
public class YuvFrame {

    private ByteBuffer[] buffers;
    private int width;
    private int height;
    private boolean paused;
    private boolean released;

    public synchronized void feedYuv(byte[] data, int width, int height) {
        if (paused || released || data == null || width <= 0 || height <= 0) {
            return;
        }
        int ySize = width * height;
        int cSize = (width / 2) * (height / 2);
        if (data.length < ySize + 2 * cSize) {
            return;
        }
        ensure(width, height);
        buffers[0].clear();
        buffers[0].put(data, 0, ySize).flip();
        buffers[1].clear();
        buffers[1].put(data, ySize, cSize).flip();
        buffers[2].clear();
        buffers[2].put(data, ySize + cSize, cSize).flip();
    }

    public void feedFrame(byte[] data, int width, int height) {
        feedYuv(data, width, height);
    }

    public void loadYuv(byte[] data, int width, int height) {
        feedYuv(data, width, height);
    }

    public void setYuvData(byte[] data, int width, int height) {
        feedYuv(data, width, height);
    }

    /** Copies a YUV_420_888 image plane by plane, honouring row and pixel strides. */
    public synchronized void setImage(Image image) {
        if (paused || released || image == null) {
            return;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        ensure(w, h);
        Image.Plane[] planes = image.getPlanes();
        for (int i = 0; i < 3 && i < planes.length; i++) {
            int pw = i == 0 ? w : w / 2;
            int ph = i == 0 ? h : h / 2;
            ByteBuffer src = planes[i].getBuffer();
            int rowStride = planes[i].getRowStride();
            int pixelStride = planes[i].getPixelStride();
            ByteBuffer dst = buffers[i];
            dst.clear();
            for (int row = 0; row < ph; row++) {
                for (int col = 0; col < pw; col++) {
                    int pos = row * rowStride + col * pixelStride;
                    dst.put(pos < src.limit() ? src.get(pos) : 0);
                }
            }
            dst.flip();
        }
    }

    public void feedImage(Image image) {
        setImage(image);
    }

    private void ensure(int width, int height) {
        if (buffers == null || this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            int cSize = (width / 2) * (height / 2);
            buffers = new ByteBuffer[]{ByteBuffer.allocateDirect(width * height),
                    ByteBuffer.allocateDirect(cSize), ByteBuffer.allocateDirect(cSize)};
        }
    }

    public synchronized ByteBuffer[] getBuffers() {
        return buffers;
    }

    public synchronized int getWidth() {
        return width;
    }

    public synchronized int getHeight() {
        return height;
    }

    public synchronized boolean isValid() {
        return !released && buffers != null;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public synchronized void release() {
        released = true;
        buffers = null;
    }
}
