package com.brivotec;

/**
 * Turns pinch gestures on the video into zoom steps; the multi-device screen only holds one.
 */
public class ZoomGestureHelper {
}
