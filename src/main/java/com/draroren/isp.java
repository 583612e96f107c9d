/*
 * Declares the bindings of the openglIsp native image-processing library. Most operations come as
 * a plain form and an *At form. They cover creating and configuring an instance from a ByteBuffer,
 * drawing raw frames, streaming output into a caller's buffer and resizing the surface. They also
 * handle touch and zoom input and reading back the zoom level and pictures. IspOpenGLSurfaceView
 * drives the per-instance touch and zoom calls and reads GetZoomAt.
 */
package com.draroren;

import java.nio.ByteBuffer;

/**
 * 原生图像处理库接口；*At 接口作用于 ispHandle 指定的实例
 */
public class isp {
	static {
		try {
			System.loadLibrary("openglIsp");
		} catch (Exception e) {
			System.out.println("load so error,msg="+e.getMessage());
			e.printStackTrace();
		}
	}

	public static native int Create(ByteBuffer byteBuffer);

	public static native int Destroy(int ispHandle);

	public static native int Init(ByteBuffer byteBuffer);

	public static native int InitAt(int ispHandle,ByteBuffer byteBuffer);

	public static native int UpdateConfig(ByteBuffer byteBuffer);

	public static native int UpdateConfigAt(int ispHandle,ByteBuffer byteBuffer);

	public static native int DrawFrame(byte[] frameData, int width, int height,int size);

	public static native int DrawFrameAt(int ispHandle, byte[] frameData, int width, int height,int size);
	
    public static native int GetPic(byte[] bits, String prefix);
    
    public static native int GetPicAt(int ispHandle, byte[] bits, String prefix);
	
	/**
	 * 获取图片尺寸
	 * */
	public static native void GetPicSize(int sizes[]);
	
	/**
	 * 获取图片尺寸
	 * */
	public static native void GetPicSizeAt(int ispHandle, int sizes[]);
	
	public static native int SetActive(int ispHandle);
	
	public static native int StartOutput(int nWidth, int nHeight, ByteBuffer pData);

	public static native int StartOutputAt(int ispHandle,int nWidth, int nHeight, ByteBuffer pData);
	
	public static native int StopOutput();
	
	public static native int StopOutputAt(int ispHandle);
	
	public static native int Release();
	
	public static native int ReleaseAt(int ispHandle);
	
	public static native int IsRelease();
	
	public static native int IsReleaseAt(int ispHandle);
	
	/*
	* 参数:     nW,nH 界面长宽 
	*/
	public static native int SurfaceChanged(int nW, int nH);
	
	/*
	* 参数:     nW,nH 界面长宽 
	*/
	public static native int SurfaceChangedAt(int ispHandle,int nW, int nH);
	
	public static native void DownUpAction(float x,float y,int nIndex);
	
	/**
	 * IspOpenGLSurfaceView passes 0 in the last argument for touch down and 1 for up, both for
	 * real touches and for its zoom animations.
	 */
	public static native void DownUpActionAt(int ispHandle,float x,float y,int nIndex);
	
	public static native void SlideAction(float deltaH,float deltaV);

	public static native void SlideActionAt(int ispHandle,float deltaH,float deltaV);

	public static native int ZoomAction(double f);
	
	/**
	 * Receives pinch scale factors from the view, and during its animations the animated values
	 * from 1 toward 10 or back.
	 */
	public static native int ZoomActionAt(int ispHandle,double f);

	public static native void ZoomEnd();
	public static native void ZoomEndAt(int ispHandle);
	public static native void SlideUpAction(float veloX,float veloY);
	public static native void SlideUpActionAt(int ispHandle,float veloX,float veloY);
	public static native void ClickAction(float x,float y,int nIndex);

	public static native void ClickActionAt(int ispHandle,float x,float y,int nIndex);
	
	public static native int GetOutput();
	
	public static native int GetOutputAt(int ispHandle);
	
	/**
	 * 获取当前缩放比例
	 */
	public static native float GetZoom();
	
	/**
	 * 获取当前缩放比例
	 */
	public static native float GetZoomAt(int ispHandle);
}
