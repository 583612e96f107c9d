/*
 * Declares a native H.264 decoder tied to each Java instance. NAL units are fed in, decoded frames
 * are read out with their size and dimensions, and nativeDestroy frees the native side.
 */
package syroMex.Jni;

import android.os.Build;
import android.util.Log;

public class H264DecoderEx {
    private long cdata;

    public static final int COLOR_FORMAT_YUV420 = 0;// YUV420 格式
    public static final int COLOR_FORMAT_RGB565LE = 1;// 小端 RGB_565 格式
    public static final int COLOR_FORMAT_BGR32 = 2;// BGR_32 格式

    static {
        try {
            String version = Build.VERSION.RELEASE;
            // Android 4.x releases load the supporting libraries before avcore; other releases
            // load avcore alone.
            if (version.split("\\.")[0].equals("4")) {
                System.loadLibrary("avutil-56");
                System.loadLibrary("swscale-5");
                System.loadLibrary("avcodec-58");
                System.loadLibrary("avcore");
            } else {
                System.loadLibrary("avcore");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("h264", e.getMessage());
        }
    }

    /**
     * Calls nativeDestroy before the superclass finaliser when the garbage collector finalises the
     * object; when that happens depends on the collector.
     */
    @Override
    public void finalize() throws Throwable {
        nativeDestroy();
		super.finalize();
    }

    public native void nativeInit(int colorFormat, int threadCpuCore);
    public native void nativeDestroy();
    
    public native int consumeNalUnitsFromDirectBuffer(byte[] nal, int length, long obj);

	public native long decodeFrameToDirectBuffer(byte[] yuv);
    public native int getWidth();

    public native int getHeight();

	public native boolean isFrameReady();

	public native int getOutputByteSize();

}
