/*
 * Loads the native avcore library, ignoring any load failure without logging it, and declares
 * native calls that open, close and exchange 16-bit sample arrays.
 */
package syroMex.Jni;

public class Speex {
	static {
    	try {
    		System.loadLibrary("avcore");
    	} catch (Throwable e) {
    	}
	}
	
	public native void open(int echoDigitalGainSetting, int echoSuppressionSetting, int echoSuppressionActiveSetting);
	public native void close();
	public native short[] capture(short[] data);
	public native void playback(short[] data);
	public native short[] process(short[] data1, short[] data2);
}
