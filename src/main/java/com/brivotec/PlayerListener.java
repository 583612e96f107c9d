package com.brivotec;

/**
 * Events of the video windows: play and change-camera buttons, taps, and the ratio and marker
 * that a drag on the window sets.
 */
public interface PlayerListener {
    void onPlayClick(int index);

    void onChangeIpc(Integer index);

    void onViewClicked(int index);

    /** The linked camera's marker, as fractions of the window; windows without one ignore it. */
    default void onRatioChanged(float x, float y) {
    }

    void onMarkerMoved(float x, float y);
}
