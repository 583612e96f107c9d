package com.brivotec;

public interface ChannelListener {
    void onChannelChanged(int index);

    void onPtzDrag(float x, float y);

    void onAreaModeChanged(int newMode);

    void onChannelMenuRequested(Integer currentChannelIndex);

    void onPtzMoved(float angleX, float angleZ);
}
