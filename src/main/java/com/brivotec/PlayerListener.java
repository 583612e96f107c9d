package com.brivotec;

/**
 * Events of the video windows: play and change-camera buttons, taps, and the ratio and marker
 * that a drag on the window sets.
 */
public interface PlayerListener {
    void onPlayClick(int index);

    void onChangeIpc(int index);

    void onViewClicked(int index);

    void onRatioChanged(float x, float y);

    void onMarkerMoved(float x, float y);
}
