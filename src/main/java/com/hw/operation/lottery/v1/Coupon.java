/*
 * Serializable data holder for one coupon, with a plain getter and setter per field and no logic
 * of its own. SpringLotteryInfo reads these objects: it picks coupons whose status is 1 and
 * compares start_at and end_at against the current time in whole seconds.
 */
package com.hw.operation.lottery.v1;

import java.io.Serializable;

public class Coupon implements Serializable {
    private int coupon_type;
    private double coupon_price;
    /**
     * SpringLotteryInfo treats this as an inclusive upper bound in seconds since the epoch;
     * start_at is the matching inclusive lower bound.
     */
    private int end_at;
    /**
     * SpringLotteryInfo.floatUrl returns this for the first status-1 coupon without any time
     * check.
     */
    private String float_url;
    private int id;
    private String name;
    private String package_no;
    private String poster_url;
    private int remain;
    private int start_at;
    /**
     * SpringLotteryInfo acts only on coupons where this equals 1; any other value is passed over.
     */
    private int status;


    public double getCoupon_price() {
        return coupon_price;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public int getEnd_at() {
        return end_at;
    }

    public String getFloat_url() {
        return float_url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackage_no() {
        return package_no;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public int getRemain() {
        return remain;
    }

    public int getStart_at() {
        return start_at;
    }

    public int getStatus() {
        return status;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setEnd_at(int end_at) {
        this.end_at = end_at;
    }

    public void setFloat_url(String float_url) {
        this.float_url = float_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage_no(String package_no) {
        this.package_no = package_no;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setStart_at(int start_at) {
        this.start_at = start_at;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
