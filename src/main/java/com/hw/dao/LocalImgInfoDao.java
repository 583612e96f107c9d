/*
 * Maps LocalImgInfo objects to LOCAL_IMG_INFO rows through greenDAO's AbstractDao, keyed by a long
 * id stored in the _id column. The key column is fifth (ordinal 4), not first, so key reads use
 * offset plus 4 and bind parameter 5. bindValues and the readEntity methods move all thirteen
 * fields between entity and row in the same column order. Entities attached to this DAO receive
 * the DaoSession it was built with, and an inserted entity takes the row id that SQLite returns.
 */
package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hw.bean.LocalImgInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_IMG_INFO".
*/
public class LocalImgInfoDao extends AbstractDao<LocalImgInfo, Long> {

    /**
     * Table name exposed for queries and schema code; it must match the literal quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "LOCAL_IMG_INFO";

    /**
     * Properties of entity LocalImgInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property FilePath = new Property(0, String.class, "filePath", false, "FILE_PATH");
        public final static Property CreateAt = new Property(1, long.class, "createAt", false, "CREATE_AT");
        public final static Property PictureSize = new Property(2, int.class, "pictureSize", false, "PICTURE_SIZE");
        public final static Property PictureName = new Property(3, String.class, "pictureName", false, "PICTURE_NAME");
        /**
         * The primary key is not the first property: ordinal 4 maps to bind parameter 5 and to
         * cursor column offset + 4, which readKey and readEntity rely on.
         */
        public final static Property Id = new Property(4, long.class, "id", true, "_id");
        public final static Property IpcId = new Property(5, String.class, "ipcId", false, "IPC_ID");
        public final static Property Thumbnail = new Property(6, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property RelatedVideo = new Property(7, String.class, "relatedVideo", false, "RELATED_VIDEO");
        public final static Property UserKey = new Property(8, String.class, "userKey", false, "USER_KEY");
        public final static Property IsDayLastRecord = new Property(9, int.class, "isDayLastRecord", false, "IS_DAY_LAST_RECORD");
        public final static Property OriginId = new Property(10, String.class, "originId", false, "ORIGIN_ID");
        public final static Property Channels = new Property(11, int.class, "channels", false, "CHANNELS");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;

    public LocalImgInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LocalImgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix applies to both the table and the IPC_ID/USER_KEY index
        // created below, so a repeated call with true skips both instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the rowid, so
        // the rowId an insert returns equals the stored _id. The index created after the table is
        // not unique, so many rows may share one (IPC_ID, USER_KEY) pair.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_IMG_INFO\" (" + //
                "\"FILE_PATH\" TEXT," + // 0: filePath
                "\"CREATE_AT\" INTEGER NOT NULL ," + // 1: createAt
                "\"PICTURE_SIZE\" INTEGER NOT NULL ," + // 2: pictureSize
                "\"PICTURE_NAME\" TEXT," + // 3: pictureName
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 4: id
                "\"IPC_ID\" TEXT," + // 5: ipcId
                "\"THUMBNAIL\" TEXT," + // 6: thumbnail
                "\"RELATED_VIDEO\" TEXT," + // 7: relatedVideo
                "\"USER_KEY\" TEXT," + // 8: userKey
                "\"IS_DAY_LAST_RECORD\" INTEGER NOT NULL ," + // 9: isDayLastRecord
                "\"ORIGIN_ID\" TEXT," + // 10: originId
                "\"CHANNELS\" INTEGER NOT NULL ," + // 11: channels
                "\"TYPE\" INTEGER NOT NULL );"); // 12: type
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_LOCAL_IMG_INFO_IPC_ID_USER_KEY " +
                "ON \"LOCAL_IMG_INFO\"" +
                " (\"IPC_ID\" ASC,\"USER_KEY\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_IMG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocalImgInfo entity) {
        // Statements are reused and bindings persist until cleared; without this, any of the six
        // nullable TEXT fields left null would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(1, filePath);
        }
        // createAt and pictureSize are primitives and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getCreateAt());
        stmt.bindLong(3, entity.getPictureSize());
 
        String pictureName = entity.getPictureName();
        if (pictureName != null) {
            stmt.bindString(4, pictureName);
        }
        // The id is a primitive long and is always bound to the _id parameter, so whatever value
        // the entity holds at insert time is written as the key.
        stmt.bindLong(5, entity.getId());
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(6, ipcId);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(7, thumbnail);
        }
 
        String relatedVideo = entity.getRelatedVideo();
        if (relatedVideo != null) {
            stmt.bindString(8, relatedVideo);
        }
 
        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(9, userKey);
        }
        // isDayLastRecord, channels and type are ints widened by bindLong into their NOT NULL
        // INTEGER columns.
        stmt.bindLong(10, entity.getIsDayLastRecord());
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(11, originId);
        }
        stmt.bindLong(12, entity.getChannels());
        stmt.bindLong(13, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocalImgInfo entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement
        // type; the two must change together.
        stmt.clearBindings();
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(1, filePath);
        }
        stmt.bindLong(2, entity.getCreateAt());
        stmt.bindLong(3, entity.getPictureSize());
 
        String pictureName = entity.getPictureName();
        if (pictureName != null) {
            stmt.bindString(4, pictureName);
        }
        stmt.bindLong(5, entity.getId());
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(6, ipcId);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(7, thumbnail);
        }
 
        String relatedVideo = entity.getRelatedVideo();
        if (relatedVideo != null) {
            stmt.bindString(8, relatedVideo);
        }
 
        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(9, userKey);
        }
        stmt.bindLong(10, entity.getIsDayLastRecord());
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(11, originId);
        }
        stmt.bindLong(12, entity.getChannels());
        stmt.bindLong(13, entity.getType());
    }

    @Override
    public final void attachEntity(LocalImgInfo entity) {
        // The superclass attaches first, then the entity receives this DAO's session field, which
        // is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset + 4, the _id position; _id is NOT NULL, so no isNull check is made
        // and the key is never null.
        return cursor.getLong(offset + 4);
    }    

    @Override
    public LocalImgInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the thirteen columns in table order; nullable TEXT columns
        // become null through an isNull check, while NOT NULL INTEGER columns are read directly.
        LocalImgInfo entity = new LocalImgInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // filePath
            cursor.getLong(offset + 1), // createAt
            cursor.getInt(offset + 2), // pictureSize
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pictureName
            cursor.getLong(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ipcId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbnail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // relatedVideo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userKey
            cursor.getInt(offset + 9), // isDayLastRecord
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // originId
            cursor.getInt(offset + 11), // channels
            cursor.getInt(offset + 12) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalImgInfo entity, int offset) {
        // Overwrites every field of an existing object in place, id included, using the same
        // offsets as the constructor path.
        entity.setFilePath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateAt(cursor.getLong(offset + 1));
        entity.setPictureSize(cursor.getInt(offset + 2));
        entity.setPictureName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.getLong(offset + 4));
        entity.setIpcId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbnail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRelatedVideo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDayLastRecord(cursor.getInt(offset + 9));
        entity.setOriginId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChannels(cursor.getInt(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LocalImgInfo entity, long rowId) {
        // Copies the rowId into the entity and returns it; because _id aliases the rowid this is
        // the stored key. For example, an insert that returns rowId 17 sets id to 17 and yields
        // 17.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalImgInfo entity) {
        if(entity != null) {
            // Boxes the primitive id, so only a null entity gives a null key.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalImgInfo entity) {
        // Throws on every call whatever the entity holds, so no caller path can depend on hasKey
        // for this type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
