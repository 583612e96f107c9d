/*
 * Serializable record of one SIM card's traffic data: card numbers, total/used/remaining amounts,
 * package end, and a verification link with its status and flags. All amounts and the end date are
 * kept as strings exactly as set, with no parsing or arithmetic here. String fields start as ""
 * rather than null, so getters return "" until a setter is called, and only a setter given null
 * can make them return null.
 */
package com.hw.bean;

import java.io.Serializable;

public class SimTrafficInfo implements Serializable {
    private String iccid="";// SIM ICCID卡号
    private String simNo="";// SIM卡的物联网卡号
    private String totalTraffic="";// 总流量
    private String usedTraffic="";// 已用流量
    private String remainTraffic="";// 剩余流量
    private String packageEndDate ="";// 套餐到期时间
    private String verifyUrl="";// 验证链接
    /**
     * -1 is the unset value, distinct from any status the setter later stores.
     */
    private int verifyStatus=-1;// 验证状态
    /**
     * Stored as an int flag starting at 0 rather than a boolean; the setter accepts any int.
     */
    private int thirdPartyOp=0;// 是否第三方运营商
    private int openInBrowser=0;// 是否在浏览器中打开

    public String getIccid() {
        return iccid;
    }

    public int getOpenInBrowser() {
        return openInBrowser;
    }

    public String getPackageEndDate() {
        return packageEndDate;
    }

    public String getRemainTraffic() {
        return remainTraffic;
    }

    public String getSimNo() {
        return simNo;
    }

    public int getThirdPartyOp() {
        return thirdPartyOp;
    }

    public String getTotalTraffic() {
        return totalTraffic;
    }

    public String getUsedTraffic() {
        return usedTraffic;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setOpenInBrowser(int openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    public void setPackageEndDate(String packageEndDate) {
        this.packageEndDate = packageEndDate;
    }

    public void setRemainTraffic(String remainTraffic) {
        this.remainTraffic = remainTraffic;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setThirdPartyOp(int thirdPartyOp) {
        this.thirdPartyOp = thirdPartyOp;
    }

    public void setTotalTraffic(String totalTraffic) {
        this.totalTraffic = totalTraffic;
    }

    public void setUsedTraffic(String usedTraffic) {
        this.usedTraffic = usedTraffic;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }
}
