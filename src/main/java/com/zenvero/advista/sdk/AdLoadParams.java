package com.zenvero.advista.sdk;

/**
 * What one ad load asks for: the slot (sposId), the size, sound and shake button, the timeout
 * and the user data that reward callbacks carry.
 */
public class AdLoadParams {
    public final String sposId;
    public final int width;
    public final int height;
    public final boolean isMute;
    public final boolean isShakeButton;
    public final int loadTimeOut;
    public final String userId;
    public final String extraInfo;

    private AdLoadParams(Builder builder) {
        this.sposId = builder.sposId;
        this.width = builder.width;
        this.height = builder.height;
        this.isMute = builder.isMute;
        this.isShakeButton = builder.isShakeButton;
        this.loadTimeOut = builder.loadTimeOut;
        this.userId = builder.userId;
        this.extraInfo = builder.extraInfo;
    }

    public static class Builder {
        private String sposId;
        private int width;
        private int height;
        private boolean isMute;
        private boolean isShakeButton = true;
        private int loadTimeOut;
        private String userId;
        private String extraInfo;

        public Builder setSposId(String sposId) {
            this.sposId = sposId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMute(boolean mute) {
            this.isMute = mute;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public AdLoadParams build() {
            return new AdLoadParams(this);
        }
    }
}
