/*
 * Declares the Java bindings of the imageMosaic native library, loaded when the class initializes.
 * Init takes model, label, node, xml and ptm paths together with projection and field-of-view
 * settings. The other calls release, resize, draw and capture by instance index, or pass touch and
 * cruise motion.
 */
package com.draroren;

public class imagemosaic
{
	static
	{
		try
		{
			System.loadLibrary("imageMosaic");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static native int Init(int clientid,String modelPath,String labelPath,String nodesPath,String xmlPath,String ptmPath,int mode, 
			float aspectratio,float pointonline,float rew_min,int nSecond,float[] fov,int mprojectiontype,float rew_max,int hwvrthread,float projectratio);

	public static native int Release(int nIndex);

	public static native int IsRelease(int nIndex);

	public static native int SurfaceChanged(int width, int height,int nIndex);

	/**
	 * Takes one frame as separate Y and UV byte planes, together with its format, stride and
	 * rotation angle.
	 */
	public static native int DrawFrame(int format,int width, int height,byte[] pY,byte[] pUV,float[] extraparam,int angle,int stride,int nIndex);

	public static native void DownUpAction(float x,float y,int nIndex);
	public static native void SlideAction(float deltaH,float deltaV);
	public static native void ZoomAction(double scaleFactor);
	public static native void SlideUpAction(float veloX,float veloY);
	public static native void ClickAction(float x,float y,int nIndex);
	
	public static native void ExtraParam(float infinity, float mos_clip_ratio);
	
	public static native void Cruise(float veloX,float veloY);
	public static native void GetPicSize(int sizes[]);
	public static native int GetPic(byte[] bits, String prefix);
}
