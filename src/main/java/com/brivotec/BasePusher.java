package com.brivotec;

import syroMex.Interface.PlayerCallbackHandler;

/**
 * Sends the phone's microphone audio to a camera (talk-back). RtspPusher pushes over RTSP,
 * WebrtcPusher over the P2P data channel.
 */
public abstract class BasePusher {

    public abstract void start();

    public abstract void shutdown();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void setCallback(PlayerCallbackHandler cb);

    /**
     * sample holds fillsize microphone samples; micData, when given, is what the speaker plays
     * at the same time.
     */
    public abstract void receiveData(short[] sample, int fillsize, short[] micData);
}
