package com.brivotec;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * Loads a picture (a local file or an address) as a bitmap when subscribed: emits it once and
 * completes, or fails.
 */
public class BitmapLoadObservable extends Observable<Bitmap> {

    private final Context context;
    private final String source;

    public BitmapLoadObservable(Context context, String source) {
        this.context = context.getApplicationContext();
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Bitmap> observer) {
        observer.onSubscribe(Disposables.empty());
        Bitmap bitmap;
        try {
            bitmap = Glide.with(context).asBitmap().load(source).submit().get();
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        observer.onNext(bitmap);
        observer.onComplete();
    }
}
