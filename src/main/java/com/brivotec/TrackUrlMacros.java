package com.brivotec;

import android.text.TextUtils;

/**
 * Fills the macros of a tracking URL with the values of the event it reports.
 */
public class TrackUrlMacros {

    public static String replace(String url, int viewWidth, int viewHeight, int downX, int downY,
                                 int upX, int upY, long videoProgress, int playState, long timestamp) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.replace("__WIDTH__", String.valueOf(viewWidth))
                .replace("__HEIGHT__", String.valueOf(viewHeight))
                .replace("__DOWN_X__", String.valueOf(downX))
                .replace("__DOWN_Y__", String.valueOf(downY))
                .replace("__UP_X__", String.valueOf(upX))
                .replace("__UP_Y__", String.valueOf(upY))
                .replace("__VIDEO_TIME__", String.valueOf(videoProgress))
                .replace("__PLAY_STATE__", String.valueOf(playState))
                .replace("__TS__", String.valueOf(timestamp));
    }
}
