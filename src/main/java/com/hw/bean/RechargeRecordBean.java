/*
 * Holds one recharge entry as Gson maps it from JSON: a "dt" string, a "money" amount and a nested
 * "map" object whose "list" key holds the per-order records. Gson matches each field by its
 * SerializedName key, so renaming a Java field keeps parsing intact, while changing an annotation
 * string changes which JSON key is read. The nested classes also implement Serializable, so the
 * whole tree can be serialized together.
 */
package com.hw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordBean  implements Serializable{
    @SerializedName("dt")
    private String dt;
    @SerializedName("money")
	private double money;
    @SerializedName("map")
	private RecordMap recordMap;

	public String getDt() {
		return dt;
	}

	public double getMoney() {
		return money;
	}

	public RecordMap getRecordMap() {
		return recordMap;
	}

	public void setDt(String dt) {
		this.dt = dt;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setRecordMap(RecordMap recordMap) {
		this.recordMap = recordMap;
	}

	/**
	 * The records list is null when the JSON has no "list" key, so callers must check it before
	 * iterating.
	 */
	public static class RecordMap implements Serializable{
		@SerializedName("list")
		private List<Record> records;

		public List<Record> getRecords() {
			return records;
		}

		public void setRecords(List<Record> records) {
			this.records = records;
		}

		public static class Record implements Serializable {
			@SerializedName("beginTime")
			private String beginTime;
			@SerializedName("createTime")
			private String createTime;
			@SerializedName("endTime")
			private String endTime;
			@SerializedName("orderAmount")
			private double orderAmount;
			@SerializedName("outTradeNo")
			private String outTradeNo;
			@SerializedName("packageName")
			private String packageName;
			/**
			 * This field has no annotation, so Gson reads it from the key "payStatus"; -1 stays
			 * when that key is absent.
			 */
			private int payStatus = -1;
			@SerializedName("totalFlow")
			private int totalFlow;

			public String getBeginTime() {
				return beginTime;
			}

			public String getCreateTime() {
				return createTime;
			}

			public String getEndTime() {
				return endTime;
			}

			public double getOrderAmount() {
				return orderAmount;
			}

			public String getOutTradeNo() {
				// An empty string replaces null so callers can compare or display the value
				// without a null check.
				return outTradeNo==null?"":outTradeNo;
			}

			public String getPackageName() {
				return packageName;
			}

			public int getPayStatus() {
				return payStatus;
			}

			public int getTotalFlow() {
				return totalFlow;
			}

			public void setBeginTime(String beginTime) {
				this.beginTime = beginTime;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public void setEndTime(String endTime) {
				this.endTime = endTime;
			}

			public void setOrderAmount(double orderAmount) {
				this.orderAmount = orderAmount;
			}

			public void setOutTradeNo(String outTradeNo) {
				this.outTradeNo = outTradeNo;
			}

			public void setPackageName(String packageName) {
				this.packageName = packageName;
			}

			public void setPayStatus(int payStatus) {
				this.payStatus = payStatus;
			}

			public void setTotalFlow(int totalFlow) {
				this.totalFlow = totalFlow;
			}
		}
	}


}
