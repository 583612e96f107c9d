/*
 * Plays back and downloads recorded cloud video for one player view. For playback, a
 * CloudVideoClient passes each frame to handlePlay. handlePlay lazily builds a BufferHandler,
 * H264Stream decoders and a G726Stream audio path, and queues every frame in the buffer. A reader
 * thread then pulls units back out into the decoders, and decoded YUV arrives in onNewGetYuvData.
 * That method routes each frame to the ISP player, the fisheye controller, the stitching player or
 * the plain eoowehwwewo views, and it reports readiness, size changes and captures. A download
 * uses a second client whose frames handleDownload writes into one MP4Recoder per stream. Flags
 * such as isPlaying, pauseVideo and dragSec are shared between the reader thread and the
 * callbacks, and play must run before the control methods because most of them dereference
 * mPlayerInfo.
 */
package syroMex.Interface;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.asha.vrlib.eoowehwwewo;
import com.brivotec.AbstractStreamPlayer;
import com.brivotec.AudioPlayerHandler;
import com.brivotec.G726Stream;
import com.brivotec.BitmapKit;
import com.hw.H264Stream;
import com.brivotec.RtpUtil;
import com.brivotec.ScaleConfig;
import com.brivotec.SdpParser;
import com.brivotec.StitchingPlay;
import com.brivotec.SdpInfo;
import com.brivotec.YuvFrame;
import com.draroren.hwisp.IspPlayer;
import com.draroren.hwquanjinglib.PanoramicController;
import com.libyuv.util.HWYuvSplitter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import syroMex.Jni.BufferHandler;
import syroMex.Jni.MP4Recoder;
import syroMex.Jni.YuvToRgb;

public class NewCloudPlayerWrapper {
    private final String Tag = "NewCloudPlayerWrapper";
    /**
     * Receives output files, progress, completion and errors for the active download; set by
     * download and read by handleDownload and by the download client's error callback.
     */
    private NewCloudPlayerWrapper.DownloadCallback mDownloadCallback;
    /**
     * isPlaying gates both frame intake in handlePlay and the reader loop; pauseVideo parks the
     * reader on pauseLock; isPlayFinish is set at the end of the recording, on a client error and
     * by release.
     */
    private boolean isPlaying, pauseVideo, isDownloading, isPlayFinish;
    /**
     * Frames that the main and sub eoowehwwewo renderers read through their supplier;
     * onNewGetYuvData loads decoded YUV into them before calling wooeweepww on the matching
     * library.
     */
    private YuvFrame yuvFrame, subYuvFrame;
    private eoowehwwewo mVRLibrary, mSubVRLibrary;
    private PanoramicController fisheyePanoPlayer;
    private IspPlayer hwIspPlay;
    /**
     * mPlayClient feeds playback and also supplies stream count, video size, audio rate, fps and
     * parameter sets; mDownloadClient exists only while a download runs.
     */
    private CloudVideoClient mPlayClient, mDownloadClient;
    private PlayerInfo mPlayerInfo;
    private H264Stream mVideoStream, mSubVideoStream;
    private G726Stream mG726Stream;
    private BufferHandler mBufferHandler;
    private MP4Recoder mp4Recoder, subMp4Recoder;
    private AudioPlayerHandler mAudioPlayerHandler;
    /**
     * mDuration goes to BufferHandler.init and out with the end event; mVideoWidth and
     * mVideoHeight hold the last size sent with event 200013, so a size is reported only when it
     * changes; dragSec is a pending seek target in the same units as info[2] in the reader loop.
     */
    private int mDuration, mVideoWidth, mVideoHeight, dragSec;
    /**
     * Monitor the reader thread waits on while pauseVideo is set; onResume notifies it and release
     * notifies all waiters.
     */
    private final Object pauseLock = new Object();
    private Thread readRecordBufferThread;
    /**
     * Output buffer for AudioStream2AAC in writeAudio2FileJava, allocated on first use and reused
     * for every later frame.
     */
    private byte[] aacData;
    /**
     * Speed code in the scale setSpeed maps to, where 2 stands for 1.0x; passed to init whenever a
     * new buffer is created, so a chosen speed carries over to it.
     */
    private int curSpeed = 2;
    private boolean isSplitScreen = false;
    /**
     * Kept between 0 and 100 by setVolume; at 0 the audio listener drops decoded samples and
     * clears the player queue instead.
     */
    private int volume;
    private StitchingPlay stitchingPlay;
    /**
     * Set by takePic in stitching mode together with showTime; the next frame fed to the stitching
     * player takes the capture and clears the flag.
     */
    private boolean splitScreenShot = false;
    private String showTime = "";
    /**
     * Ensures onPrepare is delivered only once per playback; cleared by play and release.
     */
    boolean hasCallPrepare;
    /**
     * Per stream slot: whether a decoded frame has arrived (isPrepare), and whether the first
     * frame was also shown on the plain views in stitching mode (isImageStitchingPrepare); there
     * are five slots, so a stream index must stay below 5.
     */
    private final boolean[] isPrepare = new boolean[5], isImageStitchingPrepare = new boolean[5];
    private PlayerCallbackHandler playerCallbackHandler;
    /**
     * Created on the first combined frame and released by release, so each new playback chooses
     * its split mode again.
     */
    public HWYuvSplitter hwYuvSplitter;
    /**
     * Held while a frame is fed to the stitching player.
     */
    private final Object yuvLock = new Object();
    /**
     * Set by takePic while the ISP player is active; the next frame in onNewGetYuvData consumes
     * it.
     */
    private boolean ispScreenShot = false;
    /**
     * Maps a stream index to 1 while a capture is pending for it; onNewGetYuvData resets the entry
     * to 0 when it takes the picture, so one takePic gives at most one capture per stream.
     */
    private SparseIntArray takeFlagArr;

    public NewCloudPlayerWrapper() {
    }

    /**
     * Closes the client before calling Exit on the recorders, so no new frame reaches a file that
     * is being finalized. release also calls this, so ending playback ends a download too.
     */
    public void cancelDownload() {
        if (isDownloading) {
            isDownloading = false;
            if (mDownloadClient != null) {
                mDownloadClient.close();
                mDownloadClient = null;
            }

            if (mp4Recoder != null) {
                mp4Recoder.Exit();
                mp4Recoder = null;
            }

            if (subMp4Recoder != null) {
                subMp4Recoder.Exit();
                subMp4Recoder = null;
            }
        }

    }

    /**
     * Fills the start of buffer with two fixed bytes, then the 16-bit sequence number big-endian
     * (seq 4660 gives 18 then 52), then from offset 4 the bytes RtpUtil makes from the timestamp;
     * writeAudio2FileJava reserves 12 bytes for this ahead of the payload.
     */
    private void addRTPHeader(CloudVideoClient.FrameData frameData, byte[] buffer) {
        buffer[0] = -128;
        buffer[1] = -126;
        buffer[2] = (byte) (frameData.seq >> 8 & 255);
        buffer[3] = (byte) (frameData.seq & 255);
        byte[] timestamp = RtpUtil.getInstance().toBytes(frameData.timestamp);
        System.arraycopy(timestamp, 0, buffer, 4, timestamp.length);
    }

    /**
     * Returns to the stitched view: creates the stitching player if none exists, or reshows its
     * surface, then resumes it and hides both plain GL views. Creation does nothing while the
     * distortion parameters are incomplete, and in that case no view is switched.
     */
    private void changeToStitching() {
        if (stitchingPlay == null) {
            createStitchingSurfaceView();
        } else if (this.mPlayerInfo.getStitchingGLSurfaceView() != null) {
            this.mPlayerInfo.getStitchingGLSurfaceView().setVisibility(View.VISIBLE);
        }

        if (stitchingPlay != null) {
            stitchingPlay.resume();
            mPlayerInfo.getScrollView().setVisibility(View.VISIBLE);
            mPlayerInfo.getGlSurfaceView().setVisibility(View.GONE);
            mPlayerInfo.getSubGlSurfaceView().setVisibility(View.GONE);
        }

    }

    /**
     * Creates the audio player once, at the client's audio rate; later audio streams reuse it
     * until release drops it.
     */
    private void createAudioPlayer() {
        if (this.mAudioPlayerHandler == null) {
            this.mAudioPlayerHandler = new AudioPlayerHandler(null, false, this.mPlayClient.getAudioRate());
            this.mAudioPlayerHandler.setNoiseSuppression(true);
            this.mAudioPlayerHandler.setLowLatency(true);
        }

    }

    /**
     * Builds the audio decoding path from the first audio frame: decodeType 3, 4 and 5 map to
     * payload types 97, 8 and 0, and any other value leaves -1.
     */
    private void createAudioStream(CloudVideoClient.FrameData frameData) {
        int payloadType = -1;
        if (frameData.decodeType == 3) {
            payloadType = 97;
        } else if (frameData.decodeType == 4) {
            payloadType = 8;
        } else if (frameData.decodeType == 5) {
            payloadType = 0;
        }

        this.mG726Stream = new G726Stream(32, 0, payloadType, this.mPlayClient.getAudioRate(), 1);
        this.createAudioPlayer();
        this.mG726Stream.setSampleRate(this.mPlayClient.getAudioRate());
        // Only the first outSize samples are copied into a fresh array for the queue; with volume
        // 0 the queue is cleared instead, so muting applies from the next decoded block.
        this.mG726Stream.setListener((data, outSize) -> {
            if (volume > 0) {
                short[] copy = new short[outSize];
                System.arraycopy(data, 0, copy, 0, outSize);
                mAudioPlayerHandler.enqueue(copy);
            } else {
                this.mAudioPlayerHandler.clearQueue();
            }

        });
        this.mAudioPlayerHandler.start();
    }

    /**
     * Replaces any earlier buffer and configures the new one from the client: fps, duration,
     * current speed code, codec (1 when decodeType is 0, else 2), a multi-stream flag when there
     * is more than one stream, and the audio rate. Only a return of 0 counts as success and starts
     * the reader thread. Any other return abandons playback: the client is closed and error -100
     * is reported.
     */
    private void createBufferHandler(CloudVideoClient.FrameData frameData) {
        if (this.mBufferHandler != null) {
            this.mBufferHandler.exit();
        }

        this.mBufferHandler = new BufferHandler();
        int decodeType = frameData.decodeType == 0 ? 1 : 2;
        boolean multi = this.mPlayClient.getStreamCount() > 1;
        int audioRate = this.mPlayClient.getAudioRate();
        boolean result = this.mBufferHandler.init(this.mPlayClient.getVideoFps(), (byte) 50, this.mDuration, this.curSpeed, decodeType, multi ? 1 : 0, audioRate, 0, 2) == 0;
        if (result) {
            this.mBufferHandler.setDebugLogEnable(0);
            this.startRecordBufferReading();
        } else {
            this.mBufferHandler = null;
            this.mPlayClient.close();
            if (this.playerCallbackHandler != null) {
                this.playerCallbackHandler.onConnectError("record buffer init err", -100);
            }
        }
    }

    /**
     * Opens a second client that is used only for the download; each frame goes to handleDownload
     * with its progress, and an error cancels the download before the callback is told.
     */
    private void createDownloadClient(Context context, String url) {
        mDownloadClient = new CloudVideoClient(context, url, this.isMoreCamera());
        mDownloadClient.connect(new CloudVideoClient.Callback() {
            public void onCall(float progress, CloudVideoClient.FrameData frame) {
                NewCloudPlayerWrapper.dispatchDownload(NewCloudPlayerWrapper.this, progress, frame);
            }

            public void onError(Throwable throwable) {
                NewCloudPlayerWrapper.this.cancelDownload();
                if (NewCloudPlayerWrapper.getDownloadCallback(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getDownloadCallback(NewCloudPlayerWrapper.this).onError(throwable);
                }

            }

            public void onPrepareImageStitching(String sps, int fuse) {
            }
        });
    }

    /**
     * Builds the fisheye controller once, and only when PlayerInfo has an activity; its capture
     * callback reports the picture with index 0, and its clicks go to the handler.
     */
    private void createFisheyePano() {
        if (this.mPlayerInfo.getActivity() != null && this.fisheyePanoPlayer == null) {
            this.fisheyePanoPlayer = new PanoramicController(this.mPlayerInfo, this.playerCallbackHandler, (w, h, bmp) -> {
                if (this.playerCallbackHandler != null) {
                    this.playerCallbackHandler.onTakePic(bmp, 0L);
                }

            });
            this.fisheyePanoPlayer.setClickListener((e) -> {
                if (this.playerCallbackHandler != null) {
                    this.playerCallbackHandler.onClick(e);
                }

            });
        }

    }

    /**
     * Creates the ISP player once. If its init fails, playback falls back to plain rendering:
     * missing eoowehwwewo views are built and ISP is switched off in PlayerInfo. The per-stream
     * ready flags are cleared so readiness is counted again from new frames, and the ISP player is
     * released and its surface hidden.
     */
    private void createIspView() {
        if (this.hwIspPlay == null) {
            this.hwIspPlay = new IspPlayer(this.mPlayerInfo, 0, "cloud", new IspPlayer.IspInitListener() {
                public void onInitSuccess() {
                }

                public void onInitFailed(int errorCode, String msg) {
                    if (NewCloudPlayerWrapper.getVRLibrary(NewCloudPlayerWrapper.this) == null) {
                        NewCloudPlayerWrapper.setYuvFrame(NewCloudPlayerWrapper.this, new YuvFrame());
                        NewCloudPlayerWrapper wrapper = NewCloudPlayerWrapper.this;
                        NewCloudPlayerWrapper.setVRLibrary(wrapper, NewCloudPlayerWrapper.createVRLibraryFor(wrapper, NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getGlSurfaceView(), NewCloudPlayerWrapper.getYuvFrame(NewCloudPlayerWrapper.this)));
                    }

                    if (NewCloudPlayerWrapper.getSubVRLibrary(NewCloudPlayerWrapper.this) == null && NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getSubGlSurfaceView() != null) {
                        NewCloudPlayerWrapper.setSubYuvFrame(NewCloudPlayerWrapper.this, new YuvFrame());
                        NewCloudPlayerWrapper wrapper = NewCloudPlayerWrapper.this;
                        NewCloudPlayerWrapper.setSubVRLibrary(wrapper, NewCloudPlayerWrapper.createVRLibraryFor(wrapper, NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getSubGlSurfaceView(), NewCloudPlayerWrapper.getSubYuvFrame(NewCloudPlayerWrapper.this)));
                    }

                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setNeedIsp(false);
                    Arrays.fill(NewCloudPlayerWrapper.getIsPrepare(NewCloudPlayerWrapper.this), false);
                    if (NewCloudPlayerWrapper.getHwIspPlay(NewCloudPlayerWrapper.this) != null) {
                        NewCloudPlayerWrapper.getHwIspPlay(NewCloudPlayerWrapper.this).release();
                        NewCloudPlayerWrapper.setHwIspPlay(NewCloudPlayerWrapper.this, null);
                        NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getHwIspGLSurfaceView().setVisibility(View.GONE);
                    }

                }

                public void onReInitSuccess() {
                }

                public void onReInitFailed(int errorCode, String msg) {
                }

                public void onReleased() {
                }
            });
        }

    }

    /**
     * Opens a recorder for one stream (codec id 0 when decodeType is 0, else 1) and returns null
     * if Init fails. An audio rate of 0 falls back to 8000 before the audio decoder is set up. The
     * SPS and PPS are written first, each with timestamp 1, so the file holds its parameter sets
     * before any frame.
     */
    private MP4Recoder createMp4Recorder(CloudVideoClient.FrameData frameData, String outputFile, int width, int height, int audioRate, byte[] sps, byte[] pps) {
        MP4Recoder recoder;
        int videoCodecId = frameData.decodeType == 0 ? 0 : 1;
        recoder = new MP4Recoder();
        boolean result = recoder.Init(outputFile, videoCodecId, width, height, 16) == 0;
        if (result) {
            if (audioRate == 0) {
                audioRate = 8000;
            }

            recoder.InitAudioDecoder(16, 1, audioRate, 32000);
            recoder.writeVideo2FileJava(sps, sps.length, 1L);
            recoder.writeVideo2FileJava(pps, pps.length, 1L);
            return recoder;
        } else {
            return null;
        }
    }

    /**
     * Connects the playback client. Every frame goes to handlePlay, while the other callbacks fill
     * PlayerInfo with fisheye, stitch type and distortion parameters as the stream describes
     * itself.
     */
    private void createPlayClient() {
        mPlayClient = new CloudVideoClient(this.mPlayerInfo.getActivity(), this.mPlayerInfo.getPullUrl(), this.isMoreCamera());
        mPlayClient.connect(new CloudVideoClient.Callback() {
            public void onCall(float progress, CloudVideoClient.FrameData frame) {
                NewCloudPlayerWrapper.dispatchPlay(NewCloudPlayerWrapper.this, frame);
                // At progress 1.0, event 201120 is sent and a pending dragSec is issued again
                // through drag; drag returns 1 and does nothing while no buffer exists.
                if (progress == 1.0F && NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).bussinessHandler(0, 201120);
                    if (NewCloudPlayerWrapper.getDragSec(NewCloudPlayerWrapper.this) > 0) {
                        NewCloudPlayerWrapper.this.drag(NewCloudPlayerWrapper.getDragSec(NewCloudPlayerWrapper.this));
                    }
                }

            }

            public void onPrepare(String description, Object attach) {
                int stitch_type;
                if ("fish_params".equals(description) && attach instanceof String) {
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setPanoramicZParam((String)attach);
                } else if ("stitch_type".equals(description) && attach instanceof Integer) {
                    stitch_type = (Integer)attach;
                    // Low image stitching forces stitch type 1, which makes getStreamCount report
                    // 2 and enables the combined single-stream split.
                    stitch_type = NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).isLowImgStitching() ? 1 : stitch_type;
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setStitchType(stitch_type);
                }

            }

            // Copies each distortion key found in the parsed description into PlayerInfo and
            // leaves absent keys untouched. fuse 1 sets the flip flag, and event 200001 carries 3
            // for it or 0 otherwise. The stitching view is then created or refreshed.
            public void onPrepareImageStitching(String sps, int fuse) {
                Map<String, String> map = SdpParser.parse(sps);
                if (map.containsKey("distort_wh")) {
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setImgMosaicWH(map.get("distort_wh"));
                }

                if (map.containsKey("distort_p1")) {
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setImgMosaicP1(map.get("distort_p1"));
                }

                if (map.containsKey("distort_p2")) {
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setImgMosaicP2(map.get("distort_p2"));
                }

                if (map.containsKey("distort_px")) {
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setImgMosaicPx(map.get("distort_px"));
                }

                if (map.containsKey("distort_py")) {
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setImgMosaicPy(map.get("distort_py"));
                }

                if (map.containsKey("distort_fuse")) {
                    NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setImgMosaicFuse(map.get("distort_fuse"));
                }

                NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setFlipFlag(fuse == 1);
                NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).setEnableCruise(true);
                NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).bussinessHandler(NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getFlipFlag() ? 3 : 0, 200001);
                NewCloudPlayerWrapper.refreshStitching(NewCloudPlayerWrapper.this);
            }

            // A client error only marks playback stopped and finished, without freeing resources;
            // the message goes out with code 0.
            public void onError(Throwable throwable) {
                NewCloudPlayerWrapper.setPlaying(NewCloudPlayerWrapper.this, false);
                NewCloudPlayerWrapper.setPlayFinish(NewCloudPlayerWrapper.this, true);
                if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).onConnectError(throwable.getMessage(), 0);
                }

            }
        });
    }

    /**
     * Acts only when the width/height value and the P1, P2, Px and Py values are all non-empty;
     * the fuse value is not required. The first call creates the stitching player and leaves split
     * screen, and later calls only reapply the reverse type from the flip flag. Visibility is
     * changed through runOnUiThread because this is reached from the client's
     * onPrepareImageStitching callback. Event 201127 is sent on every call that passes the check.
     */
    private void createStitchingSurfaceView() {
        if (!TextUtils.isEmpty(this.mPlayerInfo.getImgMosaicWH()) && !TextUtils.isEmpty(this.mPlayerInfo.getImgMosaicP1()) && !TextUtils.isEmpty(this.mPlayerInfo.getImgMosaicP2()) && !TextUtils.isEmpty(this.mPlayerInfo.getImgMosaicPx()) && !TextUtils.isEmpty(this.mPlayerInfo.getImgMosaicPy())) {
            if (this.stitchingPlay == null) {
                this.isSplitScreen = false;
                this.stitchingPlay = new StitchingPlay(this.mPlayerInfo, 2);
            } else {
                this.setReverseType(this.mPlayerInfo.getFlipFlag() ? 3 : 0);
            }

            if (this.mPlayerInfo.getGlSurfaceView().getVisibility() == View.VISIBLE && !this.isSplitScreen) {
                this.mPlayerInfo.getActivity().runOnUiThread(() -> {
                    this.mPlayerInfo.getGlSurfaceView().setVisibility(View.GONE);
                    this.mPlayerInfo.getSubGlSurfaceView().setVisibility(View.GONE);
                });
            }

            this.playerCallbackHandler.bussinessHandler(1, 201127);
        }

    }

    /**
     * Builds an eoowehwwewo for one GL surface through the chained builder calls. The supplier
     * lambda hands the given YuvFrame to the renderer when there is one, double clicks and clicks
     * go to the handler, and scrolls are ignored.
     */
    private eoowehwwewo createVRLibrary(GLSurfaceView glSurfaceView, YuvFrame frame) {
        return eoowehwwewo.eohenehehe(this.mPlayerInfo.getActivity()).heoenwnhw(101).penhehowwn(2).eephhhenop(209).hnwheoeopp(true).whwnnpewep((render) -> {
            if (frame != null) {
                render.onFrameAvailable(frame);
            }

        }).hnwheoeopp(true).eohenehehe(new eoowehwwewo.wepowwpenne() {
            public void onDbClick(MotionEvent ev) {
                if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).onDbClick(ev);
                }

            }

            public void onScroll(int x, int y) {
            }

            public void onClick(MotionEvent ev) {
                if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).onClick(ev);
                }

            }
        }).nehoenhhew(new ScaleConfig()).oenpeohoeeh(glSurfaceView);
    }

    /**
     * Decoded YUV arrives here for each stream. Frames are dropped while dragSec holds a seek
     * target, until the reader loop clears it.
     */
    private AbstractStreamPlayer.VideoDataListener createVideoDataAdapter() {
        return new AbstractStreamPlayer.VideoDataListener() {
            public void onGetImage(Image image) {
            }

            public void onGetYuvData(byte[] data, int width, int height, long index) {
                if (NewCloudPlayerWrapper.getDragSec(NewCloudPlayerWrapper.this) <= 0) {
                    boolean combinedSingleStream = NewCloudPlayerWrapper.isCombinedSplitMode(NewCloudPlayerWrapper.this);
                    // The fisheye controller is reinitialized with the current PlayerInfo
                    // parameters on every frame, so a change to them applies from the next frame.
                    if (NewCloudPlayerWrapper.getFisheyePanoPlayer(NewCloudPlayerWrapper.this) != null) {
                        NewCloudPlayerWrapper.getFisheyePanoPlayer(NewCloudPlayerWrapper.this).reinit(NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getPanoramic_x(), NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getPanoramic_y(), NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getPanoramic_r(), NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).getPanoramicZParam());
                    }

                    if (!combinedSingleStream) {
                        NewCloudPlayerWrapper.this.onNewGetYuvData(data, width, height, index);
                    } else {
                        // In combined mode each split part is passed on with its position in the
                        // list as index, so part 0 feeds the main view and part 1 the sub view.
                        // The splitter mode is ZOOM_CENTER_B for low image stitching and
                        // TOP_BOTTOM_EQUAL otherwise.
                        if (NewCloudPlayerWrapper.this.hwYuvSplitter == null) {
                            if (NewCloudPlayerWrapper.getPlayerInfo(NewCloudPlayerWrapper.this).isLowImgStitching()) {
                                NewCloudPlayerWrapper.this.hwYuvSplitter = new HWYuvSplitter(HWYuvSplitter.SplitMode.ZOOM_CENTER_B);
                            } else {
                                NewCloudPlayerWrapper.this.hwYuvSplitter = new HWYuvSplitter(HWYuvSplitter.SplitMode.TOP_BOTTOM_EQUAL);
                            }
                        }

                        // one combined frame is split into one frame per stream
                        if (NewCloudPlayerWrapper.this.hwYuvSplitter.split(data, width, height)) {
                            List<HWYuvSplitter.SplitFrame> frames = NewCloudPlayerWrapper.this.hwYuvSplitter.getSplitFrames();

                            for(int j = 0; j < frames.size(); ++j) {
                                HWYuvSplitter.SplitFrame splitFrame = frames.get(j);
                                NewCloudPlayerWrapper.this.onNewGetYuvData(splitFrame.data, splitFrame.width, splitFrame.height, (long)j);
                            }
                        }
                    }

                }
            }
        };
    }

    /**
     * Passes stream events to the handler unchanged, and drops them when no handler is set.
     */
    private AbstractStreamPlayer.EventCallback createVideoDataCallback() {
        return new AbstractStreamPlayer.EventCallback() {
            public void bussinessHandler(Object attachData, int what) {
                if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).bussinessHandler(attachData, what);
                }

            }

            public void connectError(String description, int other) {
                if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).onConnectError(description, other);
                }

            }

            public void drawBg(int dir) {
                if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).onDrawBg(dir);
                }

            }
        };
    }

    /**
     * Builds a decoder for one stream with no surface, so output comes only through the YUV
     * listener. The codec id is 1 when decodeType is 0, else 2, the client's SPS and PPS are the
     * defaults, and the frame's stream index is the camera index.
     */
    private H264Stream createVideoStream(CloudVideoClient.FrameData frameData, byte[] sps, byte[] pps) {
        H264Stream stream = new H264Stream(new SdpInfo());
        stream.setVideoCodecId(frameData.decodeType == 0 ? 1 : 2);
        stream.attachSurface(null);
        stream.setDefaultSps(sps);
        stream.setDefaultPps(pps);
        stream.setCameraIndex(frameData.streamIndex);
        AbstractStreamPlayer.EventCallback rtspCallback = this.createVideoDataCallback();
        stream.setListeners(this.createVideoDataAdapter(), rtspCallback);
        return stream;
    }

    /**
     * Writes each downloaded frame into the recorder for its stream. Type 0 frames never create a
     * recorder. The main recorder is made on the first other frame of stream 0, and if that fails
     * the download is cancelled and an error is reported. The sub recorder is made only for
     * two-stream downloads that have a sub SPS, and if it fails it is simply absent.
     */
    private void handleDownload(float progress, CloudVideoClient.FrameData frameData) {
        int type = frameData.decodeType == 0 ? 1 : 2;
        boolean flag;
        if (this.mp4Recoder == null && frameData.type != 0 && frameData.streamIndex == 0) {
            this.mp4Recoder = this.createMp4Recorder(frameData, this.mDownloadCallback.createFile(0, type), this.mDownloadClient.getVideoWidth(), this.mDownloadClient.getVideoHeight(), this.mDownloadClient.getAudioRate(), this.mDownloadClient.getSps(), this.mDownloadClient.getPps());
            flag = this.mp4Recoder != null;
            if (!flag) {
                this.cancelDownload();
                if (this.mDownloadCallback != null) {
                    this.mDownloadCallback.onError(new IllegalArgumentException("init mp4 recorder err"));
                }

                return;
            }
        }

        if (this.subMp4Recoder == null && this.mDownloadClient.getStreamCount() == 2 && frameData.type != 0 && frameData.streamIndex == 1 && this.mDownloadClient.getSubSps() != null) {
            this.subMp4Recoder = this.createMp4Recorder(frameData, this.mDownloadCallback.createFile(1, type), this.mDownloadClient.getVideoWidth(), this.mDownloadClient.getVideoHeight(), this.mDownloadClient.getAudioRate(), this.mDownloadClient.getSubSps(), this.mDownloadClient.getSubPps());
        }

        // Type 1 frames go to the recorder of their own stream; type 2 audio is written to every
        // recorder that exists, so both files get sound.
        if (frameData.streamIndex == 0 && frameData.type == 1 && this.mp4Recoder != null) {
            this.mp4Recoder.writeVideo2FileJava(frameData.data, frameData.data.length, frameData.timestamp);
        } else if (frameData.streamIndex == 1 && frameData.type == 1 && this.subMp4Recoder != null) {
            this.subMp4Recoder.writeVideo2FileJava(frameData.data, frameData.data.length, frameData.timestamp);
        } else if (frameData.type == 2) {
            if (this.mp4Recoder != null) {
                this.writeAudio2FileJava(this.mp4Recoder, frameData);
            }

            if (this.subMp4Recoder != null) {
                this.writeAudio2FileJava(this.subMp4Recoder, frameData);
            }
        }

        if (this.mDownloadCallback != null) {
            // Progress is sent as a truncated percentage, e.g. 0.375 becomes 37.
            this.mDownloadCallback.onProgress((int)(progress * 100.0F));
        }

        // Completion needs progress of exactly 1.0 and a main recorder; the sub file is finalized
        // before the main one, and onComplete follows both.
        if (progress == 1.0F && this.isDownloading && this.mp4Recoder != null) {
            this.isDownloading = false;
            if (this.subMp4Recoder != null) {
                this.subMp4Recoder.Exit();
                this.subMp4Recoder = null;
            }

            this.mp4Recoder.Exit();
            this.mp4Recoder = null;
            if (this.mDownloadCallback != null) {
                this.mDownloadCallback.onComplete();
            }
        }

    }

    /**
     * Every playback frame enters here. The buffer is made from the first frame that is not type
     * 0, and one decoder per stream is made from the first type 1 frame of that stream. One audio
     * path is made from the first type 2 frame. A frame is queued only while isPlaying, so frames
     * that arrive after release or a client error are dropped.
     */
    private void handlePlay(CloudVideoClient.FrameData frameData) {
        if (this.mBufferHandler == null && frameData.type != 0) {
            this.createBufferHandler(frameData);
        }

        if (frameData.type == 1) {
            if (this.mVideoStream == null && frameData.streamIndex == 0) {
                this.mVideoStream = this.createVideoStream(frameData, this.mPlayClient.getSps(), this.mPlayClient.getPps());
            } else if (this.mSubVideoStream == null && frameData.streamIndex == 1) {
                this.mSubVideoStream = this.createVideoStream(frameData, this.mPlayClient.getSubSps(), this.mPlayClient.getSubPps());
            }
        } else if (frameData.type == 2 && this.mG726Stream == null) {
            this.createAudioStream(frameData);
        }

        if (this.mBufferHandler != null && frameData.data != null && this.isPlaying) {
            // The sequence number is narrowed to short, so it wraps at 16 bits, e.g. 65537 becomes
            // 1.
            this.mBufferHandler.addRtp(frameData.data, frameData.data.length, frameData.type, frameData.timestamp, (short) frameData.seq, frameData.streamIndex);
        }

    }

    /**
     * True in combined split mode; otherwise the sub view shows only for a real two-stream source,
     * because getStreamCount also reports 2 for stitch type 1.
     */
    private boolean shouldShowSubGlSurfaceView() {
        return this.shouldUseCombinedSingleStreamSplitMode() ? true : this.getStreamCount() == 2 && !this.isCombinedSingleStreamFile();
    }

    /**
     * Combined mode needs a stitch-type-1 file that the client delivers as one stream, plus a sub
     * surface, both frames and both eoowehwwewo views already built, so each split part has a view
     * to go to.
     */
    private boolean shouldUseCombinedSingleStreamSplitMode() {
        if (this.isCombinedSingleStreamFile() && this.mPlayClient != null && this.mPlayClient.getStreamCount() == 1 && this.mPlayerInfo != null && this.mPlayerInfo.getSubGlSurfaceView() != null && this.yuvFrame != null && this.mVRLibrary != null && this.subYuvFrame != null && this.mSubVRLibrary != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts the reader that moves data from BufferHandler into the decoders. getDecode fills info
     * with the video length, the audio length, a position compared against dragSec, and the stream
     * index. Result 2 or 4 carries video and 3 or 4 carries audio. 0 means nothing is ready, 1
     * means the recording has ended, and a negative value or 5 means an error.
     */
    private void startRecordBufferReading() {
        readRecordBufferThread = new Thread() {
            public void run() {
                int[] info = new int[4];
                byte[] video = new byte[512000];
                byte[] audio = new byte[500];

                // The loop ends when the thread is interrupted, when isPlaying goes false, when
                // the buffer is gone, on an error result or on the end result; each of those cases
                // reaches the break below.
                while(!Thread.interrupted() && (NewCloudPlayerWrapper.getIsPlaying(NewCloudPlayerWrapper.this))) {
                    try {
                        // The pause flag is checked again under the lock, so a notify from
                        // onResume between the first check and wait is not missed.
                        if (NewCloudPlayerWrapper.isPauseVideo(NewCloudPlayerWrapper.this)) {
                            synchronized(NewCloudPlayerWrapper.getPauseLock(NewCloudPlayerWrapper.this)) {
                                Log.d(NewCloudPlayerWrapper.this.Tag, "暂停读取");
                                if (NewCloudPlayerWrapper.isPauseVideo(NewCloudPlayerWrapper.this)) {
                                    NewCloudPlayerWrapper.getPauseLock(NewCloudPlayerWrapper.this).wait();
                                }
                            }
                        }

                        if (NewCloudPlayerWrapper.getBufferHandler(NewCloudPlayerWrapper.this) != null && !Thread.interrupted() && (NewCloudPlayerWrapper.getIsPlaying(NewCloudPlayerWrapper.this))) {
                            int result = NewCloudPlayerWrapper.getBufferHandler(NewCloudPlayerWrapper.this).getDecode(video, video.length, audio, audio.length, info);
                            // State is checked again after getDecode because release can run while
                            // it works.
                            if (NewCloudPlayerWrapper.getBufferHandler(NewCloudPlayerWrapper.this) != null && !Thread.interrupted() && (NewCloudPlayerWrapper.getIsPlaying(NewCloudPlayerWrapper.this))) {
                                if (result >= 0 && result != 5) {
                                    if (result == 2 || result == 4) {
                                        if (info[3] == 0) {
                                            NewCloudPlayerWrapper.getVideoStream(NewCloudPlayerWrapper.this).putRecordBuffer(video, info[0]);
                                        } else if (info[3] == 1 && NewCloudPlayerWrapper.getSubVideoStream(NewCloudPlayerWrapper.this) != null) {
                                            NewCloudPlayerWrapper.getSubVideoStream(NewCloudPlayerWrapper.this).putRecordBuffer(video, info[0]);
                                        }

                                        if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null && info[2] >= 0) {
                                            // When the reported position reaches the pending seek
                                            // target, dragSec is cleared and decoded frames reach
                                            // the views again; e.g. a target of 30 is cleared by
                                            // the first unit at 30 or later.
                                            if (NewCloudPlayerWrapper.getDragSec(NewCloudPlayerWrapper.this) > 0 && info[2] >= NewCloudPlayerWrapper.getDragSec(NewCloudPlayerWrapper.this)) {
                                                NewCloudPlayerWrapper.setDragSec(NewCloudPlayerWrapper.this, 0);
                                            }

                                            NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).bussinessHandler(info[2], 20105);
                                        }
                                    }

                                    if ((result == 3 || result == 4) && NewCloudPlayerWrapper.getMG726Stream(NewCloudPlayerWrapper.this) != null) {
                                        NewCloudPlayerWrapper.getMG726Stream(NewCloudPlayerWrapper.this).putRecordBuffer(audio, info[1]);
                                    }

                                    // Any result other than 1 keeps reading; only 0 sleeps 5 ms
                                    // first, so results 2 to 4 are read back to back.
                                    if (result != 1) {
                                        if (result == 0) {
                                            Thread.sleep(5L);
                                        }
                                        continue;
                                    }

                                    // End of the recording: playback is marked finished, event
                                    // 200103 goes out with the duration, and isPlaying is cleared.
                                    Log.d(NewCloudPlayerWrapper.this.Tag, "播放结束...");
                                    NewCloudPlayerWrapper.setPlayFinish(NewCloudPlayerWrapper.this, true);
                                    if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                                        NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).bussinessHandler(NewCloudPlayerWrapper.getDuration(NewCloudPlayerWrapper.this), 200103);
                                    }

                                    NewCloudPlayerWrapper.setPlaying(NewCloudPlayerWrapper.this, false);
                                } else if (NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this) != null) {
                                    NewCloudPlayerWrapper.getPlayerCallbackHandler(NewCloudPlayerWrapper.this).onConnectError("get record buffer data error", -100);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including an interrupt while waiting on pauseLock, is
                        // logged and the loop goes on, so the isPlaying check is what stops the
                        // thread after that.
                        Log.e(NewCloudPlayerWrapper.this.Tag, "The tcp buffer queue is empty..,message=" + e.getMessage());
                        continue;
                    }
                    break;
                }

                NewCloudPlayerWrapper.setReadRecordBufferThread(NewCloudPlayerWrapper.this, null);
                Log.d(NewCloudPlayerWrapper.this.Tag, "读取缓存结束...");
            }
        };
        this.readRecordBufferThread.start();
    }

    /**
     * Converts one downloaded audio frame for the recorder. decodeType 3 frames lose their first 4
     * bytes and get 7 bytes in front for the ADTS header from G726Stream; e.g. a 100-byte frame
     * becomes 103 bytes, with 96 payload bytes at offset 7. Other frames get 12 bytes of header
     * room filled by addRTPHeader and are converted by AudioStream2AAC, with type 1 for decodeType
     * 4, 2 for 5 and 0 otherwise. They are written only when the conversion returns data.
     */
    private void writeAudio2FileJava(MP4Recoder recoder, CloudVideoClient.FrameData frameData) {
        if (this.aacData == null) {
            this.aacData = new byte[960];
        }

        if (frameData.decodeType == 3) {
            byte[] buffer = new byte[frameData.data.length + 3];
            System.arraycopy(frameData.data, 4, buffer, 7, frameData.data.length - 4);
            G726Stream.writeAdtsHeader(this.mDownloadClient.getAudioRate(), buffer, buffer.length);
            recoder.writeAudio2FileJava(buffer, buffer.length, frameData.timestamp, this.mDownloadClient.getAudioRate(), 1, 16);
        } else {
            byte aacType;
            if (frameData.decodeType == 4) {
                aacType = 1;
            } else if (frameData.decodeType == 5) {
                aacType = 2;
            } else {
                aacType = 0;
            }

            byte[] buffer = new byte[frameData.data.length + 12];
            System.arraycopy(frameData.data, 0, buffer, 12, frameData.data.length);
            this.addRTPHeader(frameData, buffer);
            int length = recoder.AudioStream2AAC(buffer, buffer.length, aacType, this.aacData);
            if (length > 0) {
                recoder.writeAudio2FileJava(this.aacData, length, frameData.timestamp, this.mDownloadClient.getAudioRate(), 1, 16);
            }
        }

    }

    /**
     * Static accessors through which the anonymous callbacks and the reader thread reach this
     * instance's private fields and methods.
     */
    public static Object getPauseLock(NewCloudPlayerWrapper player) {
        return player.pauseLock;
    }

    public static PanoramicController getFisheyePanoPlayer(NewCloudPlayerWrapper player) {
        return player.fisheyePanoPlayer;
    }

    public static G726Stream getMG726Stream(NewCloudPlayerWrapper player) {
        return player.mG726Stream;
    }

    public static YuvFrame getYuvFrame(NewCloudPlayerWrapper player) {
        return player.yuvFrame;
    }

    public static void dispatchPlay(NewCloudPlayerWrapper player, CloudVideoClient.FrameData frameData) {
        player.handlePlay(frameData);
    }

    public static void dispatchDownload(NewCloudPlayerWrapper player, float progress, CloudVideoClient.FrameData frameData) {
        player.handleDownload(progress, frameData);
    }

    public static YuvFrame getSubYuvFrame(NewCloudPlayerWrapper player) {
        return player.subYuvFrame;
    }

    public static boolean[] getIsPrepare(NewCloudPlayerWrapper player) {
        return player.isPrepare;
    }

    public static void setPlaying(NewCloudPlayerWrapper player, boolean playing) {
        player.isPlaying = playing;
    }

    public static PlayerCallbackHandler getPlayerCallbackHandler(NewCloudPlayerWrapper player) {
        return player.playerCallbackHandler;
    }

    public static void setVRLibrary(NewCloudPlayerWrapper player, eoowehwwewo vrLibrary) {
        player.mVRLibrary = vrLibrary;
    }

    public static DownloadCallback getDownloadCallback(NewCloudPlayerWrapper player) {
        return player.mDownloadCallback;
    }

    public static void setPlayFinish(NewCloudPlayerWrapper player, boolean playFinish) {
        player.isPlayFinish = playFinish;
    }

    public static H264Stream getVideoStream(NewCloudPlayerWrapper player) {
        return player.mVideoStream;
    }

    public static void refreshStitching(NewCloudPlayerWrapper player) {
        player.createStitchingSurfaceView();
    }

    public static H264Stream getSubVideoStream(NewCloudPlayerWrapper player) {
        return player.mSubVideoStream;
    }

    public static int getDuration(NewCloudPlayerWrapper player) {
        return player.mDuration;
    }

    public static IspPlayer getHwIspPlay(NewCloudPlayerWrapper player) {
        return player.hwIspPlay;
    }

    public static PlayerInfo getPlayerInfo(NewCloudPlayerWrapper player) {
        return player.mPlayerInfo;
    }

    public static eoowehwwewo getVRLibrary(NewCloudPlayerWrapper player) {
        return player.mVRLibrary;
    }

    public static int getDragSec(NewCloudPlayerWrapper player) {
        return player.dragSec;
    }

    public static void setHwIspPlay(NewCloudPlayerWrapper player, IspPlayer ispPlayer) {
        player.hwIspPlay = ispPlayer;
    }

    public static void setDownloading(NewCloudPlayerWrapper player, boolean downloading) {
        player.isDownloading = downloading;
    }

    public static eoowehwwewo getSubVRLibrary(NewCloudPlayerWrapper player) {
        return player.mSubVRLibrary;
    }

    public static BufferHandler getBufferHandler(NewCloudPlayerWrapper player) {
        return player.mBufferHandler;
    }

    public static void setDragSec(NewCloudPlayerWrapper player, int dragTimeSec) {
        player.dragSec = dragTimeSec;
    }

    public static void setYuvFrame(NewCloudPlayerWrapper player, YuvFrame newYuvFrame) {
        player.yuvFrame = newYuvFrame;
    }

    public static boolean isPauseVideo(NewCloudPlayerWrapper player) {
        return player.pauseVideo;
    }

    public static void setReadRecordBufferThread(NewCloudPlayerWrapper player, Thread thread) {
        player.readRecordBufferThread = thread;
    }

    public static boolean isCombinedSplitMode(NewCloudPlayerWrapper player) {
        return player.shouldUseCombinedSingleStreamSplitMode();
    }

    public static boolean getIsPlaying(NewCloudPlayerWrapper player) {
        return player.isPlaying;
    }

    public static void setSubYuvFrame(NewCloudPlayerWrapper player, YuvFrame newSubYuvFrame) {
        player.subYuvFrame = newSubYuvFrame;
    }

    public static void setSubVRLibrary(NewCloudPlayerWrapper player, eoowehwwewo vrLibrary) {
        player.mSubVRLibrary = vrLibrary;
    }

    public static eoowehwwewo createVRLibraryFor(NewCloudPlayerWrapper player, GLSurfaceView glSurfaceView, YuvFrame frame) {
        return player.createVRLibrary(glSurfaceView, frame);
    }

    /**
     * Sends onPrepare at most once per playback, and only when a handler is set.
     */
    private void prepare() {
        if (!this.hasCallPrepare && this.playerCallbackHandler != null) {
            this.hasCallPrepare = true;
            this.playerCallbackHandler.onPrepare();
        }

    }

    /**
     * Converts one YUV frame to a bitmap on its own thread, scaled to PlayerInfo's capture size.
     * The data is copied first so the work does not depend on the caller's array after return. Any
     * failure, including a negative conversion result, gives no picture.
     */
    private void screenshot(byte[] data, int width, int height, long index) {
        (new Thread(() -> {
            try {
                if (this.playerCallbackHandler != null) {
                    int[] rgb8888 = new int[width * height * 4];
                    byte[] copy = new byte[data.length];
                    System.arraycopy(data, 0, copy, 0, data.length);
                    YuvToRgb changeType = new YuvToRgb();
                    int outCode = changeType.yuv420ToRgb8888(copy, width, height, rgb8888);
                    if (outCode >= 0) {
                        BitmapKit bitmapKit = new BitmapKit();
                        Bitmap rgb = bitmapKit.toScaledBitmap(rgb8888, width, height, "", this.mPlayerInfo.getTargetSizeForCapture());
                        this.playerCallbackHandler.onTakePic(rgb, index);
                    }
                }
            } catch (Throwable e) {
            }

        }, "screenshot")).start();
    }

    /**
     * Asks the ISP player for the picture on a worker thread; only the size and showTime are
     * passed on, not the frame data.
     */
    private void screenshotByIsp(byte[] data, int width, int height, String showTime) {
        (new Thread(() -> {
            try {
                if (this.playerCallbackHandler != null && this.hwIspPlay != null) {
                    this.hwIspPlay.takePicture(true, width, height, showTime);
                }
            } catch (Throwable e) {
            }

        }, "screenshotByPinJie")).start();
    }

    /**
     * The same pattern for the stitching player, skipped while split screen is on.
     */
    private void screenshotByPinJie(byte[] data, int width, int height, String showTime) {
        (new Thread(() -> {
            try {
                if (this.playerCallbackHandler != null && this.stitchingPlay != null && !this.isSplitScreen) {
                    this.stitchingPlay.takePicture(true, width, height, showTime);
                }
            } catch (Throwable e) {
            }

        }, "screenshotByPinJie")).start();
    }

    /**
     * Seeks by passing 0 as the first argument and the seconds as the second, the counterpart of
     * setSpeed, which passes a speed code and 0; returns 1 when there is no buffer yet.
     */
    public int drag(int sec) {
        return this.mBufferHandler != null ? this.mBufferHandler.setDragOrPlayMultiple(0, sec) : 1;
    }

    /**
     * Switches between the two plain views and the stitched view. Entering split screen pauses
     * stitching, shows the scroll view and both GL views, and calls whwnnpewep on the main
     * eoowehwwewo with the activity. Leaving it goes through changeToStitching. setMax follows the
     * mode.
     */
    public void splitScreen(boolean splitScreen) {
        this.mPlayerInfo.setSplitScreen(splitScreen);
        this.isSplitScreen = splitScreen;
        if (splitScreen) {
            this.stopStitching();
            if (this.mPlayerInfo.getGlSurfaceView() != null) {
                this.mPlayerInfo.getScrollView().setVisibility(View.VISIBLE);
                this.mPlayerInfo.getGlSurfaceView().setVisibility(View.VISIBLE);
                if (this.mPlayerInfo.getStitchingGLSurfaceView() != null) {
                    this.mPlayerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
                }

                this.mPlayerInfo.getSubGlSurfaceView().setVisibility(View.VISIBLE);
            }

            this.mVRLibrary.whwnnpewep(this.mPlayerInfo.getActivity());
            this.mPlayerInfo.setMax(false);
        } else {
            this.changeToStitching();
            this.mPlayerInfo.setMax(true);
        }

    }

    /**
     * Pausing keeps the stitching player, so changeToStitching can resume it later.
     */
    public void stopStitching() {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.pause();
        }

        if (this.mPlayerInfo.getStitchingGLSurfaceView() != null) {
            this.mPlayerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
        }

    }

    /**
     * Requests a capture from the path that is rendering, in this order: ISP, fisheye, combined
     * split (one pending flag per index from getStreamCount), stitching (one flag plus showTime),
     * otherwise one flag per client stream. Except for fisheye, nothing is captured here;
     * onNewGetYuvData takes each flag when the next frame of that stream arrives.
     */
    public void takePic(String showTime) {
        if (this.mPlayerInfo.isNeedIsp() && this.hwIspPlay != null) {
            this.ispScreenShot = true;
        } else if (this.mPlayerInfo.isPan()) {
            this.fisheyePanoPlayer.requestCapture();
        } else {
            int count;
            int index;
            if (this.shouldUseCombinedSingleStreamSplitMode()) {
                if (this.takeFlagArr == null) {
                    this.takeFlagArr = new SparseIntArray();
                }

                count = this.getStreamCount();

                for(index = 0; index < count; ++index) {
                    this.takeFlagArr.put(index, 1);
                }
            } else if (this.stitchingPlay != null && !this.isSplitScreen) {
                this.splitScreenShot = true;
                this.showTime = showTime;
            } else {
                if (this.takeFlagArr == null) {
                    this.takeFlagArr = new SparseIntArray();
                }

                if (this.mPlayClient != null) {
                    count = this.mPlayClient.getStreamCount();

                    for(index = 0; index < count; ++index) {
                        this.takeFlagArr.put(index, 1);
                    }
                }
            }

        }
    }

    /**
     * Both cruise calls do nothing until a stitching player exists.
     */
    public void cruise() {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.startCruise();
        }

    }

    public void stopCruise() {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.stopCruise();
        }

    }

    /**
     * Stores a seek target without seeking. Decoded frames are dropped until the reader reaches
     * it, and createPlayClient issues it through drag when the client reports progress 1.0.
     */
    public void waitDragSec(int sec) {
        this.dragSec = sec;
    }

    /**
     * Counts the stream slots that have delivered at least one frame since the flags were last
     * cleared.
     */
    public int getTrueCount() {
        int count = 0;
        boolean[] prepared = this.isPrepare;
        int length = prepared.length;

        for(int i = 0; i < length; ++i) {
            boolean flag = prepared[i];
            if (flag) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Resumes every renderer that exists, calling whwnnpewep on both eoowehwwewo views; stitching
     * resumes only outside split screen. pauseDraw mirrors this: it calls enoeweewp and pauses
     * stitching whether or not split screen is on.
     */
    public void resumeDraw() {
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.resumeRender();
        }

        if (this.mVRLibrary != null) {
            this.mVRLibrary.whwnnpewep(this.mPlayerInfo.getActivity());
        }

        if (this.mSubVRLibrary != null) {
            this.mSubVRLibrary.whwnnpewep(this.mPlayerInfo.getActivity());
        }

        if (this.stitchingPlay != null && !this.isSplitScreen) {
            this.stitchingPlay.resume();
        }

        if (this.hwIspPlay != null) {
            this.hwIspPlay.resume();
        }

    }

    public void pauseDraw() {
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.pause();
        }

        if (this.mVRLibrary != null) {
            this.mVRLibrary.enoeweewp(this.mPlayerInfo.getActivity());
        }

        if (this.mSubVRLibrary != null) {
            this.mSubVRLibrary.enoeweewp(this.mPlayerInfo.getActivity());
        }

        if (this.stitchingPlay != null) {
            this.stitchingPlay.pause();
        }

        if (this.hwIspPlay != null) {
            this.hwIspPlay.pause();
        }

    }

    /**
     * Releases playback before releasing whichever of the stitching and ISP players exist.
     */
    public void destroySplit() {
        if (this.stitchingPlay != null) {
            this.release();
            this.stitchingPlay.release();
        }

        if (this.hwIspPlay != null) {
            this.release();
            this.hwIspPlay.release();
        }

    }

    /**
     * Maps a playback rate to the buffer speed code: 0.5 to 1, 1.0 to 2, 1.5 to 3, 2.5 to 5 and
     * 3.0 to 6. Matching is exact, so e.g. 1.25 leaves the buffer and curSpeed unchanged while the
     * audio player still gets 1.25.
     */
    public void setSpeed(float newSpeed) {
        if (this.mBufferHandler != null) {
            int speed = 0;
            if (newSpeed == 0.5F) {
                speed = 1;
            } else if (newSpeed == 1.0F) {
                speed = 2;
            } else if (newSpeed == 1.5F) {
                speed = 3;
            } else if (newSpeed == 2.0F) {
                // 2x is played back at the 1.5x rate
                newSpeed = 1.5F;
                speed = 3;
            } else if (newSpeed == 2.5F) {
                speed = 5;
            } else if (newSpeed == 3.0F) {
                speed = 6;
            }

            if (speed != 0) {
                this.curSpeed = speed;
                this.mBufferHandler.setDragOrPlayMultiple(speed, 0);
                Log.d(this.Tag, "mBufferHandler  setDragOrPlayMultiple:" + speed);
            }
        }

        // The audio player gets the adjusted rate, which is 1.5 when 2.0 was asked.
        if (this.mAudioPlayerHandler != null) {
            this.mAudioPlayerHandler.setPlaybackSpeed(newSpeed);
        }

    }

    public void setFisheeyeMode(int mode) {
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.setDisplayMode(mode);
        }

    }

    /**
     * Setting pauseVideo makes the reader park on pauseLock at its next check, while drawing
     * pauses at once.
     */
    public void onPause() {
        if (!this.pauseVideo) {
            this.pauseVideo = true;
            this.pauseDraw();
        }

    }

    /**
     * The seek to newOffset is issued before the reader is woken, so its next getDecode comes
     * after the seek request.
     */
    public void onResume(int newOffset) {
        if (this.pauseVideo) {
            this.pauseVideo = false;
            this.resumeDraw();
            this.drag(newOffset);
            synchronized(this.pauseLock) {
                Log.d(this.Tag, "唤醒读取线程");
                this.pauseLock.notify();
            }
        }

    }

    /**
     * Also called by createStitchingSurfaceView, with 3 when the flip flag is set and 0 otherwise.
     */
    public void setReverseType(int reverseType) {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.setReverseType(reverseType);
        }

    }

    /**
     * Hides every surface PlayerInfo has, without pausing the renderers behind them.
     */
    public void hidePlayWay() {
        if (this.mPlayerInfo.getGlSurfaceView() != null) {
            this.mPlayerInfo.getGlSurfaceView().setVisibility(View.GONE);
        }

        if (this.mPlayerInfo.getSubGlSurfaceView() != null) {
            this.mPlayerInfo.getSubGlSurfaceView().setVisibility(View.GONE);
        }

        if (this.mPlayerInfo.getGlPanSurfaceView() != null) {
            this.mPlayerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
        }

        if (this.mPlayerInfo.getStitchingGLSurfaceView() != null) {
            this.mPlayerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
        }

        if (this.mPlayerInfo.getHwIspGLSurfaceView() != null) {
            this.mPlayerInfo.getHwIspGLSurfaceView().setVisibility(View.GONE);
        }

    }

    /**
     * Makes the surface of the active rendering path the visible one, in this order: ISP, fisheye,
     * stitching outside split screen, then the plain views. The ISP and stitching surfaces become
     * visible only once those players report running or initialized.
     */
    public void showPlayView() {
        if (this.mPlayerInfo.isNeedIsp() && this.hwIspPlay != null) {
            if (this.mPlayerInfo.getGlPanSurfaceView() != null) {
                this.mPlayerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
                this.mPlayerInfo.getPanScrollView().setVisibility(View.GONE);
            }

            if (this.mPlayerInfo.getSubGlSurfaceView() != null && this.mPlayClient != null && this.mPlayClient.getStreamCount() == 2) {
                this.mPlayerInfo.getSubGlSurfaceView().setVisibility(View.GONE);
            }

            this.mPlayerInfo.getGlSurfaceView().setVisibility(View.GONE);
            this.mPlayerInfo.getScrollView().setVisibility(View.GONE);
            this.mPlayerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
            if (this.hwIspPlay != null && this.hwIspPlay.isRunning()) {
                this.mPlayerInfo.getHwIspGLSurfaceView().setVisibility(View.VISIBLE);
            }
        } else if (this.mPlayerInfo.isPan() && this.fisheyePanoPlayer != null) {
            if (this.mPlayerInfo.getGlSurfaceView() != null) {
                this.mPlayerInfo.getGlSurfaceView().setVisibility(View.GONE);
            }

            if (this.mPlayerInfo.getScrollView() != null) {
                this.mPlayerInfo.getScrollView().setVisibility(View.GONE);
            }

            this.fisheyePanoPlayer.setPanoVisibility(0);
        } else if (this.stitchingPlay != null && !this.isSplitScreen) {
            if (this.mPlayerInfo.getGlPanSurfaceView() != null) {
                this.mPlayerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
                this.mPlayerInfo.getPanScrollView().setVisibility(View.GONE);
            }

            if (this.mPlayerInfo.getSubGlSurfaceView() != null && this.mPlayClient != null && this.mPlayClient.getStreamCount() == 2) {
                this.mPlayerInfo.getSubGlSurfaceView().setVisibility(View.GONE);
            }

            this.mPlayerInfo.getGlSurfaceView().setVisibility(View.GONE);
            this.mPlayerInfo.getScrollView().setVisibility(View.GONE);
            this.mPlayerInfo.getHwIspGLSurfaceView().setVisibility(View.GONE);
            if (this.stitchingPlay != null && this.stitchingPlay.isInitialized()) {
                this.mPlayerInfo.getStitchingGLSurfaceView().setVisibility(View.VISIBLE);
            }
        } else if (this.mVRLibrary != null) {
            if (this.mPlayerInfo.getGlPanSurfaceView() != null) {
                this.mPlayerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
                this.mPlayerInfo.getPanScrollView().setVisibility(View.GONE);
            }

            if (this.mPlayerInfo.getStitchingGLSurfaceView() != null) {
                this.mPlayerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
            }

            if (this.mPlayerInfo.getHwIspGLSurfaceView() != null) {
                this.mPlayerInfo.getHwIspGLSurfaceView().setVisibility(View.GONE);
            }

            if (this.mPlayerInfo.getSubGlSurfaceView() != null) {
                if (this.shouldShowSubGlSurfaceView()) {
                    this.mPlayerInfo.getSubGlSurfaceView().setVisibility(View.VISIBLE);
                } else {
                    this.mPlayerInfo.getSubGlSurfaceView().setVisibility(View.GONE);
                }
            }

            this.mPlayerInfo.getGlSurfaceView().setVisibility(View.VISIBLE);
            this.mPlayerInfo.getScrollView().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reports playback as running only while it is not paused and no seek target is pending.
     */
    public boolean isPlaying() {
        return this.isPlaying && !this.pauseVideo && this.dragSec == 0;
    }

    public boolean isPlayFinish() {
        return this.isPlayFinish;
    }

    /**
     * Changes only the flag, without the view switching that splitScreen does.
     */
    public void setSplitScreen(boolean splitScreen) {
        this.isSplitScreen = splitScreen;
    }

    /**
     * Clamps to 0..100, e.g. -5 becomes 0 and 150 becomes 100.
     */
    public void setVolume(int newVolume) {
        this.volume = newVolume < 0 ? 0 : (newVolume > 100 ? 100 : newVolume);
    }

    /**
     * Stitch type 1 counts as two streams even though the client delivers one combined stream;
     * with no client the count is 0.
     */
    public int getStreamCount() {
        if (this.getStitchType() == 1) {
            return 2;
        } else {
            return this.mPlayClient != null ? this.mPlayClient.getStreamCount() : 0;
        }
    }

    public int getVideoWidth() {
        return this.mPlayClient != null ? this.mPlayClient.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return this.mPlayClient != null ? this.mPlayClient.getVideoHeight() : 0;
    }

    public int getStitchType() {
        return this.mPlayerInfo != null ? this.mPlayerInfo.getStitchType() : 0;
    }

    /**
     * Starts playback of the pull URL. Drawing is resumed and any previous playback is released
     * first, and because release clears isPlaying, the setup below runs and resets readiness and
     * size state. The ISP player or fisheye controller is created according to PlayerInfo.
     * eoowehwwewo views are kept from earlier plays and built only when missing. The client is
     * connected last, so its frames find the renderers in place.
     */
    public void play(@NonNull PlayerInfo playerInfo, int duration, PlayerCallbackHandler callbackHandler) {
        // An empty URL throws before any state changes.
        if (TextUtils.isEmpty(playerInfo.getPullUrl())) {
            throw new IllegalArgumentException("the pullUrl can not be empty");
        } else {
            this.mPlayerInfo = playerInfo;
            this.mDuration = duration;
            this.playerCallbackHandler = callbackHandler;
            playerInfo.setCbHandler(callbackHandler);
            this.resumeDraw();
            this.release();
            if (!this.isPlaying) {
                if (this.mBufferHandler != null) {
                    this.mBufferHandler = null;
                }

                this.isPlayFinish = false;
                this.hasCallPrepare = false;
                Arrays.fill(this.isPrepare, false);
                this.isPlaying = true;
                this.mVideoWidth = 0;
                this.mVideoHeight = 0;
                if (playerInfo.isNeedIsp()) {
                    this.createIspView();
                } else if (playerInfo.isPan()) {
                    this.createFisheyePano();
                }

                if (this.mVRLibrary == null) {
                    this.yuvFrame = new YuvFrame();
                    this.mVRLibrary = this.createVRLibrary(this.mPlayerInfo.getGlSurfaceView(), this.yuvFrame);
                }

                if (this.mSubVRLibrary == null && this.mPlayerInfo.getSubGlSurfaceView() != null) {
                    this.subYuvFrame = new YuvFrame();
                    this.mSubVRLibrary = this.createVRLibrary(this.mPlayerInfo.getSubGlSurfaceView(), this.subYuvFrame);
                }

                this.createPlayClient();
            }
        }
    }

    /**
     * Stops playback in order. The flags come first, so handlePlay stops queueing and the reader
     * loop sees isPlaying false; then the client, decoders, audio and splitter are stopped.
     * notifyAll wakes a reader parked on pauseLock so it can see the cleared flag and leave. After
     * that the buffer is exited and any download is cancelled.
     */
    public void release() {
        this.isPlaying = false;
        this.pauseVideo = false;
        this.isPlayFinish = true;
        this.hasCallPrepare = false;
        Arrays.fill(this.isPrepare, false);
        if (this.mPlayClient != null) {
            this.mPlayClient.close();
            this.mPlayClient = null;
        }

        if (this.mVideoStream != null) {
            this.mVideoStream.stop();
            this.mVideoStream = null;
        }

        if (this.mSubVideoStream != null) {
            this.mSubVideoStream.stop();
            this.mSubVideoStream = null;
        }

        if (this.mG726Stream != null) {
            this.mG726Stream.stop();
            this.mG726Stream = null;
        }

        if (this.mAudioPlayerHandler != null) {
            this.mAudioPlayerHandler.clearQueue();
            this.mAudioPlayerHandler.release();
            this.mAudioPlayerHandler = null;
        }

        if (this.hwYuvSplitter != null) {
            this.hwYuvSplitter.release();
            this.hwYuvSplitter = null;
        }

        synchronized(this.pauseLock) {
            this.pauseLock.notifyAll();
        }

        if (this.mBufferHandler != null) {
            this.mBufferHandler.exit();
            this.mBufferHandler = null;
        }

        cancelDownload();
    }

    /**
     * Cancels any running download, stores the new callback and opens a download client; an empty
     * URL throws first.
     */
    public void download(@NonNull Context context, @NonNull String url, DownloadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("the url can not be empty");
        } else {
            cancelDownload();
            this.mDownloadCallback = callback;
            if (this.isDownloading) {
                return;
            }

            this.isDownloading = true;
            this.createDownloadClient(context, url);
        }
    }

    public boolean isMoreCamera() {
        return this.mPlayerInfo != null && this.mPlayerInfo.getProductList() != null ? (this.mPlayerInfo.getProductList().charAt(1) == 'E' || this.mPlayerInfo.getProductList().charAt(1) == 'F' || this.mPlayerInfo.getProductList().charAt(1) == 'H' || this.mPlayerInfo.getProductList().charAt(1) == 'I' || this.mPlayerInfo.getProductList().charAt(1) == 'K') : false;
    }

    public boolean isCombinedSingleStreamFile() {
        return this.getStitchType() == 1;
    }

    /**
     * Central sink for decoded frames, with index as the stream slot. The readiness check runs
     * before this frame's slot is marked, so onPrepare fires on the first frame after all slots
     * are filled. With two streams, frames for 0 and 1 fill the slots and the next frame finds a
     * count of 2. With a stitching player outside split screen, it also waits until that player
     * reports isPrepared.
     */
    public void onNewGetYuvData(byte[] data, int width, int height, long index) {
        int maxCount = this.getStreamCount() > 0 ? this.getStreamCount() : 1;
        if (this.getTrueCount() == maxCount) {
            if (this.stitchingPlay != null && !this.isSplitScreen) {
                if (this.stitchingPlay.isPrepared()) {
                    this.prepare();
                }
            } else {
                this.prepare();
            }
        }

        this.isPrepare[(int)index] = true;
        // A pending capture for this stream is taken from this same frame.
        if (this.takeFlagArr != null && this.takeFlagArr.get((int)index, 0) == 1) {
            this.takeFlagArr.put((int)index, 0);
            this.screenshot(data, width, height, index);
        }

        // The ISP player takes every frame while it is active. Otherwise the fisheye controller
        // takes them in pan mode, the plain views take them when there is no stitching player or
        // split screen is on, and the stitching player takes them in all other cases.
        if (!this.mPlayerInfo.isNeedIsp() || this.hwIspPlay == null) {
            if (this.fisheyePanoPlayer != null && this.mPlayerInfo.isPan()) {
                this.fisheyePanoPlayer.onFrame(data, width, height);
            } else if (this.stitchingPlay == null || this.isSplitScreen) {
                if (index == 0L) {
                    // With a stitching player in split screen, a flip flag and image stitching,
                    // the streams swap views: stream 0 goes to the sub view and stream 1 to the
                    // main view.
                    if (this.stitchingPlay != null && this.isSplitScreen && this.mPlayerInfo.getFlipFlag() && this.mPlayerInfo.isImageStitching()) {
                        this.subYuvFrame.loadYuv(data, width, height);
                        this.mSubVRLibrary.wooeweepww();
                    } else {
                        this.yuvFrame.loadYuv(data, width, height);
                        this.mVRLibrary.wooeweepww();
                    }
                } else if (index == 1L && this.subYuvFrame != null && this.mSubVRLibrary != null) {
                    if (this.stitchingPlay != null && this.isSplitScreen && this.mPlayerInfo.getFlipFlag() && this.mPlayerInfo.isImageStitching()) {
                        this.yuvFrame.loadYuv(data, width, height);
                        this.mVRLibrary.wooeweepww();
                    } else {
                        this.subYuvFrame.loadYuv(data, width, height);
                        this.mSubVRLibrary.wooeweepww();
                    }
                }
            } else {
                synchronized(this.yuvLock) {
                    this.stitchingPlay.feedData((int)index, data, width, height);
                }

                // A pending stitching capture uses this frame's size and the stored showTime.
                if (this.splitScreenShot) {
                    this.splitScreenShot = false;
                    this.screenshotByPinJie(data, width, height, this.showTime);
                }

                // The first frame of each stream is also loaded once into the plain views, so each
                // plain view holds one frame even while the stitching player is in use.
                if (!this.isImageStitchingPrepare[(int)index]) {
                    this.isImageStitchingPrepare[(int)index] = true;
                    if (index != 0L) {
                        this.subYuvFrame.loadYuv(data, width, height);
                        this.mSubVRLibrary.wooeweepww();
                    } else {
                        this.yuvFrame.loadYuv(data, width, height);
                        this.mVRLibrary.wooeweepww();
                    }
                }
            }
        } else {
            if (this.ispScreenShot) {
                this.ispScreenShot = false;
                this.screenshotByIsp(data, width, height, this.showTime);
            }

            this.hwIspPlay.feedData((int)index, data, width, height);
        }

        // The reported size prefers the client's video size over the frame's. The frame size is
        // used only when the client has none, and 16 by 9 is used when both are unknown. Event
        // 200013 carries {width, height} only when that differs from the last size sent.
        if (this.mPlayClient != null && this.mPlayClient.getVideoWidth() > 0 && this.mPlayClient.getVideoHeight() > 0) {
            width = this.mPlayClient.getVideoWidth();
            height = this.mPlayClient.getVideoHeight();
        } else if (width <= 0 || height <= 0) {
            width = 16;
            height = 9;
        }

        if (width != this.mVideoWidth || height != this.mVideoHeight) {
            this.mVideoHeight = height;
            this.mVideoWidth = width;
            if (this.playerCallbackHandler != null) {
                this.playerCallbackHandler.bussinessHandler(new int[]{width, height}, 200013);
            }
        }

    }

    /**
     * Receives a download's progress and outcome. createFile returns the output path for a stream
     * index (0 main, 1 sub) and a codec type that is 1 when decodeType is 0, else 2. onProgress
     * gets whole percentages.
     */
    public interface DownloadCallback {
        String createFile(int streamIndex, int codecType);

        void onProgress(int progress);

        void onComplete();

        void onError(Throwable throwable);
    }
}
