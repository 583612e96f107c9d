/*
 * Maps DeviceSimInfo objects to rows of a ten-column SQLite table and back. Each field's position
 * in Properties is reused three ways: the bind index is position plus one, the cursor column is
 * offset plus position, and createTable lists the columns in the same order. The table has no
 * primary key, so the key type is Void and the key methods return null or false. A unique index on
 * IPC_ID allows at most one row per non-null ipcId. Attaching an entity also gives it the owning
 * DaoSession.
 */
package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hw.bean.DeviceSimInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_SIM_INFO".
 */
public class DeviceSimInfoDao extends AbstractDao<DeviceSimInfo, Void> {
    
    /**
     * createTable, dropTable and the index use their own quoted copies of this name, so a rename
     * must change every copy in this class together.
     */
    public static final String TABLENAME = "DEVICE_SIM_INFO";
    
    /**
     * Properties of entity DeviceSimInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position; renumbering a property without moving its
         * bind index and cursor offset would read and write the wrong column.
         */
        public final static Property IpcId = new Property(0, String.class, "ipcId", false, "IPC_ID");
        public final static Property Iccid = new Property(1, String.class, "iccid", false, "ICCID");
        public final static Property Imsi = new Property(2, String.class, "imsi", false, "IMSI");
        /**
         * Declared int, so its column is INTEGER NOT NULL and it is always bound, never left null;
         * BindPhoneHint and H5OpenFlag work the same way.
         */
        public final static Property ThirdPartyOp = new Property(3, int.class, "thirdPartyOp", false, "THIRD_PARTY_OP");
        public final static Property Imei = new Property(4, String.class, "imei", false, "IMEI");
        public final static Property SimPlatCode = new Property(5, String.class, "simPlatCode", false, "SIM_PLAT_CODE");
        public final static Property RegionGroup = new Property(6, String.class, "regionGroup", false, "REGION_GROUP");
        public final static Property BindPhoneHint = new Property(7, int.class, "bindPhoneHint", false, "BIND_PHONE_HINT");
        public final static Property MiniAppId = new Property(8, String.class, "miniAppId", false, "MINI_APP_ID");
        public final static Property H5OpenFlag = new Property(9, int.class, "h5OpenFlag", false, "H5_OPEN_FLAG");
    }
    
    /**
     * Kept so attachEntity can pass the session to each entity; it stays null when the
     * one-argument constructor is used.
     */
    private DaoSession daoSession;
    
    
    public DeviceSimInfoDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceSimInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so a repeat call with true changes
        // nothing and one with false fails on the existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because of the unique index, inserting a second row with ipcId "A" fails with a
        // constraint error, while SQLite treats NULLs as distinct, so several rows may have a null
        // ipcId.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_SIM_INFO\" (" +
                "\"IPC_ID\" TEXT," + // 0: ipcId
                "\"ICCID\" TEXT," + // 1: iccid
                "\"IMSI\" TEXT," + // 2: imsi
                "\"THIRD_PARTY_OP\" INTEGER NOT NULL ," + // 3: thirdPartyOp
                "\"IMEI\" TEXT," + // 4: imei
                "\"SIM_PLAT_CODE\" TEXT," + // 5: simPlatCode
                "\"REGION_GROUP\" TEXT," + // 6: regionGroup
                "\"BIND_PHONE_HINT\" INTEGER NOT NULL ," + // 7: bindPhoneHint
                "\"MINI_APP_ID\" TEXT," + // 8: miniAppId
                "\"H5_OPEN_FLAG\" INTEGER NOT NULL );"); // 9: h5OpenFlag
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DEVICE_SIM_INFO_IPC_ID"
                + " ON \"DEVICE_SIM_INFO\""
                + " (\"IPC_ID\" ASC);");
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // No separate DROP INDEX is needed, since SQLite removes a table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_SIM_INFO\"";
        db.execSQL(sql);
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceSimInfo entity) {
        // Clears values left from a previous row on a reused statement; without it a null field
        // here would keep the last row's value instead of being written as NULL.
        stmt.clearBindings();
        
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            // Bind indexes start at 1, so property 0 goes to index 1, and regionGroup, property 6,
            // binds at 7.
            stmt.bindString(1, ipcId);
        }
        
        String iccid = entity.getIccid();
        if (iccid != null) {
            stmt.bindString(2, iccid);
        }
        
        String imsi = entity.getImsi();
        if (imsi != null) {
            stmt.bindString(3, imsi);
        }
        // Primitive fields need no null check and are always bound.
        stmt.bindLong(4, entity.getThirdPartyOp());
        
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(5, imei);
        }
        
        String simPlatCode = entity.getSimPlatCode();
        if (simPlatCode != null) {
            stmt.bindString(6, simPlatCode);
        }
        
        String regionGroup = entity.getRegionGroup();
        if (regionGroup != null) {
            stmt.bindString(7, regionGroup);
        }
        stmt.bindLong(8, entity.getBindPhoneHint());
        
        String miniAppId = entity.getMiniAppId();
        if (miniAppId != null) {
            stmt.bindString(9, miniAppId);
        }
        stmt.bindLong(10, entity.getH5OpenFlag());
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceSimInfo entity) {
        stmt.clearBindings();
        
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }
        
        String iccid = entity.getIccid();
        if (iccid != null) {
            stmt.bindString(2, iccid);
        }
        
        String imsi = entity.getImsi();
        if (imsi != null) {
            stmt.bindString(3, imsi);
        }
        stmt.bindLong(4, entity.getThirdPartyOp());
        
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(5, imei);
        }
        
        String simPlatCode = entity.getSimPlatCode();
        if (simPlatCode != null) {
            stmt.bindString(6, simPlatCode);
        }
        
        String regionGroup = entity.getRegionGroup();
        if (regionGroup != null) {
            stmt.bindString(7, regionGroup);
        }
        stmt.bindLong(8, entity.getBindPhoneHint());
        
        String miniAppId = entity.getMiniAppId();
        if (miniAppId != null) {
            stmt.bindString(9, miniAppId);
        }
        stmt.bindLong(10, entity.getH5OpenFlag());
    }
    
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every row yields null.
        return null;
    }
    
    @Override
    public DeviceSimInfo readEntity(Cursor cursor, int offset) {
        DeviceSimInfo entity = new DeviceSimInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ipcId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // iccid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imsi
                cursor.getInt(offset + 3), // thirdPartyOp
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imei
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // simPlatCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // regionGroup
                cursor.getInt(offset + 7), // bindPhoneHint
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // miniAppId
                cursor.getInt(offset + 9) // h5OpenFlag
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, DeviceSimInfo entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor-based
        // read above.
        entity.setIpcId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIccid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImsi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThirdPartyOp(cursor.getInt(offset + 3));
        entity.setImei(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSimPlatCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRegionGroup(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBindPhoneHint(cursor.getInt(offset + 7));
        entity.setMiniAppId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setH5OpenFlag(cursor.getInt(offset + 9));
    }
    
    @Override
    public final Void updateKeyAfterInsert(DeviceSimInfo entity, long rowId) {
        // The entity has no primary key
        return null;
    }
    
    @Override
    public Void getKey(DeviceSimInfo entity) {
        return null;
    }
    
    @Override
    public boolean hasKey(DeviceSimInfo entity) {
        return false;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(DeviceSimInfo entity) {
        // After the base class's handling, the entity receives the session kept in daoSession,
        // which is null under the one-argument constructor.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
}
