/*
 * Copies a file while XORing every byte with a repeating key, and checks whether a library path
 * exists. XOR with the same key undoes itself, so running copyToSdcardFile on its own output
 * restores the input.
 */
package syroMex.Jni;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class LoadSo{
	/**
	 * Returns 0 on success and -1 on any exception; the whole transformed file is held in memory
	 * and written in one call.
	 */
	public static int copyToSdcardFile(String srcPath,String dstPath){
		FileInputStream inputStream = null;
		FileOutputStream outStream = null;
		ByteArrayOutputStream outPutArray = null;
		try {
			inputStream = new FileInputStream(srcPath);
            outPutArray = new ByteArrayOutputStream();
            outStream = new FileOutputStream(dstPath);
            byte[] buff = new byte[1024];
            int index = 0;
            int point = 0;
            while((point = inputStream.read(buff))!=-1){
                for (int i = 0; i < point; i++) { // 进行加密，运用与（^）等方式，这种方式既可以加密也可以解密
                    buff[i] = (byte) (buff[i] ^ KEY[index]);
                    // The key position carries across 1024-byte reads, so the output does not
                    // depend on chunking: with a key of length n, byte k of the file uses key byte
                    // k % n.
                    index++;
                    index = index % KEY.length;
                }
                outPutArray.write(buff,0,point);
            }
            outStream.write(outPutArray.toByteArray());
            outPutArray.close();
            outStream.close();
            inputStream.close();
			return 0;
		} catch (Exception e) {
		}
		finally {
		    try{
                if(inputStream!=null)
                    inputStream.close();
                if(outStream!=null)
                    outStream.close();
                if(outPutArray!=null)
                    outPutArray.close();
            }catch (IOException e){
		        e.printStackTrace();
            }
		}
		return -1;
	}
	
	/**
	 * Only tests that the path exists; any exception counts as absent.
	 */
	public static boolean isLoad(String libPath) {
        File file = null;
        try {
            file = new File(libPath);
            if (!file.exists()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    private static byte[] KEY = "YOUR_XOR_KEY"
            .getBytes();
}
