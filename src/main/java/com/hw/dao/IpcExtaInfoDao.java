/*
 * Maps IpcExtraInfo objects to rows of the IPC_EXTA_INFO table for greenDAO's AbstractDao, keyed
 * by the ipcId string. createTable and dropTable manage the schema. bindValues writes an entity's
 * eight fields into statement parameters 1 to 8 in column order, and the readEntity methods read
 * them back from a cursor starting at a given column offset. The Property ordinals, the column
 * order in createTable, the bind indices (ordinal plus one) and the cursor offsets must stay in
 * step, so adding or moving a column means changing all four together.
 */
package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivotec.IpcExtraInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IPC_EXTA_INFO".
*/
public class IpcExtaInfoDao extends AbstractDao<IpcExtraInfo, String> {

    /**
     * Table name exposed for queries and schema code; it must match the literal quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "IPC_EXTA_INFO";

    /**
     * Properties of entity IpcExtraInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor column that readKey reads and bind parameter 1; the true
         * flag marks this property as the primary key.
         */
        public final static Property IpcId = new Property(0, String.class, "ipcId", true, "IPC_ID");
        public final static Property Longitude = new Property(1, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property CountryCity = new Property(3, String.class, "countryCity", false, "COUNTRY_CITY");
        public final static Property VideoEncodeType = new Property(4, int.class, "videoEncodeType", false, "VIDEO_ENCODE_TYPE");
        public final static Property ScreenWidth = new Property(5, int.class, "screenWidth", false, "SCREEN_WIDTH");
        public final static Property ScreenHeight = new Property(6, int.class, "screenHeight", false, "SCREEN_HEIGHT");
        public final static Property TypeOfNetwork = new Property(7, int.class, "typeOfNetwork", false, "TYPE_OF_NETWORK");
    }


    public IpcExtaInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass; this DAO keeps no field for it and does not
     * override attachEntity.
     */
    public IpcExtaInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IPC_EXTA_INFO\" (" + //
                "\"IPC_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: ipcId
                "\"LONGITUDE\" REAL NOT NULL ," + // 1: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"COUNTRY_CITY\" TEXT," + // 3: countryCity
                "\"VIDEO_ENCODE_TYPE\" INTEGER NOT NULL ," + // 4: videoEncodeType
                "\"SCREEN_WIDTH\" INTEGER NOT NULL ," + // 5: screenWidth
                "\"SCREEN_HEIGHT\" INTEGER NOT NULL ," + // 6: screenHeight
                "\"TYPE_OF_NETWORK\" INTEGER NOT NULL );"); // 7: typeOfNetwork
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IPC_EXTA_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IpcExtraInfo entity) {
        // Statements are reused across entities and a binding stays until cleared; without this, a
        // null ipcId or countryCity would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        String ipcId = entity.getIpcId();
        // A null ipcId leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }
        // Primitive fields are always bound, so the NOT NULL REAL and INTEGER columns always
        // receive a value.
        stmt.bindDouble(2, entity.getLongitude());
        stmt.bindDouble(3, entity.getLatitude());
 
        String countryCity = entity.getCountryCity();
        if (countryCity != null) {
            stmt.bindString(4, countryCity);
        }
        stmt.bindLong(5, entity.getVideoEncodeType());
        stmt.bindLong(6, entity.getScreenWidth());
        stmt.bindLong(7, entity.getScreenHeight());
        stmt.bindLong(8, entity.getTypeOfNetwork());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IpcExtraInfo entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement
        // type; the two must change together.
        stmt.clearBindings();
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }
        stmt.bindDouble(2, entity.getLongitude());
        stmt.bindDouble(3, entity.getLatitude());
 
        String countryCity = entity.getCountryCity();
        if (countryCity != null) {
            stmt.bindString(4, countryCity);
        }
        stmt.bindLong(5, entity.getVideoEncodeType());
        stmt.bindLong(6, entity.getScreenWidth());
        stmt.bindLong(7, entity.getScreenHeight());
        stmt.bindLong(8, entity.getTypeOfNetwork());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of the row, read relative to offset so the same code works when this
        // table's columns start later in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public IpcExtraInfo readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns go through an isNull check so SQL NULL becomes Java null; the NOT
        // NULL numeric columns are read directly.
        IpcExtraInfo entity = new IpcExtraInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ipcId
            cursor.getDouble(offset + 1), // longitude
            cursor.getDouble(offset + 2), // latitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryCity
            cursor.getInt(offset + 4), // videoEncodeType
            cursor.getInt(offset + 5), // screenWidth
            cursor.getInt(offset + 6), // screenHeight
            cursor.getInt(offset + 7) // typeOfNetwork
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IpcExtraInfo entity, int offset) {
        // Overwrites every field of an existing object in place instead of building a new one,
        // using the same offsets as the constructor path.
        entity.setIpcId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLongitude(cursor.getDouble(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setCountryCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoEncodeType(cursor.getInt(offset + 4));
        entity.setScreenWidth(cursor.getInt(offset + 5));
        entity.setScreenHeight(cursor.getInt(offset + 6));
        entity.setTypeOfNetwork(cursor.getInt(offset + 7));
     }
    
    @Override
    public final String updateKeyAfterInsert(IpcExtraInfo entity, long rowId) {
        return entity.getIpcId();
    }
    
    @Override
    public String getKey(IpcExtraInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getIpcId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IpcExtraInfo entity) {
        // Unlike getKey this dereferences entity directly, so a null argument throws
        // NullPointerException.
        return entity.getIpcId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
