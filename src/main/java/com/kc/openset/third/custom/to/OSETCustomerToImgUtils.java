package com.kc.openset.third.custom.to;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an ad's logo image off the main thread and hands the bitmap to the listener on the main
 * thread (null when it can't be loaded).
 */
public class OSETCustomerToImgUtils {

    public interface ImgLoadListener {
        void onLoaded(Bitmap bitmap);
    }

    public static void loadImgBitmap(String url, ImgLoadListener listener) {
        if (TextUtils.isEmpty(url) || listener == null) {
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
            final Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(result));
        }).start();
    }
}
