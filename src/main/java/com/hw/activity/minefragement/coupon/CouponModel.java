/*
 * Holds one coupon record as the JSON mapping gives it. Gson fills the annotated fields by their
 * snake_case keys. Being Serializable, the object can be passed whole between components. The
 * banner reads remain, id, currency, couponPrice and the type, and sets source just before opening
 * a coupon.
 */
package com.hw.activity.minefragement.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponModel implements Serializable {
    /**
     * isAmountType and isDiscountType test the literal 2, which equals COUPON_TYPE_DISCOUNT.
     */
    public static final int COUPON_TYPE_AMOUNT = 1;
    public static final int COUPON_TYPE_DISCOUNT = 2;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_USED = 2;
    public static final int STATUS_EXPIRED = 3;

    @SerializedName("id")
    private long id;
    @SerializedName("business_type")
    private String businessType;
    @SerializedName("name")
    private String name;
    @SerializedName("currency")
    private String currency;
    @SerializedName("coupon_type")
    private int couponType;
    @SerializedName("coupon_price")
    private double couponPrice;
    @SerializedName("start_at")
    private long startAt;
    @SerializedName("end_at")
    private long endAt;
    @SerializedName("status")
    private int status;
    @SerializedName("package_no")
    private String packageNo;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("float_url")
    private String floatUrl;
    /**
     * The banner hides a coupon whose remain is zero or less.
     */
    @SerializedName("remain")
    private long remain;

    /**
     * Has no SerializedName, so Gson maps it under its own field name; it stays 0 until the banner
     * sets 1514 before opening the coupon.
     */
    private int source = 0;

    public String getBusinessType() {
        return businessType;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCurrency() {
        return currency;
    }

    public long getEndAt() {
        return endAt;
    }

    public String getFloatUrl() {
        return floatUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public long getRemain() {
        return remain;
    }

    public int getSource() {
        return source;
    }

    public long getStartAt() {
        return startAt;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Both null and empty count as having no package number.
     */
    public boolean hasPackageNo() {
        return packageNo != null && packageNo.length() > 0;
    }

    /**
     * Any value other than 2 counts as an amount coupon, including 0 when coupon_type is absent
     * from the JSON.
     */
    public boolean isAmountType() {
        return couponType != 2;
    }

    /**
     * Always the exact opposite of isAmountType.
     */
    public boolean isDiscountType() {
        return couponType == 2;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setFloatUrl(String floatUrl) {
        this.floatUrl = floatUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setRemain(long remain) {
        this.remain = remain;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
