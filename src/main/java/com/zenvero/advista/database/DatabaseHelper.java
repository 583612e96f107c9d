package com.zenvero.advista.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ad SDK's database: the tracking requests still to be sent, kept across runs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final Object LOCK = new Object();
    private static volatile DatabaseHelper instance;

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, "advista_track.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS track_pending_table ("
                + "url TEXT PRIMARY KEY, "
                + "next_time INTEGER, "
                + "expire_time INTEGER, "
                + "retry_count INTEGER, "
                + "max_retry_count INTEGER, "
                + "created_time INTEGER, "
                + "type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS track_pending_table");
        onCreate(db);
    }
}
