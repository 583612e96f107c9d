/*
 * Declares native G.726 init, encode and decode calls. It loads the same libraries as the other
 * codec wrappers, adding extra dependencies on Android 4.x releases.
 */
package syroMex.Jni;

import android.os.Build;
import android.util.Log;

@Deprecated
public class G726Code {

	public native boolean g726Init(int bitRate, int enc_ius);
	public native int g726Encode(byte g726Buffer[], short pcmBuffer[], int plen );
	public native int g726Decode(short pcmBuffer[], byte[] g726Buffer,int g726len);

	static{
		try{
			String version = Build.VERSION.RELEASE;
			if(version.split("\\.")[0].equals("4")){
				System.loadLibrary("avutil-56");
				System.loadLibrary("swscale-5");
				System.loadLibrary("avcodec-58");
				System.loadLibrary("avcore");
			}
			else{
				System.loadLibrary("avcore");
			}
		}
		catch(Throwable e){
			// Load failures are printed and logged under the h264 tag, not rethrown.
			e.printStackTrace();
			Log.e("h264", e.getMessage());
		}
	}
}
