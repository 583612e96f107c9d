package com.brivotec;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Where the app keeps its files: device pictures (in CoverCache's folder), snapshots, calibration
 * pictures and the downloaded update.
 */
public class FileUtil {

    public static String getPreviewDir(Context context) {
        return CoverCache.getCoverDir(context);
    }

    public static String getSnapshotDir(Context context) {
        return CoverCache.getCoverDir(context);
    }

    public static String getPreviewImagePath(Context context, String ipcId) {
        return CoverCache.getCoverPath(context, ipcId);
    }

    public static String getThumbnailPath(Context context, String ipcId) {
        return CoverCache.getCoverPath(context, ipcId);
    }

    /**
     * A new picture where the live view's snapshots go (the album's "capture" folder), for a
     * snapshot to be written to.
     */
    public static String getSnapshotPath(Context context, boolean toHd) {
        String name = "snapshot_" + DateUtils2.formatNowUnderscoreTime() + "_" + System.currentTimeMillis() + ".jpg";
        return UriPathResolver.resolvePath(context, AppUtils.createMediaUri(context, name, "image/jpg", "com.brivotec.cam.newhope", "capture"));
    }

    /**
     * The pictures of a linkage calibration: the gun (fixed) lens or the ball (turning) lens, by
     * index.
     */
    public static String getImagePath(Context context, boolean gun, String index) {
        File dir = new File(context.getFilesDir(), "calibration");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, (gun ? "gun_" : "ball_") + index + ".jpg").getAbsolutePath();
    }

    public static String getApkPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, "update.apk").getAbsolutePath();
    }

    public static void ensureFileExists(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
