/*
 * Declares the bindings of the hw_opengl native library, loaded when the class initializes. Init
 * takes a client id and a rew_min/rew_max range. Each later call names its context by dCtx, and
 * DrawFrame takes a texture size, a byte buffer and a matrix.
 */
package com.draroren;

public class opengl {
	static {
		try {
			System.loadLibrary("hw_opengl");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static native int Init(int clientid, float rew_min, float rew_max);

	public static native void ClickAction(int dCtx, float x, float y,int nIndex);
    public static native void DownUpAction(int dCtx, float x, float y,int nIndex);
    public static native void SlideAction(int dCtx, float deltaH, float deltaV);
    public static native void SlideUpAction(int dCtx, float veloX, float veloY);
    public static native void ZoomAction(int dCtx, double scaleFactor);

    public static native int Release(int dCtx);

	public static native int DrawFrame(int dCtx, int nTexWidth, int nTexHeight, byte[] buf, float[] matrix);

	public static native int SurfaceChanged(int dCtx, int nWidth, int nHeight);
}
