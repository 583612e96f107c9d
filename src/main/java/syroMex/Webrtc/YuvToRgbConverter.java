/*
 * Converts a planar YUV 4:2:0 frame (Y plane, then U, then V) into 4 bytes per pixel in R, G, B,
 * alpha order, with alpha always 255.
 */
package syroMex.Webrtc;

public class YuvToRgbConverter {
    public static void yuv420ToRgb8888(byte[] data, byte[] yuv, int width, int height) {
        int frameSize = width * height;
        // V starts after the Y plane and the quarter-size U plane: at 4x2, Y takes 8 bytes and U
        // 2, so V starts at 10.
        int uOffset = frameSize + frameSize / 4;

        int yIndex = 0;
        int uIndex = frameSize;
        int vIndex = uOffset;
        int rgbIndex = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int Y = yuv[yIndex++] & 0xff;  // Read as unsigned

                // Each chroma sample covers a 2x2 pixel block; pixel (3,1) at width 4 uses index
                // 0*2+1 = 1.
                int uvPos = (y >> 1) * (width >> 1) + (x >> 1);
                int U = yuv[uIndex + uvPos] & 0xff;
                int V = yuv[vIndex + uvPos] & 0xff;

                // YUV conversion to RGB
                int R = (int)(Y + 1.402 * (V - 128));
                int G = (int)(Y - 0.344136 * (U - 128) - 0.714136 * (V - 128));
                int B = (int)(Y + 1.772 * (U - 128));

                // Clipping RGB values to be within [0, 255]
                R = Math.max(0, Math.min(255, R));
                G = Math.max(0, Math.min(255, G));
                B = Math.max(0, Math.min(255, B));

                // Set RGBA values
                data[rgbIndex++] = (byte) R;
                data[rgbIndex++] = (byte) G;
                data[rgbIndex++] = (byte) B;
                data[rgbIndex++] = (byte) 0xFF;  // Alpha value
            }
        }
    }
}
