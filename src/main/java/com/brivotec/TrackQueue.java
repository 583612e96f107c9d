package com.brivotec;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The impression and video tracking queue: each URL is requested once (pendingKeys holds the
 * URLs queued or in flight), retried with a growing delay while it has retries and time left, and
 * its onDelivered runs once the server has taken it.
 */
public class TrackQueue {

    public final ConcurrentLinkedQueue<Item> queue = new ConcurrentLinkedQueue<>();
    public final Set<String> pendingKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "advista-track-queue");
        thread.setDaemon(true);
        return thread;
    });

    public static class Item extends ClickTrack.ClickRecord {
        /** Tracking URLs sent for the same event share a group. */
        public String group;
        public Runnable onDelivered;
    }

    public static abstract class Holder {
        public static final TrackQueue instance = new TrackQueue();
    }

    /** Sends every queued item that is due; items that are not due yet stay queued. */
    public void flush() {
        executor.execute(this::sendDue);
    }

    private void sendDue() {
        int size = queue.size();
        for (int i = 0; i < size; i++) {
            Item item = queue.poll();
            if (item == null) {
                return;
            }
            long now = System.currentTimeMillis();
            if (isExpired(item, now)) {
                release(item);
            } else if (now < item.nextTime) {
                queue.offer(item);
                scheduleFlush(item.nextTime - now);
            } else {
                send(item);
            }
        }
    }

    private void send(final Item item) {
        RequestExecutor.Request2 request = new RequestExecutor.Request2(item.url);
        request.onSuccess = body -> delivered(item);
        request.onResponse = response -> {
            // A redirect or a client error is an answer too: the server saw the request.
            if (response != null && response.count >= 300 && response.count < 500) {
                delivered(item);
            } else {
                retry(item);
            }
        };
        request.execute();
    }

    private void delivered(Item item) {
        release(item);
        Runnable onDelivered = item.onDelivered;
        if (onDelivered != null) {
            try {
                onDelivered.run();
            } catch (Throwable t) {
                StatsReporter2.logThrowable("AdUploadTrackProxy", t);
            }
        }
    }

    private void retry(Item item) {
        item.retryCount++;
        long now = System.currentTimeMillis();
        if (item.retryCount >= item.maxRetryCount || isExpired(item, now)) {
            release(item);
            return;
        }
        long delay = (long) (Math.pow(2.0, item.retryCount) * 1000.0);
        item.nextTime = now + delay;
        queue.offer(item);
        scheduleFlush(delay);
    }

    private static boolean isExpired(Item item, long now) {
        if (item.expireTime > 0) {
            return now > item.expireTime;
        }
        return item.ttlMillis > 0 && now - item.createdTime >= item.ttlMillis;
    }

    private void release(Item item) {
        pendingKeys.remove(TextUtils.isEmpty(item.key) ? item.url : item.key);
    }

    private void scheduleFlush(long delayMillis) {
        RequestExecutor.SCHEDULER.schedule(this::flush, delayMillis, TimeUnit.MILLISECONDS);
    }
}
