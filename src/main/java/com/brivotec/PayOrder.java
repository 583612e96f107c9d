package com.brivotec;

import org.json.JSONObject;

/**
 * An order that the server made for a purchase: its numbers, its price, and what each way of
 * paying needs to pay it (the Alipay order string, the WeChat values, the PayPal client token).
 */
public class PayOrder {
    public String tradeNo;
    public String orderId;
    public String productName;
    public double amount;
    public String currency;
    /** 1 for a contract (renewing) order, paid by signing instead of once. */
    public int payType;
    public String orderInfo;
    public String paypalToken;
    public String status;
    public WechatPayInfo wechatPayInfo = new WechatPayInfo();

    /**
     * Reads the "data" object of the create-order answer; missing keys read as "" or 0.
     */
    public static PayOrder fromJson(JSONObject data) {
        PayOrder order = new PayOrder();
        order.tradeNo = JsonUtils.getString(data, "trade_no");
        order.orderId = JsonUtils.getString(data, "order_id");
        order.productName = JsonUtils.getString(data, "product_name");
        order.amount = JsonUtils.getDouble(data, "amount");
        order.currency = JsonUtils.getString(data, "currency");
        order.payType = JsonUtils.getInt(data, "pay_type");
        order.orderInfo = JsonUtils.getString(data, "order_info");
        order.paypalToken = JsonUtils.getString(data, "client_token");
        order.status = JsonUtils.getString(data, "status");
        JSONObject wechat = JsonUtils.getJsonObject(data, "wechat");
        if (wechat != null) {
            order.wechatPayInfo = WechatPayInfo.fromJson(wechat);
        }
        return order;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductName() {
        return productName;
    }

    public String getDescription() {
        return productName;
    }

    public double getAmount() {
        return amount;
    }

    public double getPrice() {
        return amount;
    }

    public double getPaypalAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPaypalCurrency() {
        return currency;
    }

    public int getPayType() {
        return payType;
    }

    public int getCirclePaySign() {
        return payType;
    }

    /** The Alipay order string. */
    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrderString() {
        return orderInfo;
    }

    public String getAlipayInfo() {
        return orderInfo;
    }

    public String getAlipayOrderInfo() {
        return orderInfo;
    }

    /** The Braintree client token that a PayPal payment is made with. */
    public String getPaypalToken() {
        return paypalToken;
    }

    public String getClientToken() {
        return paypalToken;
    }

    public WechatPayInfo getWechatPayInfo() {
        return wechatPayInfo;
    }

    public WechatPayInfo getWechatInfo() {
        return wechatPayInfo;
    }

    public String getAppId() {
        return wechatPayInfo.getAppId();
    }

    public String getPartnerId() {
        return wechatPayInfo.getPartnerId();
    }

    public String getPrepayId() {
        return wechatPayInfo.getPrepayId();
    }

    public String getNonceStr() {
        return wechatPayInfo.getNonceStr();
    }

    public String getPackageValue() {
        return wechatPayInfo.getPackageValue();
    }

    public String getTimeStamp() {
        return wechatPayInfo.getTimestamp();
    }

    public String getSign() {
        return wechatPayInfo.getSign();
    }
}
