package com.hw.bean;

import android.content.Context;

import com.hw.constant.Constant;

public class PresetPosBean extends BaseResult{

	private int psetId;
	private String pset;
	private int timeKey;
	private boolean isChecked = false;
	private String ipcId;

	public PresetPosBean() {
		super();
	}

	/**
	 * Leaves ipcId unset and isChecked false, so set ipcId before asking for the image path.
	 */
	public PresetPosBean(int psetId, String pset, int timeKey) {
		super();
		this.psetId = psetId;
		this.pset = pset;
		this.timeKey = timeKey;
	}

	/**
	 * @return the ipcId
	 */
	public String getIpcId() {
		return ipcId;
	}
	
	/**
	 * Appends ipcId, a dash, psetId and ".jpg" to the directory exactly as returned, with no
	 * separator added here; ipcId "cam1" and psetId 3 give "cam1-3.jpg". An unset ipcId puts the
	 * text "null" into the name.
	 */
	public String getImagePath(Context context){
		return Constant.getPresetPosDir(context) + ipcId + "-" + psetId + ".jpg";
	}

	/**
	 * @return the pset
	 */
	public String getPset() {
		return pset;
	}

	/**
	 * @return the psetId
	 */
	public int getPsetId() {
		return psetId;
	}

	/**
	 * @return the timeKey
	 */
	public int getTimeKey() {
		return timeKey;
	}

	/**
	 * @return the isChecked
	 */
	public boolean isChecked() {
		return isChecked;
	}

	/**
	 * @param isChecked
	 *           the isChecked to set
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * @param ipcId
	 *           the ipcId to set
	 */
	public void setIpcId(String ipcId) {
		this.ipcId = ipcId;
	}

	/**
	 * @param pset
	 *           the pset to set
	 */
	public void setPset(String pset) {
		this.pset = pset;
	}

	/**
	 * @param psetId
	 *           the psetId to set
	 */
	public void setPsetId(int psetId) {
		this.psetId = psetId;
	}

	/**
	 * @param timeKey
	 *           the timeKey to set
	 */
	public void setTimeKey(int timeKey) {
		this.timeKey = timeKey;
	}
}
