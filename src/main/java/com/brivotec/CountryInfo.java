/*
 * Holds one country record read from JSON through Gson field names and stored as a greenDAO
 * entity. Gson skips the transient session and dao fields, which only attachSession sets. update
 * and delete work only after a non-null session has been attached; otherwise they throw
 * DaoException. getItems returns whatever list setItems stored. getShortCode and getChineseName
 * both return the field mapped from the sc key.
 */
package com.brivotec;

import com.google.gson.annotations.SerializedName;
import com.hw.dao.CountryInfoDao;
import com.hw.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class CountryInfo extends BaseConfig {
    public List items;
    /**
     * Transient, so Gson neither reads nor writes it; only attachSession assigns it together with
     * dao.
     */
    public transient DaoSession session;
    /** Used for active entity operations. */
    public transient CountryInfoDao dao;
    @Override
    public List getItems() {
        return items;
    }


    public CountryInfo() {
    }

    /**
     * Parameters come in a different order from the field declarations: shortCode is the first
     * argument and traditionalName the last.
     */
    public CountryInfo(String shortCode, int countryCode, String pinyin, String englishName, String locale, String traditionalName) {
        this.shortCode = shortCode;
        this.countryCode = countryCode;
        this.pinyin = pinyin;
        this.englishName = englishName;
        this.locale = locale;
        this.traditionalName = traditionalName;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @SerializedName("locale")
    private String locale;

    @SerializedName("en")
    private String englishName;

    /**
     * If the JSON lacks a code key, the no-argument constructor leaves this at 0.
     */
    @SerializedName("code")
    private int countryCode;

    /**
     * The name in simplified Chinese ("sc"); "tc" is the one in traditional Chinese.
     */
    @SerializedName("sc")
    private String shortCode;

    @SerializedName("tc")
    private String traditionalName;
    /**
     * The pinyin.
     */
    @SerializedName("pinyin")
    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    public String getLocale() {
        return locale;
    }

    public void setTraditionalName(String traditionalName) {
        this.traditionalName = traditionalName;
    }

    public String getShortCode() {
        return shortCode;
    }

    /**
     * Reads the same field as getShortCode, so the two never differ.
     */
    public String getChineseName() {
        return shortCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * A null session also clears dao, so later update or delete calls throw until a session is
     * attached again.
     */
    public void attachSession(DaoSession daoSession) {
        session = daoSession;
        dao = session != null ? session.getCountryInfoDao() : null;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getEnglishName() {
        return englishName;
    }


    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }


    public int getCountryCode() {
        return countryCode;
    }


    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public String getTraditionalName() {
        return traditionalName;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }


}
