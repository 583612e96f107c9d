// Stand-in for the libyuv wrapper (a native library that can't be had here): the same YUV 4:2:0
// crops, scales, rotations and layout conversions, done in plain Java.
package com.libyuv.util;

import com.hw.rtsp.encoder.video.FormatVideoEncoder;

public class YuvUtil {

    /** Nothing to set up in Java; kept so callers may size their buffers first. */
    public static void prepareBuffers(int size) {
    }

    /** Copies the cropW x cropH region at (left, top) of an I420 frame into dst. */
    public static void yuvCropI420(byte[] src, int width, int height, byte[] dst, int cropW, int cropH, int left, int top) {
        left &= ~1;
        top &= ~1;
        for (int y = 0; y < cropH; y++) {
            System.arraycopy(src, (top + y) * width + left, dst, y * cropW, cropW);
        }
        int srcC = width * height;
        int dstC = cropW * cropH;
        int cw = width / 2, ch = height / 2, dcw = cropW / 2, dch = cropH / 2;
        for (int plane = 0; plane < 2; plane++) {
            int s = srcC + plane * cw * ch;
            int d = dstC + plane * dcw * dch;
            for (int y = 0; y < dch; y++) {
                System.arraycopy(src, s + (top / 2 + y) * cw + left / 2, dst, d + y * dcw, dcw);
            }
        }
    }

    /** Nearest-neighbour scale of an I420 frame; filterMode is not used. */
    public static void yuvScaleI420(byte[] src, int srcW, int srcH, byte[] dst, int dstW, int dstH, int filterMode) {
        scalePlane(src, 0, srcW, srcH, dst, 0, dstW, dstH);
        int sY = srcW * srcH, dY = dstW * dstH;
        int sC = (srcW / 2) * (srcH / 2), dC = (dstW / 2) * (dstH / 2);
        scalePlane(src, sY, srcW / 2, srcH / 2, dst, dY, dstW / 2, dstH / 2);
        scalePlane(src, sY + sC, srcW / 2, srcH / 2, dst, dY + dC, dstW / 2, dstH / 2);
    }

    private static void scalePlane(byte[] src, int so, int sw, int sh, byte[] dst, int d, int dw, int dh) {
        for (int y = 0; y < dh; y++) {
            int sy = y * sh / dh;
            for (int x = 0; x < dw; x++) {
                dst[d + y * dw + x] = src[so + sy * sw + x * sw / dw];
            }
        }
    }

    /** Rotates a YV12 frame (Y, V, U planes) by 0, 90, 180 or 270 degrees clockwise. */
    public static byte[] rotateYv12(byte[] data, int width, int height, int rotation) {
        return rotatePlanar(data, width, height, rotation);
    }

    /** Rotates an NV21 frame (Y plane, interleaved V/U) by 0, 90, 180 or 270 degrees clockwise. */
    public static byte[] rotateNv21(byte[] data, int width, int height, int rotation) {
        if (rotation % 360 == 0) {
            return data;
        }
        byte[] out = new byte[data.length];
        int ow = rotation == 180 ? width : height;
        rotatePlane(data, 0, width, height, 1, out, 0, rotation);
        int cw = width / 2, ch = height / 2, ocw = ow / 2;
        int base = width * height;
        for (int y = 0; y < ch; y++) {
            for (int x = 0; x < cw; x++) {
                int[] p = rotatePoint(x, y, cw, ch, rotation);
                int s = base + (y * cw + x) * 2;
                int d = base + (p[1] * ocw + p[0]) * 2;
                out[d] = data[s];
                out[d + 1] = data[s + 1];
            }
        }
        return out;
    }

    private static byte[] rotatePlanar(byte[] data, int width, int height, int rotation) {
        if (rotation % 360 == 0) {
            return data;
        }
        byte[] out = new byte[data.length];
        int ySize = width * height;
        int cSize = (width / 2) * (height / 2);
        rotatePlane(data, 0, width, height, 1, out, 0, rotation);
        rotatePlane(data, ySize, width / 2, height / 2, 1, out, ySize, rotation);
        rotatePlane(data, ySize + cSize, width / 2, height / 2, 1, out, ySize + cSize, rotation);
        return out;
    }

    private static void rotatePlane(byte[] src, int so, int w, int h, int step, byte[] dst, int d, int rotation) {
        int ow = rotation == 180 ? w : h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] p = rotatePoint(x, y, w, h, rotation);
                dst[d + p[1] * ow + p[0]] = src[so + y * w + x];
            }
        }
    }

    private static int[] rotatePoint(int x, int y, int w, int h, int rotation) {
        switch (rotation % 360) {
            case 90:
                return new int[]{h - 1 - y, x};
            case 180:
                return new int[]{w - 1 - x, h - 1 - y};
            case 270:
                return new int[]{y, w - 1 - x};
            default:
                return new int[]{x, y};
        }
    }

    /** YV12 (Y, V, U) to I420 (Y, U, V) or NV12 (Y, interleaved U/V). */
    public static byte[] convertYv12(byte[] data, int width, int height, FormatVideoEncoder format) {
        int ySize = width * height;
        int cSize = (width / 2) * (height / 2);
        byte[] out = new byte[data.length];
        System.arraycopy(data, 0, out, 0, ySize);
        for (int i = 0; i < cSize; i++) {
            byte v = data[ySize + i];
            byte u = data[ySize + cSize + i];
            if (format == FormatVideoEncoder.YUV420PLANAR) {
                out[ySize + i] = u;
                out[ySize + cSize + i] = v;
            } else {
                out[ySize + 2 * i] = u;
                out[ySize + 2 * i + 1] = v;
            }
        }
        return out;
    }

    /** NV21 (Y, interleaved V/U) to I420 or NV12. */
    public static byte[] convertNv21(byte[] data, int width, int height, FormatVideoEncoder format) {
        int ySize = width * height;
        int cSize = (width / 2) * (height / 2);
        byte[] out = new byte[data.length];
        System.arraycopy(data, 0, out, 0, ySize);
        for (int i = 0; i < cSize; i++) {
            byte v = data[ySize + 2 * i];
            byte u = data[ySize + 2 * i + 1];
            if (format == FormatVideoEncoder.YUV420PLANAR) {
                out[ySize + i] = u;
                out[ySize + cSize + i] = v;
            } else {
                out[ySize + 2 * i] = u;
                out[ySize + 2 * i + 1] = v;
            }
        }
        return out;
    }
}
