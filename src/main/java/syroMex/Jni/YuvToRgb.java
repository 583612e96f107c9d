/*
 * Converts a planar YUV 4:2:0 frame to RGBA with one channel per int: each pixel fills four
 * consecutive rgb entries with R, G, B and 255. Returns 1 on success. If an index falls outside
 * data or rgb, it prints the exception and returns -1.
 */
package syroMex.Jni;

public class YuvToRgb {
	public int yuv420ToRgb8888(byte[] data, int width, int height, int[] rgb) {
		try {
			// I420 layout: Y plane, then U plane, then V plane (each chroma plane a quarter of Y)
			int frameSize = width * height;
			// For 4x2 pixels, frameSize is 8, U occupies 8..9 and V starts at 10, so data needs 12
			// bytes and rgb needs 32 entries.
			int vOffset = frameSize / 4 + frameSize;
			int yIndex = 0;
			int out = 0;
			for (int row = 0; row < height; row++) {
				for (int col = 0; col < width; col++) {
					int y = data[yIndex++] & 0xff;
					// Each 2x2 pixel block shares one chroma sample. With width 8, row 3 and col 5
					// give 1 * 4 + 2 = 6.
					int uvIndex = (row >> 1) * (width >> 1) + (col >> 1);
					int u = (data[frameSize + uvIndex] & 0xff) - 128;
					int v = (data[vOffset + uvIndex] & 0xff) - 128;
					// Uses full-range JFIF-style coefficients with no offset on Y. Results are
					// truncated toward zero, then clamped to 0..255.
					int r = Math.min(Math.max((int) (y + 1.402 * v), 0), 255);
					int g = Math.min(Math.max((int) (y - 0.344136 * u - 0.714136 * v), 0), 255);
					int b = Math.min(Math.max((int) (y + 1.772 * u), 0), 255);
					rgb[out] = r;
					rgb[out + 1] = g;
					rgb[out + 2] = b;
					rgb[out + 3] = 255;
					out += 4;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			return -1;
		}
		return 1;
	}
}
