/*
 * Records video and audio to an MP4 file by one of two routes: native calls (Init,
 * WriteVideo2File, WriteAudio2File, Exit) or a Java route that forwards to a MediaMuxerWriter. On
 * the Java route, initJava must run first, or writeVideoJava, writeAudioJava and addAudioTrackJava
 * return -1; exitJava closes the writer once. Java-route timestamps are rebased to the first video
 * sample and the first audio sample seen.
 */
package syroMex.Jni;

import android.os.Build;
import android.util.Log;

public class MP4Recoder{

	private long cdata;
	private MediaMuxerWriter muxerWriter = null;
	/**
	 * Volatile so a close on one thread is seen by others; once set, exitJava returns 0 without
	 * closing again.
	 */
	private volatile boolean isExit = false;
	
	public native int Init(String fileName, int uMaxSize, int width, int height, int rotation);
	public native int WriteVideo2File(byte pVideo[], int iSize, long duration);
	public native int WriteAudio2File(byte[] pAudio, int iSize, long duration, int sampleRate, int channelCount, int aac);
	public native int Exit();


	public native int  InitAACEncoder(int samplerate,int channelnum, int bitpersecond, int aacprofile);
	public native int AudioStream2AAC(byte[] pData, int nDataSize, int samplerate, byte [] sDstData);
	public native int ExitAACEncode();
	public native int  InitAudioDecoder(int samplerate,int channelnum, int blocksize, int manersize);
	
	/**
	 * First timestamp seen per track, -1 until the first write; only the first write assigns it.
	 */
	private long firstVideoUs = -1;
	private long firstAudioUs = -1;

	static {
		try {
			String version = Build.VERSION.RELEASE;
			if (version.split("\\.")[0].equals("4")) {
				System.loadLibrary("avutil-56");
				System.loadLibrary("swscale-5");
				System.loadLibrary("avcodec-58");
				System.loadLibrary("faad");
				System.loadLibrary("mad");
				System.loadLibrary("png");
				System.loadLibrary("stlport_shared");
				System.loadLibrary("z");
				System.loadLibrary("openjpeg");
				System.loadLibrary("jpegdroid");
				System.loadLibrary("ft2");
				System.loadLibrary("editline");
				System.loadLibrary("js_osmo");
				System.loadLibrary("c++_shared");
				System.loadLibrary("gpac");
				System.loadLibrary("mp4recoder");
			} else {
				System.loadLibrary("mp4recoder");
			}
		} catch (Throwable e) {
			e.printStackTrace();
			Log.e("MP4Recoder", e.getMessage());
		}
	}

	/**
	 * The writer is kept even when init fails, but the video track is added only when init returns
	 * 0.
	 */
	public int initJava(String qmpFilePath, int rec_width, int rec_height, int originId_data, int widthPixels, byte[] sps, byte[] pps) {
		muxerWriter = new MediaMuxerWriter();
		int result = muxerWriter.init(qmpFilePath, rec_width, rec_height, originId_data, sps, pps, widthPixels);
		if (result == 0) {
			muxerWriter.addVideoTrack();
		}
		return result;
	}

	public int exitJava() {
		// isExit is set even when no writer exists, so a call before initJava returns -1 and every
		// later call returns 0.
		if (isExit) {
			return 0;
		} else {
			isExit = true;
			if (muxerWriter != null) {
				int i = muxerWriter.close();
				muxerWriter = null;
				return i;
			}
		}
		return -1;
	}

	public int addAudioTrackJava(int samplerate, int channels, int bits_rawData) {
		if (muxerWriter != null) {
			return muxerWriter.addAudioTrack(samplerate, channels, bits_rawData);
		}
		return -1;
	}
	
	public int writeVideoJava(byte[] buf,int iSize,long pts) {
		if(firstVideoUs == -1) {
			firstVideoUs = pts;
		}
		
		// Example: a first pts of 5,000,000 followed by 5,040,000 gives 0, then 40,000. Timestamps
		// earlier than the first are clamped to 0.
		long presentationTimeUs = pts - firstVideoUs;
		if(presentationTimeUs < 0) {
			presentationTimeUs = 0;
		}
		if (muxerWriter != null) {
			return muxerWriter.writeVideo(buf,iSize,presentationTimeUs);
		}
		return -1;
	}
	
	public void writeAudio2FileJava(byte[] pAudio, int iSize, long duration, int sampleRate, int channelCount, int aac) {
		// A zero duration becomes 1 before reaching native code; the native result is discarded.
		duration = (duration==0) ? 1 : duration;
		WriteAudio2File(pAudio, iSize, duration, sampleRate, channelCount, aac);
	}
	
	public int writeAudioJava(byte[] buf,int iSize,long pts) {
		if(firstAudioUs == -1) {
			firstAudioUs = pts;
		}
		
		long presentationTimeUs = pts - firstAudioUs;
		if(presentationTimeUs < 0) {
			presentationTimeUs = 0;
		}
		if (muxerWriter != null) {
			return muxerWriter.writeAudio(buf,iSize,presentationTimeUs);
		}
		return -1;
	}
	
	public int writeVideo2FileJava(byte pVideo[], int iSize, long duration) {
		// Applies the same zero-duration guard as the audio path, but returns the native result.
		duration = (duration==0) ? 1 : duration;
		return WriteVideo2File(pVideo, iSize, duration);
	}
}
