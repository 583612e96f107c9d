package com.brivotec;

/**
 * The click tracking that ClickTrackManager sends and retries.
 */
public class ClickTrack {

    /**
     * One tracking URL to be requested: it is due from nextTime, retried up to maxRetryCount times
     * and dropped after expireTime, or ttlMillis after createdTime when no expiry is set.
     */
    public static class ClickRecord {
        public String key;
        public String url;
        public String type;
        public long createdTime;
        public long nextTime;
        public long expireTime;
        public long ttlMillis;
        public int retryCount;
        public int maxRetryCount;
        public boolean inFlight;
        public String callbackKey;
    }
}
