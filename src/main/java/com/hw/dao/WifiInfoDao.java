package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivotec.WifiInfo2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WIFI_INFO2".
*/
public class WifiInfoDao extends AbstractDao<WifiInfo2, String> {

    public static final String TABLENAME = "WIFI_INFO2";

    /**
     * Properties of entity WifiInfo2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Bssid = new Property(0, String.class, "bssid", true, "BSSID");
        public final static Property Ssid = new Property(1, String.class, "ssid", false, "SSID");
        public final static Property Pwd = new Property(2, String.class, "pwd", false, "PWD");
    }

    public WifiInfoDao(DaoConfig config) {
        super(config);
    }

    public WifiInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WIFI_INFO2\" (" + //
                "\"BSSID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bssid
                "\"SSID\" TEXT ," + // 1: ssid
                "\"PWD\" TEXT );"); // 2: pwd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIFI_INFO2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WifiInfo2 entity) {
        stmt.clearBindings();

        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(1, bssid);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(3, pwd);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WifiInfo2 entity) {
        stmt.clearBindings();

        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(1, bssid);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(3, pwd);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public WifiInfo2 readEntity(Cursor cursor, int offset) {
        WifiInfo2 entity = new WifiInfo2( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bssid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ssid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // pwd
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WifiInfo2 entity, int offset) {
        entity.setBssid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSsid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPwd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final String updateKeyAfterInsert(WifiInfo2 entity, long rowId) {
        return entity.getBssid();
    }

    @Override
    public String getKey(WifiInfo2 entity) {
        if(entity != null) {
            return entity.getBssid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WifiInfo2 entity) {
        return entity.getBssid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
