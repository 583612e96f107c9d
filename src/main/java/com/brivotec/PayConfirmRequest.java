package com.brivotec;

/**
 * What the app tells the server after a payment: the order, the way it was paid, the pay code
 * ("1" paid) and what the payment left behind (a PayPal nonce, a Google Play purchase token).
 */
public class PayConfirmRequest {
    public String tradeNo;
    public String orderId;
    public String goodId;
    public String payWay;
    public String payCode;
    public String nonce;
    public String purchaseToken;
    public int renew;
    public boolean contract;

    public PayConfirmRequest setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public PayConfirmRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayConfirmRequest setGoodId(String goodId) {
        this.goodId = goodId;
        return this;
    }

    public String getPayWay() {
        return payWay;
    }

    public PayConfirmRequest setPayWay(String payWay) {
        this.payWay = payWay;
        return this;
    }

    public String getPayCode() {
        return payCode;
    }

    public PayConfirmRequest setPayCode(String payCode) {
        this.payCode = payCode;
        return this;
    }

    public String getPayType() {
        return payCode;
    }

    public PayConfirmRequest setPayType(String payType) {
        return setPayCode(payType);
    }

    /** The PayPal nonce of the payment. */
    public PayConfirmRequest setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public PayConfirmRequest setToken(String token) {
        return setNonce(token);
    }

    public PayConfirmRequest setPayData(String payData) {
        return setNonce(payData);
    }

    public PayConfirmRequest setExtra(String extra) {
        return setNonce(extra);
    }

    public PayConfirmRequest setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    public PayConfirmRequest setRenew(int renew) {
        this.renew = renew;
        return this;
    }

    public boolean isContract() {
        return contract;
    }

    public PayConfirmRequest setContract(boolean contract) {
        this.contract = contract;
        return this;
    }
}
