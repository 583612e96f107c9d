package com.brivotec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns decoded frames into bitmaps and saves them: pixel conversion, scaling to the capture
 * size, cropping, the timestamp and watermark of snapshots.
 */
public class BitmapKit {

    /**
     * RGBA bytes, four per pixel, as ARGB pixels.
     */
    public int[] bytesToArgbPixels4(byte[] data) {
        int[] pixels = new int[data.length / 4];
        for (int i = 0; i < pixels.length; i++) {
            int r = data[i * 4] & 0xff;
            int g = data[i * 4 + 1] & 0xff;
            int b = data[i * 4 + 2] & 0xff;
            int a = data[i * 4 + 3] & 0xff;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        return pixels;
    }

    /**
     * RGB bytes, three per pixel, as RGB 565 bytes (two per pixel, low byte first).
     */
    public byte[] bytesToArgbPixels3(byte[] data) {
        int count = data.length / 3;
        byte[] out = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            int r = data[i * 3] & 0xff;
            int g = data[i * 3 + 1] & 0xff;
            int b = data[i * 3 + 2] & 0xff;
            int v = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
            out[i * 2] = (byte) (v & 0xff);
            out[i * 2 + 1] = (byte) (v >> 8);
        }
        return out;
    }

    public Bitmap createBitmapRgb565(int[] pixels, int width, int height) {
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
    }

    public Bitmap createBitmapRgb565(byte[] rgb565, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgb565, 0, Math.min(rgb565.length, width * height * 2)));
        return bitmap;
    }

    public Bitmap convertToArgb(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * A frame of four entries per pixel (R, G, B, A, each 0-255, as YuvToRgb writes it), scaled to
     * the capture size when one is given ("1920x1080").
     */
    public Bitmap toScaledBitmap(int[] pixels, int width, int height, String folder, String size) {
        int[] argb = new int[width * height];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (pixels[i * 4 + 3] << 24) | (pixels[i * 4] << 16) | (pixels[i * 4 + 1] << 8) | pixels[i * 4 + 2];
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, 0, width, width, height, Bitmap.Config.ARGB_8888);
        return scaleBitmap(bitmap, width, height, folder, size);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0
                || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, String folder, String size) {
        int[] target = parseSize(size);
        if (target != null) {
            return scaleBitmap(bitmap, target[0], target[1]);
        }
        return scaleBitmap(bitmap, width, height);
    }

    private static int[] parseSize(String size) {
        if (TextUtils.isEmpty(size)) {
            return null;
        }
        String[] parts = size.trim().split("[xX*,]");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The middle half of the frame's width, which is what a sub view of a split lens shows.
     */
    public Bitmap cropCenter(Bitmap bitmap) {
        int w = bitmap.getWidth() / 2;
        return Bitmap.createBitmap(bitmap, bitmap.getWidth() / 4, 0, w, bitmap.getHeight());
    }

    public Bitmap adjustBitmap(Bitmap bitmap) {
        return cropCenter(bitmap);
    }

    public boolean saveBitmap(String folder, String fileName, Bitmap bitmap) {
        if (bitmap == null || TextUtils.isEmpty(folder) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The recording time in the top-left corner, as the camera's own OSD shows it.
     */
    public static Bitmap drawTimestamp(Bitmap bitmap, long timeMs) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        paint.setTextSize(Math.max(12f, out.getHeight() / 24f));
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMs));
        canvas.drawText(text, paint.getTextSize() / 2, paint.getTextSize() * 1.5f, paint);
        return out;
    }

    /**
     * The image at imagePath drawn into the bottom-right corner; the frame as it is when there is
     * no such image.
     */
    public static Bitmap addWatermark(Bitmap bitmap, String imagePath) {
        Bitmap mark = TextUtils.isEmpty(imagePath) ? null : BitmapFactory.decodeFile(imagePath);
        if (mark == null) {
            return bitmap;
        }
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        int margin = out.getWidth() / 50;
        canvas.drawBitmap(mark, out.getWidth() - mark.getWidth() - margin, out.getHeight() - mark.getHeight() - margin, null);
        mark.recycle();
        return out;
    }
}
