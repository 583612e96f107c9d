package com.kc.openset.ad.bid;

/** The outcome of a mediation bid that an OSET ad is told about. */
public class BidAdInfo {

    private double price;
    private String reason;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
