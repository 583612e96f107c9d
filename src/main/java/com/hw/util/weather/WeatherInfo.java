/*
 * A serializable holder for weather values, with plain getters and setters that neither validate
 * nor convert anything.
 */
package com.hw.util.weather;

import java.io.Serializable;

public class WeatherInfo implements Serializable {
    /**
     * Starts at -1, while the other int fields start at 0, so an unset code can be told apart from
     * code 0.
     */
    private int mCurrentCode = -1;
    private int mForecastTempHigh;
    private int mForecastTempLow;
    /**
     * Starts empty rather than null, so getCurrentText returns null only after
     * setCurrentText(null).
     */
    private String mCurrentText = "";
    private int mCurrentTemp = 0;
    /**
     * Zero until setTimeStamp is called. This class does not fix its unit.
     */
    private long timeStamp=0;

    /**
     * Also starts at -1 until a value is set.
     */
    private int operateCode=-1;

    public int getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    public int getmCurrentTemp() {
        return mCurrentTemp;
    }

    public void setmCurrentTemp(int mCurrentTemp) {
        this.mCurrentTemp = mCurrentTemp;
    }

    public String getCurrentText() {
        return mCurrentText;
    }

    public void setCurrentText(String mCurrentText) {
        this.mCurrentText = mCurrentText;
    }

    public int getCurrentCode() {
        return mCurrentCode;
    }

    public void setCurrentCode(int mCurrentCode) {
        this.mCurrentCode = mCurrentCode;
    }

    public int getmForecastTempHigh() {
        return mForecastTempHigh;
    }

    public void setmForecastTempHigh(int mForecastTempHigh) {
        this.mForecastTempHigh = mForecastTempHigh;
    }

    public int getmForecastTempLow() {
        return mForecastTempLow;
    }

    public void setmForecastTempLow(int mForecastTempLow) {
        this.mForecastTempLow = mForecastTempLow;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
