/*
 * Maps LowPowerIpcSettings objects to LOW_POWER_IPC_SETTINGS rows through greenDAO's AbstractDao
 * without any primary key: the key type is Void, readKey, getKey and updateKeyAfterInsert all
 * return null, and hasKey returns false. Rows are kept distinct only by the unique index on
 * (IPC_ID, MY_USER_KEY) that createTable builds. bindValues writes the seven fields to parameters
 * 1 to 7 in column order, and the readEntity methods read them back from offset onwards. Attached
 * entities receive this DAO's DaoSession.
 */
package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivotec.LowPowerIpcSettings;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table {@link com.brivotec.LowPowerIpcSettings}.
*/
public class LowPowerIpcSettingsDao extends AbstractDao<LowPowerIpcSettings, Void> {

    /**
     * Table name exposed for queries and schema code; it must match the literal quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "LOW_POWER_IPC_SETTINGS";

    /**
     * Properties of entity LowPowerIpcSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PowerMode = new Property(0, int.class, "powerMode", false, "POWER_MODE");
        public final static Property LowPowerThreshold = new Property(1, int.class, "lowPowerThreshold", false, "LOW_POWER_THRESHOLD");
        public final static Property PirCtrlCmd = new Property(2, String.class, "pirCtrlCmd", false, "PIR_CTRL_CMD");
        public final static Property OutdoorMode = new Property(3, int.class, "outdoorMode", false, "OUTDOOR_MODE");
        /**
         * ipcId and myUserKey are ordinary nullable columns, not keys; together they form the
         * unique index.
         */
        public final static Property IpcId = new Property(4, String.class, "ipcId", false, "IPC_ID");
        public final static Property HiddenPirSwitch = new Property(5, int.class, "hiddenPirSwitch", false, "HIDDEN_PIR_SWITCH");
        public final static Property MyUserKey = new Property(6, String.class, "myUserKey", false, "MY_USER_KEY");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;


    public LowPowerIpcSettingsDao(DaoConfig config) {
        super(config);
    }
    
    public LowPowerIpcSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix applies to both the table and the unique index, so a
        // repeated call with true skips both instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so SQLite keeps only its hidden rowid, which this DAO
        // never reads. The unique index makes a second insert with the same non-null ipcId and
        // myUserKey fail with a constraint error, but SQLite treats NULLs as distinct there, so
        // rows with a null in either column never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"LOW_POWER_IPC_SETTINGS\" (" + //
                "\"POWER_MODE\" INTEGER NOT NULL ," + // 0: powerMode
                "\"LOW_POWER_THRESHOLD\" INTEGER NOT NULL ," + // 1: lowPowerThreshold
                "\"PIR_CTRL_CMD\" TEXT," + // 2: pirCtrlCmd
                "\"OUTDOOR_MODE\" INTEGER NOT NULL ," + // 3: outdoorMode
                "\"IPC_ID\" TEXT," + // 4: ipcId
                "\"HIDDEN_PIR_SWITCH\" INTEGER NOT NULL ," + // 5: hiddenPirSwitch
                "\"MY_USER_KEY\" TEXT);"); // 6: myUserKey
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_LOW_POWER_IPC_SETTINGS_IPC_ID_MY_USER_KEY " +
                "ON \"LOW_POWER_IPC_SETTINGS\"" +
                " (\"IPC_ID\" ASC,\"MY_USER_KEY\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOW_POWER_IPC_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LowPowerIpcSettings entity) {
        // Statements are reused and bindings persist until cleared; without this, a null
        // pirCtrlCmd, ipcId or myUserKey would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
        // powerMode, lowPowerThreshold, outdoorMode and hiddenPirSwitch are ints, always bound to
        // their NOT NULL columns.
        stmt.bindLong(1, entity.getPowerMode());
        stmt.bindLong(2, entity.getLowPowerThreshold());
 
        String pirCtrlCmd = entity.getPirCtrlCmd();
        if (pirCtrlCmd != null) {
            stmt.bindString(3, pirCtrlCmd);
        }
        stmt.bindLong(4, entity.getOutdoorMode());
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(5, ipcId);
        }
        stmt.bindLong(6, entity.getHiddenPirSwitch());
 
        String myUserKey = entity.getMyUserKey();
        if (myUserKey != null) {
            stmt.bindString(7, myUserKey);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LowPowerIpcSettings entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement
        // type; the two must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPowerMode());
        stmt.bindLong(2, entity.getLowPowerThreshold());
 
        String pirCtrlCmd = entity.getPirCtrlCmd();
        if (pirCtrlCmd != null) {
            stmt.bindString(3, pirCtrlCmd);
        }
        stmt.bindLong(4, entity.getOutdoorMode());
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(5, ipcId);
        }
        stmt.bindLong(6, entity.getHiddenPirSwitch());
 
        String myUserKey = entity.getMyUserKey();
        if (myUserKey != null) {
            stmt.bindString(7, myUserKey);
        }
    }

    @Override
    public final void attachEntity(LowPowerIpcSettings entity) {
        // The superclass attaches first, then the entity receives this DAO's session field, which
        // is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and every row yields null.
        return null;
    }    

    @Override
    public LowPowerIpcSettings readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the seven columns in table order; nullable TEXT columns
        // become null through an isNull check, while NOT NULL INTEGER columns are read directly.
        LowPowerIpcSettings entity = new LowPowerIpcSettings( //
            cursor.getInt(offset + 0), // powerMode
            cursor.getInt(offset + 1), // lowPowerThreshold
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pirCtrlCmd
            cursor.getInt(offset + 3), // outdoorMode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ipcId
            cursor.getInt(offset + 5), // hiddenPirSwitch
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // myUserKey
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LowPowerIpcSettings entity, int offset) {
        // Overwrites every field of an existing object in place, using the same offsets as the
        // constructor path.
        entity.setPowerMode(cursor.getInt(offset + 0));
        entity.setLowPowerThreshold(cursor.getInt(offset + 1));
        entity.setPirCtrlCmd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOutdoorMode(cursor.getInt(offset + 3));
        entity.setIpcId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHiddenPirSwitch(cursor.getInt(offset + 5));
        entity.setMyUserKey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Void updateKeyAfterInsert(LowPowerIpcSettings entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(LowPowerIpcSettings entity) {
        // Returns null for every entity, null included, since there is no key property to read.
        return null;
    }

    @Override
    public boolean hasKey(LowPowerIpcSettings entity) {
        // Always false, so AbstractDao treats every entity of this type as having no key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
