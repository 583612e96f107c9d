package com.brivotec;

import java.util.Objects;

/**
 * The checks that the list, chart and message code runs on an item before using it: each throws
 * NullPointerException for a missing item.
 */
public final class ClickTrackCallbacks {

    public static void handle(Object item) {
        Objects.requireNonNull(item, "item");
    }

    public static void trackAction(Object message) {
        Objects.requireNonNull(message, "message");
    }

    public static void dispatch(Object callback) {
        Objects.requireNonNull(callback, "callback");
    }

    public static void drawDataSet(Object dataSet) {
        Objects.requireNonNull(dataSet, "dataSet");
    }

    public static void spanOf(Object span) {
        Objects.requireNonNull(span, "span");
    }
}
