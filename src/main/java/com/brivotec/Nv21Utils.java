/*
 * Transforms NV21 frames by scaling, cropping, rotating and reordering chroma. An NV21 frame is a
 * full Y plane followed by interleaved V/U byte pairs at half resolution, width*height*3/2 bytes
 * in all. scaleNv21 and cropNv21 return a newly allocated array. The swap methods return the
 * static copyBuffer, and the rotate methods return the static rotateBuffer. So allocate must run
 * first with a length of at least width*height*3/2, and each returned buffer is overwritten by the
 * next call that uses the same buffer.
 */
package com.brivotec;

public class Nv21Utils {

    public static byte[] rotateBuffer;
    public static byte[] copyBuffer;

    public static byte[] scaleNv21(byte[] src, int srcW, int srcH,
                                   int dstW, int dstH) {

        // The Y plane holds dstW*dstH bytes and the VU data adds half again; for example, 640x480
        // gives 460800 bytes.
        byte[] dst = new byte[dstW * dstH * 3 / 2];

        int uvSrcOffset = srcW * srcH;
        int uvDstOffset = dstW * dstH;

        // Truncating x*scale picks the source pixel at or below the scaled position; halving 640
        // to 320 gives scaleX 2.0, so destination x 5 reads source x 10.
        float scaleX = (float) srcW / dstW;
        float scaleY = (float) srcH / dstH;

        // ----------------------
        // 1. Y 缩放（逐像素最近邻）
        // ----------------------
        for (int y = 0; y < dstH; y++) {
            int srcY = (int) (y * scaleY);
            int srcYOffset = srcY * srcW;
            int dstYOffset = y * dstW;

            for (int x = 0; x < dstW; x++) {
                int srcX = (int) (x * scaleX);
                dst[dstYOffset + x] =
                        src[srcYOffset + srcX];
            }
        }

        // ----------------------
        // 2. VU 缩放（最近邻，按 VU 字节对复制）
        // ----------------------
        for (int y = 0; y < dstH / 2; y++) {
            // Destination VU row y reads source VU row (int)(y*scaleY); each VU row spans srcW
            // bytes, which hold srcW/2 pairs.
            int srcY = (int) (y * scaleY);
            int srcUVOffset = uvSrcOffset + srcY * srcW;
            int dstUVOffset = uvDstOffset + y * dstW;

            for (int x = 0; x < dstW / 2; x++) {
                int srcX = (int) (x * scaleX);

                // x indexes pairs and is doubled to get a byte offset, and both bytes are copied
                // together so V and U stay matched.
                int dIndex = dstUVOffset + x * 2;
                int sIndex = srcUVOffset + srcX * 2;

                dst[dIndex]     = src[sIndex];
                dst[dIndex + 1] = src[sIndex + 1];
            }
        }

        return dst;
    }

    /**
     * NV21 转为平面格式：先 U 平面，后 V 平面
     */
    public static byte[] swapChromaPairs(byte[] data, int width, int height) {

        final int offset = width * height;           // UV 平面起始位置
        // Each U or V plane is a quarter of the Y size; for 640x480, offset is 307200 and there
        // are 76800 pairs.
        final int uvPairCount = offset / 4;          // 每个分量的字节数

        // The Y plane is copied unchanged, so only the chroma region is rearranged.
        System.arraycopy(data, 0, copyBuffer, 0, offset);

        for (int i = 0; i < uvPairCount; i++) {
            final int index = offset + i;
            final int srcIndex = offset + i * 2;

            // The second byte of each pair (U) fills the first plane and the first byte (V) fills
            // the second, which gives planar Y, U, V.
            copyBuffer[index] = data[srcIndex + 1];
            copyBuffer[index + uvPairCount] = data[srcIndex];
        }

        return copyBuffer;
    }

    /**
     * 交换每一对交错的 V/U 字节（NV21 与 NV12 互转）
     */
    public static byte[] swapChromaPairsReversed(byte[] data, int width, int height) {

        final int offset = width * height;           // UV 平面起始位置
        final int uvPairCount = offset / 4;          // U 或 V 的字节数

        System.arraycopy(data, 0, copyBuffer, 0, offset);

        for (int i = 0; i < uvPairCount; i++) {
            // The interleaved layout stays as it is, and only the two bytes inside each pair are
            // exchanged, so VU order becomes UV.
            final int index = offset + i * 2;
            final int nextIndex = index + 1;

            copyBuffer[index] = data[nextIndex];
            copyBuffer[nextIndex] = data[index];
        }

        return copyBuffer;
    }

    /**
     * Must run before any swap or rotate call, sized for the largest frame; each call replaces
     * both buffers with new ones.
     */
    public static void allocate(int length) {
        rotateBuffer = new byte[length];
        copyBuffer = new byte[length];
    }

    public static byte[] cropNv21(byte[] src, int w, int h,
                                  int cropX, int cropY,
                                  int cropW, int cropH) {

        // Returns null when the requested region extends past the frame's right or bottom edge.
        if (cropX > w || cropY > h ||
                cropX + cropW > w ||
                cropY + cropH > h) {
            return null;
        }
        // The original dimensions are kept as row stride and Y plane size, because w and h are
        // reused for the crop size below.
        int mW = w;
        int mH = h;

        // 位置和尺寸对齐到 4 的倍数
        w = cropW / 4 * 4;
        h = cropH / 4 * 4;
        cropX = cropX / 4 * 4;
        cropY = cropY / 4 * 4;

        // NV21: Y + (V/U交错)
        int ySize = w * h;
        int uvSize = ySize / 2;

        byte[] dst = new byte[ySize + uvSize];

        // The chroma write offset is shifted back by cropY/2 rows, so source chroma row cropY/2
        // lands at the start of the destination chroma area, at ySize.
        int dstIndex = 0 , cropUvOffset = ySize - (cropY/2*w);

        // The source VU plane starts at mW*mH; adding the even cropX keeps each copy starting on a
        // V byte.
        int uvOffset = mW*mH + cropX;

        // Y 分量，偶数行同时复制对应的 VU 行
        for (int row = cropY; row < cropY + h; row++) {
            System.arraycopy(
                    src,
                    row * mW + cropX,
                    dst,
                    dstIndex,
                    w
            );
            dstIndex += w;

            // Chroma has half as many rows, so only even Y rows have their own VU row, at index
            // row>>1; with cropY 4, VU rows 2, 3 and so on go to destination chroma rows 0, 1 and
            // so on.
            if (row % 2 == 0) {
                int uvIndex = row >> 1;
                System.arraycopy(
                        src,
                        uvOffset + uvIndex * mW,
                        dst,
                        cropUvOffset + uvIndex * w,
                        w
                );
            }
        }

        return dst;
    }

    /**
     * Rotates clockwise: output row x is source column x read from bottom to top, so the result is
     * height pixels wide and width rows tall.
     */
    public static byte[] rotate90(byte[] data, int width, int height) {
        int index = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                rotateBuffer[index++] = data[y * width + x];
            }
        }
        int uIndex = width * height;
        // VU 平面从末尾倒序填充
        index = uIndex * 3 / 2 - 1;
        // Source chroma columns are taken in pairs from the right. Writing U and then V while
        // moving backward leaves each output pair in V,U order.
        for (int x = width - 1;x > 0;x -= 2) {
            for (int y = 0; y < height / 2; y++) {
                rotateBuffer[index--] = data[uIndex + (y * width + x)];
                rotateBuffer[index--] = data[uIndex + (y * width + (x - 1))];
            }
        }
        return rotateBuffer;
    }

    public static byte[] rotate180(byte[] data, int width, int height) {
        int yLength = width * height;

        int index = 0;
        // Reversing the Y bytes turns the plane by 180 degrees.
        for (int i = yLength - 1; i >= 0; i--) {
            rotateBuffer[index++] = data[i];
        }

        // Chroma pairs are taken from the end, but each pair is written as i-1 then i, so V stays
        // ahead of U.
        for (int i = yLength * 3 / 2 - 1; i >= yLength; i-=2) {
            rotateBuffer[index++] = data[i-1];
            rotateBuffer[index++] = data[i];
        }
        return rotateBuffer;
    }

    public static byte[] rotate270(byte[] data, int width, int height) {

        // Y 平面逆时针旋转 90°
        int index = 0;
        // Rotates counter-clockwise: output row k is source column width-1-k read from top to
        // bottom.
        for (int i = width - 1;i >= 0;i--) {
            for (int j = 0; j < height; j++) {
                rotateBuffer[index++] =  data[j * width + i];
            }
        }

        // The VU output starts right after the rotated Y plane.
        index = width * height;

        // VU 平面，行号从 height 开始即为 VU 数据
        int start = height, end = start + height / 2;
        for (int i = width - 1;i >= 0;i-=2) {
            for (int j = start;j < end;j++) {
                // Each pair ending at byte column i is copied as V (i-1) then U (i), walking pairs
                // from right to left and rows from top to bottom.
                rotateBuffer[index++] = data[(j * width + i) - 1];
                rotateBuffer[index++] = data[j * width + i];
            }
        }
        return rotateBuffer;
    }
}
