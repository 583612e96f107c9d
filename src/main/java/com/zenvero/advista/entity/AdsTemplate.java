package com.zenvero.advista.entity;

/**
 * The values that the ad server uses to describe how an ad looks.
 */
public class AdsTemplate {

    /** Layout of a feeds ad. */
    public enum FeedsTemplate {
        LEFT_AND_RIGHT("left_and_right"),
        TOP_AND_BOTTOM("top_and_bottom");

        private final String value;

        FeedsTemplate(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** What the ad shows. */
    public enum MaterialType {
        IMAGE(1),
        VIDEO(2),
        IMAGE_AND_VIDEO(3);

        private final int value;

        MaterialType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** How the ad may be opened besides a tap. */
    public enum ShakeType {
        NONE(0),
        SHAKE(1);

        private final int value;

        ShakeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
