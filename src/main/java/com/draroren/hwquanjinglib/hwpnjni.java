/*
 * Loads the native fisheye library and declares the JNI entry points for setup, surface resize,
 * frame drawing and touch handling.
 */
package com.draroren.hwquanjinglib;

import android.os.Build;
import android.util.Log;

public class hwpnjni {
    static{
		try{
            // Splitting the release string on dots turns "4.4.2" into "4", so GLESv3 is loaded
            // first only on major version 4.
            if(Build.VERSION.RELEASE.split("\\.")[0].equals("4")){
                System.loadLibrary("GLESv3");
            }
			System.loadLibrary("HouWeiFisheye");
		}catch (UnsatisfiedLinkError error){
            Log.e("HouWeiFisheyePlayer","Can't  link the lib.\r\n");
            error.printStackTrace();
		}
	}

    public static native int HouWeiFisheyeInit(float R, float xaxis, float yaxis,
                                               int model, float zoom, float rotate_x, float rotate_y, char[] label);
    public static native void HouWeiFisheye180(float rotate_x, float rotate_y);
    public static native int HouWeiFisheyeSurfaceChanged(int w, int h);
    public static native int HouWeiFisheyeDrawFrame(int w, int h, byte []buffer);
    public static native void HouWeiFisheyeDownUpAction(float x, float y, boolean flag);
    public static native void HouWeiFisheyeClickAction(float x, float y, boolean isDouble);
    public static native void HouWeiFisheyeSlideUpAction(float vx, float vy);
    public static native void HouWeiFisheyeSlideAction(float changeX, float changeY);
    public static native void HouWeiFisheyeZoomAction(double scale);
    public static native void HouWeiFisheyeDisplayMode(int mode);
    public static native void HouWeiFisheyeSetXYR(float xaxis, float yaxis, float R);
}
