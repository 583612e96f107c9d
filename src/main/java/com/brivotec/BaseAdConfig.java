package com.brivotec;

/**
 * The base of an ad placement's settings: its code, and whether it is a test placement.
 */
public abstract class BaseAdConfig {

    public final boolean test;

    public final String code;

    public BaseAdConfig(boolean test, String code) {
        this.test = test;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
