package com.brivotec;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * Copies a picture (a local file or an address) into the given folder under the given name; run
 * it on a worker thread.
 */
public class ImageSaveTask implements Runnable {

    public interface SaveCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }

    private final Context context;
    private final String source;
    private final String fileName;
    private final String dir;
    private final SaveCallback callback;

    public ImageSaveTask(Context context, String source, String fileName, String dir, SaveCallback callback) {
        this.context = context;
        this.source = source;
        this.fileName = fileName;
        this.dir = dir;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(source).submit().get();
            if (BitmapFileSaver.save(dir, fileName, bitmap)) {
                callback.onSuccess(bitmap);
                return;
            }
        } catch (Exception ignored) {
        }
        callback.onFailure();
    }
}
