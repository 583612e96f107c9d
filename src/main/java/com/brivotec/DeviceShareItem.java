package com.brivotec;

/**
 * A share of a camera: the share type, the level key and the user it is granted to.
 */
public class DeviceShareItem {
    private int shareType;
    private String level;
    private String grantTo;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGrantTo() {
        return grantTo;
    }

    public void setGrantTo(String grantTo) {
        this.grantTo = grantTo;
    }

}
