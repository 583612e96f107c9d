package com.brivotec;

/**
 * Per-screen helper of the live view screens; they hold one but call none of its work yet.
 */
public class VideoWatchHelper {
}
