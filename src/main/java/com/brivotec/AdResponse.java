package com.brivotec;

import java.util.ArrayList;

/**
 * The ad server's answer to one ad request (parsed by ResponseParser.parseAdData): its result code,
 * the ads it returned (only the first is used) and the settings that apply to them.
 */
public class AdResponse {
    public int code;
    public String message;
    /** 0 when the request was served; otherwise the server's error code. */
    public int adType;
    public String requestId;
    public ArrayList<AdItem> ads;
    public AdInfo adInfo;
    public AdBudget budget;
    public Strategy strategy;

    public static class AdItem {
        public double price;
        public AdScene scene;
        public Monitor monitor;
        public Landing landing;
        public Logo logo;

        public static class AdScene {
            public int scene;
            public String title;
            public String description;
            public ArrayList<Image> images;
            public ArrayList<Video> videos;
        }

        public static class Image {
            public String url;
            public int width;
            public int height;
        }

        public static class Video {
            public String url;
            public Image cover;
            public int duration;
        }

        /** Tracking URLs: impressions (urls) and clicks (clickUrls). */
        public static class Monitor {
            public ArrayList<String> urls;
            public ArrayList<String> clickUrls;
        }

        public static class Landing {
            public String landingUrl;
            public String deepLink;
        }

        public static class Logo {
            public String title;
            public Image image;
        }
    }

    public static class AdInfo {
        public String slotId;
        public int materialType;
        public int crType;
        public int clickRegion;
        public String templateType;
        public boolean interstitialAutoClose;
        public long trackInterval;
        public long trackMaxRetryTimeout;
        public double shakeAccelerationThreshold;
        public double shakeRotationAngleThreshold;
        public double shakeOperationTime;
    }

    public static class AdBudget {
        public long hours;
    }

    /** Whether a click is reported as a normal click: with probabilityEnabled, in probability % of clicks. */
    public static class Strategy {
        public boolean probabilityEnabled;
        public double probability;
    }
}
