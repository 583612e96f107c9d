/*
 * Serializable row data for a ringtone list: an id, a URI string, a name and a sub-name, plus
 * checked and header flags that both start as false.
 */
package com.hw.bean;

import java.io.Serializable;

public class AlarmRingtoneInfo implements Serializable {
    private int id;
    private String uriString;
    private String name;
    private String subName;
    private boolean isChecked = false;
    private boolean isHeader = false;

    public boolean getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null sub-name is returned as an empty string, so callers can show or join it without a
     * null check.
     */
    public String getSubName() {
        if (subName == null) {
            return "";
        }
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    /**
     * Named setChecked, while the matching getter is getIsChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
