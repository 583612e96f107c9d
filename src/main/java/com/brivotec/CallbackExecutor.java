package com.brivotec;

/**
 * Where an HTTP client runs its requests, and where it delivers their results.
 */
public interface CallbackExecutor {

    void execute(Runnable runnable);

    void post(Runnable runnable);
}
