/*
 * Wraps native G.711 encode and decode calls and also provides a pure-Java A-law encoder.
 * linear2alaw turns one 16-bit sample into one byte by finding its segment in seg_end through
 * search; G711aEncodeByJava applies it across an array.
 */
package syroMex.Jni;

import android.os.Build;
import android.util.Log;

public class G711Code {

	static{
		try{
            String version = Build.VERSION.RELEASE;
            // Android 4.x releases load the supporting libraries before avcore; other releases
            // load avcore alone.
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
			e.printStackTrace();
			Log.e("h264", e.getMessage());
		}
		// Assigned after the loader's try block, so the Java encoder works even if native loading
		// failed.
		seg_end = new short[]{0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF, 0x1FFF, 0x3FFF, 0x7FFF};
	}
	
	public native int g711AAEncode(byte[] pcm16, int pcm16size, byte[] g711a);
	public native int g711AADecode(byte[] g711a,  int g711asize, byte[] pcm16);
	public native int g711UUEncode(byte[] pcm16, int pcm16size, byte[] g711a);
	public native int g711UUDecode(byte[] g711a,  int g711asize, byte[] pcm16);
	
	static short[] seg_end;
	private static final int SEG_SHIFT = 4;
	private static final int QUANT_MASK	= 0xf;
	/**
	 * Returns the first index whose table entry is at least val, or size when val exceeds all of
	 * the first size entries.
	 */
	public static short search(short val, short[] table, short size) 
	{
	        short i;

	        for (i = 0; i < size; i++) 
	        {
	                if (val <= table[i]) 
	                {
	                        return (i);
	                }
	        }
	        return (size);
	}

	public static byte linear2alaw(short pcm_val)	
	{
	        short            mask;
	        short           seg;
	        char            aval;

	        // The mask sets the sign bit for non-negative samples and is XORed into the output
	        // byte; a negative sample becomes -val-1, so -1 maps to magnitude 0.
	        if (pcm_val >= 0) {
	                mask = 0xD5;                /* sign (7th) bit = 1 */
	        } else {
	                mask = 0x55;           /* sign bit = 0 */
	                pcm_val = (short) (-pcm_val - 1);
	                if (pcm_val < 0) {
	                        pcm_val = 32767;
	                }
	        }

	        /* Convert the scaled magnitude to segment number. */
	        seg = search(pcm_val, seg_end, (short) 8);

	        /* Combine the sign, segment, and quantization bits. */

	        if (seg >= 8)           /* out of range, return maximum value. */
	                return (byte) ((char) (0x7F ^ mask));
	        else {
	                // The segment goes in bits 4-6 and four quantisation bits below it. For
	                // example, 100 falls in segment 0 and gives 100>>4 = 6, so 0x06 ^ 0xD5 = 0xD3.
	                aval = (char) (seg << SEG_SHIFT);
	                if (seg < 2)
	                        aval |= (pcm_val >> 4) & QUANT_MASK;
	                else
	                        aval |= (pcm_val >> (seg + 3)) & QUANT_MASK;
	                return (byte) ((char) (aval ^ mask));
	        }
	}

	/**
	 * size must not exceed the length of either array.
	 */
	public static void G711aEncodeByJava(short tmpShort[], byte result[], int size){
		for (int i = 0; i < size; i++)
		{
			result[i] = linear2alaw(tmpShort[i]);
		}
	}
}
