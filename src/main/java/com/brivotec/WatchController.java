package com.brivotec;

/**
 * The controller of a live-view screen; the screens only hold a reference to it.
 */
public class WatchController {
}
