/*
 * Wraps a Callable in a FutureTask that also implements Guava's ListenableFuture. Listeners passed
 * to addListener are queued in an ExecutionList together with their executors. FutureTask calls
 * done() once the task completes, and done() runs them all.
 */
package com.brivotec;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureTask extends FutureTask implements ListenableFuture {
    public final ExecutionList listeners = new ExecutionList();

    public static ListenableFutureTask create(Callable callable) {
        return new ListenableFutureTask(callable);
    }

    public ListenableFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        this.listeners.add(listener, exec);
    }

    @Override
    public void done() {
        // Runs every listener added so far. After this call, ExecutionList runs any newly added
        // listener immediately.
        this.listeners.execute();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long timeoutNanos = unit.toNanos(timeout);
        // Timeouts above the cutoff are clamped and passed on in nanoseconds.
        return timeoutNanos <= 2147483647999999999L ? super.get(timeout, unit) : super.get(Math.min(timeoutNanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
}
