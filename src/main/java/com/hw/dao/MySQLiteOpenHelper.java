package com.hw.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brivotec.DbMigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        try {
            // Only DeviceInfoDao and AppLastInfoDao are passed to the migration, while the
            // callbacks send creating and dropping of all tables to DaoMaster.
            DbMigrationHelper.migrate(db, new DbMigrationHelper.SchemaCallback() {
                @Override
                public void onCreateAllTables(Database db, boolean ifNotExists) {
                    DaoMaster.createAllTables(db, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database db, boolean ifExists) {
                    DaoMaster.dropAllTables(db, ifExists);
                }
            }, DeviceInfoDao.class, AppLastInfoDao.class);
        } catch (Throwable e) {
            // A failed upgrade starts again from empty tables of the new schema, so later queries
            // don't meet a half-migrated one; throwing here would fail every later open.
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, false);
        }
    }
}
