/*
 * Represents one card-status record that can cross Android component boundaries as a Parcelable
 * and can be bound to a greenDAO session for delete and update. The label given to the constructor
 * or setLabel is stored in ipcId, and the setLevel, setType and setStatus setters all write the
 * same type field. Fields are public, and apart from a parcel read, direct field access is the
 * only way to set message.
 */
package com.hw.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.hw.dao.CardStatusInfoDao;
import com.hw.dao.DaoSession;

import org.greenrobot.greendao.DaoException;

public class CardStatusInfo implements Parcelable {
    /**
     * Android looks up this public static CREATOR when unparceling; it delegates to the Parcel
     * constructor.
     */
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
    /**
     * Defaults to 0 and has no setter, so it changes only through the public field or a Parcel
     * read.
     */
    public int rowId = 0;
    public String ipcId;
    public String code;
    public int type;
    public String detail;
    public String note;
    public String message;
    /** Used to resolve relations */
    public transient DaoSession daoSession;
    /** Used for active entity operations. */
    public transient CardStatusInfoDao myDao;

    /**
     * Parameters map onto differently named fields: label goes to ipcId and level goes to type,
     * while message stays null and rowId stays 0.
     */
    public CardStatusInfo(String label, String code, int level, String detail, String note) {
        this.ipcId = label;
        this.code = code;
        this.type = level;
        this.detail = detail;
        this.note = note;
    }

    public CardStatusInfo() {
    }

    /**
     * The read order must match writeToParcel exactly: ipcId, code, type, detail, note, message,
     * rowId. Changing one side alone shifts every later field.
     */
    public CardStatusInfo(Parcel in) {
        ipcId = in.readString();
        code = in.readString();
        type = in.readInt();
        detail = in.readString();
        note = in.readString();
        message = in.readString();
        rowId = in.readInt();
    }

    /**
     * setDaoSession must have run with a non-null session first; otherwise myDao is null and a
     * DaoException is thrown before any database call.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public String getLabel() {
        return ipcId;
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
        this.type = level;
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
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Writes type, the same field that setLevel and setType write, so the last of the three calls
     * wins.
     */
    public void setStatus(int status) {
        this.type = status;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * A null session also clears myDao, which detaches the entity, so later delete or update calls
     * throw.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCardStatusInfoDao() : null;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * The card's region group (see the REGION_GROUP column).
     */
    public String getModel() {
        return detail;
    }

    public void setLabel(String label) {
        this.ipcId = label;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and ints, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ipcId);
        dest.writeString(code);
        dest.writeInt(type);
        dest.writeString(detail);
        dest.writeString(note);
        dest.writeString(message);
        dest.writeInt(rowId);
    }
}
