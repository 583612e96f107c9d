package com.seldenix.ssp.ad.api;

/**
 * What one ad request asks for: the placement and how the ad should behave.
 */
public class SAAllianceAdParams {

    private String posId;
    private boolean enableShake;
    private boolean mute;
    private boolean videoMuted;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setEnableShake(boolean enableShake) {
        this.enableShake = enableShake;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.videoMuted = videoMuted;
    }

    public void setImageAcceptedWidth(int imageAcceptedWidth) {
        this.imageAcceptedWidth = imageAcceptedWidth;
    }

    public void setImageAcceptedHeight(int imageAcceptedHeight) {
        this.imageAcceptedHeight = imageAcceptedHeight;
    }
}
