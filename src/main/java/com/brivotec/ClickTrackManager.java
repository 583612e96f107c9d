/*
 * Keeps a process-wide queue of click records and sends each record's url from a loop that runs
 * every second. It retries a failed send with exponential backoff until the send succeeds, the
 * record expires or it runs out of retries. Records enter through enqueue, which drops duplicates
 * by key via activeKeys and writes a row to the pending database when one is attached. getInstance
 * attaches that database and replays stored rows into the queue once. Each pass hands due records
 * to sendRequest, and the response handlers then either finish a record (free its key, persist it,
 * fire its callback) or requeue it through retryOrFail.
 */
package com.brivotec;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.zenvero.advista.database.TrackPendingDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClickTrackManager {
    /**
     * Holds records waiting to be sent or retried; processQueue polls them and re-offers the ones
     * that are not due yet.
     */
    public final ConcurrentLinkedQueue pendingQueue;
    /**
     * Holds the keys of records now queued or in progress, using the record key or the url when
     * the key is empty; each finishing path removes the key so the same click can be enqueued
     * again.
     */
    public final Set activeKeys;
    /**
     * runLoop runs a pass and reschedules itself only while this is true.
     */
    public final AtomicBoolean started;
    public final ScheduledExecutorService scheduler;
    public final ClickTrackPersistenceManager store;
    /**
     * Maps a record's callbackKey to the object passed to ClickTrackCallbacks.dispatch when that
     * record finishes.
     */
    public final ConcurrentHashMap callbacks;

    /**
     * The int argument is not used; Holder creates the singleton through this form.
     */
    public ClickTrackManager(int ignored) {
        this();
    }

    public ClickTrackManager() {
        pendingQueue = new ConcurrentLinkedQueue();
        activeKeys = Collections.newSetFromMap(new ConcurrentHashMap());
        started = new AtomicBoolean(false);
        // Uses at least two threads, e.g. four on a four-core device or two on a single-core one.
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        scheduler = Executors.newScheduledThreadPool(threads);
        store = new ClickTrackPersistenceManager();
        callbacks = new ConcurrentHashMap();
        // The first runLoop call runs one pass on the constructing thread and then schedules the
        // next pass on the pool.
        if (started.compareAndSet(false, true)) {
            runLoop();
        }
    }

    /**
     * Returns the singleton; with a non-null context it also attaches the shared database on first
     * use and replays persisted clicks once. Failures are logged and the manager is still
     * returned.
     */
    public static ClickTrackManager getInstance(Context ctx) {
        ClickTrackManager mgr = Holder.INSTANCE;
        ClickTrackPersistenceManager store = mgr.store;
        Set keys = mgr.activeKeys;
        ConcurrentLinkedQueue queue = mgr.pendingQueue;
        if (ctx != null) {
            try {
                if (store.database == null) {
                    Context appContext = ctx.getApplicationContext();
                    // lazily create the shared database instance
                    if (TrackPendingDatabase.instance == null) {
                        // The second check inside the lock stops two racing threads from each
                        // creating an instance.
                        synchronized (TrackPendingDatabase.lock) {
                            if (TrackPendingDatabase.instance == null) {
                                TrackPendingDatabase.instance = new TrackPendingDatabase(appContext);
                            }
                        }
                    }
                    store.database = TrackPendingDatabase.instance;
                }
                // restore persisted clicks only once
                if (store.started.compareAndSet(false, true)) {
                    store.resendPendingClicks(keys, queue);
                    return mgr;
                }
            } catch (Throwable th) {
                StatsReporter2.logThrowable("ClickTrackPersistenceManager", th);
            }
        }
        return mgr;
    }

    /**
     * Runs one pass, then schedules the next one a second later in finally, so a pass that throws
     * does not stop the loop.
     */
    public final void runLoop() {
        if (!started.get()) {
            return;
        }
        try {
            processQueue();
        } catch (Throwable th) {
            StatsReporter2.logThrowable("ClickTrackQueueProcessor", th);
        } finally {
            if (started.get()) {
                scheduler.schedule(this::runLoop, 1000L, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Handles at most as many records as were queued when the pass began, so re-offered records
     * wait for the next pass. For example, with 3 queued and one not yet due, that one is polled
     * and put back once, then left alone.
     */
    public final void processQueue() {
        try {
            int size = pendingQueue.size();
            if (size == 0) {
                return;
            }
            for (int idx = 0; idx < size; idx++) {
                ClickTrack.ClickRecord record = (ClickTrack.ClickRecord) pendingQueue.poll();
                if (record == null) {
                    return;
                }
                long now = System.currentTimeMillis();
                // The record is not due yet, so it goes back on the queue for a later pass.
                if (now < record.nextTime) {
                    pendingQueue.offer(record);
                } else if ((record.expireTime > 0L && now > record.expireTime)
                        || now - record.createdTime >= record.ttlMillis
                        || record.retryCount >= record.maxRetryCount) {
                    record.inFlight = false;
                    String key = record.key;
                    if (key == null || TextUtils.isEmpty(key)) {
                        key = record.url;
                    }
                    activeKeys.remove(key);
                    store.persistClick(record);
                    dispatchCallback(record);
                } else {
                    sendRequest(record);
                }
            }
        } catch (Throwable th) {
            StatsReporter2.logThrowable("ClickTrackQueueProcessor", th);
        }
    }

    /**
     * Returns false for an empty url or a key that is already active; otherwise it queues the
     * record and returns true. The key defaults to the url.
     */
    public final boolean enqueue(ClickTrack.ClickRecord record, String type) {
        if (TextUtils.isEmpty(record.url)) {
            return false;
        }
        record.type = type;
        if (record.key == null || TextUtils.isEmpty(record.key)) {
            record.key = record.url;
        }
        String key = record.key;
        if (key == null || TextUtils.isEmpty(key)) {
            key = record.url;
        }
        // add returns false for a duplicate key, so the same click is not queued twice while it is
        // active.
        if (activeKeys.add(key)) {
            ClickTrackPersistenceManager store = this.store;
            try {
                if (store.database != null) {
                    if (record.expireTime <= 0L) {
                        // Sets a default expiry 24 hours after creation; e.g. createdTime 1000
                        // gives expireTime 86401000.
                        record.expireTime = record.createdTime + 86400000L;
                    }
                    String id = ClickTrackPersistenceManager.buildDedupKey(record);
                    TrackPendingDatabase.TrackItem entry = new TrackPendingDatabase.TrackItem();
                    entry.url = id;
                    entry.nextTime = record.nextTime;
                    entry.expireTime = record.expireTime;
                    entry.retryCount = 0;
                    int maxRetries = record.maxRetryCount;
                    // The stored retry limit is capped at 3 and defaults to 3 when not positive,
                    // e.g. 5 gives 3 and 0 gives 3. The in-memory record keeps its own
                    // maxRetryCount.
                    entry.maxRetryCount = maxRetries > 0 ? Math.min(maxRetries, 3) : 3;
                    entry.createdTime = record.createdTime;
                    entry.type = TextUtils.isEmpty(record.type) ? "click" : record.type;
                    store.database.insert(entry);
                }
            } catch (Throwable th) {
                StatsReporter2.logThrowable("ClickTrackPersistenceManager", th);
            }
            // The record is queued even when the database write failed or no database is attached.
            pendingQueue.offer(record);
            return true;
        }
        return false;
    }

    /**
     * Sends the request with redirect following off, and the outcome arrives through onSuccess or
     * handleResponse. A throw while building or executing the request counts as a failed attempt.
     */
    public final void sendRequest(ClickTrack.ClickRecord record) {
        if (TextUtils.isEmpty(record.url)) {
            return;
        }
        try {
            Handler mainHandler = RequestExecutor.mainHandler;
            RequestExecutor.Request2 req = new RequestExecutor.Request2(record.url);
            req.attempt = 0;
            req.followRedirects = false;
            req.onSuccess = body -> onSuccess(record, body);
            req.onResponse = resp -> handleResponse(record, resp);
            req.execute();
        } catch (Throwable th) {
            StatsReporter2.logThrowable("ClickTrackQueueProcessor", th);
            retryOrFail(record);
        }
    }

    /**
     * Treats resp.count as the status code, or -1 for a null response. A 4xx finishes the record,
     * a 302 to a new absolute http(s) url requeues it under that url, and every other code goes to
     * retryOrFail.
     */
    public final void handleResponse(ClickTrack.ClickRecord record, ConfigEntry2 resp) {
        int code;
        if (resp != null) {
            code = resp.count;
        } else {
            code = -1;
        }
        try {
            // client errors are not retried
            if (code >= 400 && code < 500) {
                record.inFlight = false;
                String key = record.key;
                if (key == null || TextUtils.isEmpty(key)) {
                    key = record.url;
                }
                activeKeys.remove(key);
                store.persistClick(record);
                dispatchCallback(record);
                return;
            }
            // follow the redirect target on the next pass
            if (code == 302) {
                String location = "";
                if (resp != null) {
                    Map headers = resp.extras;
                    if (headers != null) {
                        List values = (List) headers.get("Location");
                        if (values != null && !values.isEmpty()) {
                            String first = (String) values.get(0);
                            if (first != null) {
                                location = first;
                            }
                        }
                    }
                }
                // The target must be absolute and differ from the current url, so a redirect back
                // to the same url cannot loop without spending retries.
                if ((location.startsWith("http://") || location.startsWith("https://"))
                        && !location.equals(record.url)) {
                    record.url = location;
                    // A 302 to a new url does not consume a retry or change nextTime, so the
                    // record is sent again on the next pass.
                    pendingQueue.offer(record);
                    return;
                }
                // Any other 302 counts as a retry attempt with backoff.
                retryOrFail(record);
                return;
            }
            retryOrFail(record);
        } catch (Throwable th) {
            StatsReporter2.logThrowable("ClickTrackQueueProcessor", th);
            retryOrFail(record);
        }
    }

    /**
     * Finishes the record after a successful response: it frees the key, persists the record and
     * fires its callback. The body is not used.
     */
    public final void onSuccess(ClickTrack.ClickRecord record, String body) {
        try {
            record.inFlight = true;
            String key = record.key;
            if (key == null || TextUtils.isEmpty(key)) {
                key = record.url;
            }
            activeKeys.remove(key);
            store.persistClick(record);
            dispatchCallback(record);
        } catch (Throwable th) {
            StatsReporter2.logThrowable("ClickTrackQueueProcessor", th);
            retryOrFail(record);
        }
    }

    /**
     * Chooses between another attempt and finishing the record. When expireTime is set it alone
     * decides expiry; otherwise the record's age is compared with ttlMillis.
     */
    public final void retryOrFail(ClickTrack.ClickRecord record) {
        record.inFlight = false;
        long now = System.currentTimeMillis();
        long expire = record.expireTime;
        boolean expired = false;
        if (expire > 0) {
            expired = now > expire;
        } else {
            if (now - record.createdTime >= record.ttlMillis) {
                expired = true;
            }
        }
        boolean limit = record.retryCount >= record.maxRetryCount;
        if (!expired && !limit) {
            // exponential backoff: 2^retryCount seconds
            record.retryCount += 1;
            // For example, retryCount 0 becomes 1 and the record waits 2000 ms, while 2 becomes 3
            // and it waits 8000 ms.
            record.nextTime = now + (long) (Math.pow(2.0, record.retryCount) * 1000.0);
            ClickTrackPersistenceManager store = this.store;
            try {
                if (store.database != null) {
                    // Keeps the stored row's nextTime in step with the record, under the same
                    // dedup key that enqueue used for the insert.
                    store.database.updateNextTime(ClickTrackPersistenceManager.buildDedupKey(record), record.nextTime);
                }
            } catch (Throwable th) {
                StatsReporter2.logThrowable("ClickTrackPersistenceManager", th);
            }
            pendingQueue.offer(record);
        } else {
            // The record is out of time or retries, so it takes the same finishing steps as the
            // other terminal paths.
            String key = record.key;
            if (key == null || TextUtils.isEmpty(key)) {
                key = record.url;
            }
            activeKeys.remove(key);
            store.persistClick(record);
            dispatchCallback(record);
        }
    }

    /**
     * Returns early when the record has no callbackKey. Otherwise it passes the mapped object to
     * dispatch, and that object is null when no callback is registered under the key.
     */
    public final void dispatchCallback(ClickTrack.ClickRecord record) {
        String cbKey = record.callbackKey;
        if (cbKey == null) {
            return;
        }
        Object cb = callbacks.get(cbKey);
        ClickTrackCallbacks.dispatch(cb);
    }

    /**
     * The JVM initializes this holder on first access to INSTANCE, which creates the manager and
     * starts its loop at that moment.
     */
    public static abstract class Holder {
        public static final ClickTrackManager INSTANCE = new ClickTrackManager(0);
    }
}
