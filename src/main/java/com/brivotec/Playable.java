/*
 * Media-item contract combining playback control (toggle, seek, pause, stop) with id, URL and
 * state queries.
 */
package com.brivotec;

public interface Playable extends com.amap.api.col._3sl.z2, Trackable {

    void setId(String id);

    void togglePlayback();

    void seekTo(long position);

    void pause();


    String getState();

    void stop();

    boolean isPlaying();

    String getId();

    String getUrl();
}
