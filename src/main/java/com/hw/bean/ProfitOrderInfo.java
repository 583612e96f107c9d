package com.hw.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed one and earlier serialized copies fail to read back. The String fields have no
 * initializer and stay null until set.
 */
public class ProfitOrderInfo implements Serializable{

	private int packageId;
	private String packageName;
	private int orderId;
	private String outTradeNo;
	private String tradeNo;
	/**
	 * The amounts here are double while the four per-currency fields below are float; moving a
	 * value from one kind to the other needs a cast, and going to float narrows it.
	 */
	private double packagePrice;
	private int payWay;
	private double price;
	private int saveTime;
	private int validateTime;
	private long createTime;// 创建订单时间
	private int num;
	private double fee;
	private String currency;
	private double actualPay;
	private String buyerId;
	/**
	 * createTime and payTime stay 0 until set, which cannot be told apart from a timestamp of
	 * exactly zero.
	 */
	private int status;
	private long payTime;// 支付完成时间(充值)
	
	/**
	 * These four start at 0, so an order that never sets them reads as zero discount and zero
	 * price rather than as missing.
	 */
	private float rmbDiscount = 0;
	private float usdDiscount = 0;
	private float rmdPrice = 0;
	private float usdPrice = 0;
	
	/**
	 * @return the actualPay
	 */
	public double getActualPay() {
		return actualPay;
	}

	/**
	 * @return the buyerId
	 */
	public String getBuyerId() {
		return buyerId;
	}

	/**
	 * @return the createTime
	 */
	public long getCreateTime() {
		return createTime;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the fee
	 */
	public double getFee() {
		return fee;
	}

	/**
	 * @return the num
	 */
	public int getNum() {
		return num;
	}

	/**
	 * @return the orderId
	 */
	public int getOrderId() {
		return orderId;
	}

	/**
	 * @return the outTradeNo
	 */
	public String getOutTradeNo() {
		return outTradeNo;
	}

	/**
	 * @return the packageId
	 */
	public int getPackageId() {
		return packageId;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @return the packagePrice
	 */
	public double getPackagePrice() {
		return packagePrice;
	}

	/**
	 * @return the payTime
	 */
	public long getPayTime() {
		return payTime;
	}

	/**
	 * @return the payWay
	 */
	public int getPayWay() {
		return payWay;
	}

	/**
	 * @return the price
	 */
	public double getPrice() {
		return price;
	}

	public float getRmbDiscount() {
		return rmbDiscount;
	}

	public float getRmdPrice() {
		return rmdPrice;
	}

	/**
	 * @return the saveTime
	 */
	public int getSaveTime() {
		return saveTime;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the tradeNo
	 */
	public String getTradeNo() {
		return tradeNo;
	}

	public float getUsdDiscount() {
		return usdDiscount;
	}

	public float getUsdPrice() {
		return usdPrice;
	}

	/**
	 * @return the validateTime
	 */
	public int getValidateTime() {
		return validateTime;
	}

	/**
	 * @param actualPay
	 *           the actualPay to set
	 */
	public void setActualPay(double actualPay) {
		this.actualPay = actualPay;
	}

	/**
	 * @param buyerId
	 *           the buyerId to set
	 */
	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

	/**
	 * @param createTime
	 *           the createTime to set
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * @param currency
	 *           the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @param fee
	 *           the fee to set
	 */
	public void setFee(double fee) {
		this.fee = fee;
	}

	/**
	 * @param num
	 *           the num to set
	 */
	public void setNum(int num) {
		this.num = num;
	}

	/**
	 * @param orderId
	 *           the orderId to set
	 */
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	/**
	 * @param outTradeNo
	 *           the outTradeNo to set
	 */
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	/**
	 * @param packageId
	 *           the packageId to set
	 */
	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	/**
	 * @param packageName
	 *           the packageName to set
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @param packagePrice
	 *           the packagePrice to set
	 */
	public void setPackagePrice(double packagePrice) {
		this.packagePrice = packagePrice;
	}

	/**
	 * @param payTime
	 *           the payTime to set
	 */
	public void setPayTime(long payTime) {
		this.payTime = payTime;
	}

	/**
	 * @param payWay
	 *           the payWay to set
	 */
	public void setPayWay(int payWay) {
		this.payWay = payWay;
	}

	/**
	 * @param price
	 *           the price to set
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	public void setRmbDiscount(float rmbDiscount) {
		this.rmbDiscount = rmbDiscount;
	}

	public void setRmdPrice(float rmdPrice) {
		this.rmdPrice = rmdPrice;
	}

	/**
	 * @param saveTime
	 *           the saveTime to set
	 */
	public void setSaveTime(int saveTime) {
		this.saveTime = saveTime;
	}

	/**
	 * @param status
	 *           the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @param tradeNo
	 *           the tradeNo to set
	 */
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public void setUsdDiscount(float usdDiscount) {
		this.usdDiscount = usdDiscount;
	}

	public void setUsdPrice(float usdPrice) {
		this.usdPrice = usdPrice;
	}

	/**
	 * @param validateTime
	 *           the validateTime to set
	 */
	public void setValidateTime(int validateTime) {
		this.validateTime = validateTime;
	}
	
	

}
