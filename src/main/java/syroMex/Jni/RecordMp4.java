/*
 * Loads a native MP4 recorder and passes fixed video and audio sampling parameters to its native
 * init. On Android releases whose major version is 4, mp4v2 is loaded before recordMp4; otherwise
 * recordMp4 is loaded alone. Load errors are printed and swallowed, so a missing library surfaces
 * later as UnsatisfiedLinkError on a native call.
 */
package syroMex.Jni;

import android.os.Build;

public class RecordMp4 {
	static {
		try {
			String releaseName = Build.VERSION.RELEASE;
			// "4.4.2" splits to "4"; a release without a dot stays whole, e.g. "10".
			String release = releaseName.split("\\.")[0];
			if (release.equals("4")) {
				System.loadLibrary("mp4v2");
				System.loadLibrary("recordMp4");
			} else {
				System.loadLibrary("recordMp4");
			}
		} catch(Throwable e) {
			e.printStackTrace();
		}
	}

	public native int recordMp4Init(String filename, int vTimeScale, int vFPS, byte[] sps, int spsSize, byte[] pps, int ppsSize, int aBitSize, int aChannelCount, int tTimeScale, int width, int height, int frame, int gop);
	public native void recordMp4Exit(int mp4Record);

	public native int addH264(byte[] data, int stype, int flag, int webDate);
	public native int addPcm(byte[] data, int stype, int flag, int webDate);

	///////////////////录像采样数据参数/////////////////////
	private int vTimeScale = 90000;
	private int vFps = 16;
	private int aBitSize = 16;
	private int aChannelCount = 1;
	private int aTimeScale = 8000;

	public int init(String filename, byte[]sps, byte[]pps, int width, int height, int frame, int gop) {
		// sps.length and pps.length are passed as the sizes, so a null array throws
		// NullPointerException before the native call.
		int record = recordMp4Init(filename, vTimeScale, vFps, sps, sps.length, pps, pps.length, aBitSize, aChannelCount, aTimeScale, width, height, frame, gop);
		return record;

	}

}
