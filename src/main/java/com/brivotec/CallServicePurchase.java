package com.brivotec;

/**
 * A phone alarm (call service) package bought for a device, as the purchase event carries it:
 * times in seconds, counts as text.
 */
public class CallServicePurchase {
    public String ipcId;
    public String totalQuota;
    public String remain;
    public String startAt;
    public String endAt;

    public String getIpcId() {
        return ipcId;
    }

    public String getTotalQuota() {
        return totalQuota;
    }

    public String getRemain() {
        return remain;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getEndAt() {
        return endAt;
    }
}
