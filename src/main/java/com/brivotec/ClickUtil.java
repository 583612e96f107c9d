/*
 * Fills click-tracking placeholders in a URL with ad-space size, touch coordinates, duration and
 * timestamp values.
 */
package com.brivotec;

public class ClickUtil {
    // Substitutes the click tracking macros in the URL; zero (or -1 for status) leaves a macro untouched
    public static String replaceMacros(String url, int spaceWidth, int spaceHeight, int clickDownX, int clickDownY, int clickUpX, int clickUpY, long duration, int status, long mTimestamp) {
        // A null or empty URL is returned as is.
        if (url != null && !url.isEmpty()) {
            try {
                String returnUrl = url;
                // Only this first step reads from url; later steps chain on returnUrl.
                // String.replace swaps every occurrence of a placeholder.
                if (spaceWidth != 0) {
                    returnUrl = url.replace("__SPACE_WIDTH__", String.valueOf(spaceWidth));
                }

                if (spaceHeight != 0) {
                    returnUrl = returnUrl.replace("__SPACE_HEIGHT__", String.valueOf(spaceHeight));
                }

                if (clickDownX != 0) {
                    returnUrl = returnUrl.replace("__CLICK_DOWN_X__", String.valueOf(clickDownX));
                }

                if (clickDownY != 0) {
                    returnUrl = returnUrl.replace("__CLICK_DOWN_Y__", String.valueOf(clickDownY));
                }

                if (clickUpX != 0) {
                    returnUrl = returnUrl.replace("__CLICK_UP_X__", String.valueOf(clickUpX));
                }

                if (clickUpY != 0) {
                    returnUrl = returnUrl.replace("__CLICK_UP_Y__", String.valueOf(clickUpY));
                }

                if (duration != 0L) {
                    // Integer division truncates, so a duration of 2500 writes "2".
                    returnUrl = returnUrl.replace("__TIME__", String.valueOf(duration / 1000L));
                }

                // Here the skip value is -1, so a status of 0 is written into the URL.
                if (status != -1) {
                    returnUrl = returnUrl.replace("__IS_FINISHED__", String.valueOf(status));
                }

                if (mTimestamp != 0L) {
                    // __TS__ gets the raw value and __TMS__ the value divided by 1000, so 1500
                    // writes "1500" and "1".
                    returnUrl = returnUrl.replace("__TS__", String.valueOf(mTimestamp));
                    returnUrl = returnUrl.replace("__TMS__", String.valueOf(mTimestamp / 1000L));
                }

                return returnUrl;
            } catch (Throwable e) {
                StatsReporter2.logThrowable("ClickUtil", e);
                return url;
            }
        } else {
            return url;
        }
    }

}
