package com.brivotec;

/**
 * The tracking upload of one ad manager; the URLs themselves go through TrackQueue and
 * ClickTrackManager.
 */
public class UploadTrackProxy {
}
