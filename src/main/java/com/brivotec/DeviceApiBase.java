package com.brivotec;

import io.reactivex.Observable;

/**
 * Base of the static request builders of the user and device calls (see BaseApi).
 */
public class DeviceApiBase extends BaseApi {

    public static <T> Observable<T> wrap(Observable<T> observable) {
        return wrapObservable(observable);
    }

    public static <T> Observable<T> execute(Observable<T> observable) {
        return wrapObservable(observable);
    }

    public static <T> Observable<T> executeWithFlag(Observable<T> observable, boolean flag) {
        return toObservableWithFlag(observable, flag);
    }
}
