/*
 * Loads the native Encrypt library once, at class initialization, printing any load failure, and
 * declares two native entry points.
 */
package syroMex.Jni;

public class ProtoTool {
    static {
        try {
            System.loadLibrary("Encrypt");
        } catch(Throwable e) {
            e.printStackTrace();
        }
    }

    public native int aaa(String filename, byte[] data);
    public native int bbb(int port, int size, String filename, byte[] data);
}
