/*
 * Static helpers for record thumbnails: init keeps the application context and creates a shared
 * ThumbnailLoader, which handles the work of requestThumbnail and loadThumbnail until release
 * disposes of it. setThumbnailKeys gives each thumbnail-capable record a key made from a group
 * prefix and a time-based file name. getCacheDir, saveImage and findCachedImage store and look up
 * image files in one cache directory. init must run first: without it the loader calls hit a null
 * loader and the cache methods find no directory.
 */
package com.brivotec;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThumbnailCacheHelper {

    public static Context appContext;
    public static ThumbnailLoader loader;
    
    private static final String CACHE_DIR_NAME = "cloud_cache_image";
    private static final String LOG_TAG = "ThumbnailCacheHelper";
    
    /**
     * Only the first context is kept, and later calls don't replace it. A loader cleared by
     * release is created again here.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        if (loader == null) {
            loader = new ThumbnailLoader();
        }
    }
    
    /**
     * appContext stays set, so cache paths still resolve after release.
     */
    public static void release() {
        if (loader != null) {
            loader.dispose();
            loader = null;
        }
    }
    
    public static void requestThumbnail(DeviceInfo device, int channel, int deviceNum, int batch) {
        loader.requestThumbnails(device, channel, deviceNum, batch);
    }
    
    public static void loadThumbnail(String dir, String fileName, DownloadCallback2 callback) {
        ThumbnailLoadTask task = new ThumbnailLoadTask(dir, fileName, callback);
        loader.enqueue(task);
    }
    
    /**
     * Example: prefix "cam", channelType 1, batch 0, batchSize 20 and file "08-15-30_a.mp4" give
     * "tf_cam_1_0_20_08-15-30.jpg". The group key is built once, and only if some record supports
     * thumbnails; records without support are left unchanged, and a null file name gives a key
     * ending in "_null".
     */
    public static void setThumbnailKeys(List list, String prefix, int channelType, int batch, int batchSize) {
        String groupKey = null;
        for (RecordFileInfo file : (List<RecordFileInfo>) list) {
            if (file.supportThumbnail()) {
                if (groupKey == null) {
                    groupKey = String.format("tf_%s_%d_%d_%d", prefix, channelType, batch, batchSize);
                }
                String fileKey = groupKey + "_" + toThumbnailName(file.getFileName());
                file.setThumbnailKey(fileKey);
            }
        }
    }
    
    /**
     * The name the replay screen uses for setThumbnailKeys: the records' thumbnails are keyed by
     * device and day.
     */
    public static void cacheRecords(List list, String ipcId, int year, int month, int day) {
        setThumbnailKeys(list, ipcId, year, month, day);
    }

    /**
     * "08-15-30_rec.mp4" becomes "08-15-30.jpg"; names without three leading two-digit groups,
     * such as "rec.mp4", are returned unchanged.
     */
    public static String toThumbnailName(String originalName) {
        if (originalName == null) {
            return null;
        }
        // 匹配开头的 xx-xx-xx 两位数字三段格式
        Pattern pattern = Pattern.compile("^(\\d{2}-\\d{2}-\\d{2})");
        Matcher matcher = pattern.matcher(originalName);
        if (matcher.find()) {
            return matcher.group(1) + ".jpg";
        }
        return originalName;
    }
    
    /**
     * Prefers the external cache while storage is mounted and falls back to the internal cache
     * when that is null. Any failure returns an empty string rather than null, which callers test
     * with isEmpty.
     */
    public static String getCacheDir() {
        if (appContext == null) {
            Log.e(LOG_TAG, "ThumbnailCacheHelper 未初始化，请先调用 init()");
            return "";
        }
        File baseDir = isExternalStorageMounted() 
                ? appContext.getExternalCacheDir() 
                : appContext.getCacheDir();
        if (baseDir == null) {
            baseDir = appContext.getCacheDir();
        }
        if (baseDir == null) {
            Log.e(LOG_TAG, "无法获取缓存目录");
            return "";
        }
        String cacheDirPath = baseDir.getAbsolutePath() + File.separator + CACHE_DIR_NAME;
        File cacheDir = new File(cacheDirPath);
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                Log.e(LOG_TAG, "创建缓存目录失败: " + cacheDirPath);
                return "";
            }
        }
        return cacheDirPath;
    }
    
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
    
    /**
     * Returns the cached file's path, not its contents, or an empty string when no file is cached.
     */
    public static String getCachedImageBytes(String dir, String fileName) {
        String imagePath = findCachedImage(dir, fileName);
        if (imagePath == null) {
            return "";
        }
        Log.d(LOG_TAG, "getImageBytes----" + imagePath);
        return imagePath;
    }
    
    /**
     * Writes into the cache directory, replacing any file of the same name. Returns the path, or
     * null on null input, when there is no cache directory, or on a write error.
     */
    public static String saveImage(byte[] data, String fileName) {
        if (data == null || fileName == null) {
            return null;
        }
        String cacheDir = getCacheDir();
        if (cacheDir.isEmpty()) {
            return null;
        }
        String filePath = cacheDir + File.separator + fileName;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            fos.write(data);
            fos.flush();
            return filePath;
        } catch (IOException e) {
            Log.e(LOG_TAG, "保存图片失败: " + e.getMessage());
            return null;
        } finally {
            closeQuietly(fos);
        }
    }
    
    /**
     * Only fileName inside the cache directory is checked; the path is returned if that file
     * exists, otherwise null.
     */
    public static String findCachedImage(String dir, String fileName) {
        String cacheDir = getCacheDir();
        if (cacheDir.isEmpty()) {
            return null;
        }
        String path = cacheDir + File.separator + fileName;
        File file = new File(path);
        return file.exists() ? path : null;
    }
    
    public static void closeQuietly(OutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
