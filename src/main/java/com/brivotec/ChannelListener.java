package com.brivotec;

public interface ChannelListener extends PlayerListener {
    void onChannelChanged(int index);

    void onPtzDrag(float x, float y);

    void onAreaModeChanged(int newMode);

    void onChannelMenuRequested(Integer currentChannelIndex);

    void onPtzMoved(float angleX, float angleZ);

    @Override
    default void onPlayClick(int index) {
        onChannelChanged(index);
    }

    @Override
    default void onChangeIpc(Integer index) {
        onChannelMenuRequested(index);
    }

    @Override
    default void onViewClicked(int index) {
        onAreaModeChanged(index);
    }

    @Override
    default void onRatioChanged(float x, float y) {
        onPtzMoved(x, y);
    }

    @Override
    default void onMarkerMoved(float x, float y) {
        onPtzDrag(x, y);
    }
}
