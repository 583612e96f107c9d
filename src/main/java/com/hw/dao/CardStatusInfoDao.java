/*
 * Maps CardStatusInfo objects to the five-column CARD_STATUS_INFO table for greenDAO. The entity's
 * accessors are named getLabel, getCode, getLevel, getDetail and getNote. By position, they line
 * up with the IPC_ID, ICC_ID, STATUS_CODE, REGION_GROUP and PACKAGE_END_AT columns, bind slots 1
 * to 5 and cursor offsets 0 to 4. As in AppLastInfoDao, the key type is Void, and IPC_ID is kept
 * unique only by an index.
 */
package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hw.bean.CardStatusInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CardStatusInfoDao extends AbstractDao<CardStatusInfo, Void> {
    public static final String TABLENAME = "CARD_STATUS_INFO";
    /**
     * Null unless the two-argument constructor was used; attachEntity passes it to each entity.
     */
    private DaoSession daoSession;


    public CardStatusInfoDao(DaoConfig config) {
        super(config);
    }


    public CardStatusInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public final void attachEntity(CardStatusInfo entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Properties of entity CardStatusInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property IpcId = new Property(0, String.class, "IpcId", false, "IPC_ID");
        public final static Property IccId = new Property(1, String.class, "IccId", false, "ICC_ID");
        public final static Property StatusCode = new Property(2, int.class, "statusCode", false, "STATUS_CODE");
        public final static Property RegionGroup = new Property(3, String.class, "regionGroup", false, "REGION_GROUP");
        public final static Property PackageEndAt = new Property(4, String.class, "packageEndAt", false, "PACKAGE_END_AT");
    }


    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CardStatusInfo entity) {
        // Clears old bindings, then binds each non-null string, and always binds getLevel, which
        // fills the NOT NULL STATUS_CODE column. Example: label A, a null code and level 3 bind A
        // to slot 1, leave slot 2 NULL and bind 3 to slot 3.
        stmt.clearBindings();

        String ipcId = entity.getLabel();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }

        String iccId = entity.getCode();
        if (iccId != null) {
            stmt.bindString(2, iccId);
        }
        stmt.bindLong(3, entity.getLevel());

        String regionGroup = entity.getDetail();
        if (regionGroup != null) {
            stmt.bindString(4, regionGroup);
        }

        String packageEndAt = entity.getNote();
        if (packageEndAt != null) {
            stmt.bindString(5, packageEndAt);
        }
    }

    /**
     * Mirror of the SQLiteStatement version above; both must keep the same slot order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CardStatusInfo entity) {
        stmt.clearBindings();

        String ipcId = entity.getLabel();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }

        String iccId = entity.getCode();
        if (iccId != null) {
            stmt.bindString(2, iccId);
        }
        stmt.bindLong(3, entity.getLevel());

        String regionGroup = entity.getDetail();
        if (regionGroup != null) {
            stmt.bindString(4, regionGroup);
        }

        String packageEndAt = entity.getNote();
        if (packageEndAt != null) {
            stmt.bindString(5, packageEndAt);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CardStatusInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; NULL text becomes null, and STATUS_CODE is
        // read with getInt.
        CardStatusInfo entity = new CardStatusInfo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ipcId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // iccId
                cursor.getInt(offset + 2), // statusCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // regionGroup
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // packageEndAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CardStatusInfo entity, int offset) {
        // Writes the same columns into an existing entity through setLabel, setCode, setLevel,
        // setDetail and setNote.
        entity.setLabel(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public final Void updateKeyAfterInsert(CardStatusInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(CardStatusInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(CardStatusInfo entity) {
        return false;
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_STATUS_INFO\" (" +
                "\"IPC_ID\" TEXT," + // 0: ipcId
                "\"ICC_ID\" TEXT," + // 1: iccId
                "\"STATUS_CODE\" INTEGER NOT NULL ," + // 2: statusCode
                "\"REGION_GROUP\" TEXT," + // 3: regionGroup
                "\"PACKAGE_END_AT\" TEXT);"); // 4: packageEndAt
        // Duplicate IPC_ID values violate this index, but SQLite lets a unique index hold any
        // number of NULLs, so several rows may have a null IPC_ID.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CARD_STATUS_INFO_IPC_ID ON \"CARD_STATUS_INFO\" " +
                "(\"IPC_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table; SQLite drops its index with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_STATUS_INFO\"";
        db.execSQL(sql);
    }

}
