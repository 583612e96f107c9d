package com.hw.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.hw.dao.CardStatusInfoDao;
import com.hw.dao.DaoSession;

import org.greenrobot.greendao.DaoException;

/**
 * daoSession and myDao are transient and not parceled. An instance rebuilt from a Parcel stays
 * detached, and update and delete throw DaoException, until setDaoSession gets a non-null session.
 */
public class CardStatusInfo implements Parcelable {
    public static final Creator<CardStatusInfo> CREATOR = new Creator<CardStatusInfo>() {
        @Override
        public CardStatusInfo createFromParcel(Parcel source) {
            return new CardStatusInfo(source);
        }

        @Override
        public CardStatusInfo[] newArray(int size) {
            return new CardStatusInfo[size];
        }
    };
    public int rowId = 0;
    public String label;
    public String code;
    public int level;
    public String detail;
    public String note;
    public String extra;
    /** Used to resolve relations */
    public transient DaoSession daoSession;
    /** Used for active entity operations. */
    public transient CardStatusInfoDao myDao;

    public CardStatusInfo(String label, String code, int level, String detail, String note) {
        this.label = label;
        this.code = code;
        this.level = level;
        this.detail = detail;
        this.note = note;
    }

    public CardStatusInfo() {
    }

    /**
     * The read order must match writeToParcel exactly: label, code, level, detail, note, extra,
     * rowId. Changing one side alone shifts every later field.
     */
    public CardStatusInfo(Parcel in) {
        label = in.readString();
        code = in.readString();
        level = in.readInt();
        detail = in.readString();
        note = in.readString();
        extra = in.readString();
        rowId = in.readInt();
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public String getLabel() {
        return label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getRowId() {
        return rowId;
    }

    public String getNote() {
        return note;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCode() {
        return code;
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public int getLevel() {
        return level;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity again.
        myDao = daoSession != null ? daoSession.getCardStatusInfoDao() : null;
    }

    public String getDetail() {
        return detail;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(code);
        dest.writeInt(level);
        dest.writeString(detail);
        dest.writeString(note);
        dest.writeString(extra);
        dest.writeInt(rowId);
    }
}
