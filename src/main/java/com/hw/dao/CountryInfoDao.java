package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivotec.CountryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COUNTRY_INFO".
*/
public class CountryInfoDao extends AbstractDao<CountryInfo, Void> {

    public static final String TABLENAME = "COUNTRY_INFO";

    /**
     * Properties of entity CountryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Sc = new Property(0, String.class, "sc", false, "SC");
        public final static Property Code = new Property(1, int.class, "code", false, "CODE");
        public final static Property Pinyin = new Property(2, String.class, "pinyin", false, "PINYIN");
        public final static Property En = new Property(3, String.class, "en", false, "EN");
        public final static Property Locale = new Property(4, String.class, "locale", false, "LOCALE");
        public final static Property Tc = new Property(5, String.class, "tc", false, "TC");
    }

    public CountryInfoDao(DaoConfig config) {
        super(config);
    }

    public CountryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COUNTRY_INFO\" (" + //
                "\"SC\" TEXT ," + // 0: sc
                "\"CODE\" INTEGER NOT NULL ," + // 1: code
                "\"PINYIN\" TEXT ," + // 2: pinyin
                "\"EN\" TEXT ," + // 3: en
                "\"LOCALE\" TEXT ," + // 4: locale
                "\"TC\" TEXT );"); // 5: tc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNTRY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountryInfo entity) {
        stmt.clearBindings();

        String sc = entity.getShortCode();
        if (sc != null) {
            stmt.bindString(1, sc);
        }
        stmt.bindLong(2, entity.getCountryCode());

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }

        String en = entity.getEnglishName();
        if (en != null) {
            stmt.bindString(4, en);
        }

        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(5, locale);
        }

        String tc = entity.getTraditionalName();
        if (tc != null) {
            stmt.bindString(6, tc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountryInfo entity) {
        stmt.clearBindings();

        String sc = entity.getShortCode();
        if (sc != null) {
            stmt.bindString(1, sc);
        }
        stmt.bindLong(2, entity.getCountryCode());

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }

        String en = entity.getEnglishName();
        if (en != null) {
            stmt.bindString(4, en);
        }

        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(5, locale);
        }

        String tc = entity.getTraditionalName();
        if (tc != null) {
            stmt.bindString(6, tc);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public CountryInfo readEntity(Cursor cursor, int offset) {
        CountryInfo entity = new CountryInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sc
            cursor.getInt(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pinyin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // locale
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // tc
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CountryInfo entity, int offset) {
        entity.setShortCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCountryCode(cursor.getInt(offset + 1));
        entity.setPinyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnglishName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocale(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTraditionalName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final Void updateKeyAfterInsert(CountryInfo entity, long rowId) {
        // The table has no key column.
        return null;
    }

    @Override
    public Void getKey(CountryInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(CountryInfo entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
