package com.zenvero.advista.log;

/**
 * Values that the ad SDK's logs carry.
 */
public class LogParams {

    /** How a click on an ad came about; value is what the click log reports. */
    public enum ClickScene {
        USER_CLICK("1"),
        USER_SHAKE("2"),
        AUTO_CLICK("3");

        public final String value;

        ClickScene(String value) {
            this.value = value;
        }
    }
}
