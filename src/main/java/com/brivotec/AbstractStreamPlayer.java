/*
 * Abstract base for a camera stream player that subclasses complete. It declares the lifecycle
 * (socket creation, sound setup, start, shutdown, stop checks) as abstract methods, along with
 * channel and camera selection, recording, zoom and adapter switching. Shared state lives in
 * public fields: camera id, stream type, recording flag, WebRTC message interface, RTP socket,
 * H264 and G726 streams, SDP info, MP4 muxer and output stream. Video leaves through
 * VideoDataListener as YUV frames with size and timestamp, and audio through AudioDataListener as
 * PCM samples. EventCallback reports connection errors and business messages by id. A few hooks
 * (resetWebRtcClient, setTotalTime, setContext) do nothing here unless a subclass overrides them.
 */
package com.brivotec;

import com.hw.H264Stream;
import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.HashMap;

import syroMex.Webrtc.HwMsgInterface;

public abstract class AbstractStreamPlayer {

    public String Ipc_id;
    /**
     * Null until setCallback is called.
     */
    public EventCallback cb = null;

    /**
     * Starts at -1 until a subclass or caller sets a stream type.
     */
    public int streameType = -1;
    /**
     * Static, so one value is shared by every player instance.
     */
    public static String requetType;
    public int onlineType = 1;
    //是否正在录像
    public boolean isRecording = false;
    //webrtc
    public HwMsgInterface hwMsgInterface;

    public HwMsgInterface getHwMsgInterface() {
        return hwMsgInterface;
    }

    public void setHwMsgInterface(HwMsgInterface hwMsgInterface) {
        this.hwMsgInterface = hwMsgInterface;
    }


    public String getIpc_id() {
        return Ipc_id;
    }


    public void setIpc_id(String Ipc_id) {
        this.Ipc_id = Ipc_id;
    }

    public abstract boolean isStop();

    public abstract void createRtspSocket() throws IOException;

    public abstract void initSound();

    public abstract void start();

    public abstract void shutdown();

    public abstract void openVideoCache(float v);

    public abstract void openNewVideoCache(boolean b, int w, int h);

    /**
     * Outward event channel: connectError carries a message and a code, and bussinessHandler
     * carries an arbitrary payload tagged with a message id.
     */
    public interface EventCallback {
        void connectError(String errInfo, int errCode);

        void bussinessHandler(Object e, int msgId);
    }

    public void setCallback(EventCallback cb) {
        this.cb = cb;
    }

    public abstract void setSuspend(boolean b, int chno);

    public abstract void setChannel(int ch);

    public abstract void setCameraIndex(int ch);

    public abstract void setCameraCount(int ch);

    public abstract void setIndex(int groupNo);

    public abstract void setVideoCall(boolean b);

    public abstract void setVideoChnCount(int count);

    public abstract void setVideoAdatpt(VideoDataListener videoAdapt);

    public abstract void setAudioAdapt(AudioDataListener audioAdapt);

    public abstract void setFakeCamera(boolean b);

    /**
     * Public adapter fields; the setters that install adapters are abstract, so whether these
     * fields are filled depends on the subclass.
     */
    public VideoDataListener mVideoAdapt;
    public AudioDataListener mAudioAdapt;

    /**
     * change back the data adapter of camera and speaker
     */
    public abstract void changeVideoAdapt(VideoDataListener videoAdapt, EventCallback cb);

    public abstract void changeAudioAdapt(AudioDataListener audioAdapt);

    public abstract void createH264Stream();

    public abstract void stopSound();

    /**
     * Returns a raw HashMap; the key and value types are left to the subclass.
     */
    public abstract HashMap getMp4RecordParams(int mp4Duration);

    /**
     * Transport and media objects shared with subclasses; nothing here creates them.
     */
    public RtpSocket mRtpSocket;
    public H264Stream mH264Stream;
    public SdpInfo sdpInfo;
    public G726Stream mG726Stream;

    public Mp4Muxer mp4Muxer;

    public abstract void setTraceZoomEnable(boolean b);

    public abstract boolean isReadyDraw();

    public abstract int getG711Type();

    public abstract int setSpeed(int speed);

    public abstract boolean isStopped();

    public abstract OutputStream getmOutputStream();

    public abstract void setIpcResolution(String cameraResolution);

    public abstract void stopLocalRecording();

    /**
     * Does nothing here; a subclass must override it for the call to have any effect.
     */
    public void resetWebRtcClient(String Ipc_id, int initBadu, int iFrame, int port_num, int proxyType, int rtcType) {
    }

    public abstract void setLowGunBall(boolean enabled);

    public abstract void enableAutoSwitchStream(boolean enabled);

    public abstract void stopRecordStream();

    /**
     * Empty default as well; only an override gives it behavior.
     */
    public void setTotalTime(int i, int mp4_push_stream_num, boolean hwTreaty) {
    }

    public abstract void callbackToPlayView(Object e, int msgId);

    public abstract int getAudioRate();

    public abstract int getSampleRate();

    public abstract void digitalZoom(float v, int i);

    /**
     * Takes another AbstractStreamPlayer under an index and is paired with clearSubRtspClient; how
     * the players are kept is up to the subclass.
     */
    public abstract void addSubRtspClient(int currIndex, AbstractStreamPlayer streamPlayer);


    public OutputStream mOutputStream;

    /**
     * ts is a long timestamp; width and height describe the frame held in the yuv buffer.
     */
    public interface VideoDataListener {
        void onGetYuvData(byte[] yuv, int width, int height, long ts);
    }

    public interface AudioDataListener {
        void onGetPcmData(short[] pcm, int len);
    }


    /**
     * Empty default; the context is ignored unless a subclass overrides this.
     */
    public void setContext(Context context) {
    }

    //录像文件保存路径
    public String recordFilePath;

    /**
     * Stored exactly as given, with no check on the path.
     */
    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }


    public abstract void clearSubRtspClient();


}
