package com.brivotec;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * retryWhen handler: a request that failed to connect (an IOException) is sent again, up to
 * maxRetries times (-1: without limit). An answer of the server, such as a ServiceException, is not
 * retried. Retry n waits delays[n], or the last delay once the array runs out.
 */
public class RetryPolicy implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final long[] delays;
    private int retryCount;

    public RetryPolicy(int maxRetries) {
        this(maxRetries, 1000L);
    }

    public RetryPolicy(int maxRetries, long delayMillis) {
        this(maxRetries, new long[]{delayMillis});
    }

    public RetryPolicy(int maxRetries, long[] delays) {
        this.maxRetries = maxRetries;
        this.delays = delays;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (!(error instanceof IOException) || (maxRetries >= 0 && retryCount >= maxRetries)) {
                return Observable.error(error);
            }
            long delay = delays[Math.min(retryCount, delays.length - 1)];
            retryCount++;
            return Observable.timer(delay, TimeUnit.MILLISECONDS);
        });
    }
}
