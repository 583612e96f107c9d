package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivotec.ShareDeviceHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHARE_DEVICE_HISTORY".
*/
public class ShareDeviceHistoryDao extends AbstractDao<ShareDeviceHistory, Long> {

    public static final String TABLENAME = "SHARE_DEVICE_HISTORY";

    /**
     * Properties of entity ShareDeviceHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserKey = new Property(1, String.class, "userKey", false, "USER_KEY");
        public final static Property IpcId = new Property(2, String.class, "ipcId", false, "IPC_ID");
        public final static Property ToUserHwId = new Property(3, int.class, "toUserHwId", false, "TO_USER_HW_ID");
        public final static Property AvatarUrl = new Property(4, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property NickName = new Property(5, String.class, "nickName", false, "NICK_NAME");
    }

    public ShareDeviceHistoryDao(DaoConfig config) {
        super(config);
    }

    public ShareDeviceHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHARE_DEVICE_HISTORY\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_KEY\" TEXT ," + // 1: userKey
                "\"IPC_ID\" TEXT ," + // 2: ipcId
                "\"TO_USER_HW_ID\" INTEGER NOT NULL ," + // 3: toUserHwId
                "\"AVATAR_URL\" TEXT ," + // 4: avatarUrl
                "\"NICK_NAME\" TEXT );"); // 5: nickName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHARE_DEVICE_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShareDeviceHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }

        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(3, ipcId);
        }
        stmt.bindLong(4, entity.getHwId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(5, avatarUrl);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShareDeviceHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }

        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(3, ipcId);
        }
        stmt.bindLong(4, entity.getHwId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(5, avatarUrl);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShareDeviceHistory readEntity(Cursor cursor, int offset) {
        ShareDeviceHistory entity = new ShareDeviceHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ipcId
            cursor.getInt(offset + 3), // toUserHwId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatarUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // nickName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShareDeviceHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIpcId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHwId(cursor.getInt(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(ShareDeviceHistory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShareDeviceHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShareDeviceHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
