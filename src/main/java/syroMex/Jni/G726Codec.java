/*
 * Static native G.726 encode and decode calls, each side set up by its init call with a mode. A
 * failed library load escapes the static initialiser, so the class cannot be used.
 */
package syroMex.Jni;

public class G726Codec {
    static {
        System.loadLibrary("g726");
    }

    public static native int initEnc(int mode);

    public static native int encode(byte[] g726Bytes, short[] pcmBytes, int size);

    public static native int initDec(int mode);

    public static native int decode(short[] pcmBytes, byte[] g726Bytes, int size);
}
