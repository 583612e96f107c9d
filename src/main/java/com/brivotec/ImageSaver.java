/*
 * Saves an image given as a data URL into the device's Pictures folder and reports the outcome
 * with a toast. saveImageFromDataUrl starts a background thread that runs decodeAndSave.
 * decodeAndSave turns the Base64 payload into a Bitmap via decodeDataUrlBitmap and hands it to
 * saveBitmap. saveBitmap writes a PNG through MediaStore on Android 10 and later, or straight to a
 * file followed by a media scan on older versions. A null data URL fails at once on the calling
 * thread.
 */
package com.brivotec;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.brivotec.cam.newhope.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {




    public static void saveImageFromDataUrl(String dataUrl, Context context, View view) {
        if (dataUrl != null) {
            String extension;
            String mimeType = extractMimeType(dataUrl);
            // The image is always re-encoded as PNG, so the extension is always .png.
            extension = ".png";

            // Decoding and writing happen off the calling thread; view.post then runs the toast on
            // the view's UI thread.
            new Thread(() -> {
                // 解码并保存图片
                boolean support = decodeAndSave(dataUrl, "prompay_qrCode" + extension, context);

                view.post(() -> {
                    if (support) {
                        ToastUtil.showToast(context, context.getString(R.string.download_success));
                    } else {
                        ToastUtil.showToast(context, context.getString(R.string.download_fail));
                    }
                });

            }).start();

        } else {
            ToastUtil.showToast(context, context.getString(R.string.download_fail));
        }
    }


    /**
     * 提取 data URI 的 MIME 类型
     */
    public static String extractMimeType(String url) {
        if (url != null && url.startsWith("data:")) {
            try {
                // Because of the startsWith check, the colon is always at index 4. For
                // "data:image/png;base64,AAAA" this returns "image/png"; without a semicolon the
                // result is null.
                int start = url.indexOf(":");
                int end = url.indexOf(";");
                if (start != -1 && end != -1) {
                    return url.substring(start + 1, end);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 保存 data URI 图片（解码后以 PNG 格式保存）
     */
    public static boolean decodeAndSave(String baseUrl, String displayName, Context context) {

        try {

            Bitmap bitmap = decodeDataUrlBitmap(baseUrl);
            if (bitmap == null) return false;
            // Success means saveBitmap returned a Uri. A failed Base64 or image decode gives a
            // null Bitmap and returns false before anything is written.
            return saveBitmap(context, bitmap, displayName) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Android 10+ 使用 MediaStore 保存图片
     */
    public static Uri saveViaMediaStore(Context context, Bitmap bitmap, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Files are placed in Pictures/YourAppName, the same folder that saveViaFile uses on older
        // versions.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/YourAppName");

        Uri uri = null;
        try {
            // The MediaStore row is created before the bytes are written. If writing throws, the
            // catch deletes the row so that no empty entry is left, and null is returned.
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {

                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            uri = null;
        }
        return uri;
    }

    /**
     * Android 9 及以下使用传统方式保存
     */
    public static Uri saveViaFile(Context context, Bitmap bitmap, String displayName) {
        // Used below API 29, where the shared Pictures directory is written to by path; the
        // subfolder is created on first use.
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File appDir = new File(picturesDir, "YourAppName");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File outFile = new File(appDir, displayName);
        try {
            OutputStream out = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // The media scan makes the new file show up in the gallery. The returned Uri is a
            // file: Uri, not a content Uri.
            MediaScannerConnection.scanFile(context, new String[]{outFile.getAbsolutePath()}, new String[]{"image/png"}, null);
            return Uri.fromFile(outFile);
        } catch (IOException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 保存 Bitmap：API 29+ 使用 MediaStore，否则使用传统文件方式
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String displayName) {
        // Q is API level 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {// android 10
            return saveViaMediaStore(context, bitmap, displayName);
        } else {
            return saveViaFile(context, bitmap, displayName);
        }
    }

    /**
     * 将 data:image/...;base64,... 转为 Bitmap
     */
    public static Bitmap decodeDataUrlBitmap(String baseUrl) {
        Bitmap bitmap = null;
        try {
            if (baseUrl == null || !baseUrl.startsWith("data:image")) {
                return null;
            }
            // 拆分头和数据部分
            String[] parts = baseUrl.split(",");
            // For "data:image/png;base64,iVBOR", parts[0] is the header and parts[1] is the
            // payload. The header is not checked for ";base64", so the payload is always
            // Base64-decoded.
            if (parts.length < 2) return null;

            // Only the text between the first and second comma is decoded; anything after a
            // further comma is ignored.
            String base64Data = parts[1];
            // Base64 解码
            byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);
            // 直接交给 BitmapFactory 解码
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        } catch (Exception e) {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is caught
            // here so the method returns null. Bytes that are not a decodable image also give null
            // from BitmapFactory.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 根据 MIME 类型返回合适的文件后缀
     */
    public static String extensionForMime(String mimeType) {
        // A null or unrecognised MIME type maps to .png, and both image/jpeg and image/jpg map to
        // .jpg.
        if (mimeType == null) return ".png";
        switch (mimeType) {
            case "image/png":
                return ".png";
            case "image/jpeg":
            case "image/jpg":
                return ".jpg";
            case "image/webp":
                return ".webp";
            case "image/gif":
                return ".gif";
            case "image/bmp":
                return ".bmp";
            default:
                return ".png";
        }
    }
}
