package com.brivotec;

public interface ChannelListener {
    void onChannelChanged(int index);
}
