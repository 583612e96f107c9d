package com.brivotec;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base of the static request facades: each request Observable is handed to its subscriber on the
 * main thread.
 */
public class BaseApi {

    public static <T> Observable<T> wrapObservable(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> toObservable(Observable<T> observable) {
        return wrapObservable(observable);
    }

    /**
     * The flag (show a loading state) is the subscriber's business; the request is wrapped the
     * same way either way.
     */
    public static <T> Observable<T> toObservableWithFlag(Observable<T> observable, boolean flag) {
        return wrapObservable(observable);
    }
}
