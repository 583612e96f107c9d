package com.brivotec;

import java.util.ArrayList;
import java.util.List;

/**
 * The promotion shown at one position of the app ("mine", "play", "playback"), as kept in
 * AppInfo.cache: its type (1 inline banner, 2 popup), the images it pages through, whether it is
 * on (scalar value 1) and closable (scalar dimension 1), and its extra action.
 */
public class AdConfig2 {

    private String position;
    private int adType;
    private List<String> pages = new ArrayList<>();
    private Scalar scalar = new Scalar();
    private ExtraConfig extraConfig;

    public String getPosition() {
        return position;
    }

    public int getAdType() {
        return adType;
    }

    public List<String> getPages() {
        return pages;
    }

    public Scalar getScalar() {
        return scalar;
    }

    public ExtraConfig getExtraConfig() {
        return extraConfig;
    }

    /** The ad that this position shows: the position's own config. */
    public AdConfig2 getAdBean() {
        return this;
    }

    public static class Scalar {
        private int value;
        private int dimension;

        public int getValue() {
            return value;
        }

        public int getDimension() {
            return dimension;
        }
    }

    public static class ExtraConfig {
        private int extraType;

        public int getExtraType() {
            return extraType;
        }
    }
}
