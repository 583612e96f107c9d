/*
 * Carries one SIM card's data as read from JSON: card type, operator, ICCID, status text and code,
 * end time and remaining flow. Three fields have no @SerializedName, namely isNormal,
 * warningRequired and warningType, so they come from setters unless the JSON uses those exact
 * field names. Only setResidualFlow transforms its input; every other accessor stores or returns
 * the field unchanged.
 */
package com.hw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class CardInfo implements Serializable {
    @SerializedName("cardType")
    private int cardType;
    @SerializedName("endTime")
    private String endTime;
    /**
     * The ICCID is kept as a String, so leading zeros and long digit runs survive parsing.
     */
    @SerializedName("iccid")
    private String iccid;
    /**
     * The field keeps the is prefix but the accessors are isNormal and setNormal, so matching by
     * field name needs the JSON key "isNormal".
     */
    private boolean isNormal;
    @SerializedName("operator")
    private int operator;
    @SerializedName("residualFlow")
    private double residualFlow;
    @SerializedName("status")
    private String status;
    @SerializedName("statusCode")
    private int statusCode;
    /**
     * Nothing in this class links warningRequired to warningType; a caller can set a type while
     * the flag is false.
     */
    private boolean warningRequired;
    private int warningType;

    public int getCardType() {
        return this.cardType;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getIccid() {
        return this.iccid;
    }

    public int getOperator() {
        return this.operator;
    }

    public double getResidualFlow() {
        return this.residualFlow;
    }

    public String getStatus() {
        return this.status;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public int getWarningType() {
        return this.warningType;
    }

    public boolean isNormal() {
        return this.isNormal;
    }

    public boolean isWarningRequired() {
        return this.warningRequired;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setNormal(boolean normal) {
        this.isNormal = normal;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setResidualFlow(double residualFlow) {
        // Mode 1 is BigDecimal.ROUND_DOWN, which truncates toward zero to two places: 3.456
        // becomes 3.45 and -1.239 becomes -1.23. BigDecimal.valueOf(double) takes the shortest
        // decimal form, so 0.29 stays 0.29. NaN or infinity throws NumberFormatException. Gson sets the
        // field directly, so parsed values skip this truncation.
        this.residualFlow = BigDecimal.valueOf(residualFlow).setScale(2, 1).doubleValue();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setWarningRequired(boolean warningRequired) {
        this.warningRequired = warningRequired;
    }

    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }
}
