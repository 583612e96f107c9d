/*
 * Holds a device's SIM data, such as ICCID, IMSI, IMEI, operator codes, region group and several
 * flags, as an entity that can bind to a greenDAO session. __setDaoSession must run with a
 * non-null session before delete, refresh or update, and each of these throws DaoException
 * otherwise. Two fields get special handling: getRegionGroup turns null into "" and stores it, and
 * setRechargeUrl URL-decodes its input.
 */
package com.hw.bean;

import com.hw.dao.DaoSession;
import com.hw.dao.DeviceSimInfoDao;

import java.net.URLDecoder;

import org.greenrobot.greendao.DaoException;

public class DeviceSimInfo extends BaseResult {
    private String ipcId; // 设备id
    private String iccid;
    private String imsi;
    private int thirdPartyOp;
    private String imei;
    /**
     * 平台定义的运营商信息
     */
    private String simPlatCode;
    private String regionGroup;
    private int bindPhoneHint;

    /**
     * No constructor parameter feeds this field, so it is 0 until setSimStatusDetect runs.
     */
    private int simStatusDetect = 0;
    private String miniAppId;
    private int h5OpenFlag;
    private String rechargeUrl;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient DeviceSimInfoDao myDao;

    /**
     * Takes no simStatusDetect or rechargeUrl, so after construction those are 0 and null.
     */
    public DeviceSimInfo(String ipcId, String iccid, String imsi, int thirdPartyOp, String imei, String simPlatCode, String regionGroup, int bindPhoneHint,String miniAppId, int h5OpenFlag) {
        this.ipcId = ipcId;
        this.iccid = iccid;
        this.imsi = imsi;
        this.thirdPartyOp = thirdPartyOp;
        this.imei = imei;
        this.simPlatCode = simPlatCode;
        this.regionGroup = regionGroup;
        this.bindPhoneHint = bindPhoneHint;
        this.miniAppId = miniAppId;
        this.h5OpenFlag = h5OpenFlag;
    }

    /**
     * Sets the identifier and code strings to "" but leaves miniAppId and rechargeUrl null and
     * h5OpenFlag at 0.
     */
    public DeviceSimInfo() {
        ipcId = "";
        iccid = "";
        imsi = "";
        thirdPartyOp = 0;
        imei = "";
        simPlatCode = "";
        regionGroup = "";
        bindPhoneHint = 0;
        simStatusDetect = 0;
    }

    /**
     * Also caches the session's DeviceSimInfoDao in myDao, which delete, refresh and update use;
     * passing null clears both.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDeviceSimInfoDao() : null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public int getBindPhoneHint() {
        return bindPhoneHint;
    }

    public int getH5OpenFlag() {
        return h5OpenFlag;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIpcId() {
        return ipcId;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public String getRegionGroup() {
        // Writes "" back into the field when it is null, so this getter changes state and later
        // reads also see "".
        if(null == regionGroup)regionGroup = "";
        return regionGroup;
    }

    public String getSimPlatCode() {
        return simPlatCode;
    }

    public int getSimStatusDetect() {
        return simStatusDetect;
    }

    public int getThirdPartyOp() {
        return thirdPartyOp;
    }

    /**
     * Delegates to the DAO's refresh, which reloads this entity's fields from the database.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setBindPhoneHint(int bindPhoneHint) {
        this.bindPhoneHint = bindPhoneHint;
    }

    public void setH5OpenFlag(int h5OpenFlag) {
        this.h5OpenFlag = h5OpenFlag;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    /**
     * Decodes %XX escapes as UTF-8 and turns '+' into a space, so "a%20b+c" becomes "a b c". A
     * null url or a malformed escape such as "%zz" throws inside decode, and the catch stores ""
     * instead. Because the decoded form is stored, passing getRechargeUrl back in decodes a second
     * time: "%2541" becomes "%41" and then "A".
     */
    public void setRechargeUrl(String url) {
        try {
            rechargeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            rechargeUrl = "";
        }
    }

    public void setRegionGroup(String regionGroup) {
        this.regionGroup = regionGroup;
    }

    public void setSimPlatCode(String simPlatCode) {
        this.simPlatCode = simPlatCode;
    }

    public void setSimStatusDetect(int simStatusDetect) {
        this.simStatusDetect = simStatusDetect;
    }

    public void setThirdPartyOp(int thirdPartyOp) {
        this.thirdPartyOp = thirdPartyOp;
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
