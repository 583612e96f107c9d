package com.brivotec;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Writes pictures to files, and fingerprints them.
 */
public class BitmapFileSaver {

    public static boolean ensureDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Saves as PNG when the name ends with .png, else as JPEG.
     */
    public static boolean save(String dir, String fileName, Bitmap bitmap) {
        if (bitmap == null || dir == null || fileName == null || !ensureDir(dir)) {
            return false;
        }
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            return bitmap.compress(format, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveBitmap(String dir, String fileName, Bitmap bitmap) {
        return save(dir, fileName, bitmap);
    }

    /**
     * The MD5 of the file in lower-case hex; "" when it can't be read.
     */
    public static String computeMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
