/*
 * Holds one video request/response record: stream address, per-stream parameter strings, image,
 * OSD, mosaic, panorama, zoom and transport settings, all kept as plain fields behind getters and
 * setters. Most numeric fields start at a sentinel such as -1 or -100 rather than 0, so readers
 * can tell an unset value from a real zero. Only three places add logic: cloneInfo makes a copy
 * via super.clone, the four secondMain/secondSub getters turn empty strings into null, and
 * setGmtSecond never stores a time earlier than the device clock.
 */
package com.hw.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ReqVideoInfo extends BaseResult implements Cloneable {

    /**
     * Starts as an empty string, while pps and sps start as null, so callers checking these fields
     * must handle both empty and null.
     */
    private String streamUrl = "";
    private String pps = null;
    private String sps = null;

    private String subSsps = null;
    private String subPps = null;

    /**
     * These eight fields have no initializer and start as null; only the secondMain and secondSub
     * getters below map empty strings to null as well.
     */
    private String secondMainSps;
    private String secondMainPps;
    private String secondSubSps;
    private String secondSubPps;
    private String secondTHRSps;
    private String secondTHRPps;
    private String thrSps;
    private String thrPps;


    private int streamType = 0;

    private int reverseType = 0; //镜头旋转
    /**
     * -1 marks an unset sequence number, so a real sequence starting at 0 is distinguishable from
     * no value.
     */
    private int seqNumber = -1;
    private int lightMode = -1;
    private int quality = 1;
    private int panNoType = 0;
    private String recordMsg = "";
    private boolean requsetSound = false;
    private String voiceTcp = "";
    private long hongWai = -1;
    private long indiate = -1;
    private int homeCtlStatus = 0;

    /**
     * Defaults to -1, unlike reverseType which defaults to 0, so an unset sub-stream value is told
     * apart from a real 0.
     */
    private int subReverseType = -1;

    /**
     * No initializer, so it is 0 until set, with no separate unset marker.
     */
    private int sdOnly;
    private int talkType = -1;
    /**
     * Starts as an empty list, not null, so getAllowPort returns a usable list until setAllowPort
     * replaces it.
     */
    private List<Integer> allowPort = new ArrayList<>();
    private float panoramic_x = -1;
    private float panoramic_y = -1;
    private float panoramic_r = -1;

    private int appLt = -1;
    private int appRt = -1;
    private int appLb = -1;
    private int appRb = -1;
    private String appLtOsd = "";
    private String appRtOsd = "";
    private String appLbOsd = "";
    private String appRbOsd = "";
    private String appIsp = "";
    private int ispIllumIndex = -1;
    /**
     * -100 is the unset marker here, not -1.
     */
    private int recordLanguage = -100;

    /**
     * Holds -100 until setGmtSecond is called; after any call it is at least the device clock in
     * seconds at that moment.
     */
    private long gmtSecond = -100;
    private String imgMosaicP1;
    private String imgMosaicP2;
    private String imgMosaicWh;
    private String imgMosaicPx;
    private String imgMosaicPy;
    private int domainNum = -1;

    private int sensorMaxZoom; //sensor最大变倍倍数
    private int sensorZoomUnit; //sensor单位长度
    private int sensorCurZoom; //sensor当前变倍倍数


    private String distortFuse;

    private int protocol = 0;
    private int transmit_type = 0;

    private int secondVideoType;


    private String panoramicZParam;


    /**
     * Copies via super.clone(); with Object.clone's field-by-field copy the allowPort list is the
     * same instance in both objects, so adding to one list changes the other. If the clone call
     * throws, the stack trace is printed and null is returned, so callers must check for null.
     */
    public ReqVideoInfo cloneInfo() {
        ReqVideoInfo obj = null;
        try {
            obj = (ReqVideoInfo) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller show up in this object.
     */
    public List<Integer> getAllowPort() {
        return allowPort;
    }

    public String getAppIsp() {
        return appIsp;
    }

    public int getAppLb() {
        return appLb;
    }

    public String getAppLbOsd() {
        return appLbOsd;
    }

    public int getAppLt() {
        return appLt;
    }

    public String getAppLtOsd() {
        return appLtOsd;
    }

    public int getAppRb() {
        return appRb;
    }

    public String getAppRbOsd() {
        return appRbOsd;
    }

    public int getAppRt() {
        return appRt;
    }

    public String getAppRtOsd() {
        return appRtOsd;
    }

    public String getDistortFuse() {
        return distortFuse;
    }

    public int getDomainNum() {
        return domainNum;
    }

    public long getGmtSecond() {
        return gmtSecond;
    }

    public int getHomeCtlStatus() {
        return homeCtlStatus;
    }

    public long getHongWai() {
        return hongWai;
    }

    public String getImgMosaicP1() {
        return imgMosaicP1;
    }

    public String getImgMosaicP2() {
        return imgMosaicP2;
    }

    public String getImgMosaicPx() {
        return imgMosaicPx;
    }

    public String getImgMosaicPy() {
        return imgMosaicPy;
    }

    public String getImgMosaicWh() {
        return imgMosaicWh;
    }

    public long getIndiate() {
        return indiate;
    }

    public int getIspIllumIndex() {
        return ispIllumIndex;
    }

    public int getLightMode() {
        return lightMode;
    }

    public int getPanNoType() {
        return panNoType;
    }

    public String getPanoramicZParam() {
        return panoramicZParam;
    }

    public float getPanoramic_r() {
        return panoramic_r;
    }

    public float getPanoramic_x() {
        return panoramic_x;
    }

    public float getPanoramic_y() {
        return panoramic_y;
    }

    public String getPps() {
        return pps;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getQuality() {
        return quality;
    }

    public int getRecordLanguage() {
        return recordLanguage;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public int getReverseType() {
        return reverseType;
    }

    public int getSdOnly() {
        return sdOnly;
    }

    /**
     * Maps both null and "" to null, so callers test one case; e.g. a stored "" returns null,
     * "abc" returns "abc".
     */
    public String getSecondMainPps() {
        if (TextUtils.isEmpty(secondMainPps)) {
            return null;
        } else {
            return secondMainPps;
        }

    }

    /**
     * Same null-or-empty rule as getSecondMainPps.
     */
    public String getSecondMainSps() {

        if (TextUtils.isEmpty(secondMainSps)) {
            return null;
        } else {
            return secondMainSps;
        }

    }


    /**
     * Same null-or-empty rule as getSecondMainPps.
     */
    public String getSecondSubPps() {
        if (TextUtils.isEmpty(secondSubPps)) {
            return null;
        } else {
            return secondSubPps;
        }
    }

    /**
     * Same null-or-empty rule as getSecondMainPps.
     */
    public String getSecondSubSps() {
        if (TextUtils.isEmpty(secondSubSps)) {
            return null;
        } else {
            return secondSubSps;
        }
    }

    /**
     * Unlike the secondMain and secondSub getters, this and getSecondTHRSps return the raw field,
     * so an empty string comes back as "".
     */
    public String getSecondTHRPps() {
        return secondTHRPps;
    }

    public String getSecondTHRSps() {
        return secondTHRSps;
    }

    public int getSecondVideoType() {
        return secondVideoType;
    }

    public int getSensorCurZoom() {
        return sensorCurZoom;
    }

    public int getSensorMaxZoom() {
        return sensorMaxZoom;
    }

    public int getSensorZoomUnit() {
        return sensorZoomUnit;
    }

    public int getSeqNumber() {
        return seqNumber;
    }

    public String getSps() {
        return sps;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSubPps() {
        return subPps;
    }

    public int getSubReverseType() {
        return subReverseType;
    }

    public String getSubSsps() {
        return subSsps;
    }

    public int getTalkType() {
        return talkType;
    }

    public String getThrPps() {
        return thrPps;
    }

    public String getThrSps() {
        return thrSps;
    }

    public int getTransmit_type() {
        return transmit_type;
    }

    public String getVoiceTcp() {
        return voiceTcp;
    }

    public boolean isRequsetSound() {
        return requsetSound;
    }

    /**
     * Stores the given reference as is; passing null makes getAllowPort return null instead of the
     * default empty list.
     */
    public void setAllowPort(List<Integer> allowPort) {
        this.allowPort = allowPort;
    }

    public void setAppIsp(String appIsp) {
        this.appIsp = appIsp;
    }

    public void setAppLb(int appLb) {
        this.appLb = appLb;
    }

    public void setAppLbOsd(String appLbOsd) {
        this.appLbOsd = appLbOsd;
    }

    public void setAppLt(int appLt) {
        this.appLt = appLt;
    }

    public void setAppLtOsd(String appLtOsd) {
        this.appLtOsd = appLtOsd;
    }

    public void setAppRb(int appRb) {
        this.appRb = appRb;
    }

    public void setAppRbOsd(String appRbOsd) {
        this.appRbOsd = appRbOsd;
    }

    public void setAppRt(int appRt) {
        this.appRt = appRt;
    }

    public void setAppRtOsd(String appRtOsd) {
        this.appRtOsd = appRtOsd;
    }

    public void setDistortFuse(String distortFuse) {
        this.distortFuse = distortFuse;
    }

    public void setDomainNum(int domainNum) {
        this.domainNum = domainNum;
    }

    /**
     * Keeps the larger of the argument and the current clock in seconds, so the argument must be
     * in seconds too. With a clock of 5000 s, passing 4000 stores 5000 and passing 6000 stores
     * 6000; passing -1 stores the clock time.
     */
    public void setGmtSecond(long gmtSecond) {
        this.gmtSecond = Math.max(System.currentTimeMillis() / 1000, gmtSecond);
    }

    public void setHomeCtlStatus(int homeCtlStatus) {
        this.homeCtlStatus = homeCtlStatus;
    }

    public void setHongWai(long hongWai) {
        this.hongWai = hongWai;
    }

    public void setImgMosaicP1(String imgMosaicP1) {
        this.imgMosaicP1 = imgMosaicP1;
    }

    public void setImgMosaicP2(String imgMosaicP2) {
        this.imgMosaicP2 = imgMosaicP2;
    }

    public void setImgMosaicPx(String imgMosaicPx) {
        this.imgMosaicPx = imgMosaicPx;
    }

    public void setImgMosaicPy(String imgMosaicPy) {
        this.imgMosaicPy = imgMosaicPy;
    }

    public void setImgMosaicWh(String imgMosaicWh) {
        this.imgMosaicWh = imgMosaicWh;
    }

    public void setIndiate(long indiate) {
        this.indiate = indiate;
    }

    public void setIspIllumIndex(int ispIllumIndex) {
        this.ispIllumIndex = ispIllumIndex;
    }

    public void setLightMode(int lightMode) {
        this.lightMode = lightMode;
    }

    public void setPanNoType(int panNoType) {
        this.panNoType = panNoType;
    }

    public void setPanoramicZParam(String panoramicZParam) {
        this.panoramicZParam = panoramicZParam;
    }

    public void setPanoramic_r(float panoramic_r) {
        this.panoramic_r = panoramic_r;
    }

    public void setPanoramic_x(float panoramic_x) {
        this.panoramic_x = panoramic_x;
    }

    public void setPanoramic_y(float panoramic_y) {
        this.panoramic_y = panoramic_y;
    }

    public void setPps(String pps) {
        this.pps = pps;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRecordLanguage(int recordLanguage) {
        this.recordLanguage = recordLanguage;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public void setRequsetSound(boolean requsetSound) {
        this.requsetSound = requsetSound;
    }

    public void setReverseType(int reverseType) {
        this.reverseType = reverseType;
    }

    public void setSdOnly(int sdOnly) {
        this.sdOnly = sdOnly;
    }

    public void setSecondMainPps(String secondMainPps) {
        this.secondMainPps = secondMainPps;
    }

    public void setSecondMainSps(String secondMainSps) {
        this.secondMainSps = secondMainSps;
    }

    public void setSecondSubPps(String secondSubPps) {
        this.secondSubPps = secondSubPps;
    }

    public void setSecondSubSps(String secondSubSps) {
        this.secondSubSps = secondSubSps;
    }

    public void setSecondTHRPps(String secondTHRPps) {
        this.secondTHRPps = secondTHRPps;
    }

    public void setSecondTHRSps(String secondTHRSps) {
        this.secondTHRSps = secondTHRSps;
    }

    public void setSecondVideoType(int secondVideoType) {
        this.secondVideoType = secondVideoType;
    }

    public void setSensorCurZoom(int sensorCurZoom) {
        this.sensorCurZoom = sensorCurZoom;
    }

    public void setSensorMaxZoom(int sensorMaxZoom) {
        this.sensorMaxZoom = sensorMaxZoom;
    }

    public void setSensorZoomUnit(int sensorZoomUnit) {
        this.sensorZoomUnit = sensorZoomUnit;
    }

    public void setSeqNumber(int seqNumber) {
        this.seqNumber = seqNumber;
    }

    public void setSps(String sps) {
        this.sps = sps;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setSubPps(String subPps) {
        this.subPps = subPps;
    }

    public void setSubReverseType(int subReverseType) {
        this.subReverseType = subReverseType;
    }

    public void setSubSsps(String subSsps) {
        this.subSsps = subSsps;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public void setThrPps(String thrPps) {
        this.thrPps = thrPps;
    }

    public void setThrSps(String thrSps) {
        this.thrSps = thrSps;
    }

    public void setTransmit_type(int transmit_type) {
        this.transmit_type = transmit_type;
    }

    public void setVoiceTcp(String voiceTcp) {
        this.voiceTcp = voiceTcp;
    }
}
