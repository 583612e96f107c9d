/*
 * Declares native calls of a separate frame cache library: create a buffer, add frames, fetch a
 * frame with its length, and reset or release frames.
 */
package syroMex.Jni;

public class CacheHandler {

	static {
        // A failed load is only printed; each native method then throws UnsatisfiedLinkError when
        // called.
        try {
        	System.loadLibrary("cacheHandler");
        }catch (Throwable e){
        	e.printStackTrace();
        }
    }

	public native int initNewRealavBuffer(
			int index, int framecount, int numblocks, int framewidth, int frameheight, int switchstatus);
	public native int resetFrame();
	public native int releaseFrame(byte[] index);

	public native int addFrame(
			byte[] data, int framewidth, int frameheight, int numblocks, int bufferframe,
			int totalframe, int sizetotal);

	public native int getFrame(byte[] index, int[] datalength);
}
