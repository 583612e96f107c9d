/*
 * Abstract SQLiteOpenHelper base whose constructor passes a null context, a null database name,
 * version 1 and no open parameters.
 */
package com.brivotec;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelperBase extends SQLiteOpenHelper {
    protected DatabaseHelperBase() {
        super((Context) null, (String) null, 1, (SQLiteDatabase.OpenParams) null);
    }
}
