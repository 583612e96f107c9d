// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.col._3sl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The map SDK's background thread. */
public final class wehpppwppn {
    private static final wehpppwppn INSTANCE = new wehpppwppn();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "map-background");
        thread.setDaemon(true);
        return thread;
    });

    private wehpppwppn() {
    }

    public static wehpppwppn owoopphewee() {
        return INSTANCE;
    }

    /** Runs a task in the background. */
    public void eheeeeepphn(Runnable task) {
        executor.execute(task);
    }
}
