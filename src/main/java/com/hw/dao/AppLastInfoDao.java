/*
 * Maps AppLastInfo objects to rows of the APP_LAST_INFO table through greenDAO's AbstractDao
 * hooks. createTable fixes the ten columns, and Properties numbers them 0 to 9 in the same order.
 * bindValues writes an object into statement slots 1 to 10, and readEntity reads cursor columns
 * offset to offset+9 back, so all four must change together when a column is added or moved. The
 * key type is Void and the key methods return null or false; ID is an ordinary column, kept unique
 * only by its index.
 */
package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivotec.AppLastInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppLastInfoDao extends AbstractDao<AppLastInfo, Void> {
    public static final String TABLENAME = "APP_LAST_INFO";
    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity hands null to the entity.
     */
    private DaoSession daoSession;

    public AppLastInfoDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public AppLastInfoDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Runs the base attach first, then gives the entity this DAO's session.
     */
    @Override
    public final void attachEntity(AppLastInfo entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Properties of entity AppLastInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset in
         * readEntity; the bind slot is the ordinal plus one because SQLite parameters start at 1.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property UserKey = new Property(1, String.class, "userKey", false, "USER_KEY");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property HwId = new Property(5, String.class, "hwId", false, "HW_ID");
        public final static Property IsNewVerUser = new Property(6, Boolean.class, "isNewVerUser", false, "IS_NEW_VER_USER");
        public final static Property RootUrl = new Property(7, String.class, "rootUrl", false, "ROOT_URL");
        public final static Property RootDomain = new Property(8, int.class, "rootDomain", false, "ROOT_DOMAIN");
        public final static Property IsLogin = new Property(9, int.class, "isLogin", false, "IS_LOGIN");
    }


    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AppLastInfo entity) {
        // Clearing first means a null string field, which is skipped rather than bound, leaves its
        // slot NULL instead of a value from an earlier use of the statement. Worked case: id 5, a
        // null token and rootDomain 2 bind 5 to slot 1, nothing to slot 3 and 2 to slot 9.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }

        String hwId = entity.getHwId();
        if (hwId != null) {
            stmt.bindString(6, hwId);
        }

        // The flag is stored as 1 or 0 in IS_NEW_VER_USER.
        stmt.bindLong(7, entity.isNewVerUser() ? 1L : 0L);

        String rootUrl = entity.getRootUrl();
        if (rootUrl != null) {
            stmt.bindString(8, rootUrl);
        }
        stmt.bindLong(9, entity.getRootDomain());
        stmt.bindLong(10, entity.getIsLogin());
    }

    /**
     * Same bindings as the SQLiteStatement version above, for greenDAO's Database wrapper; the two
     * must stay identical in slot order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AppLastInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }

        String hwId = entity.getHwId();
        if (hwId != null) {
            stmt.bindString(6, hwId);
        }

        stmt.bindLong(7, entity.isNewVerUser() ? 1L : 0L);

        String rootUrl = entity.getRootUrl();
        if (rootUrl != null) {
            stmt.bindString(8, rootUrl);
        }
        stmt.bindLong(9, entity.getRootDomain());
        stmt.bindLong(10, entity.getIsLogin());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Builds a new entity from one row whose columns start at offset. Text columns and
     * IS_NEW_VER_USER become null when they hold NULL, and any non-zero IS_NEW_VER_USER reads as
     * true. ID, ROOT_DOMAIN and IS_LOGIN are declared NOT NULL and are read directly with getInt.
     */
    @Override
    public AppLastInfo readEntity(Cursor cursor, int offset) {
        AppLastInfo entity = new AppLastInfo(
                cursor.getInt(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userKey
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hwId
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isNewVerUser
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // rootUrl
                cursor.getInt(offset + 8), // rootDomain
                cursor.getInt(offset + 9) // isLogin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppLastInfo entity, int offset) {
        // Fills an existing entity from the same columns, with the same null rules as the
        // constructor path above.
        entity.setId(cursor.getInt(offset + 0));
        entity.setUserKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHwId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsNewVerUser(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setRootUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRootDomain(cursor.getInt(offset + 8));
        entity.setIsLogin(cursor.getInt(offset + 9));
    }

    /**
     * With no key field to receive the SQLite row id, the inserted entity is left unchanged.
     */
    @Override
    public final Void updateKeyAfterInsert(AppLastInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(AppLastInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(AppLastInfo entity) {
        return false;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The guard goes into both the table and the index statements; with false, a second call
        // fails because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_LAST_INFO\" (" +
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"USER_KEY\" TEXT," + // 1: userKey
                "\"TOKEN\" TEXT," + // 2: token
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"HW_ID\" TEXT," + // 5: hwId
                "\"IS_NEW_VER_USER\" INTEGER," + // 6: isNewVerUser
                "\"ROOT_URL\" TEXT," + // 7: rootUrl
                "\"ROOT_DOMAIN\" INTEGER NOT NULL ," + // 8: rootDomain
                "\"IS_LOGIN\" INTEGER NOT NULL );"); // 9: isLogin
        // A second row whose ID is already present violates this unique index, so there is at most
        // one row per ID even though ID is not a primary key.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_APP_LAST_INFO_ID ON \"APP_LAST_INFO\" " +
                "(\"ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table; SQLite removes its index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_LAST_INFO\"";
        db.execSQL(sql);
    }

}
