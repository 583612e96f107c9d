package com.brivotec;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The last picture of each device, shown as its cover in the lists. Players save their snapshots
 * into the cover folder as "<ipcId>.jpg".
 */
public class CoverCache {

    public static String getCoverDir(Context context) {
        File dir = new File(context.getFilesDir(), "cover");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getCoverFolder(Context context) {
        return getCoverDir(context);
    }

    public static String getPreviewDir(Context context) {
        return getCoverDir(context);
    }

    public static String getPreviewFolder(Context context) {
        return getCoverDir(context);
    }

    /**
     * The cover of a device, or "" while it has none.
     */
    public static String getCoverPath(Context context, String ipcId) {
        File file = new File(getCoverDir(context), ipcId + ".jpg");
        return file.exists() ? file.getAbsolutePath() : "";
    }

    public static String getCachePath(Context context, String ipcId) {
        return getCoverPath(context, ipcId);
    }

    /**
     * Where the last frame before a quality switch is kept, one file for each direction.
     */
    public static String getCoverPath(Context context, boolean toHd) {
        return new File(getCoverDir(context), toHd ? "switch_hd.jpg" : "switch_sd.jpg").getAbsolutePath();
    }

    public static String getQualityLabel(Context context, boolean toHd) {
        return getCoverPath(context, toHd);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null || path.isEmpty()) {
            return false;
        }
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
