/*
 * Builds and drops the app's SQLite schema and hands out sessions over it. The static
 * createAllTables and dropAllTables run the same eleven per-DAO table statements. The open helpers
 * call them when the database file is first created or when its stored version differs from
 * SCHEMA_VERSION. The constructor registers each DAO class into daoConfigMap, which every
 * newSession call passes to a new DaoSession, so a DaoMaster must exist on an open database before
 * any session does.
 */
package com.hw.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 37): knows all DAOs, creates the schema in the
 * database, and can be used to open {@link DaoSession}s.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the helpers and the superclass; raising it from 37 to 38 makes the next open
     * see an older stored version and call onUpgrade with 37 and 38.
     */
    public static final int SCHEMA_VERSION = 37;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag is passed straight to each DAO: false makes CREATE fail on a table that already
        // exists, and true skips it.
        AppLastInfoDao.createTable(db, ifNotExists);
        CardStatusInfoDao.createTable(db, ifNotExists);
        CountryInfoDao.createTable(db, ifNotExists);
        DeviceInfoDao.createTable(db, ifNotExists);
        DeviceSimInfoDao.createTable(db, ifNotExists);
        IpcExtaInfoDao.createTable(db, ifNotExists);
        LocalImgInfoDao.createTable(db, ifNotExists);
        LowPowerIpcSettingsDao.createTable(db, ifNotExists);
        ShareDeviceHistoryDao.createTable(db, ifNotExists);
        UserLogonDao.createTable(db, ifNotExists);
        WifiInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped rather than raising an error, so the dev
        // upgrade can run on a partly built database.
        AppLastInfoDao.dropTable(db, ifExists);
        CardStatusInfoDao.dropTable(db, ifExists);
        CountryInfoDao.dropTable(db, ifExists);
        DeviceInfoDao.dropTable(db, ifExists);
        DeviceSimInfoDao.dropTable(db, ifExists);
        IpcExtaInfoDao.dropTable(db, ifExists);
        LocalImgInfoDao.dropTable(db, ifExists);
        LowPowerIpcSettingsDao.dropTable(db, ifExists);
        ShareDeviceHistoryDao.dropTable(db, ifExists);
        UserLogonDao.dropTable(db, ifExists);
        WifiInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database is what triggers onCreate or onUpgrade, so under this
        // helper an upgrade wipes stored rows before the session comes back.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig for that class to daoConfigMap; a DAO left out here
        // has no entry for DaoSession to look up.
        registerDaoClass(AppLastInfoDao.class);
        registerDaoClass(CardStatusInfoDao.class);
        registerDaoClass(CountryInfoDao.class);
        registerDaoClass(DeviceInfoDao.class);
        registerDaoClass(DeviceSimInfoDao.class);
        registerDaoClass(IpcExtaInfoDao.class);
        registerDaoClass(LocalImgInfoDao.class);
        registerDaoClass(LowPowerIpcSettingsDao.class);
        registerDaoClass(ShareDeviceHistoryDao.class);
        registerDaoClass(UserLogonDao.class);
        registerDaoClass(WifiInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Drops all tables in {@link #onUpgrade(Database, int, int)} and creates them again.
     *
     * <p>
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops first so that onCreate, which creates without IF NOT EXISTS, meets no leftover
            // table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
    /**
     * Declared abstract, so the upgrade policy comes from a subclass such as DevOpenHelper; both
     * constructors fix the version at SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
}
