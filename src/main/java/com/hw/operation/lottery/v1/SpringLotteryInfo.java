/*
 * Serializable holder for a lottery offer and its coupon list, whose helper methods scan the
 * coupons in list order and answer from the first one that matches. canShowCloudFloat and
 * getRemainTime need status 1 and the current epoch second within start_at to end_at, inclusive;
 * floatUrl, getPosterUrl and hasNotUserCoupon check status 1 only. Passing null to setCouponList
 * makes every scanning method throw NullPointerException.
 */
package com.hw.operation.lottery.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpringLotteryInfo implements Serializable {
    /**
     * Starts empty so the scans work before any setter is called; the getter hands out this same
     * list.
     */
    private List<Coupon> couponList = new ArrayList<>();
    private int hasReceive;
    private double lottery;
    private double maxRandomAmount;
    private double minRandomAmount;
    private String packageName;
    private String type;

    public boolean canShowCloudFloat() {
        if (!couponList.isEmpty()) {
            for (Coupon coupon : couponList) {
                if (coupon.getStatus() == 1 && System.currentTimeMillis() / 1000 >= coupon.getStart_at() && System.currentTimeMillis() / 1000 <= coupon.getEnd_at()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns an empty string, not null, when no coupon has status 1; getPosterUrl does the same.
     */
    public String floatUrl() {
        if (!couponList.isEmpty()) {
            for (Coupon coupon : couponList) {
                if (coupon.getStatus() == 1) {
                    return coupon.getFloat_url();
                }
            }
        }
        return "";
    }

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public int getHasReceive() {
        return hasReceive;
    }

    public double getLottery() {
        return lottery;
    }

    public double getMaxRandomAmount() {
        return maxRandomAmount;
    }

    public double getMinRandomAmount() {
        return minRandomAmount;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPosterUrl() {
        if (!couponList.isEmpty()) {
            for (Coupon coupon : couponList) {
                if (coupon.getStatus() == 1) {
                    return coupon.getPoster_url();
                }
            }
        }
        return "";

    }

    /**
     * Milliseconds left until end_at of the first matching coupon, computed in whole seconds then
     * scaled, so end_at 90 s ahead gives 90000; returns 0 when none match.
     */
    public long getRemainTime() {
        if (!couponList.isEmpty()) {
            for (Coupon coupon : couponList) {
                if (coupon.getStatus() == 1 && System.currentTimeMillis() / 1000 >= coupon.getStart_at() && System.currentTimeMillis() / 1000 <= coupon.getEnd_at()) {
                    return (coupon.getEnd_at() - System.currentTimeMillis() / 1000) * 1000;
                }
            }
        }
        return 0;
    }

    public String getType() {
        return type;
    }

    /**
     * True as soon as any coupon has status 1, whatever its dates.
     */
    public boolean hasNotUserCoupon() {
        if (!couponList.isEmpty()) {
            for (Coupon coupon : couponList) {
                if (coupon.getStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public void setHasReceive(int hasReceive) {
        this.hasReceive = hasReceive;
    }

    public void setLottery(double lottery) {
        this.lottery = lottery;
    }

    public void setMaxRandomAmount(double maxRandomAmount) {
        this.maxRandomAmount = maxRandomAmount;
    }

    public void setMinRandomAmount(double minRandomAmount) {
        this.minRandomAmount = minRandomAmount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
