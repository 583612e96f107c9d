package com.brivotec;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Copies a YUV_420_888 camera frame into an NV21 buffer: the full Y plane, then V/U pairs at
 * quarter resolution.
 */
public final class YuvConverter {

    private YuvConverter() {
    }

    public static void toNv21(ImageProxy image, byte[] out) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        int pos = copyPlane(planes[0], width, height, out);
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int rowStride = planes[1].getRowStride();
        int pixelStride = planes[1].getPixelStride();
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                int index = row * rowStride + col * pixelStride;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
    }

    private static int copyPlane(ImageProxy.PlaneProxy plane, int width, int height, byte[] out) {
        int pos = 0;
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[pos] = buffer.get(row * rowStride + col * pixelStride);
                pos++;
            }
        }
        return pos;
    }
}
