/*
 * Holds one recording time slot as a serializable value: an id, integer start and end times, an
 * enable flag and a subType, with no checks tying start to end.
 */
package com.hw.bean;

import java.io.Serializable;

public class TfRecordTime implements Serializable {
    private int id;
    private int startTime;
    private int endTime;
    private boolean enable;
    /**
     * subType starts at -1 rather than 0, so getSubType returns -1 until setSubType is called.
     */
    private int subType = -1;

    public int getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getSubType() {
        return subType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
