/*
 * Collects numbered pictures in a shared map until the expected count arrives, then sorts them by
 * number and draws them onto one canvas in two rows, three rows, or one wide top picture over two
 * columns. The result is written to a file, and a media scan is started on a separate thread.
 * Callers set the merge mode, call startMerge to reset state and set the count and optional path,
 * may call setOutputPath, then pass each picture to onBitmateMake. All merge state is static and
 * guarded by one lock; when merging is off, incoming pictures are recycled at once.
 */
package syroMex.Utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片合成工具类
 * 将两张或三张图片合成为一张图片并保存
 */
public abstract class HwImageMergeUtil {
    private static final String TAG = "HwImageMergeUtil";

    // 合成布局类型
    public enum Layout {
        TOP_BOTTOM,      // 上下结构 (2张)
        TOP_MID_BOTTOM,  // 上中下结构 (3张)
        /**
         * With PIN, the first picture spans the full width on top, and the canvas is 1.5 times the
         * first picture's height.
         */
        PIN              // 上方一张，下方左右各一张 (3张)
    }

    // 当前合成布局
    public static Layout currentLayout;

    // 后台线程及其 Handler
    public static HandlerThread workerThread = new HandlerThread("HwImageMerge");
    public static Handler workerHandler;

    static {
        // The thread is started when the class loads so the handler below can bind to it.
        workerThread.start();
        // getLooper waits until the started thread has prepared its looper, so start must run
        // first.
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Guards pendingBitmaps, pendingTotal, outputPath and pendingOutputPath.
     */
    public static final Object lock = new Object();
    /**
     * Keyed by position; a repeated position replaces the earlier entry, so it does not add to the
     * count.
     */
    public static final Map<Integer, Bitmap> pendingBitmaps = new HashMap<>();
    /**
     * A value of -1, or any value up to 1, means no merge is waiting, and arriving pictures are
     * recycled.
     */
    public static int pendingTotal = -1;
    /**
     * When set, this takes priority over pendingOutputPath at compose time.
     */
    public static String outputPath = null;
    public static String pendingOutputPath = null;
    
    // 合并模式：0=合并（Pin模式），1=不合并，2=合并
    public static int mergeMode;

    /**
     * 设置合并模式
     * @param mode 传入1时使用模式0，传入2时使用模式2，其他值使用模式1（不合并）
     */
    public static void setMergeMode(int mode) {
        // The input value is remapped: 1 becomes 0, 2 stays 2, and anything else becomes 1 (no
        // merging). For example, setMergeMode(0) disables merging. Modes 0 and 2 both merge, but
        // only mode 0 counts as PIN mode in isPinMode.
        if(mode == 1) {
            mergeMode = 0;
        } else if(mode == 2) {
            mergeMode = 2;
        } else {
            mergeMode = 1;
        }
    }

    /**
     * 开始一次合并
     * @param layout 合成布局
     * @param total 需要合成的图片总数
     * @param customPath 自定义输出路径（可为null）
     */
    public static void startMerge(Layout layout, int total, String customPath) {
        synchronized (lock) {
            // 清理旧的待合成数据
            recycleBitmaps();

            currentLayout = layout;
            pendingBitmaps.clear();
            
            // 单张或不合并模式时不等待合成
            if (total <= 1 || mergeMode == 1) {
                pendingTotal = -1;
                pendingOutputPath = null;
            } else {
                pendingTotal = total;
                pendingOutputPath = customPath;
            }
            // Keeps a path set during the previous round from being reused.
            outputPath = null;
        }
    }

    /**
     * 不指定自定义路径开始合并
     */
    public static void startMerge(Layout layout, int total) {
        startMerge(layout, total, null);
    }

    /**
     * 接收一张图片（按序号存放），收齐后合成并保存到输出路径，然后回收所有图片
     */
    public static void onBitmateMake(Activity activity, Bitmap bitmap, int newPos) {
        // A null picture is ignored and does not count toward the total.
        if (bitmap == null) {
            return;
        }
        
        synchronized (lock) {
            // 未处于合并状态时直接回收
            if (pendingTotal <= 1) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return;
            }
        }

        List<Bitmap> ordered;
        Layout tmpLayout;
        String tmpPath;
        synchronized (lock) {
            Map<Integer, Bitmap> map = pendingBitmaps;
            // From here the map owns the picture and recycles it after composing.
            map.put(newPos, bitmap);
            
            // 检查是否收集完所有图片
            if (map.size() < pendingTotal) {
                return;
            }
            
            // 按序号排序
            List<Integer> keys = new ArrayList<>(map.keySet());
            // Positions 5, 2 and 9 are drawn in the order 2, 5, 9; the lowest-numbered picture
            // sets the canvas size.
            Collections.sort(keys);
            ordered = new ArrayList<>();
            for (Integer k : keys) {
                ordered.add(pendingBitmaps.get(k));
            }

            // Layout and path are copied while the lock is held, so composing and saving can run
            // after release without other callers changing them.
            tmpLayout = currentLayout;
            // outputPath comes only from setOutputPath, and startMerge clears it. Without it the
            // custom path given to startMerge is used; with neither, the composite is drawn but
            // never saved.
            tmpPath = outputPath != null ? outputPath : pendingOutputPath;

            // 清理状态
            pendingBitmaps.clear();
            pendingTotal = -1;
            outputPath = null;
            pendingOutputPath = null;
        }

        // Composing, saving and scanning run on the thread that delivered the last picture.
        Bitmap composed = composeWithSize(ordered, tmpLayout);
        if (composed != null && tmpPath != null && !tmpPath.isEmpty()) {
            saveBitmap(composed, tmpPath);
            // The scan waits 1000 ms before starting.
            scheduleMediaScan(activity, tmpPath, 1000);
        }
        
        // 清理合成后的bitmap
        composed.recycle();
        
        // 清理原始bitmap列表
        for (Bitmap bmp : ordered) {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
    }

    /**
     * 根据布局类型和第一张图片尺寸计算画布尺寸
     * - TOP_BOTTOM: 宽不变，高为2倍
     * - TOP_MID_BOTTOM: 宽不变，高为3倍
     * - PIN: 宽不变，高为1.5倍
     */
    public static int[] computeCanvasSize(Layout layout, int width, int height) {
        // For a first picture of 1080x720: PIN gives 1080x1080, TOP_MID_BOTTOM gives 1080x2160,
        // and TOP_BOTTOM gives 1080x1440. The 1.5 product is truncated to an int.
        switch (layout) {
            case PIN:
                return new int[]{width, (int)(height * 1.5f)};
            case TOP_MID_BOTTOM:
                return new int[]{width, height * 3};
            case TOP_BOTTOM:
                return new int[]{width, height * 2};
            default:
                return new int[]{width, height};
        }
    }

    public static Bitmap composeWithSize(List<Bitmap> bitmaps, Layout customTarget) {
        // Every layout sizes its canvas from the first picture alone.
        if (bitmaps.isEmpty()) return null;
        Bitmap first = bitmaps.get(0);
        int[] size = computeCanvasSize(customTarget, first.getWidth(), first.getHeight());
        return composeBitmap(bitmaps, customTarget, size[0], size[1]);
    }

    public static Bitmap composeBitmap(
        List<Bitmap> bitmaps,
        Layout layout,
        int targetWidth,
        int targetHeight
    ) {
        if (bitmaps.isEmpty() || targetWidth <= 0 || targetHeight <= 0) {
            return null;
        }

        // The canvas is a new ARGB bitmap, and only the fitted picture rectangles are painted on
        // it.
        Bitmap result = Bitmap.createBitmap(
                targetWidth,
            targetHeight,
                Bitmap.Config.ARGB_8888
            );
        Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 按布局绘制
        switch (layout) {
            case TOP_BOTTOM:
                // 上下结构：两张各居中于上下两半
                drawTwoHalves(bitmaps, canvas, paint, targetWidth, targetHeight);
                    break;
            case TOP_MID_BOTTOM:
                // 上中下结构：三张各居中于三等分的行
                drawThreeStacked(bitmaps, canvas, paint, targetWidth, targetHeight);
                    break;
            case PIN:
                // Pin布局：第一张铺满宽度置顶，其余两张位于下方左右两栏
                drawPinLayout(bitmaps, canvas, paint, targetWidth, targetHeight);
                    break;
            }

        return result;
    }

    public static void drawTwoHalves(List<Bitmap> bitmaps, Canvas canvas, Paint paint, int targetWidth, int targetHeight) {
        if (bitmaps.size() < 2) return;
        float halfHeight = targetHeight / 2f;
        // 第一张居中绘制在上半部分
        Bitmap firstBitmap = bitmaps.get(0);
        float[] firstSize = fitBitmapSize(firstBitmap, targetWidth, halfHeight);
        // On a 1080x1440 canvas the half is 720: a 1080x720 picture fills the top half, and a
        // 720x720 picture lands at left 180, top 720.
        float firstTop = (halfHeight - firstSize[1]) / 2f;
        float firstLeft = (targetWidth - firstSize[0]) / 2f;
        canvas.drawBitmap(
                bitmaps.get(0),
                null,
            new RectF(firstLeft, firstTop, firstLeft + firstSize[0], firstTop + firstSize[1]),
                paint
            );
        // 第二张居中绘制在下半部分
        Bitmap secondBitmap = bitmaps.get(1);
        float[] secondSize = fitBitmapSize(secondBitmap, targetWidth, halfHeight);
        float secondTop = halfHeight + (halfHeight - secondSize[1]) / 2f;
        float secondLeft = (targetWidth - secondSize[0]) / 2f;
        canvas.drawBitmap(
                bitmaps.get(1),
                null,
            new RectF(secondLeft, secondTop, secondLeft + secondSize[0], secondTop + secondSize[1]),
                paint
            );
        }

    public static void drawThreeStacked(List<Bitmap> bitmaps, Canvas canvas, Paint paint, int targetWidth, int targetHeight) {
        if (bitmaps.size() < 3) return;
        float segHeight = targetHeight / 3f;
        for (int i = 0; i < 3; i++) {
            Bitmap src = bitmaps.get(i);
            float[] fit = fitBitmapSize(src, targetWidth, segHeight);
            // On a 1080x2160 canvas each row is 720; the row with index i starts at i*720, and the
            // fitted picture is centred within that row.
            float top = i * segHeight + (segHeight - fit[1]) / 2f;
            float left = (targetWidth - fit[0]) / 2f;
            canvas.drawBitmap(
                    bitmaps.get(i),
                    null,
                new RectF(left, top, left + fit[0], top + fit[1]),
                    paint
                );
            }
        }

    public static void drawPinLayout(List<Bitmap> bitmaps, Canvas canvas, Paint paint, int totalWidth, int totalHeight) {
    if (bitmaps.size() < 3) return;

    Bitmap firstBitmap = bitmaps.get(0);
    float bitmapRatio = (float) firstBitmap.getWidth() / (float) firstBitmap.getHeight();
    
    // 1. 第一张大图铺满画板宽度，按其宽高比计算高度
    float topImageHeight = (float) totalWidth / bitmapRatio; 
    
    // 2. 计算下方区域高度
    float bottomRegionHeight = totalHeight - topImageHeight;

    // 容错：如果画板太短导致剩余空间为负，强制下方区域占一半
    if (bottomRegionHeight <= 0) {
        // This applies when the first picture is proportionally taller than the canvas allows.
        bottomRegionHeight = (float) totalHeight / 2f;
    }

    // 绘制第一张大图：left=0, top=0, 强制填满整个画板宽度 totalWidth
    canvas.drawBitmap(
        bitmaps.get(0),
        null,
        new RectF(0, 0, totalWidth, topImageHeight),
        paint
    );

    // 3. 下方左右分栏计算 (1:1)
    float colWidth = totalWidth / 2f;

    // 图2 适配到左下角
    Bitmap src2 = bitmaps.get(1);
    float[] fit2 = fitBitmapSize(src2, colWidth, bottomRegionHeight);
    float topA = topImageHeight + (bottomRegionHeight - fit2[1]) / 2f;
    float leftA = (colWidth - fit2[0]) / 2f;
    // The bottom pictures are drawn after the top picture, so they paint over it wherever the two
    // overlap.
    canvas.drawBitmap(src2, null, new RectF(leftA, topA, leftA + fit2[0], topA + fit2[1]), paint);

    // 图3 适配到右下角
    Bitmap src3 = bitmaps.get(2);
    float[] fit3 = fitBitmapSize(src3, colWidth, bottomRegionHeight);
    float topB = topImageHeight + (bottomRegionHeight - fit3[1]) / 2f;
    float leftB = colWidth + (colWidth - fit3[0]) / 2f;
    canvas.drawBitmap(src3, null, new RectF(leftB, topB, leftB + fit3[0], topB + fit3[1]), paint);
}

    /**
     * Scales the picture to fit inside the box while keeping its aspect ratio, limited by
     * whichever side binds first. For example, a 1000x500 picture in a 540x360 box has ratio 2 >
     * 1.5, so it becomes 540x270. A null picture yields a zero size.
     */
    public static float[] fitBitmapSize(Bitmap bitmap, float boxWidth, float boxHeight) {
        if (bitmap == null) return new float[]{0, 0};
        float bmpWidth = bitmap.getWidth();
        float bmpHeight = bitmap.getHeight();
        float ratio = bmpWidth / bmpHeight;
        float boxRatio = boxWidth / boxHeight;
        float width, height;
        if (ratio > boxRatio) {
            width = boxWidth;
            height = boxWidth / ratio;
        } else {
            height = boxHeight;
            width = boxHeight * ratio;
        }
        return new float[]{width, height};
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null || path.isEmpty()) return;
        try {
            // PNG is chosen when ".png" appears anywhere in the lowercased path; otherwise JPEG is
            // used. The quality of 80 only affects JPEG.
            Bitmap.CompressFormat fmt = path.toLowerCase().contains(".png")
                ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG;
            // The image is compressed into memory first, then copied to the file in 1024-byte
            // chunks.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(fmt, 80, bos);
            byte[] data = bos.toByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            File destFile = new File(path);
            File parent = destFile.getParentFile();
            // Missing parent folders are created before the file is opened.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(destFile);
            try {
                byte[] buf = new byte[1024];
                int count;
                while ((count = bis.read(buf)) > 0) {
                    fos.write(buf, 0, count);
                }
                bis.close();
            } finally {
                // Closes the file even if a write throws; any Throwable is only logged, so callers
                // get no failure signal.
                fos.close();
            }
            Log.d(TAG, "合并图片已保存至: " + path);
        } catch (Throwable e) {
            Log.e(TAG, "保存合并图片失败: " + path, e);
        }
    }

    public static void scheduleMediaScan(final Activity activity, final String path, final int delayMs) {
        // Each call starts its own thread: it sleeps delayMs, scans the path, waits another
        // second, then broadcasts a scan intent with a file URI. Exceptions, including
        // interruption, are swallowed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (delayMs != 0) {
                        Thread.sleep(delayMs);
                    }
                    MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
                    Thread.sleep(1000);
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                } catch (Exception ignore) {
                    // ignore
                }
            }
        }).start();
    }
    
    /**
     * 设置合成结果的输出路径（模式1时不设置）
     */
    public static void setOutputPath(String path) {
        // In no-merge mode the call does nothing; otherwise the explicit path replaces any path
        // given to startMerge.
        if (mergeMode != 1) {
            synchronized (lock) {
                outputPath = path;
                pendingOutputPath = null;
            }
        }
    }
    
    /**
     * 判断是否可以直接保存（不合并的情况）
     * @return true表示单张或不合并，可以直接保存
     */
    public static boolean canSaveDirectly() {
        // Returns true when merging is off or no multi-picture merge is waiting.
        return mergeMode == 1 || pendingTotal <= 1;
    }
    
    /**
     * 判断是否处于Pin布局模式（模式0且正在等待多张合成）
     * @return true表示处于Pin布局模式
     */
    public static boolean isPinMode() {
        // Only mode 0, which setMergeMode(1) produces, counts as PIN mode.
        return mergeMode == 0 && pendingTotal > 1;
    }
    
    /**
     * 判断输出路径是否为空
     * @return true表示输出路径为空
     */
    public static boolean isOutputPathEmpty() {
        synchronized (lock) {
            return outputPath == null || outputPath.isEmpty();
        }
    }
    
    /**
     * Only recycles the pictures; the map keeps its entries until the caller clears it, as
     * startMerge does under the lock.
     */
    public static void recycleBitmaps() {
        for (Bitmap bmp : pendingBitmaps.values()) {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
    }

    /** Whether the current merge mode merges (mode 1 saves each picture on its own). */
    public static boolean isMergeAvailable() {
        return mergeMode != 1;
    }

    public static void startSimpleMerge(Layout layout, int total) {
        startMerge(layout, total);
    }

    public static void addFrame(Activity activity, Bitmap bitmap, int newPos) {
        onBitmateMake(activity, bitmap, newPos);
    }

    /** The number of pictures the running merge waits for; 0 ends it. */
    public static void setFrameCount(int count) {
        // Setting 0 or 1 makes later pictures get recycled, while pictures already collected stay
        // in the map until the next startMerge. Setting a count at or below the number already
        // held causes the next arrival to compose all held pictures; for example, with 2 held and
        // a count of 2, the third arrival composes all three.
        synchronized (lock) {
            pendingTotal = count;
        }
    }
}
