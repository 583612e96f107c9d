/*
 * Static helper that creates an Android media metrics TrackChangeEvent.Builder for the given track
 * type.
 */
package com.brivotec;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEventFactory {

    public static TrackChangeEvent.Builder newBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
