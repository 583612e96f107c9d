/*
 * Loads the native yuvdraw library, printing any load failure, and declares four native image
 * operations on raw buffers, two per instance and two static, each returning an int.
 */
package syroMex.Jni;

public class YuvDraw {
	static {
		try {
			System.loadLibrary("yuvdraw");
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	public native int rect(int nW, int nH, byte[] pData, double[] pIntr, int[] pExtr, int nCnt, int nLineWidth);
	public static native int rgbJoin(byte[] rData, byte[] gData, int width, int rgbType, float[] fov);
	public native int zoomScale(int nSrcW, int nSrcH, float nScale, int nDstW, int nDstH, int nFmt, byte[] pSrcData, byte[] pDstData);
	public static native int hwUndistortModelProcess(byte[] srcData, byte[] dstData, int width, int height, double model, double fov);
}
