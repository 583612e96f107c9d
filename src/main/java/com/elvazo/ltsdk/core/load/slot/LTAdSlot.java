package com.elvazo.ltsdk.core.load.slot;

/**
 * One ad placement to load; the loaders write the ad type into its builder before loading.
 */
public class LTAdSlot {

    private final Builder builder;

    private LTAdSlot(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public int getAdType() {
        return builder.adType;
    }

    public static class Builder {
        private int adType;

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public LTAdSlot build() {
            return new LTAdSlot(this);
        }
    }
}
