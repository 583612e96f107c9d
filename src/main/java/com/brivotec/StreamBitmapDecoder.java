package com.brivotec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.InputStream;

/**
 * Glide's last resort for image streams: decodes with BitmapFactory, at the size the data has.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return true;
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) {
        Bitmap bitmap = BitmapFactory.decodeStream(source);
        return BitmapResource.obtain(bitmap, new BitmapPoolAdapter());
    }
}
