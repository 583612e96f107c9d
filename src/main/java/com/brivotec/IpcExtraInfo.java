package com.brivotec;

/**
 * A row of the IPC_EXTA_INFO table (IpcExtaInfoDao): what the phone keeps about a camera, keyed by
 * ipcId: where it is, its extra setting value (stored as videoEncodeType) and its last chosen
 * channel (stored as typeOfNetwork).
 */
public class IpcExtraInfo {
    private String ipcId;
    private double longitude;
    private double latitude;
    private String countryCity;
    private int videoEncodeType;
    private int screenWidth;
    private int screenHeight;
    private int typeOfNetwork;

    public IpcExtraInfo() {
    }

    public IpcExtraInfo(String ipcId, double longitude, double latitude, String countryCity, int videoEncodeType,
                        int screenWidth, int screenHeight, int typeOfNetwork) {
        this.ipcId = ipcId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.countryCity = countryCity;
        this.videoEncodeType = videoEncodeType;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.typeOfNetwork = typeOfNetwork;
    }

    public String getIpcId() {
        return ipcId;
    }

    public String getId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCountryCity() {
        return countryCity;
    }

    public void setCountryCity(String countryCity) {
        this.countryCity = countryCity;
    }

    public int getVideoEncodeType() {
        return videoEncodeType;
    }

    public void setVideoEncodeType(int videoEncodeType) {
        this.videoEncodeType = videoEncodeType;
    }

    public int getExtraValue() {
        return videoEncodeType;
    }

    public void setExtraValue(int extraValue) {
        this.videoEncodeType = extraValue;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getTypeOfNetwork() {
        return typeOfNetwork;
    }

    public void setTypeOfNetwork(int typeOfNetwork) {
        this.typeOfNetwork = typeOfNetwork;
    }

    public int getChannel() {
        return typeOfNetwork;
    }

    public int getType() {
        return typeOfNetwork;
    }

    public void setLastChannel(int channel) {
        this.typeOfNetwork = channel;
    }

    public void setRecordChannel(int channel) {
        this.typeOfNetwork = channel;
    }
}
