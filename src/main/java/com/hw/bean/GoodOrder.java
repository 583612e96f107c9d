package com.hw.bean;

import com.brivotec.JsonUtils;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One order in the user's purchase records: cloud storage ("001"), SIM traffic ("002") or phone
 * alarm ("003") packages.
 */
public class GoodOrder implements Serializable {
    public String tradeNo;
    public String packageName;
    public String createAtStr;
    public String currency;
    public String purchasePrice;
    public String storageDuration;
    public String packageDuration;
    public String simIccid;
    public String ipcId;
    public String refundStatus;

    /**
     * Reads one record of the order query answer; missing keys read as "".
     */
    public static GoodOrder fromJson(JSONObject json) {
        GoodOrder order = new GoodOrder();
        order.tradeNo = JsonUtils.getString(json, "trade_no");
        order.packageName = JsonUtils.getString(json, "package_name");
        order.createAtStr = JsonUtils.getString(json, "create_at");
        order.currency = JsonUtils.getString(json, "currency");
        order.purchasePrice = JsonUtils.getString(json, "purchase_price");
        order.storageDuration = JsonUtils.getString(json, "storage_duration");
        order.packageDuration = JsonUtils.getString(json, "package_duration");
        order.simIccid = JsonUtils.getString(json, "iccid");
        order.ipcId = JsonUtils.getString(json, "ipc_id");
        order.refundStatus = JsonUtils.getString(json, "refund_status");
        return order;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    /** Days of recordings kept. */
    public String getStorageDuration() {
        return storageDuration;
    }

    /** Days the package lasts. */
    public String getPackageDuration() {
        return packageDuration;
    }

    public String getSimIccid() {
        return simIccid;
    }

    public String getIpcId() {
        return ipcId;
    }

    public String getRefundStatus() {
        return refundStatus;
    }
}
