/*
 * Abstract base for stream players that keeps shared settings in public fields: callback handler,
 * message interface, recording directory, record file name provider, video channel count and
 * device id. Each field has a plain setter, and some have getters. Subclasses implement start and
 * shutdown and read these fields. Nothing here checks that the setters ran before start, so every
 * field can still be null or 0 when a subclass uses it.
 */
package com.brivotec;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Webrtc.HwMsgInterface;

/**
 * 抽象播放器基类：提供播放/停止接口和回调注册、录制目录管理等公共能力。
 */
public abstract class AbstractPlayer {

    public PlayerCallbackHandler cb = null;
    public HwMsgInterface hwMsgInterface;
    public String recordFilePath;
    public RecordFileNameProvider onCreateFileListener;  // 文件创建回调
    public int videoChnCount;
    public String Ipc_id;

    /**
     * Given a time and an id, returns the name to use for a new recording file; a player reaches
     * it through onCreateFileListener.
     */
    public interface RecordFileNameProvider {
        // 当创建录制文件时触发
        String createRecordFileName(long time, int id);
    }

    public HwMsgInterface getHwMsgInterface() {
        return hwMsgInterface;
    }

    public String getIpc_id() {
        return Ipc_id;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public void setCallback(PlayerCallbackHandler cb) {
        this.cb = cb;
    }

    public void setHwMsgInterface(HwMsgInterface hwMsgInterface) {
        this.hwMsgInterface = hwMsgInterface;
    }

    public void setIpc_id(String ipc_id) {
        Ipc_id = ipc_id;
    }

    public void setOnCreateFileListener(RecordFileNameProvider listener) {
        this.onCreateFileListener = listener;
    }

    public void setRecordFilePath(String path) {
        this.recordFilePath = path;
    }

    public void setVideoChnCount(int cnt) {
        this.videoChnCount = cnt;
    }

    /**
     * 启动流播放
     */
    public abstract void start();

    /**
     * 停止流播放
     */
    public abstract void shutdown();
}
