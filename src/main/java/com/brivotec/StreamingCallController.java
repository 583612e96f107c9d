/*
 * Runs the media side of a call: camera preview frames go to an H.264 encoder, raw audio passed to
 * call() goes to an ADTS encoder, and encoded frames arriving in onVideoFrame and onAudioFrame are
 * forwarded to a local RTP push server, a push session, or both. Calls must come in order:
 * initStreamer picks the output, initVideoEncoder must precede openCamera, and initAudioPusher
 * must precede startAudio, or those methods throw. SPS/PPS from the encoder are cached so that a
 * sender created later can be primed with them. The public flags mirror state already pushed to
 * the outputs, and release tears everything down.
 */
package com.brivotec;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;

import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.rtsp.camera.Camera1Manager;
import com.hw.rtsp.camera.Camera2ApiManager;
import com.hw.rtsp.camera.CameraFacingListener;
import com.hw.rtsp.camera.CameraHelper.Facing;
import com.hw.rtsp.camera.PreviewSizeCallback;

import syroMex.Webrtc.HwMsgInterface;
import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;

public class StreamingCallController implements FrameSink,
        AudioDataCallback, AudioRecorder.Callback2,
        CameraFacingListener {

    /**
     * Protocol 97 changes two things: the audio recorder's init buffer size in startAudio and the
     * frame layout built in onVideoFrame.
     */
    public final int protocolType;
    public final int channelCount;
    public final int sampleRate;

    public H264StreamHandler videoEncoder;
    public AdtsAudioEncoder adtsEncoder;
    public AudioRecorder audioEncoder;

    public Camera1Manager camera1Manager;
    public Camera2ApiManager camera2Manager;
    public Facing cameraFacing = Facing.FRONT;
    /**
     * Defaults used only when initVideoEncoder receives a zero preview dimension; otherwise they
     * are replaced by the rotated preview size.
     */
    public int width = 320;
    public int height = 240;

    public int frameRate = 10;
    public int bitrateMode = 1;
    /**
     * At 90 or 270, initVideoEncoder swaps the preview width and height before sizing the encoder.
     */
    public int rotation = 90;

    public RtpPushServer recorder;
    public PushSessionBase pushSender;

    /**
     * Private copies of the last parameter sets, replayed onto a push session created after the
     * encoder has already reported them.
     */
    public byte[] spsData;
    public byte[] ppsData;

    public DeviceInfo deviceInfo;

    public boolean connected;//initVideoEncoder是否成功
    public boolean recording;//是否正在预览
    public boolean audioEnabled;//是否正在录制音频
    public boolean switchingCamera;//是否正在切换摄像头

    public StreamingCallController(int protocolType, int channelCount, int sampleRate, DeviceInfo deviceInfo) {
        this.protocolType = protocolType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Creates exactly one output per call: an RtpPushServer in server mode, otherwise a WebRTC
     * session when calls are allowed for the device and a P2P task exists for its id, else an RTSP
     * client.
     */
    public void initStreamer(boolean isServerPlay, boolean isMute, HwMsgInterface msgInterface) {
        if (isServerPlay) {
            recorder = new RtpPushServer(protocolType, channelCount);

            recorder.setAudioOnly(isMute);
        } else {
            //如果设备允许通话且存在P2P任务，则采用webrtc通道对讲
            HwP2PTaskManager p2PTaskManager = HwP2PTaskManager.getInstance();
            HwWebrtcP2PTask taskByDeviceId = p2PTaskManager.getTaskByDeviceId(deviceInfo.getIpcId());
            boolean videoVoipEnabled = Constant.isCallAllowed(deviceInfo);
            if (videoVoipEnabled && taskByDeviceId != null) {
                pushSender = new WebrtcPushSession(protocolType, channelCount, deviceInfo.getIpcId());
                pushSender.setMuted(isMute);
                pushSender.setMsgCallback(msgInterface);
            } else {
                pushSender = new RtspPushClient(protocolType, channelCount);
                pushSender.setMuted(isMute);
            }

            // Parameter sets and current flags are replayed only once both SPS and PPS have been
            // seen, so a sender created before the encoder reports them gets them later through
            // onSpsPps.
            if (spsData != null && ppsData != null) {
                pushSender.setParameterSets(spsData, ppsData, null);
                pushSender.setAudioMuted(audioEnabled);
                pushSender.setRecording(recording);
            }
        }
    }

    /**
     * Does nothing in server mode, where initStreamer leaves pushSender null.
     */
    public void startPushServer(String pushUrl, ConnectionListener2 listener2) {
        Log.i("videocallingactivity", "startPushServer,url=" + pushUrl);
        if (pushSender != null) {
            pushSender.startService(pushUrl);
            pushSender.setListener(listener2);
        }
    }

    /**
     * Does nothing unless initStreamer ran in server mode.
     */
    public void startRecordServer(ConnectionListener2 listener2) {
        if (recorder != null) {
            recorder.startService();
            recorder.setCallback(listener2);
        }
    }

    /**
     * Resumes a paused audio recorder and marks audio enabled on every output; pauseRecord
     * performs the reverse.
     */
    public void stopAudioAndRecord() {
        if (audioEncoder != null) {
            audioEncoder.resume();
        }
        setAudioEnabled(true);
    }

    public void pauseRecord() {
        if (audioEncoder != null) {
            audioEncoder.pause();
        }
        setAudioEnabled(false);
    }

    /**
     * Sizes the encoder from the preview, e.g. 640x480 at rotation 90 gives width 480 and height
     * 640, and a bitrate of 480*640*7 = 2,150,400. The new handler replaces the current encoder,
     * which is released, only on success. On failure the previous encoder stays in place and
     * connected becomes false.
     */
    public boolean initVideoEncoder(int previewWidth, int previewHeight) {
        if (previewWidth != 0 && previewHeight != 0) {
            if (rotation == 90 || rotation == 270) {
                width = previewHeight;
                height = previewWidth;
            } else {
                width = previewWidth;
                height = previewHeight;
            }
        }
        H264StreamHandler streamHandler = new H264StreamHandler(this);
        boolean ret = streamHandler.startEncoder(width, height, frameRate, width * height * 7, rotation, bitrateMode);
        if (ret) {
            if (videoEncoder != null) {
                videoEncoder.release();
            }
            videoEncoder = streamHandler;
        } else {
            streamHandler.release();
        }
        connected = ret;
        return ret;
    }

    /**
     * Handles three cases: it throws without an ADTS encoder, resumes and returns if recording is
     * already under way, and otherwise creates and initializes the recorder once before starting
     * it.
     */
    public void  startAudio(Context context) {
        if (adtsEncoder == null) {
            throw new RuntimeException("请先调用initAudioEncoder进行音频编码初始哈");
        }

        //正在录制
        if (audioEncoder != null && audioEncoder.isRecording()) {

            //录制暂停，则恢复录制
            if (audioEncoder.isPaused()) {
                audioEncoder.resume();

                setAudioEnabled(true);
            }
            return;
        }

        //如果还没有开始录制,就先初始化并开始录音
        if (audioEncoder == null) {
            audioEncoder = new AudioRecorder(this);
            // Protocol 97 uses an explicit 512 buffer argument; other protocols use the recorder's
            // defaults.
            if (protocolType == 97) {
                audioEncoder.init(context, sampleRate, 512);
            } else {
                audioEncoder.initDefault(context, sampleRate);
            }
            //更新音频采样率
            if (recorder != null) {
                recorder.setSampleRate(sampleRate);
            } else if (pushSender != null) {
                pushSender.setSampleRate(sampleRate);
            }
        }

        setAudioEnabled(true);

        audioEncoder.start5();
    }

    @Override
    public void onServerMessage(String msg) {

    }

    /**
     * Sets audioEnabled to the inverse of muted and forwards both the flag and its inverse to
     * whichever outputs exist.
     */
    public void setMuted(boolean muted) {
        audioEnabled = !muted;

        if (recorder != null) {
            recorder.setAudioOnly(muted);
            recorder.setAudioPaused(!muted);
        }

        if (pushSender != null) {
            pushSender.setMuted(muted);
            pushSender.setAudioMuted(!muted);
        }
    }

    /**
     * Passes the flag unchanged to the server's setAnswered and the session's setVideoMuted.
     */
    public void setVideoMuted(boolean answered) {
        if (recorder != null) {
            recorder.setAnswered(answered);
        }

        if (pushSender != null) {
            pushSender.setVideoMuted(answered);
        }
    }

    /**
     * Stores the preview state and forwards it as the server's video-paused flag and the session's
     * recording flag.
     */
    public void setRecording(boolean checked) {
        recording = checked;

        if (recorder != null) {
            recorder.setVideoPaused(checked);
        }

        if (pushSender != null) {
            pushSender.setRecording(checked);
        }
    }

    public Facing getCameraFacing(){
        return cameraFacing;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Stops the outputs first, so no encoder callbacks are forwarded while capture and encoders
     * shut down; it then stops the cameras and releases both encoders.
     */
    public void release() {
        if (recorder != null) {
            recorder.stop();
        }
        if (pushSender != null) {
            pushSender.stop();
        }

        if (audioEncoder != null) {
            audioEncoder.release();
            audioEncoder = null;
        }

        if (camera1Manager != null) {
            if (camera1Manager.isRunning()) {
                camera1Manager.stopPreview();
            }
            camera1Manager = null;
        }

        if (camera2Manager != null) {
            if (camera2Manager.isRunning()) {
                camera2Manager.closeCamera();
            }
        }

        if (videoEncoder != null) {
            videoEncoder.release();
        }

        if (adtsEncoder != null) {
            adtsEncoder.release();
            adtsEncoder = null;
        }

        recorder = null;
        pushSender = null;
    }

    /**
     * Receives raw audio and writes it to the ADTS encoder; data is dropped while no encoder
     * exists.
     */
    @Override
    public void call(byte[] data) {
        if (adtsEncoder != null) {
            adtsEncoder.write(data);
        }
    }

    /**
     * Tag 1 marks audio, matched by tag 2 for video in onVideoFrame; each frame goes to every
     * output present.
     */
    @Override
    public void onAudioFrame(byte[] data, long timeUs) {
        if (recorder != null) {
            recorder.pushFrame(1, timeUs, data);
        }
        if (pushSender != null) {
            pushSender.onFrame(1, timeUs, data);
        }
    }

    /**
     * Copies are taken so the cached sets do not depend on the caller reusing or changing its
     * arrays.
     */
    @Override
    public void onSpsPps(byte[] sps, byte[] pps) {
        if (recorder != null) {
            recorder.setParameterSets(sps, pps, null);
        }

        if (pushSender != null) {
            pushSender.setParameterSets(sps, pps, null);
        }

        spsData = new byte[sps.length];
        System.arraycopy(sps, 0, spsData, 0, spsData.length);
        ppsData = new byte[pps.length];
        System.arraycopy(pps, 0, ppsData, 0, ppsData.length);
    }

    @Override
    public void onStreamEnd() {

    }

    /**
     * For protocol 97 the first 4 bytes are replaced by an 8-byte prefix: the start code 00 00 00
     * 01, the fixed bytes 0x00 0x10, and the payload length in the top 13 bits of the last two
     * bytes. Example: 1004 bytes in gives dalen 1000, byte 6 = (1000 & 0x1FE0) >> 5 = 31 and byte
     * 7 = (1000 & 0x1F) << 3 = 64, for 1008 bytes out. Only lengths below 8192 fit.
     */
    @Override
    public void onVideoFrame(byte[] data, long timeUs) {
        //协议97时去掉前4字节，重新加上起始码和AU头
        if (protocolType == 97) {
            int dalen = data.length - 4;
            byte[] data_no_seperate = new byte[dalen];
            System.arraycopy(data, 4, data_no_seperate, 0, data_no_seperate.length);
            data = new byte[dalen + 8];
            System.arraycopy(data_no_seperate, 0, data, 8, data_no_seperate.length);
            data[0] = 0x00;
            data[1] = 0x00;
            data[2] = 0x00;
            data[3] = 0x01;

            data[4] = 0x00;
            data[5] = 0x10;

            data[6] = (byte) ((dalen & 0x1FE0) >> 5);
            data[7] = (byte) ((dalen & 0x1F) << 3);
        }

        if (recorder != null) {
            recorder.pushFrame(2, timeUs, data);
        }
        if (pushSender != null) {
            pushSender.onFrame(2, timeUs, data);
        }
    }

    @Override
    public void onReady() {

    }

    /**
     * Passed to Camera1Manager as the frame callback in createCamera; frames are dropped until an
     * encoder exists.
     */
    public final void onPreviewFrame(DataChunk chunk) {
        if (videoEncoder != null) {
            videoEncoder.sendFrame(chunk);
        }
    }

    /**
     * Returns null until startAudio has created the recorder.
     */
    public AudioRecord getAudioRecord() {
        if (audioEncoder != null) {
            return audioEncoder.getAudioRecord();
        }
        return null;
    }

    /**
     * Needs a video encoder first. The camera starts either immediately or once the TextureView's
     * surface becomes available.
     */
    public void openCamera(TextureView preview, int maxWidth, int maxHeight, PreviewSizeCallback callback) {
        //是否已调用initVideoEncoder初始化硬编
        if (videoEncoder == null) {
            throw new RuntimeException("请先调用initVideoEncoder进行视频编码初始化");
        }
        createCamera(preview);

        //如果view可用，即SurfaceTexture已经初始化好，则直接操作，否则等待可用后再操作
        if (preview.isAvailable()) {
            startCamera(preview, maxWidth, maxHeight, callback);
        } else {
            preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startCamera(preview, maxWidth, maxHeight, callback);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning false tells Android the SurfaceTexture is not released here.
                    return false;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
    }

    /**
     * Switches to the facing opposite the current one. switchingCamera stays true until
     * onCameraFacingChanged reports the new facing. The size callback receives height before
     * width, as in startCamera.
     */
    public void startPreview(TextureView preview, int maxWidth, int maxHeight, PreviewSizeCallback l) {
        switchingCamera = true;
        Facing facing = this.cameraFacing == Facing.FRONT ?
                Facing.BACK : Facing.FRONT;
        int[] pal = chooseCameraSize(facing, maxWidth, maxHeight);
        if (l != null) {
            l.onPreviewSizeChosen(facing, pal[1], pal[0]);
        }
        // Camera1 performs the switch itself and reports the result through the facing listener.
        // Camera2 is closed, re-prepared at the chosen size and reopened on the other side.
        if (camera1Manager != null) {
            camera1Manager.switchCamera();
        } else if (camera2Manager != null) {
            camera2Manager.closeCamera();

            camera2Manager.prepareCamera(preview.getSurfaceTexture(), pal[0], pal[1], frameRate);

            if (facing == Facing.BACK) {
                camera2Manager.openCameraBack();
            } else {
                camera2Manager.openCameraFront();
            }
        }
    }

    /**
     * Stops the active camera and marks recording false, which also pauses video on the outputs.
     */
    public void pauseCamera() {
        if (camera1Manager != null) {
            camera1Manager.stopPreview();
        } else if (camera2Manager != null) {
            camera2Manager.closeCamera();
        }
        setRecording(false);
    }

    public void startFrontPreview() {
        if (videoEncoder != null) {
            videoEncoder.start();
        }
    }

    /**
     * Safe to call repeatedly: an existing encoder returns true at once, and a new one is kept
     * only if open succeeds.
     */
    public boolean initAudioPusher() {
        if (adtsEncoder != null) {
            return true;
        }

        AdtsAudioEncoder audioEncoder = new AdtsAudioEncoder(this);
        boolean init = audioEncoder.open(protocolType, channelCount, sampleRate, true);
        if (init) {
            adtsEncoder = audioEncoder;
        }

        return init;
    }

    @Override
    public void onCameraFacingChanged(Facing facing) {
        cameraFacing = facing;
        switchingCamera = false;
    }

    /**
     * Registers this object as the facing listener so camera switches update cameraFacing.
     */
    public final void createCamera(TextureView preview) {
        camera1Manager = new Camera1Manager(preview, this::onPreviewFrame);
        camera1Manager.setRotation(rotation);
        camera1Manager.setFacingListener(this);
    }

    //选择预览尺寸并打开当前朝向的摄像头，开始预览
    public final void startCamera(TextureView preview, int maxWidth, int maxHeight, PreviewSizeCallback l) {
        // The chosen size is reported as (height, width) before the camera opens.
        int[] pal = chooseCameraSize(this.cameraFacing, maxWidth, maxHeight);
        if (l != null) {
            l.onPreviewSizeChosen(this.cameraFacing, pal[1], pal[0]);
        }
        if (camera1Manager != null) {
            // Landscape is inferred when the allowed width exceeds the allowed height.
            camera1Manager.setLandscape(maxWidth > maxHeight);
            camera1Manager.prepareCamera(this.cameraFacing, pal[0], pal[1],frameRate);
            camera1Manager.startPreview();
        } else if (camera2Manager != null) {
            camera2Manager.prepareCamera(preview.getSurfaceTexture(), pal[0], pal[1], frameRate);

            camera2Manager.setupPreview();
            if (this.cameraFacing == Facing.FRONT) {
                camera2Manager.openCameraFront();
            } else {
                camera2Manager.openCameraBack();
            }

        }

        // Marks preview active on the outputs after the camera has been started.
        setRecording(true);
    }

    /**
     * Returns {width, height} from whichever camera manager exists. Each zero entry falls back
     * crosswise to the bounds: with no manager and bounds 1280x720, the result is {720, 1280}.
     */
    public final int[] chooseCameraSize(Facing facing, int maxWidth, int maxHeight) {
        int pal[] = new int[2];

        if (camera1Manager != null) {
            Camera.Size pl = camera1Manager.getPreviewSize(facing, maxWidth, maxHeight);
            if (pl != null) {
                pal[0] = pl.width;
                pal[1] = pl.height;
            }
        } else if (camera2Manager != null) {
            Size pl = camera2Manager.getPreviewSize(facing, maxWidth, maxHeight);
            if (pl != null) {
                pal[0] = pl.getWidth();
                pal[1] = pl.getHeight();
            }
        }

        if (pal[0] == 0) {
            pal[0] = maxHeight;
        }
        if (pal[1] == 0) {
            pal[1] = maxWidth;
        }

        return pal;
    }

    /**
     * Records the flag and forwards the same value to the server's audio-paused and the session's
     * audio-muted setters.
     */
    public final void setAudioEnabled(boolean enable) {
        audioEnabled = enable;

        if (recorder != null) {
            recorder.setAudioPaused(enable);
        }

        if (pushSender != null) {
            pushSender.setAudioMuted(enable);
        }
    }

    public boolean isSwitchingCamera() {
        return switchingCamera;
    }

    /**
     * Unmutes via setMuted(false), which also re-enables audio on both outputs.
     */
    public void startSound() {
        setMuted(false);
    }

    /**
     * Mutes via setMuted(true).
     */
    public void stopSound() {
        setMuted(true);
    }

    /**
     * Delegates to setVideoMuted with the flag unchanged.
     */
    public void setVideoEnabled(boolean enabled) {
        setVideoMuted(enabled);
    }
}
