package com.elvazo.ltsdk.core.http.reqeust;

/**
 * Ad types that a slot asks for; the value is what the ad request sends.
 */
public enum AdType {
    SPLASH(1),
    INTERSTITIAL(2),
    REWARD(3),
    BANNER(4),
    DRAW(5);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
