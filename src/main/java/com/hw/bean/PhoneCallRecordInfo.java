package com.hw.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed one and earlier serialized copies no longer read back.
 */
public class PhoneCallRecordInfo implements Serializable {
	private long createAt;
	private int id;
	/**
	 * The string fields with an initializer read as empty rather than null until set; remarkName
	 * and ipcName start as null.
	 */
	private String ipcId = "";
	private String phone = "";
	private int type = 0;
	private int status = 0;
	private String createAtStr = "";
	private String remarkName;
	private String ipcName;

	public PhoneCallRecordInfo() {
		super();
	}

	/**
	 * @return the createAt
	 */
	public long getCreateAt() {
		return createAt;
	}

	/**
	 * @return the createAtStr
	 */
	public String getCreateAtStr() {
		return createAtStr;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the ipcId
	 */
	public String getIpcId() {
		return ipcId;
	}

	/**
	 * Falls back to ipcId when ipcName is null or empty, so callers always get an id to show; the
	 * result is empty while ipcId is still at its default.
	 */
	public String getIpcName(){
		if(TextUtils.isEmpty(ipcName))
			return ipcId;
		else
			return ipcName;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return the remarkName
	 */
	public String getRemarkName() {
		return remarkName;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param createAt
	 *           the createAt to set
	 */
	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}

	/**
	 * @param createAtStr
	 *           the createAtStr to set
	 */
	public void setCreateAtStr(String createAtStr) {
		this.createAtStr = createAtStr;
	}

	/**
	 * @param id
	 *           the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param ipcId
	 *           the ipcId to set
	 */
	public void setIpcId(String ipcId) {
		this.ipcId = ipcId;
	}

	public void setIpcName(String ipcName){
		this.ipcName = ipcName;
	}

	/**
	 * @param phone
	 *           the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @param remarkName
	 *           the remarkName to set
	 */
	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}

	/**
	 * @param status
	 *           the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @param type
	 *           the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

}
