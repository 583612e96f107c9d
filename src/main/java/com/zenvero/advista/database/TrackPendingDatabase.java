/*
 * Keeps ad-tracking URLs that still have to be sent in the SQLite table track_pending_table, so
 * their retry state outlives the in-memory queue. Every read and write first calls getDatabase,
 * which opens the writable handle lazily under DatabaseHelper.LOCK and caches it. When no open
 * handle is available, writes do nothing and queryByType returns an empty list. Database-locked
 * and disk-full errors are ignored silently. Other Exceptions and UnsatisfiedLinkError are
 * reported through StatsReporter2 instead of being thrown, so callers never need to handle
 * database failures. Rows are located by url for updates and deletes.
 */
package com.zenvero.advista.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteFullException;

import com.brivotec.StatsReporter2;
import com.zenvero.advista.log.AdLogger;

import java.util.ArrayList;

/**
 * 待补发上报持久化数据库轻量读写。
 */
public class TrackPendingDatabase {

    public volatile static TrackPendingDatabase instance = null;
    public final DatabaseHelper helper;
    /**
     * Cached handle that every method shares. It is volatile so that a handle assigned on one
     * thread is visible on the others, and it is replaced whenever it is found closed.
     */
    public volatile SQLiteDatabase database;
    public final static Object lock = new Object();

    /**
     * 待上报项
     */
    public static class TrackItem {
        public String url;
        public long nextTime;
        public long expireTime;
        public int retryCount;
        public int maxRetryCount;
        public long createdTime;
        public String type;
    }

    public TrackPendingDatabase(Context context) {
        // Taking the application context ties the helper to the application's lifetime rather than
        // to the caller's context.
        this.helper = DatabaseHelper.getInstance(context.getApplicationContext());
    }

    public final void insert(TrackItem item) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db != null && db.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("url", item.url);
                values.put("next_time", item.nextTime);
                values.put("expire_time", item.expireTime);
                values.put("retry_count", item.retryCount);
                values.put("max_retry_count", item.maxRetryCount);
                values.put("created_time", item.createdTime);
                values.put("type", item.type);
                // If a constraint conflicts, the existing row is removed and this one inserted, so
                // re-inserting the same key overwrites it instead of failing.
                db.insertWithOnConflict("track_pending_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (SQLiteDatabaseLockedException | SQLiteFullException ignore) {
        } catch (UnsatisfiedLinkError | Exception e) {
            StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
        }
    }

    public final ArrayList<TrackItem> queryByType(String type) {
        ArrayList<TrackItem> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null || !db.isOpen()) {
                return list;
            }
            // Rows are ordered by next_time ascending so the earliest-due items come first. For
            // example, next_time values 500, 200 and 900 come back as 200, 500, 900.
            cursor = db.query("track_pending_table", null, "type=?",
                    new String[]{type}, null, null, "next_time ASC");
            while (cursor != null && cursor.moveToNext()) {
                TrackItem item = new TrackItem();
                // getColumnIndexOrThrow throws if a column is absent. The Exception branch catches
                // that, so the method returns only the items already read.
                item.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                item.nextTime = cursor.getLong(cursor.getColumnIndexOrThrow("next_time"));
                item.expireTime = cursor.getLong(cursor.getColumnIndexOrThrow("expire_time"));
                item.retryCount = cursor.getInt(cursor.getColumnIndexOrThrow("retry_count"));
                item.maxRetryCount = cursor.getInt(cursor.getColumnIndexOrThrow("max_retry_count"));
                item.createdTime = cursor.getLong(cursor.getColumnIndexOrThrow("created_time"));
                item.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                list.add(item);
            }
        } catch (SQLiteDatabaseLockedException | SQLiteFullException ignore) {
        } catch (UnsatisfiedLinkError | Exception e) {
            StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
        } finally {
            // This runs on every exit path. On the early return the cursor is still null, so
            // nothing is closed there.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
                }
            }
        }
        return list;
    }

    public final void updateRetryCount(int retryCount, String url) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db != null && db.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("retry_count", retryCount);
                // Every row with this url is changed. When none match, the call has no effect.
                db.update("track_pending_table", values, "url=?", new String[]{url});
            }
        } catch (SQLiteDatabaseLockedException | SQLiteFullException ignore) {
        } catch (UnsatisfiedLinkError | Exception e) {
            StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
        }
    }

    public final void updateNextTime(String url, long nextTime) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db != null && db.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("next_time", nextTime);
                // Only the scheduling time changes; retry_count and expire_time keep their stored
                // values.
                db.update("track_pending_table", values, "url=?", new String[]{url});
            }
        } catch (SQLiteDatabaseLockedException | SQLiteFullException ignore) {
        } catch (UnsatisfiedLinkError | Exception e) {
            StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
        }
    }

    public final void deleteByUrl(String url) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db != null && db.isOpen()) {
                db.delete("track_pending_table", "url=?", new String[]{url});
            }
        } catch (SQLiteDatabaseLockedException | SQLiteFullException ignore) {
        } catch (UnsatisfiedLinkError | Exception e) {
            StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
        }
    }

    public final void deleteExpired(long nowMillis) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db != null && db.isOpen()) {
                // Only the types click, deep_success and deep_fail are pruned, and rows of any
                // other type stay regardless of age or retries. A row goes if it has expired or
                // has used up its retries. For example, with nowMillis 1000 a row with expire_time
                // 1000 is deleted, and so is a row with retry_count 3 and max_retry_count 3.
                db.delete("track_pending_table", "type IN (?,?,?) AND " +
                                "(expire_time<=? OR retry_count>=max_retry_count)",
                        new String[]{
                                "click", "deep_success",
                                "deep_fail", String.valueOf(nowMillis)
                        });
            }
        } catch (SQLiteDatabaseLockedException | SQLiteFullException ignore) {
        } catch (UnsatisfiedLinkError | Exception e) {
            StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
        }
    }

    public final SQLiteDatabase getDatabase() {
        synchronized (DatabaseHelper.LOCK) {
            try {
                // The handle is reopened through the helper whenever it is missing or has been
                // closed elsewhere.
                if (this.database == null || !this.database.isOpen()) {
                    this.database = helper.getWritableDatabase();
                }
                return this.database;
            } catch (SQLiteDatabaseLockedException | SQLiteFullException ignore) {
                // A null result tells each caller to skip its database work for this call.
                return null;
            } catch (UnsatisfiedLinkError e) {
                StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
                return null;
            } catch (Exception e) {
                StatsReporter2.logThrowable(TrackPendingDatabase.class.getSimpleName(), e);
                AdLogger.log(TrackPendingDatabase.class.getSimpleName() + " unavailable, degrade to memory-only queue");
                return null;
            }
        }
    }
}
