package com.brivotec;

/**
 * An item whose playback can be followed; Playable is one.
 */
public interface Trackable {
}
