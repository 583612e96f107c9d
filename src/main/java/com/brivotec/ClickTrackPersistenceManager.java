/*
 * Keeps click-tracking records in a local TrackPendingDatabase and loads them back into an
 * in-memory send queue for retry. buildDedupKey makes the "type|key" string that identifies a
 * stored row. resendPendingClicks reads the pending rows, drops the ones that are expired or used
 * up, and enqueues fresh ClickRecords. persistClick deletes a row by that same key. Both database
 * methods do nothing until the database field has been set.
 */
package com.brivotec;

import android.text.TextUtils;

import com.zenvero.advista.database.TrackPendingDatabase;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 点击追踪持久化管理器。
 * 负责点击数据的本地持久化存储和重试发送管理。
 */
public class ClickTrackPersistenceManager {

    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Volatile so that a database assigned on one thread is seen by the others; while it is null,
     * persistence is off.
     */
    public volatile TrackPendingDatabase database;

    /** 生成点击记录的唯一标识 */
    public static String buildDedupKey(ClickTrack.ClickRecord item) {
        // Falls back to url when key is empty and writes that back to item.key. For example, key
        // "" with url "a" and type null gives "click|a".
        String dedupKey = item.key;
        if (TextUtils.isEmpty(dedupKey)) {
            dedupKey = item.url;
            item.key = dedupKey;
        }
        // Returns "" when neither key nor url is set, so no usable key is built.
        if (TextUtils.isEmpty(dedupKey)) {
            return "";
        }
        String type = TextUtils.isEmpty(item.type) ? "click" : item.type;
        return type + "|" + dedupKey;
    }

    /**
     * 从数据库重新加载未完成的点击记录
     */
    public final void resendPendingClicks(Set<String> dedup, ConcurrentLinkedQueue<ClickTrack.ClickRecord> queue) {
        if (database == null) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            // Expired rows are purged first, which keeps them out of the queries below.
            database.deleteExpired(now);
            
            // 获取各类型的待处理点击
            ArrayList<TrackPendingDatabase.TrackItem> pending = new ArrayList<>();
            pending.addAll(database.queryByType("click"));
            pending.addAll(database.queryByType("deep_success"));
            pending.addAll(database.queryByType("deep_fail"));
            
            long currentTime = System.currentTimeMillis();
            for (TrackPendingDatabase.TrackItem record : pending) {
                // The stored limit is capped at 3, and 3 is also the default. A stored 5 gives 3,
                // 0 gives 3, and 2 gives 2.
                int maxRetry = record.maxRetryCount > 0 ? Math.min(record.maxRetryCount, 3) : 3;
                int nextRetry = record.retryCount + 1;

                // With maxRetry 3, a stored retryCount of 2 gives nextRetry 3, which is kept. A
                // stored 3 gives 4, so the row is deleted.
                if (record.expireTime <= currentTime || nextRetry > maxRetry) {
                    database.deleteByUrl(record.url);
                    continue;
                }

                String deepLink = record.url;
                if (!TextUtils.isEmpty(deepLink)) {
                    int index = deepLink.indexOf("|");
                    // Strips the "type|" prefix, so "click|abc" becomes "abc". A value with no
                    // "|", or with "|" as its last character, such as "abc|", is kept whole.
                    if (index >= 0 && index < deepLink.length() - 1) {
                        deepLink = deepLink.substring(index + 1);
                    }
                } else {
                    deepLink = "";
                }
                if (TextUtils.isEmpty(deepLink)) {
                    database.deleteByUrl(record.url);
                    continue;
                }
                // A key already in dedup is skipped without raising its stored retry count. This
                // stops the same click from being queued twice.
                if (!dedup.add(deepLink)) {
                    continue;
                }
                // The stored count is raised before the item is queued, so a crash after this
                // point still counts the attempt.
                database.updateRetryCount(nextRetry, record.url);
                ClickTrack.ClickRecord item = new ClickTrack.ClickRecord();
                item.url = deepLink;
                item.key = deepLink;
                item.createdTime = record.createdTime;
                item.expireTime = record.expireTime;
                // retryCount restarts at 0 on each reload. The stored retryCount is what limits
                // reloads.
                item.retryCount = 0;
                item.maxRetryCount = maxRetry;
                // This is clamped at 0 when expireTime is earlier than createdTime.
                item.ttlMillis = Math.max(0L, item.expireTime - item.createdTime);
                item.type = record.type;
                queue.offer(item);
            }
        } catch (Throwable throwable) {
            // Any failure is logged and swallowed, and the records after the failing one are not
            // processed in this call.
            StatsReporter2.logThrowable("ClickTrackPersistenceManager", throwable);
        }
    }

    /** 按去重键删除一条已持久化的点击记录 */
    public final void persistClick(ClickTrack.ClickRecord item) {
        try {
            if (database == null || item == null) {
                return;
            }
            // The key has the same "type|key" form as the stored rows. Building it may set
            // item.key from url.
            String key = buildDedupKey(item);
            // This deletes the stored row whose key has the same "type|key" form, so the click is
            // not sent again on the next reload.
            database.deleteByUrl(key);
        } catch (Throwable throwable) {
            StatsReporter2.logThrowable("ClickTrackPersistenceManager", throwable);
        }
    }

}
