/*
 * Wraps one camera's live playback: a stream client (WebRTC when P2P is supported and connected,
 * otherwise RTSP) delivers decoded YUV frames through createVideoDataAdapter into handleYuv, which
 * serves pending captures, crops and rescales the frame and hands it to one renderer picked from
 * PlayerInfo flags: ISP player, stitching player, fisheye panorama, light-balance GL renderer or
 * the 360 library fed through yuvFrame. A main wrapper keeps sub wrappers keyed by camera index;
 * in combined play it splits each frame and dispatches the parts to the subs, otherwise each sub's
 * own client is registered with the main client. Talk-back records PCM with AudioRecordHandler and
 * pushes it to a pusher or a local RtspServer, while received PCM is queued on AudioPlayerHandler.
 * A typical order is construct, addSubPlayer, startPlayVideo, then onPause/onResume/onDestroy,
 * which release and rebuild the client and audio objects. The static sClient lets a client outlive
 * one wrapper and be adopted by the next.
 */
package syroMex.Interface;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioRecord;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.asha.vrlib.eoowehwwewo;
import com.brivotec.AbstractStreamPlayer;
import com.brivotec.AudioPlayerHandler;
import com.brivotec.AudioRecordHandler;
import com.brivotec.BitmapKit;
import com.brivotec.GlRenderer;
import com.brivotec.PcmConverter;
import com.brivotec.BasePusher;
import com.brivotec.RtspClient;
import com.brivotec.RtspPusher;
import com.brivotec.RtspServer;
import com.brivotec.StitchingPlay;
import com.brivotec.YuvFrame;
import com.brivotec.YuvVideoTexture;
import com.draroren.hwisp.IspPlayer;
import com.draroren.hwquanjinglib.PanoramicController;
import com.libyuv.util.HWYuvSplitter;
import com.libyuv.util.YuvUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import syroMex.Jni.YuvToRgb;
import syroMex.Utils.HwImageMergeUtil;
import syroMex.Webrtc.WebrtcClient;
import syroMex.Webrtc.WebrtcPusher;

public class PlayerWrapper {
    /**
     * Number of frames dropped after a sensor switch in low gun-ball single-screen mode; the
     * 201113 event copies it into discardFrameCount, and the video adapter counts it down before
     * rendering again.
     */
    private static final int DISCARD_FRAME_COUNT= 2;

    /**
     * Transport string handed to the stream client constructor; setProtocol sets "udp" for type 1
     * and "tcp" for anything else, so it only affects clients created afterwards.
     */
    private String netMode = "tcp";

    private eoowehwwewo mVRLibrary = null;
    private YuvFrame yuvFrame = null;
    private PanoramicController fisheyePanoPlayer = null;
    private StitchingPlay stitchingPlay;
    private GlRenderer openGLRender;
    private IspPlayer hwIspPlay;

    /**
     * Active stream client, or null after release. It may be the same object as the static
     * sClient, in which case releasRtspClient drops the reference without shutting it down.
     */
    private AbstractStreamPlayer mRtspClient = null;
    private RtspServer mRtspServer = null;
    private BasePusher mRtspPusher = null;
    private AudioPlayerHandler mAudioPlayerHandler = null;
    private AudioRecordHandler mAudioRecordHandler = null;

    /**
     * While set, handleYuv keeps one copy of the first frame in lastYuv and drops every later
     * frame, so the view holds a still picture; in two-screen mode the video adapter drops frames
     * before handleYuv is reached.
     */
    private boolean pauseDraw;
    /**
     * Set only by onDestroy and never cleared, so a destroyed wrapper ignores further frames and
     * audio chunks and is not reused.
     */
    private boolean isDestory = false;

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Pixel step for a manual crop move; cropYuv recomputes it on every frame as 1% of the frame
     * width, e.g. 19 for a width of 1920, and changeCropOffset reads the latest value.
     */
    private int offset = 7;
    /**
     * Fraction of width and height kept by the sub-camera pan crop in cropYuv; changeCropRation
     * only accepts values in (0, 1].
     */
    private float ration = 0.5F;

    private boolean mIsBackupSDPic = false;

    /**
     * Read by isTalkConnected from other threads, so writes from the talk setup and release paths
     * are made visible without locking.
     */
    private volatile boolean isTalkConnected;

    /**
     * Client shared across wrappers: keepClient stores the current client here, createRtspClient
     * on a main wrapper adopts it instead of building a new one, and while it is set
     * releasRtspClient does not shut the client down.
     */
    public static AbstractStreamPlayer sClient;

    /**
     * Pan of the crop window from the frame centre, in pixels, accumulated frame by frame in
     * cropYuv and clamped so the window stays inside the frame.
     */
    private int totalCropOffsetX;
    private int totalCropOffsetY;
    /**
     * Per-frame pan step added to the accumulated offset on every frame; it keeps moving the
     * window until changeCropOffset or cruiseCrop changes it.
     */
    private int cropOffsetX;
    private int cropOffsetY;
    /**
     * Step in pixels per frame used by the automatic cruise pan; cropYuv reverses its sign when
     * the window reaches either horizontal edge.
     */
    private final int cruiseOffset = 4;
    private boolean cruiseCrop;

    /**
     * Capture target for the next frame; empty or "#" means the folder and file name from
     * PlayerInfo are used instead.
     */
    private String capturePicPath = "";
    /**
     * One-shot capture request, cleared by saveCapture on the first frame that serves it.
     */
    private boolean needScreenShot = false;
    private boolean captureNeedCallback = false;

    /**
     * Copy of the frame held while drawing is paused; it also lets a capture be served while
     * frames come from the inactive sensor.
     */
    private byte[] lastYuv;
    private int lastWidth;
    private int lastHeight;

    private PlayerInfo playerInfo;
    /**
     * Whether prepare() has been sent for the current stream; cleared whenever the client is
     * released or playback paused, so the next frame notifies again.
     */
    private boolean isPrepare;
    private boolean enableCrop = true;

    /**
     * Active sensor index from the last 201113 event; -1 until the first one arrives, which
     * disables change detection.
     */
    private int curSensor = -1;
    /**
     * 子播放器，按摄像头序号存放
     */
    private SparseArray<PlayerWrapper> subPlayerArray = null;
    /**
     * Sensor switch in progress: the video adapter counts two further frames with
     * sensorChangedTag, then forwards the 201113 event and clears the flag.
     */
    private boolean sensorChanged;
    private int sensorChangedTag;
    private int discardFrameCount;
    private boolean audioRecording;
    private int volume;

    /**
     * Set by stitchingCalibration and consumed by the next handleYuv call, which dumps that one
     * frame to a file.
     */
    private boolean needCalibration;

    /**
     * Sample rate from the 201124 event; used when a new AudioRecordHandler is created, so it only
     * affects recorders created after the event.
     */
    private int sampleRate;

    private boolean isSub;
    /**
     * When set, the fake three-camera crop in cropYuv is skipped and frames pass through
     * uncropped.
     */
    private boolean isFakeThreeModePinJie = false;
    /**
     * Per frame index, whether one frame has already been fed to the 360 library alongside the
     * stitching, ISP or intercept path; indexed by frameIndex, so it covers indexes 0 to 4.
     */
    private final boolean[] isImageStitchingPrepare = new boolean[5];
    private YuvIntercept yuvIntercept;
    /**
     * Splitter created lazily on the first frame of a combined-play main wrapper and released in
     * onPause and onDestroy, so it is rebuilt with the current mode after a pause.
     */
    public HWYuvSplitter hwYuvSplitter;
    /**
     * MP4 record parameters that a combined-play main copies into each sub in recordMp4; a sub
     * reads them from here instead of asking its own client.
     */
    public HashMap<String, Object> recordMap = null;
    /**
     * Checked only for sub wrappers in handleYuv; set by pauseSubRenderFrame and cleared by
     * resumeSubRenderRunnable on the main looper.
     */
    private boolean subRenderPaused = false;

    /**
     * Lets another player take this wrapper's cropped frames: when set, and the view is maximised
     * and not split, handleYuv passes frames here instead of rendering them; addSubPlayer and
     * createStitchingPlay use it to feed slot 1 of the stitching player.
     */
    public interface YuvIntercept {
        void intercept(byte[] data, int width, int height);
    }

    /**
     * Registers a sub wrapper under its camera number. Nothing happens unless both the sub and
     * this wrapper's client exist. In combined play the sub inherits the camera count and takes
     * playerNum as its camera index; for stitching, camera 1 feeds this wrapper's stitcher and
     * camera 2 feeds camera 1's stitcher, so camera 1 has to be added first.
     */
    public void addSubPlayer(final int playerNum, PlayerWrapper playerWrapper) {
        if ((playerWrapper == null) || (mRtspClient == null)){
            return;
        }
        if (subPlayerArray == null){
            subPlayerArray = new SparseArray<>();
        }
        if (isCombinedPlay()) {
            playerWrapper.playerInfo.setCameraCount(playerInfo.getCameraCount());
            playerWrapper.playerInfo.setCameraIndex(playerNum);
            playerWrapper.playerInfo.setCombinedPlay(true);
        }
        // Camera 2 reaches the stitcher through camera 1's wrapper, whose stitching player
        // receives it in slot 1.
        if (playerNum == 2){
            final PlayerWrapper firstCamWrapper = subPlayerArray.get(1);
            if (firstCamWrapper.playerInfo.isImageStitching()){
                playerWrapper.setYuvIntercept(new YuvIntercept() {
                    @Override
                    public void intercept(byte[] data, int width, int height) {
                        firstCamWrapper.stitchingPlay.feedData(1,data,width,height);
                    }
                });
            }
        }else if (playerNum == 1 && playerInfo.isImageStitching() && stitchingPlay != null){
            playerWrapper.setYuvIntercept(new YuvIntercept() {
                @Override
                public void intercept(byte[] data, int width, int height) {
                    stitchingPlay.feedData(1,data,width,height);
                }
            });
        }
        // Without combined play each sub has its own stream client, which is attached to the main
        // client under the same camera number; in combined play the main splits frames itself and
        // no client is attached.
        subPlayerArray.put(playerNum,playerWrapper);
        if (!isCombinedPlay()) {
            mRtspClient.addSubRtspClient(playerNum, playerWrapper.getRtspClient());
        }
    }

    /**
     * On a main wrapper this only forwards the call to every sub; on a sub it cancels any pending
     * delayed resume, so a resume scheduled earlier cannot undo this pause.
     */
    public void pauseSubRenderFrame() {
        if (!isSub) {
            if (this.subPlayerArray != null) {
                for (int i = 0; i < this.subPlayerArray.size(); i++) {
                    this.subPlayerArray.valueAt(i).pauseSubRenderFrame();
                }
                return;
            }
            return;
        }
        this.subRenderHandler.removeCallbacks(this.resumeSubRenderRunnable);
        this.subRenderPaused = true;
    }

    /**
     * On a sub the earlier pending resume is removed before posting, so only the latest delay
     * counts; e.g. calls with 500 then 200 clear the flag 200 ms after the second call.
     */
    public void resumeSubRenderFrameDelayed(int delayTime) {
        if (!this.isSub) {
            if (this.subPlayerArray != null) {
                for (int i = 0; i < this.subPlayerArray.size(); i++) {
                    this.subPlayerArray.valueAt(i).resumeSubRenderFrameDelayed(delayTime);
                }
                return;
            }
            return;
        }
        this.subRenderHandler.removeCallbacks(this.resumeSubRenderRunnable);
        this.subRenderHandler.postDelayed(this.resumeSubRenderRunnable, (long) delayTime);
    }

    /**
     * Switches to the fisheye panorama and marks the view as maximised; an existing player is
     * resumed, otherwise one is created, and false is returned only when creation reports failure.
     */
    public boolean changeToFishPlay() {
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.resumeRender();
            stopMd360();
            this.fisheyePanoPlayer.setPanoVisibility(View.VISIBLE);
            this.playerInfo.setMax(true);
        } else {
            boolean fisheye = createFisheyePano();
            if (fisheye) {
                stopMd360();
                this.fisheyePanoPlayer.setPanoVisibility(View.VISIBLE);
                this.playerInfo.setMax(true);
            }
            return fisheye;
        }
        return true;
    }

    /**
     * Switches to the 360 library view and marks the view as not maximised. An existing library
     * gets whwnnpewep with the activity and its GL view is shown; a newly created one leaves the
     * GL view hidden and clears isPrepare so the next frame sends prepare again. Returns false
     * only when creation fails.
     */
    public boolean changeToMd360() {
        boolean create = true;
        if (this.mVRLibrary != null) {
            if (this.playerInfo.getGlSurfaceView() != null) {
                this.playerInfo.getScrollView().setVisibility(View.VISIBLE);
                this.playerInfo.getGlSurfaceView().setVisibility(View.VISIBLE);
                if (this.playerInfo.getStitchingGLSurfaceView() != null) {
                    this.playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
                }
            }
            this.mVRLibrary.whwnnpewep(this.playerInfo.getActivity());
            stopFish();
            stopStitching();
            stopIpsView();
            this.playerInfo.setMax(false);
        } else {
            create = createVRLibrary();
            if (create) {
                stopFish();
                stopStitching();
                stopIpsView();
                if (this.playerInfo.getGlSurfaceView() != null) {
                    this.playerInfo.getScrollView().setVisibility(View.VISIBLE);
                    this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
                }
                this.playerInfo.setMax(false);
                this.isPrepare = false;
            }
            return create;
        }
        return true;
    }

    /**
     * Does nothing unless PlayerInfo asks for ISP; otherwise hides the 360 view, creates the ISP
     * player or shows its existing view, and marks the view as maximised.
     */
    public void changeToIspPlay() {
        if (this.playerInfo.isNeedIsp()) {
            stopMd360();
            if (this.hwIspPlay == null) {
                createHwIspOpenGlRender();
            } else if (this.playerInfo.getHwIspGLSurfaceView() != null) {
                this.playerInfo.getHwIspGLSurfaceView().setVisibility(View.VISIBLE);
            }
            if (this.hwIspPlay != null) {
                this.playerInfo.getScrollView().setVisibility(View.VISIBLE);
                this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
            }
            this.playerInfo.setMax(true);
        }
    }

    /**
     * Hides the fisheye view and shows the stitching player, creating it if needed; resuming and
     * swapping the visible views happen only on a main wrapper.
     */
    private void changeToStitching() {
        stopFish();
        if (this.stitchingPlay == null) {
            createStitchingPlay();
        } else if (this.playerInfo.getStitchingGLSurfaceView() != null) {
            this.playerInfo.getStitchingGLSurfaceView().setVisibility(View.VISIBLE);
        }
        if (this.stitchingPlay != null && !this.isSub) {
            this.stitchingPlay.resume();
            this.playerInfo.getScrollView().setVisibility(View.VISIBLE);
            this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
        }
    }

    /**
     * Returns true as soon as the ISP player is constructed; failures during its own
     * initialisation arrive later through onInitFailed, not through the return value.
     */
    public boolean createHwIspOpenGlRender() {
        try {
            this.hwIspPlay = new IspPlayer(this.playerInfo, this.playerInfo.getCameraIndex(), "videoWatch", new IspPlayer.IspInitListener() {
                @Override
                public void onInitSuccess() {

                }

                @Override
                public void onInitFailed(int errCode, String errInfo) {
                    // The failure callback may come from a non-UI thread, so the fallback to the
                    // 360 view, clearing needIsp and releasing the ISP player run on the UI
                    // thread, where views may be changed.
                    playerInfo.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            changeToMd360();
                            playerInfo.setNeedIsp(false);
                            if (hwIspPlay != null) {
                                hwIspPlay.release();
                                hwIspPlay = null;
                            }
                        }
                    });
                }

                public void onReInitSuccess() {

                }

                public void onReInitFailed(int errCode, String errInfo) {

                }

                @Override
                public void onReleased() {

                }

            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Bound to the main looper, so the delayed resume and its removals in pauseSubRenderFrame and
     * onDestroy all run on the UI thread.
     */
    private final Handler subRenderHandler;
    private final Runnable resumeSubRenderRunnable;

    /**
     * 播放入口
     *
     * @param isSub 是否为子摄像头
     * @throws Exception 有异常
     */
    public PlayerWrapper(PlayerInfo info, boolean isSub) throws Exception {
        // Picks the renderer from the first matching case: ISP when maximised, stitching when not
        // split, fisheye when maximised, light-balance GL, else the 360 library. A failed creation
        // throws. The stream client is created at the end but not started; startPlayVideo starts
        // it for a main wrapper.
        isPrepare = false;
        audioRecording = false;
        volume = 0;
        // The handler and runnable are final and built first, so pause and resume calls can use
        // them as soon as the constructor returns.
        subRenderHandler = new Handler(Looper.getMainLooper());
        resumeSubRenderRunnable = new Runnable() {
            @Override
            public void run() {
                subRenderPaused = false;
            }
        };
        playerInfo = info;
        // The protocol must be set before createRtspClient, which passes netMode to the client
        // constructor.
        setProtocol(info.getProtocol());
        this.isSub = isSub;
        if (info.isNeedIsp() && playerInfo.isMax()) {
            if (!createHwIspOpenGlRender()) {
                throw new Exception("init hw opengl player error");
            }
        } else if (isImageStitching() && !info.isSplitScreen()) {
            if (!createStitchingPlay()) {
                throw new Exception("init stitching player error");
            }
        } else if (playerInfo.isMax() && isFisheye()) {
            if (!createFisheyePano()) {
                throw new Exception("init fish player error");
            }
        } else if (info.isNeedLightBalance()) {
            if (!createHwOpenGlRender()) {
                throw new Exception("init hw opengl player error");
            }
        } else if (!createVRLibrary()) {
            throw new Exception("init mdplayer player error");
        }
        createRtspClient();
    }

    /**
     * Builds the light-balance GL renderer and attaches it to its surface view; each pinch updates
     * the view's current scale and is reported through sendMd360PinchScale.
     */
    private boolean createHwOpenGlRender() {
        try {
            this.openGLRender = new GlRenderer(playerInfo.getIndex());
            this.openGLRender.setOnPinchListener(scale -> {
                playerInfo.getHwOpenGLSurfaceView().setCurScale(scale);
                sendMd360PinchScale(scale);
            });
            this.playerInfo.getHwOpenGLSurfaceView().setPlayHandler(this.playerInfo.getCbHandler());
            this.playerInfo.getHwOpenGLSurfaceView().setIndex(this.playerInfo.getIndex());
            this.playerInfo.getHwOpenGLSurfaceView().setRenderer(this.openGLRender);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Covers the case where subs were registered before the stitcher existed: sub 1 is then
     * rerouted into stitcher slot 1, as addSubPlayer would have done.
     */
    private boolean createStitchingPlay() {
        try {
            this.stitchingPlay = new StitchingPlay(this.playerInfo, 0);
            if (this.subPlayerArray != null && this.subPlayerArray.size() > 0) {
                this.subPlayerArray.get(1).setYuvIntercept((data, width, height) -> stitchingPlay.feedData(1, data, width, height));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private AbstractStreamPlayer getRtspClient() {
        return this.mRtspClient;
    }

    /**
     * Sends onPrepare to the callback handler; callers set isPrepare first, so it fires once per
     * playback cycle.
     */
    private void prepare() {
        this.playerInfo.getCbHandler().onPrepare();
    }

    /**
     * frameIndex from 1 to 9 targets that camera's sub player. Any other value, or a missing player,
     * broadcasts the frame to all sub players.
     */
    private void dispatchCombinedPlayYuv(byte[] data, int width, int height, long frameIndex) {
        if (this.subPlayerArray != null) {
            // Frame indexes 1 to 9 are camera numbers as used in addSubPlayer; index 0 and
            // anything else falls through to the broadcast below.
            if (frameIndex > 0 && frameIndex < 10) {
                PlayerWrapper playerWrapper = this.subPlayerArray.get((int) frameIndex);
                if (playerWrapper != null) {
                    playerWrapper.renderFromMain(data, width, height, frameIndex);
                    return;
                }
            }
            for (int i = 0; i < this.subPlayerArray.size(); i++) {
                PlayerWrapper playerWrapper2 = this.subPlayerArray.valueAt(i);
                if (playerWrapper2 != null) {
                    playerWrapper2.renderFromMain(data, width, height, frameIndex);
                }
            }
        }
    }

    /**
     * Entry point for split parts handed down by the main wrapper; a destroyed sub drops them.
     */
    private void renderFromMain(byte[] data, int width, int height, long frameIndex) {
        if (this.isDestory) {
            return;
        }
        handleYuv(data, width, height, frameIndex);
    }

    /**
     * Returns either the input array itself, when no crop applies, or a new frame of the same
     * width and height holding the cropped region scaled back up. Combined play never crops here
     * because its splitter already cut the frame. The branch is chosen by camera mode; only the
     * sub-camera pan branch keeps state between frames.
     */
    private byte[] cropYuv(byte[] rawData, int width, int height, long frameId) {
        byte[] scaled;
        int cropW = 0;
        int cropH = 0;
        int x = 0;
        int y = 0;
        if (!isCombinedPlay()) {
            // Fake five-camera: e.g. 1920x1080 gives cropW 1200 and cropH (0.625 + 0.15) * 1080 =
            // 837, so top = 121. Even frame ids take the right-hand window at x 720, y 60 + 121 =
            // 181; odd ids take the left one at x 0, y 121. Both y values are rounded down to even
            // below.
            if (this.playerInfo.isFakeFiveCamera() && frameId != 0) {
                cropW = (int) (((float) width) * 0.625f);
                cropH = (int) ((cropW / ((float) width) + 0.15f) * height);
                int top = (height - cropH) / 2;
                x = frameId % 2 == 0 ? width - cropW : 0;
                y = frameId % 2 == 0 ? (top / 2) + top : top;
            } else if (this.playerInfo.isFakeThreeCamera() && frameId != 0 && !this.isFakeThreeModePinJie) {
                cropW = (int) (((float) width) * 0.625f);
                cropH = (int) ((cropW / ((float) width) + 0.15f) * height);
                int top = (height - cropH) / 2;
                x = this.playerInfo.getCameraIndex() == 2 ? width - cropW : 0;
                y = top;
            } else if (this.playerInfo.isLowGunBall() && !this.isSub && this.playerInfo.isTwoScreenPlayMode()) {
                cropW = (int) (((float) width) * 0.8f);
                cropH = (int) (((float) height) * 0.8f);
                x = (width - cropW) / 2;
                y = (height - cropH) / 2;
            } else if (this.isSub && this.playerInfo.isLowImgStitching() && !this.playerInfo.isMultiCamera() && !this.playerInfo.isLowGunBall()) {
                // keep the accumulated offset proportional when the frame width changes
                if (!(this.lastWidth == 0 || width == this.lastWidth)) {
                    // E.g. an accumulated pan of 100 at width 1280 becomes 150 when frames arrive
                    // at width 1920, so the window keeps its relative position.
                    this.totalCropOffsetX = (int) ((((float) this.totalCropOffsetX) / this.lastWidth) * width);
                    this.totalCropOffsetY = (int) ((((float) this.totalCropOffsetY) / this.lastHeight) * height);
                }
                // Recomputed every frame so manual steps scale with the current frame width.
                this.offset = (int) (((double) width) * 0.01d);
                cropW = (int) (((float) width) * this.ration);
                cropH = (int) (((float) height) * this.ration);
                int maxX = width - cropW;
                int centerX = maxX / 2;
                int maxY = height - cropH;
                int centerY = maxY / 2;
                this.totalCropOffsetX += this.cropOffsetX;
                this.totalCropOffsetY += this.cropOffsetY;
                x = centerX + this.totalCropOffsetX;
                y = centerY + this.totalCropOffsetY;
                if (x < 0) {
                    this.totalCropOffsetX = -centerX;
                    if (this.cruiseCrop) {
                        this.cropOffsetX = cruiseOffset;
                    }
                    x = 0;
                } else if (x + cropW > width) {
                    this.totalCropOffsetX = centerX;
                    if (this.cruiseCrop) {
                        this.cropOffsetX = -cruiseOffset;
                    }
                    x = maxX;
                }
                if (y < 0) {
                    this.totalCropOffsetY = -centerY;
                    y = 0;
                } else if (y + cropH > height) {
                    this.totalCropOffsetY = centerY;
                    y = maxY;
                }
                // Remembered only for the rescale above; onPause clears the accumulated pan but
                // not these values.
                this.lastWidth = width;
                this.lastHeight = height;
            } else if (!(this.playerInfo.isLowGunBall() && enableCrop)) {
                y = 0;
                x = 0;
            } else {
                cropH = height - 20;
                cropW = (int) ((((float) cropH) / ((float) height)) * ((float) width));
                x = (width - cropW) / 2;
                y = 20;
            }
        }
        // Zero size means no crop was chosen, and the caller receives the very array it passed in.
        if (cropW == 0 || cropH == 0) {
            scaled = rawData;
        } else {
            scaled = new byte[rawData.length];
            byte[] dataCrop = new byte[((cropW * cropH) * 3)];
            // I420 chroma planes cover 2x2 pixel blocks, so the crop origin is rounded down to
            // even coordinates; e.g. 181 becomes 180.
            if (x % 2 != 0) {
                x--;
            }
            if (y % 2 != 0) {
                y--;
            }
            // Cropping and then scaling back to the full width and height keeps the output size
            // equal to the input, so renderers and videoSizeChanged see a constant frame size.
            YuvUtil.yuvCropI420(rawData, width, height, dataCrop, cropW, cropH, x, y);
            YuvUtil.yuvScaleI420(dataCrop, cropW, cropH, scaled, width, height, 0);
        }
        return scaled;
    }

    /**
     * Serves a pending capture request with the given frame and clears the request. ISP in
     * maximised view delegates to the ISP player and clears the path. Otherwise, without
     * stitching, or stitching in split screen, the frame is saved through capture; full-screen
     * stitching leaves the picture to the stitching player.
     */
    private void saveCapture(byte[] nv21, int width, int height) {
        if (isNeedIsp() && needScreenShot && this.playerInfo.isMax()) {
            needScreenShot = false;
            if (this.hwIspPlay != null) {
                this.hwIspPlay.takePicture(this.captureNeedCallback, width, height, this.capturePicPath);
            }
            this.capturePicPath = "";
        }
        if (needScreenShot && !isImageStitching()) {
            needScreenShot = false;
            // Empty or "#" means the default folder and file name from PlayerInfo; with the backup
            // flag a second copy is written with ".jpg" replaced by "_sd.jpg".
            if (this.capturePicPath.isEmpty() || this.capturePicPath.equals("#")) {
                capture(nv21, width, height, this.playerInfo.getIpcPreviewPicFolder(), this.playerInfo.getIpcPreviewPicFilename(), this.captureNeedCallback);
                if (this.mIsBackupSDPic) {
                    capture(nv21, width, height, this.playerInfo.getIpcPreviewPicFolder(), this.playerInfo.getIpcPreviewPicFilename().replace(".jpg", "_sd.jpg"), this.captureNeedCallback);
                }
            } else {
                // An explicit path is split at its last "/": "/a/b/c.jpg" gives folder "/a/b/" and
                // file "c.jpg"; a path without "/" gives an empty folder and the whole path as the
                // file name.
                String finalName = this.capturePicPath.substring(0, this.capturePicPath.lastIndexOf("/") + 1);
                capture(nv21, width, height, finalName, this.capturePicPath.substring(this.capturePicPath.lastIndexOf("/") + 1), this.captureNeedCallback);
            }
        } else if (needScreenShot && isImageStitching() && this.playerInfo.isSplitScreen()) {
            needScreenShot = false;
            if (this.capturePicPath.isEmpty() || this.capturePicPath.equals("#")) {
                capture(nv21, width, height, this.playerInfo.getIpcPreviewPicFolder(), this.playerInfo.getIpcPreviewPicFilename(), this.captureNeedCallback);
                if (this.mIsBackupSDPic) {
                    capture(nv21, width, height, this.playerInfo.getIpcPreviewPicFolder(), this.playerInfo.getIpcPreviewPicFilename().replace(".jpg", "_sd.jpg"), this.captureNeedCallback);
                }
            } else {
                String finalName = this.capturePicPath.substring(0, this.capturePicPath.lastIndexOf("/") + 1);
                capture(nv21, width, height, finalName, this.capturePicPath.substring(this.capturePicPath.lastIndexOf("/") + 1), this.captureNeedCallback);
            }
        } else if (needScreenShot) {
            needScreenShot = false;
            if (this.stitchingPlay != null) {
                this.stitchingPlay.takePicture(this.captureNeedCallback, width, height, this.capturePicPath);
            }
        }
    }

    /**
     * Saves one frame off the caller's thread on a thread named "screenshot". The frame is copied
     * first, so the caller may reuse its buffer, then converted to RGB, scaled to the screen image
     * size or the capture target size, optionally centre-cropped, and saved and/or handed to
     * HwImageMergeUtil. Any error is swallowed and no callback is sent.
     */
    private void capture(final byte[] nv21, final int width, final int height, final String floder, final String fileName, final boolean bCallback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (floder != null && fileName != null && nv21 != null) {
                        BitmapKit bitmapKit;
                        // One int per pixel would be enough for RGB8888; the array holds width *
                        // height * 4 ints.
                        int[] rgb = new int[((width * height) * 4)];
                        byte[] data = new byte[nv21.length];
                        System.arraycopy(nv21, 0, data, 0, nv21.length);
                        YuvToRgb yuvToRgb = new YuvToRgb();
                        if (yuvToRgb.yuv420ToRgb8888(data, width, height, rgb) >= 0) {
                            bitmapKit = new BitmapKit();
                            String size = playerInfo.getScreenImageSize();
                            if (TextUtils.isEmpty(size)) {
                                size = playerInfo.getTargetSizeForCapture();
                            }
                            Bitmap bitMap = bitmapKit.toScaledBitmap(rgb, width, height, floder, size);
                            // Sub cameras shown in a cropped mode get a centre crop so the picture
                            // matches the view, except when the folder contains "/area/".
                            if ((TextUtils.isEmpty(floder) || !floder.contains("/area/"))
                                    && ((isSub && playerInfo.isLowImgStitching() && !playerInfo.isMultiCamera() && !playerInfo.isLowGunBall())
                                    || ((isSub && playerInfo.isFakeThreeCamera())
                                    || (isSub && playerInfo.isFakeFiveCamera())))) {
                                bitMap = bitmapKit.cropCenter(bitMap);
                            }
                            // Saving directly, or writing to an "/ipc_cover" folder, saves the
                            // bitmap and recycles it; in pin mode the bitmap only goes to the
                            // merge utility; otherwise it is saved and also handed over, and is
                            // not recycled because the merge utility still receives it.
                            if (HwImageMergeUtil.canSaveDirectly()
                                    || floder.contains("/ipc_cover")) {
                                bitmapKit.saveBitmap(floder, fileName, bitMap);
                                bitMap.recycle();
                            } else if (HwImageMergeUtil.isPinMode()) {
                                HwImageMergeUtil.onBitmateMake(
                                        playerInfo.getActivity(),
                                        bitMap,
                                        playerInfo.getCameraIndex());
                            } else {
                                bitmapKit.saveBitmap(floder, fileName, bitMap);
                                HwImageMergeUtil.onBitmateMake(
                                        playerInfo.getActivity(),
                                        bitMap,
                                        playerInfo.getCameraIndex());
                            }
                            // The callback carries a null bitmap because the picture is already on
                            // disk; the path is cleared so the next request starts from the
                            // default.
                            if (bCallback && playerInfo.getCbHandler() != null) {
                                capturePicPath = "";
                                playerInfo.getCbHandler().ontakePic(null);
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }, "screenshot");
        thread.start();
    }

    /**
     * Builds the 360 library through its builder chain and binds it to the GL surface view; the
     * integer arguments are passed as given. The library pulls frames by asking for a YUV image,
     * which is answered with yuvFrame. Clicks go to the callback handler, pinch scale through
     * sendMd360PinchScale, and scroll sends offsetY with id 200007. Any Throwable makes it return
     * false.
     */
    private boolean createVRLibrary() {
        try {
            yuvFrame = new YuvFrame();
            mVRLibrary = eoowehwwewo.eohenehehe(playerInfo.getActivity()).heoenwnhw(101).penhehowwn(2).eephhhenop(209)
                    .whwnnpewep(new eoowehwwewo.wpenpewheph() {
                        @Override
                        public void onProvideYuvImage(YuvVideoTexture.FrameCallback frameCallback) {
                            if (yuvFrame != null) {
                                frameCallback.onFrameAvailable(yuvFrame);
                            }
                        }
                    }).hnwheoeopp(playerInfo.pinchEnabled()).eohenehehe(new eoowehwwewo.wepowwpenne() {
                        @Override
                        public void onClick(MotionEvent e) {
                            if (playerInfo.getCbHandler() != null) {
                                playerInfo.getCbHandler().onClick(e);
                            }
                        }

                        @Override
                        public void onDbClick(MotionEvent e) {
                            if (playerInfo.getCbHandler() != null) {
                                playerInfo.getCbHandler().onDbClick(e);
                            }

                        }

                        @Override
                        public void onPinch(float scale) {
                            sendMd360PinchScale(scale);
                        }

                        @Override
                        public void onScroll(int offsetX, int offsetY) {
                            if (playerInfo.getCbHandler() != null) {
                                playerInfo.getCbHandler().bussinessHandler(offsetY, 200007);
                            }
                        }
                    }).eewppwwwwh(new eoowehwwewo.neoenoneow() {
                        @Override
                        public void onTakePic(int width, int height, Bitmap bitmap) {
                            playerInfo.getCbHandler().ontakePic(bitmap);
                        }
                    }).oenpeohoeeh(playerInfo.getGlSurfaceView());
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Calls epheoenepw on the 360 library; nothing happens when another renderer was chosen.
     */
    public void initView() {
        if (mVRLibrary != null) {
            mVRLibrary.epheoenepw();
        }
    }

    /**
     * Creates the fisheye panorama once, only when a callback handler exists, wiring its captures
     * to ontakePic and its clicks to onClick. Returns true also when a player already exists or
     * when no handler exists and nothing was created; a Throwable is reported through
     * onPushConnectFailed with code -100 and returns false.
     */
    private boolean createFisheyePano() {
        try {
            if (this.playerInfo.getCbHandler() != null) {
                if (this.fisheyePanoPlayer == null) {
                    this.fisheyePanoPlayer = new PanoramicController(this.playerInfo, this.playerInfo.getCbHandler(), new PanoramicController.TakePicListener() {
                        @Override
                        public void onTakePic(int width, int height, Bitmap bitmap) {
                            if (playerInfo.getCbHandler() != null) {
                                playerInfo.getCbHandler().ontakePic(bitmap);
                            }
                        }
                    });
                    this.fisheyePanoPlayer.setClickListener(new PanoramicController.ClickListener() {
                        @Override
                        public void onClick(MotionEvent event) {
                            if (playerInfo.getCbHandler() != null) {
                                playerInfo.getCbHandler().onClick(event);
                            }
                        }
                    });
                }
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (this.playerInfo.getCbHandler() != null) {
                this.playerInfo.getCbHandler().onPushConnectFailed("build rtsp server fail", -100);
            }
            return false;
        }
        return true;
    }

    /**
     * Falls back to 24 when no stream client exists.
     */
    public int getAudioRate() {
        return this.mRtspClient != null ? this.mRtspClient.getAudioRate() : 24;
    }

    /**
     * Maps the client's G711 type: negative gives 2, 0 gives 0, 97 is returned as is, and any
     * other value, or no client, gives 8.
     */
    public int getAudioEncodeType() {
        if (this.mRtspClient != null) {
            if (this.mRtspClient.getG711Type() < 0) {
                return 2;
            }
            if (this.mRtspClient.getG711Type() == 0) {
                return 0;
            }
            if (this.mRtspClient.getG711Type() == 97) {
                return this.mRtspClient.getG711Type();
            }
        }
        return 8;
    }

    /**
     * Starts a talk-back pusher once; later calls return true without a new one. Audio parameters
     * are read from the stream client, which must exist. P2P devices get a WebrtcPusher bound to
     * the message interface, others an RtspPusher. isTalkConnected is set before start so PCM from
     * the recorder is accepted at once.
     */
    public boolean requestPushAudio(String pushUrl) {
        if (this.mRtspPusher != null) {
            return true;
        }
        try {
            if (this.playerInfo.isSupportP2P()) {
                this.mRtspPusher = new WebrtcPusher(pushUrl, this.mRtspClient.getSampleRate(), this.mRtspClient.getAudioRate(), this.mRtspClient.getG711Type(), this.playerInfo.isHalfSpeak(),this.playerInfo.getIpcId());
                ((WebrtcPusher) this.mRtspPusher).setHwMsgInterface(this.playerInfo.getHwMsgInterface());
            } else {
                this.mRtspPusher = new RtspPusher(pushUrl, this.mRtspClient.getSampleRate(), this.mRtspClient.getAudioRate(), this.mRtspClient.getG711Type(), this.playerInfo.isHalfSpeak(),this.playerInfo.getIpcId());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        isTalkConnected = true;
        this.mRtspPusher.setCallback(this.playerInfo.getCbHandler());
        this.mRtspPusher.start();
        return true;
    }

    /**
     * Starts a local audio server for talk-back. Up to three attempts are made; each failure
     * increments the static defaultPort before retrying, e.g. two failures leave it two above its
     * start value for this and later servers. Half-duplex passes the client's output stream.
     * isTalkConnected is set at once and cleared if no server starts.
     */
    public boolean createRtspServer() {
        this.isTalkConnected = true;
        if (this.mRtspServer != null) {
            return true;
        }
        int len = 3;
        try {
            while (len != 0) {
                try {
                    if (this.playerInfo.isHalfSpeak()) {
                        this.mRtspServer = new RtspServer(this.mRtspClient.getSampleRate(), this.mRtspClient.getAudioRate(), this.mRtspClient.getG711Type(), this.mRtspClient.getmOutputStream());
                    } else {
                        this.mRtspServer = new RtspServer(this.mRtspClient.getSampleRate(), this.mRtspClient.getAudioRate(), this.mRtspClient.getG711Type(), null);
                    }
                    this.mRtspServer.setCallbackHandler(this.playerInfo.getCbHandler());
                    break;
                } catch (Throwable e) {
                    e.printStackTrace();
                    // retry on the next port
                    RtspServer.defaultPort++;
                    this.mRtspServer = null;
                    len--;
                }
            }
            if (this.mRtspServer != null) {
                this.mRtspServer.startServing();
                return true;
            }
        } catch (Throwable e) {
        }
        this.isTalkConnected = false;
        return false;
    }

    /**
     * The recorder is released first so its listener stops writing PCM into the pusher and server
     * while they are shut down.
     */
    public void releaseSpeaking() {
        releaseAudioRecoder();
        releaseRtspPusher();
        releaseRtspServer();
    }

    private void releaseRtspServer() {
        if (this.mRtspServer != null) {
            this.mRtspServer.close();
            this.mRtspServer = null;
            this.isTalkConnected = false;
        }
    }

    private void releaseRtspPusher() {
        if (this.mRtspPusher != null) {
            this.mRtspPusher.shutdown();
            this.mRtspPusher = null;
            this.isTalkConnected = false;
        }
    }

    /**
     * Turns the recorder's processing on or off; does nothing when no recorder exists.
     */
    public void changeRecord(boolean needNoise) {
        if (this.mAudioRecordHandler != null) {
            this.mAudioRecordHandler.setProcessingEnabled(needNoise);
        }
    }

    /**
     * Creates the microphone recorder once; the audio source is 1 for half-duplex talk and 0
     * otherwise, as passed by the callers. If construction fails the recorder stays null and
     * talk-back sends nothing.
     */
    private void createAudioRecorder(int audioSource) {
        if (this.mAudioRecordHandler == null) {
            try {
                this.mAudioRecordHandler = new AudioRecordHandler(audioSource,sampleRate);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            this.mAudioRecordHandler.setPcmListener(new AudioRecordHandler.OnPcmDataListener() {
                @Override
                public void onGetPcmData(byte[] pcmBuffer) {
                    // PCM is forwarded only while recording is switched on and the wrapper is
                    // alive; the pusher takes priority over the local server when both exist.
                    if (!isDestory && audioRecording){
                        try {
                            short[] shorts = PcmConverter.getInstance().toShortArray(pcmBuffer);
                            if (mRtspPusher != null) {
                                mRtspPusher.receiveData(shorts, shorts.length, null);
                            } else if (mRtspServer != null) {
                                mRtspServer.writeAudioSamples(shorts, shorts.length, null);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public void digitalZoom(float scaleValue, int zoomRegion) {
        if (this.mRtspClient != null) {
            this.mRtspClient.digitalZoom(scaleValue, zoomRegion);
        }
    }

    public boolean isTalkConnected() {
        return this.isTalkConnected;
    }

    /**
     * No client counts as disconnected.
     */
    public boolean isDisconnect() {
        if (this.mRtspClient != null) {
            return this.mRtspClient.isStopped();
        }
        return true;
    }

    /**
     * True only when the ISP player exists and its surface view is currently visible.
     */
    public boolean isIspPlay() {
        return this.hwIspPlay != null && this.playerInfo.getHwIspGLSurfaceView() != null && this.playerInfo.getHwIspGLSurfaceView().getVisibility() == View.VISIBLE;
    }

    public PlayerInfo getPlayerInfo() {
        return this.playerInfo;
    }

    public boolean isHideSmallView() {
        if (this.stitchingPlay != null) {
            return this.stitchingPlay.isSmallViewHidden();
        }
        return false;
    }

    public boolean hideSmallView() {
        if (this.stitchingPlay != null) {
            return this.stitchingPlay.canHideSmallView();
        }
        return false;
    }

    /**
     * Passes the configuration change to the 360 library through wphnooeeee; other renderers are
     * not told.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.mVRLibrary != null) {
            this.mVRLibrary.wphnooeeee(this.playerInfo.getActivity());
        }
    }

    /**
     * The local server queues silence instead of stopping, and a pusher is paused; resumeHalfSpeak
     * undoes both.
     */
    public void pauseHalfSpeak() {
        if (this.mRtspServer != null) {
            this.mRtspServer.queueSilence();
        }
        if (this.mRtspPusher != null) {
            this.mRtspPusher.onPause();
        }
    }

    public void resumeHalfSpeak() {
        if (this.mRtspServer != null) {
            this.mRtspServer.resume();
        }
        if (this.mRtspPusher != null) {
            this.mRtspPusher.onResume();
        }
    }

    /**
     * Final teardown. With isEntirely the client is shut down unless it is shared through sClient;
     * otherwise the reference is only dropped so another owner can keep the stream running.
     * Pending sub-render resumes are removed, then talk-back, audio and every renderer are
     * released; isDestory blocks any late frames or audio.
     */
    public void onDestroy(boolean isEntirely) {
        this.isDestory = true;
        subRenderHandler.removeCallbacksAndMessages(null);
        if (isEntirely) {
            releasRtspClient();
        } else {
            this.mRtspClient = null;
            this.isPrepare = false;
        }
        releaseRtspPusher();
        releaseRtspServer();
        releaseAudioPlayer();
        releaseAudioRecoder();
        if (this.yuvFrame != null) {
            this.yuvFrame.release();
        }
        if (this.mVRLibrary != null) {
            this.mVRLibrary.hnnepwwp();
            this.mVRLibrary = null;
        }
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.release();
            this.fisheyePanoPlayer = null;
        }
        if (this.stitchingPlay != null) {
            this.stitchingPlay.release();
            this.stitchingPlay = null;
        }
        if (this.openGLRender != null) {
            this.openGLRender.release();
            this.openGLRender = null;
        }
        if (this.hwIspPlay != null) {
            this.hwIspPlay.release();
            this.hwIspPlay = null;
        }
        if (this.hwYuvSplitter != null) {
            this.hwYuvSplitter.henpeeehpee();
            this.hwYuvSplitter = null;
        }
    }

    /**
     * Resets the crop pan and snapshot and sets pauseDraw directly, releases talk-back and audio,
     * and pauses renderers without releasing them. The splitter is released so it is rebuilt on
     * the next frame, and isPrepare is cleared so the next frame sends prepare again.
     */
    public void onPause(boolean isEntirely) {
        this.totalCropOffsetX = 0;
        this.totalCropOffsetY = 0;
        this.lastYuv = null;
        this.pauseDraw = true;
        if (isEntirely) {
            releasRtspClient();
        }
        releaseRtspPusher();
        releaseRtspServer();
        releaseAudioPlayer();
        releaseAudioRecoder();
        if (this.yuvFrame != null) {
            this.yuvFrame.pause();
        }
        if (this.hwIspPlay != null) {
            ispOnPause();
        }
        if (this.stitchingPlay != null) {
            this.stitchingPlay.pause();
        }
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.pause();
        }
        if (this.hwYuvSplitter != null) {
            this.hwYuvSplitter.henpeeehpee();
            this.hwYuvSplitter = null;
        }
        if (this.mVRLibrary != null) {
            this.mVRLibrary.enoeweewp(this.playerInfo.getActivity());
        }
        this.isPrepare = false;
    }

    /**
     * Copies the stream-related fields from info into this wrapper's own PlayerInfo; fields not
     * listed, such as isMax and needIsp, keep their old values. Everything stream- and
     * audio-related is released and rebuilt, drawing is resumed, and only a main wrapper starts
     * the new client, as subs run through the main client.
     */
    public void onResume(PlayerInfo info) {
        this.playerInfo.setPullUrl(info.getPullUrl());
        this.playerInfo.setPan(info.isPan());
        this.playerInfo.setIpcResolution(info.getIpcResolution());
        this.playerInfo.setScrollView(info.getScrollView());
        this.playerInfo.setPps(info.getPps());
        this.playerInfo.setSps(info.getSps());
        this.playerInfo.setSubSps(info.getSubSps());
        this.playerInfo.setSubPps(info.getSubPps());
        this.playerInfo.setThrSps(info.getThrSps());
        this.playerInfo.setThrPps(info.getThrPps());
        this.playerInfo.setSecondVideoType(info.getSecondVideoType());
        this.playerInfo.setTalk(info.isTalk());
        this.playerInfo.setImageStitching(info.isImageStitching());
        this.playerInfo.setLowImgStitching(info.isLowImgStitching());
        this.playerInfo.setSplitScreen(info.isSplitScreen());
        this.playerInfo.setType(info.getType());
        this.playerInfo.setIpcId(info.getIpcId());
        this.playerInfo.setHalfSpeak(info.isHalfSpeak());
        this.playerInfo.setCameraCount(info.getCameraCount());
        this.playerInfo.setCameraIndex(info.getCameraIndex());
        this.playerInfo.setCombinedPlay(info.isCombinedPlay());
        this.playerInfo.setLowGunBall(info.isLowGunBall());
        this.playerInfo.setTwoScreenPlayMode(info.isTwoScreenPlayMode());
        this.playerInfo.setPanoramic_x(info.getPanoramic_x());
        this.playerInfo.setPanoramic_y(info.getPanoramic_y());
        this.playerInfo.setPanoramic_r(info.getPanoramic_r());
        this.playerInfo.setImgMosaicWH(info.getImgMosaicWH());
        this.playerInfo.setImgMosaicP1(info.getImgMosaicP1());
        this.playerInfo.setImgMosaicP2(info.getImgMosaicP2());
        this.playerInfo.setImgMosaicPx(info.getImgMosaicPx());
        this.playerInfo.setImgMosaicPy(info.getImgMosaicPy());
        this.playerInfo.setImgMosaicFuse(info.getImgMosaicFuse());
        this.playerInfo.setTopCrop(info.getTopCrop());
        this.playerInfo.setImgMosaicZoomInfo(info.getImgMosaicZoomInfo());
        this.playerInfo.setFlipFlag(info.getFlipFlag());
        this.playerInfo.setEnableCruise(info.isEnableCruise());
        this.playerInfo.setSupportP2P(info.isSupportP2P());
        this.playerInfo.setNeedLightBalance(info.isNeedLightBalance());
        if (this.playerInfo.getHwOpenGLSurfaceView() != null) {
            this.playerInfo.getHwOpenGLSurfaceView().setIndex(this.playerInfo.getIndex());
        }
        this.playerInfo.setIspIllumIndex(info.getIspIllumIndex());
        this.playerInfo.setAudioRecord(info.getAudioRecord());
        // createRtspClient returns early while a client exists, so the old one must be released
        // first for the new URL and parameters to be used.
        releasRtspClient();
        releaseRtspPusher();
        releaseRtspServer();
        releaseAudioPlayer();
        releaseAudioRecoder();
        if (yuvFrame != null) {
            yuvFrame.resume();
        }
        if (this.playerInfo.getHwIspGLSurfaceView() != null) {
            this.playerInfo.getHwIspGLSurfaceView().setIndex(this.playerInfo.getIndex());
        }
        if (isFisheye() && playerInfo.isMax()) {
            fisheyePanoPlayer.resumeRender();
        }
        if (this.playerInfo.isNeedIsp() && this.hwIspPlay != null && playerInfo.isMax()) {
            ispOnResume();
        }
        if (this.mVRLibrary != null) {
            this.mVRLibrary.whwnnpewep(this.playerInfo.getActivity());
        }
        if (this.playerInfo.isTalk()) {
            // Half-duplex talk uses audio source 1, full-duplex 0, as in initAudioInfo.
            createAudioRecorder(this.playerInfo.isHalfSpeak() ? 1 : 0);
        }
        // Drawing resumes before the new client exists, so its first frames are not held back by
        // pauseDraw.
        resumeDrawFrame();
        createRtspClient();
        if (!isSub) {
            startPlayVideo();
        }
    }

    /**
     * Lighter resume that keeps the current client: it clears pauseDraw directly, without
     * resetting lastYuv or arming the frame discard the way resumeDrawFrame does.
     */
    public void onResume() {
        this.pauseDraw = false;
        if (this.yuvFrame != null) {
            this.yuvFrame.resume();
        }
        if (this.hwIspPlay != null && this.playerInfo.isMax()) {
            ispOnResume();
        }
        if (isImageStitching() && this.playerInfo.isMax()) {
            if (this.stitchingPlay != null) {
                this.stitchingPlay.resume();
            }
        }
        if (isFisheye() && this.playerInfo.isMax()) {
            this.fisheyePanoPlayer.resumeRender();
        }
        if (this.mVRLibrary != null) {
            this.mVRLibrary.whwnnpewep(this.playerInfo.getActivity());
        }
    }

    /**
     * A capture is split per camera only for paths containing "capture", two or three cameras, no
     * full-screen stitching and no fisheye.
     */
    private boolean shouldSaveSplitCaptureByCamera(final String imgPath) {
        return imgPath != null && imgPath.contains("capture")
                && this.playerInfo.getCameraCount() < 4
                && this.playerInfo.getCameraCount() > 1
                && (this.stitchingPlay == null || this.playerInfo.isSplitScreen())
                && !isFisheye();
    }

    /**
     * Sets the same request on this wrapper and on every sub, each with its own suffixed path, so
     * each camera saves its part on its next frame.
     */
    private void dispatchSplitCaptureRequest(boolean isBackupSdCard, final String imgPath, boolean bCallback) {
        applySplitCaptureRequest(this, isBackupSdCard, imgPath, bCallback);
        if (this.subPlayerArray == null) {
            return;
        }
        for (int i = 0; i < this.subPlayerArray.size(); i++) {
            PlayerWrapper playerWrapper = this.subPlayerArray.valueAt(i);
            if (playerWrapper != null) {
                applySplitCaptureRequest(playerWrapper, isBackupSdCard, imgPath, bCallback);
            }
        }
    }

    private void applySplitCaptureRequest(PlayerWrapper player, boolean isBackupSdCard, final String imgPath, boolean bCallback) {
        // E.g. ".../x.jpg" for camera 2 becomes ".../x_2.jpg"; the backup flag is only ever
        // switched on here.
        player.capturePicPath = imgPath.replace(".jpg", "_" + player.playerInfo.getCameraIndex() + ".jpg");
        if (isBackupSdCard) {
            player.mIsBackupSDPic = true;
        }
        player.needScreenShot = true;
        player.captureNeedCallback = bCallback;
    }

    /**
     * Builds the listener for decoded audio. Chunks are dropped after destroy or while the volume
     * is 0; otherwise the first size samples are copied into a new array before queueing, so the
     * queued buffer is independent of the client's array. Exceptions are swallowed and the chunk
     * lost.
     */
    private AbstractStreamPlayer.AudioDataListener createAudioDataAdapter() {
        Log.i("PlayerWrapper", "createAudioDataAdapter");
        return new AbstractStreamPlayer.AudioDataListener() {
            @Override
            public void onGetPcmData(short[] pcmBuffer, int size) {
                if (!isDestory && volume > 0) {
                    try {
                        short[] buffers = new short[size];
                        System.arraycopy(pcmBuffer, 0, buffers, 0, size);
                        mAudioPlayerHandler.enqueue(buffers);
                    } catch (Exception e) {

                    }
                }
            }
        };
    }


    /**
     * Builds the listener that receives decoded frames. Frames are dropped when the client is gone
     * or drawing is paused in two-screen mode. In low gun-ball single-screen mode the sub shows
     * sensor 0 and the main sensor 1, and frames of the other sensor are dropped after serving any
     * capture from lastYuv. Further frames are then dropped while the discard counter runs.
     */
    private AbstractStreamPlayer.VideoDataListener createVideoDataAdapter() {
        return new AbstractStreamPlayer.VideoDataListener() {
            @Override
            public void onGetYuvData(byte[] yuvData, int width, int height, long frameId) {
                if (mRtspClient != null) {
                    if (pauseDraw && playerInfo.isTwoScreenPlayMode()) {
                        return;
                    }
                    if (playerInfo.isLowGunBall() && !playerInfo.isTwoScreenPlayMode()
                            && ((isSub && curSensor != 0) || (!isSub && curSensor != 1))) {
                        // frame of the inactive sensor: only serve a pending capture from the last frame
                        if (lastYuv != null) {
                            saveCapture(lastYuv, lastWidth, lastHeight);
                        }
                        return;
                    }
                    if (playerInfo.isLowGunBall() && !playerInfo.isTwoScreenPlayMode() && discardFrameCount > 0) {
                        --discardFrameCount;
                        return;
                    }
                    // First frame after a switch sets the tag, the second clears the switch and
                    // forwards the 201113 event, so the UI hears of it only after two frames of
                    // the new sensor.
                    if (sensorChanged) {
                        if (sensorChangedTag == 0) {
                            sensorChangedTag = 1;
                        } else if (sensorChangedTag == 1) {
                            sensorChangedTag = 0;
                            sensorChanged = false;
                            playerInfo.getCbHandler().bussinessHandler(curSensor, 201113);
                        }
                    }
                    // The fisheye player is reinitialised on every frame with the panoramic
                    // values, so parameters changed by events apply to the next frame.
                    if (fisheyePanoPlayer != null) {
                        fisheyePanoPlayer.reinit(playerInfo.getPanoramic_x(), playerInfo.getPanoramic_y(), playerInfo.getPanoramic_r(), playerInfo.getPanoramicZParam());
                    }
                    // A combined-play main splits each frame itself; the split mode is fixed when
                    // the splitter is created: ZOOM_CENTER_B for small-image stitching,
                    // TOP_BOTTOM_EQUAL otherwise. Part 0 is rendered here with frame index 0, and
                    // part i goes to the sub registered as camera i.
                    if (isCombinedPlay() && !isSub) {
                        if (hwYuvSplitter == null) {
                            // 小图拼接
                            if (playerInfo.isLowImgStitching()) {
                                hwYuvSplitter = new HWYuvSplitter(HWYuvSplitter.SplitMode.ZOOM_CENTER_B);
                            } else {
                                hwYuvSplitter = new HWYuvSplitter(HWYuvSplitter.SplitMode.TOP_BOTTOM_EQUAL);
                            }
                        }
                        if (hwYuvSplitter.oennwpwwp(yuvData, width, height)) {
                            List<HWYuvSplitter.wnhheeeheheo> splitList = hwYuvSplitter.eoowehwwewo();
                            for (int i = 0; i < splitList.size(); i++) {
                                HWYuvSplitter.wnhheeeheheo item = splitList.get(i);
                                if (i == 0) {
                                    handleYuv(item.wnhheeeheheo, item.pnhnhneeeno, item.pnhheeooph, i);
                                } else {
                                    dispatchCombinedPlayYuv(item.wnhheeeheheo, item.pnhnhneeeno, item.pnhheeooph, i);
                                }
                            }
                        }
                    } else {
                        handleYuv(yuvData, width, height, frameId);
                    }
                }
            }

            // Path for frames delivered as Image objects: the first one sends prepare, and frames
            // go only to the 360 library through yuvFrame.
            public void onGetImage(Image image) {
                if (!isPrepare) {
                    isPrepare = true;
                    prepare();
                }
                if (!isDestory && mVRLibrary != null && yuvFrame != null) {
                    yuvFrame.feedImage(image);
                }
            }
        };
    }

    /**
     * Processes one frame in a fixed order: drop for a paused sub, send prepare if due, serve
     * captures, dump a calibration frame, keep the pause snapshot, crop, then route to the
     * intercept or one renderer. Captures come before cropping so most saved pictures use the full
     * frame.
     */
    private void handleYuv(byte[] nv21, int width, int height, long frameIndex) {
        if (isSub && subRenderPaused) {
            return;
        }
        // Outside maximised stitching the first frame sends prepare. In maximised stitching it
        // waits until the stitching player is missing or ready, or an ISP player is ready, or this
        // is a split-screen sub.
        if ((!isPrepare && !playerInfo.isImageStitching())
                || (!isPrepare && !playerInfo.isMax())
                || (isImageStitching() && !isPrepare && (this.stitchingPlay == null || this.stitchingPlay.isReady()))
                || (!isPrepare && this.playerInfo.isNeedIsp() && this.playerInfo.isMax() && this.hwIspPlay != null && this.hwIspPlay.isReady())
                || (this.playerInfo.isImageStitching() && isSub && this.playerInfo.isSplitScreen() && !isPrepare)) {
            // While drawing is paused with ISP, prepare is put off and the whole frame dropped,
            // including any capture.
            if (this.pauseDraw && this.playerInfo.isNeedIsp()) {
                return;
            }
            isPrepare = true;
            prepare();
        }
        // Pictures are taken here from the uncropped frame, except for subs in cropped modes;
        // those capture after cropping below so the picture matches the view, unless a fake-camera
        // request targets an "/area/" path.
        if ((!this.playerInfo.isLowImgStitching() && !this.playerInfo.isFakeThreeCamera() && !this.playerInfo.isFakeFiveCamera())
                || !isSub
                || (this.playerInfo.isFakeThreeCamera() && this.capturePicPath.contains("/area/"))
                || (this.playerInfo.isFakeFiveCamera() && this.capturePicPath.contains("/area/"))) {
            saveCapture(nv21, width, height);
        }
        if (this.needCalibration) {
            this.needCalibration = false;
            saveCalibrationYuv(nv21, width, height);
        }
        // First paused frame is copied and still rendered; every later paused frame returns here,
        // so the view keeps showing that frame.
        if (this.pauseDraw && !this.playerInfo.isTwoScreenPlayMode()) {
            if (this.lastYuv != null) {
                return;
            }
            this.lastYuv = new byte[nv21.length];
            System.arraycopy(nv21, 0, this.lastYuv, 0, nv21.length);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        if (!this.isDestory) {
            byte[] dataScale = cropYuv(nv21, width, height, frameIndex);
            if ((isSub && this.playerInfo.isLowImgStitching() && !this.playerInfo.isMultiCamera() && !this.playerInfo.isLowGunBall()) || ((isSub && this.playerInfo.isFakeThreeCamera() && !this.capturePicPath.contains("/area/")) || (isSub && this.playerInfo.isFakeFiveCamera() && !this.capturePicPath.contains("/area/")))) {
                saveCapture(dataScale, width, height);
            }
            // With no intercept, or in split screen, or when not maximised, the frame goes to this
            // wrapper's own renderer; otherwise it goes to the intercept at the end.
            if (yuvIntercept == null || playerInfo.isSplitScreen() || !playerInfo.isMax()) {
                // Maximised full-screen stitching feeds the frame into slot 0 of the stitcher; the
                // 360 library gets only the first frame per index.
                if (this.playerInfo.isImageStitching() && !this.playerInfo.isSplitScreen() && this.playerInfo.isMax()) {
                    if (isImageStitching() && this.stitchingPlay != null) {
                        this.stitchingPlay.feedData(0, dataScale, width, height);
                        if (!this.isImageStitchingPrepare[(int) frameIndex]) {
                            this.isImageStitchingPrepare[(int) frameIndex] = true;
                            if (this.yuvFrame != null && this.mVRLibrary != null) {
                                this.yuvFrame.feedFrame(dataScale, width, height);
                                this.mVRLibrary.wooeweepww();
                            }
                        }
                    }
                    // Only this path, and the ISP, light-balance and 360 paths below, report size
                    // changes; fisheye and intercepted frames do not.
                    videoSizeChanged(width, height);
                    return;
                }
                if (isFisheye() && this.playerInfo.isMax()) {
                    if (this.fisheyePanoPlayer != null) {
                        this.fisheyePanoPlayer.onFrame(dataScale, width, height);
                        return;
                    }
                }
                // A paused ISP player is skipped, and the frame then goes to the light-balance or
                // 360 path instead.
                if (this.playerInfo.isNeedIsp() && playerInfo.isMax() && this.hwIspPlay != null && !this.hwIspPlay.isPaused()) {
                    this.hwIspPlay.feedData(0, dataScale, width, height);
                    if (this.yuvFrame != null && this.mVRLibrary != null) {
                        if (!this.isImageStitchingPrepare[(int) frameIndex]) {
                            this.isImageStitchingPrepare[(int) frameIndex] = true;
                            this.yuvFrame.feedFrame(dataScale, width, height);
                            this.mVRLibrary.wooeweepww();
                        }
                    }
                } else if (this.playerInfo.isNeedLightBalance()) {
                    if (this.openGLRender != null) {
                        this.openGLRender.feedYuv(dataScale, width, height);
                    }
                } else {
                    if (this.yuvFrame != null) {
                        this.yuvFrame.feedFrame(dataScale, width, height);
                    }
                    if (this.mVRLibrary != null) {
                        this.mVRLibrary.wooeweepww();
                    }
                }
                videoSizeChanged(width, height);
                return;
            }
            // Intercepted frames feed the other player, and this wrapper's 360 library gets only
            // the first frame per index.
            yuvIntercept.intercept(dataScale, width, height);
            if (!this.isImageStitchingPrepare[(int) frameIndex]) {
                this.isImageStitchingPrepare[(int) frameIndex] = true;
                if (this.yuvFrame != null && this.mVRLibrary != null) {
                    this.yuvFrame.feedFrame(dataScale, width, height);
                    this.mVRLibrary.wooeweepww();
                }
            }
        }
    }

    /**
     * Reports [width, height, cameraIndex] with id 200013 only when the size differs from the last
     * one; the initial 0x0 makes the first frame always report.
     */
    private void videoSizeChanged(int width, int height) {
        if (width != this.mVideoWidth || height != this.mVideoHeight) {
            this.mVideoHeight = height;
            this.mVideoWidth = width;
            if (this.playerInfo.getCbHandler() != null) {
                int[] size = new int[]{width, height, this.playerInfo.getCameraIndex()};
                this.playerInfo.getCbHandler().bussinessHandler(size, 200013);
            }
        }
    }

    /**
     * Creates the audio player once, at the client's sample rate or 8000 without a client, with
     * noise suppression on. Each played buffer is passed back to the recorder through
     * setShortBuffer while the wrapper is alive.
     */
    private void createAudioPlayer(AudioRecord record) {
        int sampleRate;
        if (this.mAudioPlayerHandler != null) {
            return;
        }
        if (this.mRtspClient != null) {
            sampleRate = this.mRtspClient.getSampleRate();
        } else {
            sampleRate = 8000;
        }
        this.mAudioPlayerHandler = new AudioPlayerHandler(record, this.playerInfo.isVideoCall(), sampleRate);
        this.mAudioPlayerHandler.setNoiseSuppression(true);
        this.mAudioPlayerHandler.setPlayingListener(new AudioPlayerHandler.PlayingListener() {
            @Override
            public void onPlaying(short[] audioPlaybackBuffer) {
                if (!isDestory && mAudioRecordHandler != null && audioPlaybackBuffer != null) {
                    mAudioRecordHandler.setShortBuffer(audioPlaybackBuffer);
                }
            }
        });
    }

    /**
     * Starts the stream for a main wrapper only, as sub clients are attached to the main client;
     * the client must already exist.
     */
    public void startPlayVideo() {
        if (!this.isSub) {
            this.mRtspClient.start();
        }
    }

    /**
     * Sets pauseDraw once and pauses every renderer; repeated calls do nothing until
     * resumeDrawFrame.
     */
    public void pauseDrawFrame() {
        if (!this.pauseDraw) {
            this.pauseDraw = true;
            if (this.stitchingPlay != null) {
                this.stitchingPlay.pause();
            }
            if (this.fisheyePanoPlayer != null) {
                this.fisheyePanoPlayer.pause();
            }
            if (this.mVRLibrary != null) {
                this.mVRLibrary.enoeweewp(this.playerInfo.getActivity());
            }
            if (this.hwIspPlay != null) {
                ispOnPause();
            }
        }
    }

    /**
     * Clears the held frame and, outside two-screen mode, arms dropping of the next two frames
     * before clearing pauseDraw and resuming the renderers.
     */
    public void resumeDrawFrame() {
        if (this.pauseDraw) {
            this.lastYuv = null;
            this.lastWidth = 0;
            this.lastHeight = 0;
            if (!this.playerInfo.isTwoScreenPlayMode()) {
                this.discardFrameCount = 2;
            }
            this.pauseDraw = false;
            if (this.stitchingPlay != null) {
                this.stitchingPlay.resume();
            }
            if (this.fisheyePanoPlayer != null) {
                this.fisheyePanoPlayer.resumeRender();
            }
            if (this.mVRLibrary != null) {
                this.mVRLibrary.whwnnpewep(this.playerInfo.getActivity());
            }
            if (this.hwIspPlay != null) {
                ispOnResume();
            }
        }
    }

    /**
     * On a main wrapper the resume also reaches each sub's ISP player; subs do not recurse
     * further.
     */
    private void ispOnResume() {
        if (this.hwIspPlay != null) {
            this.hwIspPlay.resume();
            if (!this.isSub && this.subPlayerArray != null) {
                for (int i = 0; i < this.subPlayerArray.size(); i++) {
                    PlayerWrapper playerWrapper = this.subPlayerArray.valueAt(i);
                    if (playerWrapper != null) {
                        playerWrapper.ispOnResume();
                    }
                }
            }
        }
    }

    private void ispOnPause() {
        if (this.hwIspPlay != null) {
            this.hwIspPlay.pause();
            if (!this.isSub && this.subPlayerArray != null) {
                for (int i = 0; i < this.subPlayerArray.size(); i++) {
                    PlayerWrapper playerWrapper = this.subPlayerArray.valueAt(i);
                    if (playerWrapper != null) {
                        playerWrapper.ispOnPause();
                    }
                }
            }
        }
    }

    /**
     * Stitching counts only when the view is maximised.
     */
    private boolean isImageStitching() {
        return this.playerInfo.isImageStitching() && this.playerInfo.isMax();
    }

    private boolean isCombinedPlay() {
        return this.playerInfo != null && this.playerInfo.isCombinedPlay();
    }

    /**
     * Without a fisheye player the panorama views from PlayerInfo are hidden directly.
     */
    private void stopFish() {
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.pause();
            this.fisheyePanoPlayer.setPanoVisibility(View.GONE);
        } else if (this.playerInfo.getGlPanSurfaceView() != null) {
            this.playerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
            this.playerInfo.getPanScrollView().setVisibility(View.GONE);
        }
    }

    private void stopIpsView() {
        if (this.hwIspPlay != null) {
            this.hwIspPlay.pause();
        }
        if (this.playerInfo.getHwIspGLSurfaceView() != null) {
            this.playerInfo.getHwIspGLSurfaceView().setVisibility(View.GONE);
        }
    }

    /**
     * Needs both the light-balance renderer and its surface view; the animation runs on the view.
     */
    public void hwOpenGLZoom(int level) {
        if (this.openGLRender != null) {
            if (this.playerInfo.getHwOpenGLSurfaceView() != null) {
                this.playerInfo.getHwOpenGLSurfaceView().startZoomAnimation(level);
            }
        }
    }

    /**
     * Zoom on the ISP player, applied only when its surface view exists.
     */
    public void hwIspOpenGLZoom(int level) {
        if (this.hwIspPlay != null) {
            if (this.playerInfo.getHwIspGLSurfaceView() != null) {
                this.hwIspPlay.setZoom(level);
            }
        }
    }

    public void stopHwOpenGLZoom() {
        if (this.openGLRender != null) {
            if (this.playerInfo.getHwOpenGLSurfaceView() != null) {
                this.playerInfo.getHwOpenGLSurfaceView().stopAnimator();
            }
        }
    }

    /**
     * Refreshes the ISP surface when zooming stops, under the same conditions as the zoom.
     */
    public void stopIspOpenGLZoom() {
        if (this.hwIspPlay != null) {
            if (this.playerInfo.getHwIspGLSurfaceView() != null) {
                this.hwIspPlay.refreshSurface();
            }
        }
    }

    public void hwIspOpenSetCurScale(float scale) {
        if (this.hwIspPlay != null) {
            if (this.playerInfo.getHwIspGLSurfaceView() != null) {
                this.hwIspPlay.setScale(scale);
            }
        }
    }

    /**
     * Pauses the stitching player and hides its view.
     */
    private void stopStitching() {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.pause();
        }
        if (this.playerInfo.getStitchingGLSurfaceView() != null) {
            this.playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
        }
    }

    /**
     * Calls enoeweewp with the activity on the 360 library and hides its scroll and GL views.
     */
    private void stopMd360() {
        if (this.mVRLibrary != null) {
            this.mVRLibrary.enoeweewp(this.playerInfo.getActivity());
        }
        if (this.playerInfo.getGlSurfaceView() != null) {
            this.playerInfo.getScrollView().setVisibility(View.GONE);
            this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
        }
    }

    /**
     * Passed to the 360 library through pwepohpohn; nothing happens without it.
     */
    public void setMaxScaleValue(int maxScaleValue) {
        if (this.mVRLibrary != null) {
            this.mVRLibrary.pwepohpohn(maxScaleValue);
        }
    }

    /**
     * Passed to the 360 library through heoenwnhw.
     */
    public void scaleTo(float scale) {
        if (this.mVRLibrary != null) {
            this.mVRLibrary.heoenwnhw(scale);
        }
    }

    public void enableNs(boolean value) {
        if (this.mAudioPlayerHandler != null) {
            this.mAudioPlayerHandler.setNoiseSuppression(value);
        }
    }

    /**
     * Clamped to 0..100, e.g. 150 gives 100 and -5 gives 0. Only the audio adapter reads it, and
     * any value above 0 lets received audio play.
     */
    public void setVolume(int value) {
        if (value < 0) {
            value = 0;
        }
        if (value > 100) {
            value = 100;
        }
        this.volume = value;
    }

    /**
     * Changes only netMode; a running client keeps its transport until it is recreated.
     */
    public void setProtocol(int type) {
        if (type == 1) {
            this.netMode = "udp";
        } else {
            this.netMode = "tcp";
        }
    }

    /**
     * First argument becomes the preview picture folder, second the file name, used by captures
     * with an empty or "#" path.
     */
    public void setTakePictureUlr(String color1Url, String color2Url) {
        if (this.playerInfo != null) {
            this.playerInfo.setIpcPreviewPicFolder(color1Url);
            this.playerInfo.setIpcPreviewPicFilename(color2Url);
        }
    }

    /**
     * Splits the scale into whole and tenths digits: 2.37 gives 23, sent as [2, 3] with id 200020.
     */
    private void sendMd360PinchScale(float curScale) {
        if (this.playerInfo.getCbHandler() != null) {
            int[] scaleInt = new int[]{((int) (10.0f * curScale)) / 10, ((int) (10.0f * curScale)) % 10};
            this.playerInfo.getCbHandler().bussinessHandler(scaleInt, 200020);
        }
    }

    public float cropRation() {
        return this.ration;
    }

    /**
     * Applies split or full-screen stitching to this wrapper and to sub 1. Splitting shows the 360
     * views and reports both pinch scales; joining switches back to the stitching player. The view
     * is marked maximised at the end, overriding the setMax(false) done by changeToMd360.
     */
    public void splitScreen(boolean needSplit) {
        this.playerInfo.setSplitScreen(needSplit);
        if (this.subPlayerArray != null && this.subPlayerArray.size() > 0) {
            PlayerWrapper subPlayerWrapper = this.subPlayerArray.get(1);
            subPlayerWrapper.playerInfo.setSplitScreen(needSplit);
            subPlayerWrapper.playerInfo.setMax(true);
            subPlayerWrapper.playerInfo.getScrollView().setVisibility(View.VISIBLE);
            subPlayerWrapper.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
            if (needSplit) {
                sendMd360PinchScale(subPlayerWrapper.mVRLibrary.hepwppwpnw());
            }
        }
        if (needSplit) {
            changeToMd360();
            sendMd360PinchScale(this.mVRLibrary.hepwppwpnw());
        } else {
            changeToStitching();
        }
        this.playerInfo.setMax(true);
    }

    public void setYuvIntercept(YuvIntercept yuvIntercept) {
        this.yuvIntercept = yuvIntercept;
    }

    public void singleMove(int dir) {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.moveSingle(dir);
        }
    }

    public void stopMove() {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.stopMove();
        }
    }

    /**
     * Fisheye in maximised view captures through the panorama player; otherwise the 360 library is
     * asked through penhehowwn, and the bitmap arrives in its onTakePic callback.
     */
    public void takePic() {
        if (isFisheye() && this.playerInfo.isMax()) {
            this.fisheyePanoPlayer.requestCapture();
            return;
        }
        this.mVRLibrary.penhehowwn();
    }

    public void reversal() {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.reverse();
        }
    }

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
     * Toggles the automatic pan: on starts at +4 px per frame to the right, and cropYuv reverses
     * it at each edge; off stops horizontal movement.
     */
    public void cruiseCrop() {
        this.cruiseCrop = !this.cruiseCrop;
        if (this.cruiseCrop) {
            this.cropOffsetX = cruiseOffset;
        } else {
            this.cropOffsetX = 0;
        }
    }

    /**
     * Sets a continuous per-frame pan of one offset step: 1 negative x, 2 positive x, 3 negative
     * y, 4 positive y, anything else stops both axes. It cancels cruise, and the window keeps
     * moving until changed.
     */
    public void changeCropOffset(int dir) {
        this.cruiseCrop = false;
        switch (dir) {
            case 1:
                this.cropOffsetX = -this.offset;
                return;
            case 2:
                this.cropOffsetX = this.offset;
                return;
            case 3:
                this.cropOffsetY = -this.offset;
                return;
            case 4:
                this.cropOffsetY = this.offset;
                return;
            default:
                this.cropOffsetX = 0;
                this.cropOffsetY = 0;
                return;
        }
    }

    /**
     * Values outside (0, 1] are ignored; a valid ratio recentres the window and stops any pan.
     */
    public void changeCropRation(float ration) {
        if (ration > 0.0f && ration <= 1.0f) {
            this.ration = ration;
            this.totalCropOffsetX = 0;
            this.totalCropOffsetY = 0;
            this.cropOffsetX = 0;
            this.cropOffsetY = 0;
        }
    }

    /**
     * Requests a capture on the next decoded frame. Split and combined captures run through
     * HwImageMergeUtil: three cameras use TOP_MID_BOTTOM, others TOP_BOTTOM, and combined play
     * always counts two. Each camera then saves a suffixed file. Otherwise only this wrapper is
     * asked, and a null or empty path keeps the previous target. Returns the target path now
     * stored.
     */
    public String screenShot(boolean isBackupSdCard, String imgPath, boolean bCallback) {
        int cameraCount;
        if (shouldSaveSplitCaptureByCamera(imgPath) || isCombinedPlay()) {
            HwImageMergeUtil.setMergeMode(2);
            cameraCount = this.playerInfo.getCameraCount();
            if (isCombinedPlay()) {
                cameraCount = 2;
            }
            HwImageMergeUtil.startMerge(cameraCount == 3
                            ? HwImageMergeUtil.Layout.TOP_MID_BOTTOM
                            : HwImageMergeUtil.Layout.TOP_BOTTOM,
                    cameraCount);
            HwImageMergeUtil.setOutputPath(imgPath);
            dispatchSplitCaptureRequest(isBackupSdCard, imgPath, bCallback);
        } else {
            HwImageMergeUtil.setMergeMode(0);
            if (!(imgPath == null || imgPath.isEmpty())) {
                this.capturePicPath = imgPath;
            }
            if (isBackupSdCard) {
                this.mIsBackupSDPic = true;
            }
            this.needScreenShot = true;
            this.captureNeedCallback = bCallback;
        }
        return this.capturePicPath;
    }

    /**
     * Zooms the ISP view when it is showing, otherwise the 360 library through wepowwpenne.
     */
    public void digitalZoom(float scale) {
        if (isIspPlay()) {
            this.playerInfo.getHwIspGLSurfaceView().zoom(scale);
        } else if (this.mVRLibrary != null) {
            this.mVRLibrary.wepowwpenne(scale);
        }
    }

    public void startAudioRecoder() {
        if (this.mAudioRecordHandler != null) {
            this.mAudioRecordHandler.startRecord();
        }
    }


    /**
     * Stops recording only when talk is enabled.
     */
    public void stopAudioRecoder() {
        if (this.mAudioRecordHandler != null) {
            if (this.playerInfo.isTalk()) {
                this.mAudioRecordHandler.stopRecord();
            }
        }
    }

    /**
     * The recorder is created first so that, when PlayerInfo has no AudioRecord, the recorder's
     * own one can be passed to the audio player.
     */
    public void initAudioInfo() {
        if (this.playerInfo.isTalk()) {
            createAudioRecorder(this.playerInfo.isHalfSpeak() ? 1 : 0);
        }
        AudioRecord record = null;
        if (this.playerInfo.getAudioRecord() != null) {
            record = this.playerInfo.getAudioRecord();
        } else if (this.mAudioRecordHandler != null) {
            record = this.mAudioRecordHandler.getAudioRecord();
        }
        createAudioPlayer(record);
    }

    /**
     * Creates the audio objects before the client starts its sound, so decoded PCM has a player to
     * go to.
     */
    public void initSound() {
        initAudioInfo();
        if (this.mRtspClient != null) {
            this.mRtspClient.initSound();
        }
    }

    public void stopSound() {
        if (this.mRtspClient != null) {
            this.mRtspClient.stopSound();
        }
    }

    /**
     * Replaces the stream with a new URL and stream type. sClient is cleared first so the release
     * really shuts the old client down, and sharing is restored afterwards if it was active.
     * Non-combined subs are attached to the new client under their old camera numbers, and a main
     * wrapper starts it.
     */
    public void restartRtspClient(String liveUrl, int streamType) {
        boolean isShareClient = sClient != null;
        sClient = null;
        releasRtspClient();
        if (this.playerInfo.isHalfSpeak()) {
            stopPushAudio();
        }
        this.playerInfo.setPullUrl(liveUrl);
        this.playerInfo.setStreamType(streamType);
        createRtspClient();
        if (isShareClient) {
            keepClient();
        }
        if (this.subPlayerArray != null && !isCombinedPlay()) {
            for (int i = 0; i < this.subPlayerArray.size(); i++) {
                mRtspClient.addSubRtspClient(this.subPlayerArray.keyAt(i), this.subPlayerArray.valueAt(i).getRtspClient());
            }
        }
        if (!this.isSub) {
            this.mRtspClient.start();
        }
    }

    /**
     * Does nothing while a client exists, or for a sub in combined play. Subs and main wrappers
     * without a shared client build a new one; a sub also opens its H.264 stream and socket but is
     * not started here. Otherwise the shared client is adopted with fresh listeners and its subs
     * cleared.
     */
    private void createRtspClient() {
        if (this.mRtspClient != null || (this.isSub && isCombinedPlay())) {
            return;
        }
        if (sClient == null || this.isSub) {

            if (this.playerInfo.isSupportP2P() && this.playerInfo.getHwMsgInterface() != null && this.playerInfo.getHwMsgInterface().isConnected()) {
                this.mRtspClient = new WebrtcClient(this.netMode,
                        this.playerInfo.getPullUrl(),
                        this.playerInfo.getPps(),
                        this.playerInfo.getSps(),
                        this.playerInfo.getSubPps(),
                        this.playerInfo.getSubSps(),
                        this.playerInfo.getThrSps(),
                        this.playerInfo.getThrPps(),
                        this.playerInfo.getStreamType(),
                        this.playerInfo.getType(),
                        this.playerInfo.getSecondVideoType());
                mRtspClient.setIpc_id(playerInfo.getIpcId());
                this.mRtspClient.setHwMsgInterface(this.playerInfo.getHwMsgInterface());
            } else {
                this.mRtspClient = new RtspClient(this.netMode,
                        this.playerInfo.getPullUrl(),
                        this.playerInfo.getPps(),
                        this.playerInfo.getSps(),
                        this.playerInfo.getSubPps(),
                        this.playerInfo.getSubSps(),
                        this.playerInfo.getThrSps(),
                        this.playerInfo.getThrPps(),
                        this.playerInfo.getStreamType(),
                        this.playerInfo.getType(),
                        this.playerInfo.getSecondVideoType());
            }
            this.mRtspClient.enableAutoSwitchStream(this.playerInfo.isEnableAutoSwitch());
            this.mRtspClient.setVideoCall(this.playerInfo.isVideoCall());
            this.mRtspClient.setChannel(this.playerInfo.getChannel());
            this.mRtspClient.setIndex(this.playerInfo.getIndex());
            this.mRtspClient.setContext(this.playerInfo.getActivity());
            this.mRtspClient.setVideoAdatpt(createVideoDataAdapter());
            this.mRtspClient.setAudioAdapt(createAudioDataAdapter());
            this.mRtspClient.setCallback(createCallback());
            // In combined play the client sees one camera because this wrapper splits the frame
            // itself.
            int cameras = this.playerInfo.getCameraCount();
            if (isCombinedPlay()) {
                cameras = 1;
            }
            this.mRtspClient.setCameraCount(cameras);
            this.mRtspClient.setFakeCamera(this.playerInfo.isFakeThreeCamera() || this.playerInfo.isFakeFiveCamera());
            this.mRtspClient.setLowGunBall(this.playerInfo.isLowGunBall() || this.playerInfo.isLowImgStitching());
            this.mRtspClient.setCameraIndex(this.playerInfo.getCameraIndex());
            this.mRtspClient.setIpcResolution(this.playerInfo.getIpcResolution());
            if (this.isSub) {
                try {
                    this.mRtspClient.createH264Stream();
                    this.mRtspClient.createRtspSocket();
                    return;
                } catch (Exception e) {
                    Log.d("PlayerWrapper", "sub camera stream create fail!");
                    return;
                }
            }
            return;
        }
        this.mRtspClient = sClient;
        this.mRtspClient.clearSubRtspClient();
        this.mRtspClient.changeVideoAdapt(createVideoDataAdapter(), createCallback());
        this.mRtspClient.changeAudioAdapt(createAudioDataAdapter());
        this.mRtspClient.setVideoCall(this.playerInfo.isVideoCall());
        // Adopting the shared client from a VideoWatchActivity consumes the share, so a later
        // releasRtspClient shuts the client down.
        if (this.playerInfo.getActivity().getComponentName().getClassName().contains("VideoWatchActivity")) {
            sClient = null;
        }
    }

    /**
     * Handles client events by id. Ids that only update PlayerInfo or local state return early;
     * 201130 and unknown ids are forwarded to the callback handler, and 201113 only in some cases.
     */
    private AbstractStreamPlayer.EventCallback createCallback() {
        return new AbstractStreamPlayer.EventCallback() {

            @Override
            public void bussinessHandler(Object info, int id) {
                switch (id) {
                    case 200001:
                        // Flip is stored as true only for value 3, copied to every sub when
                        // stitching, and the raw value is passed to the stitching player.
                        playerInfo.setFlipFlag((Integer) info == 3);
                        if (playerInfo.isImageStitching() && subPlayerArray != null) {
                            for (int i = 0; i < subPlayerArray.size(); i++) {
                                subPlayerArray.valueAt(i).playerInfo.setFlipFlag(playerInfo.getFlipFlag());
                            }
                        }
                        if (stitchingPlay != null){
                            stitchingPlay.setFlip((Integer) info);
                        }
                        return;
                    case 200031:
                        playerInfo.setPanoramicZParam((String) info);
                        return;
                    case 200033:
                        playerInfo.setImgMosaicFuse((String) info);
                        return;
                    case 200038:
                        playerInfo.setIspIllumIndex((Integer) info);
                        if (hwIspPlay != null) {
                            hwIspPlay.applyIntParam((Integer) info);
                        }
                        // In combined play the sub wrappers have no client of their own, so the
                        // main passes the parameter on to each sub's ISP player.
                        if (isCombinedPlay()) {
                            for (int i = 0; i < subPlayerArray.size(); i++) {
                                PlayerWrapper playerWrapper = subPlayerArray.valueAt(i);
                                playerWrapper.playerInfo.setIspIllumIndex((Integer) info);
                                if (playerWrapper.hwIspPlay != null) {
                                    playerWrapper.hwIspPlay.applyIntParam((Integer) info);
                                }
                            }
                        }
                        return;
                    case 201113:
                        int[] sensorInfo = (int[]) info;
                        // A switch is detected only once a sensor is known, in low gun-ball
                        // single-screen mode, before prepare. E.g. sensor 0 followed by [1] sets
                        // sensorChanged and arms the two-frame discard.
                        if (curSensor != -1 && playerInfo.isLowGunBall() && !playerInfo.isTwoScreenPlayMode() && !isPrepare) {
                            if (!sensorChanged) {
                                sensorChanged = curSensor != sensorInfo[0];
                            }
                            if (sensorChanged) {
                                discardFrameCount = DISCARD_FRAME_COUNT;
                            }
                        }
                        curSensor = sensorInfo[0];
                        // Forwarded now only if this wrapper shows the new sensor and no switch is
                        // pending; otherwise the video adapter forwards it after the switch
                        // completes.
                        if (playerInfo.isLowGunBall() && !playerInfo.isTwoScreenPlayMode()
                                && (!((isSub && curSensor == 0) || (!isSub && curSensor == 1)) || sensorChanged)) {
                            return;
                        }
                        playerInfo.getCbHandler().bussinessHandler(info, id);
                        return;
                    case 201117:
                        if ((Boolean) info) {
                            pauseDrawFrame();
                        } else {
                            resumeDrawFrame();
                        }
                        return;
                    case 201124:
                        sampleRate = (Integer) info;
                        // Only a real rate change rebuilds the player, using the same AudioRecord
                        // choice as initAudioInfo.
                        if (mAudioPlayerHandler != null && mAudioPlayerHandler.getSampleRate() != sampleRate) {
                            mAudioPlayerHandler.release();
                            mAudioPlayerHandler = null;
                            AudioRecord audioRecord = null;
                            if (playerInfo.getAudioRecord() != null) {
                                audioRecord = playerInfo.getAudioRecord();
                            } else if (mAudioRecordHandler != null) {
                                audioRecord = mAudioRecordHandler.getAudioRecord();
                            }
                            createAudioPlayer(audioRecord);
                        }
                        return;
                    case 201130:
                        playerInfo.setAppIsp((String) info);
                        if (hwIspPlay != null){
                            hwIspPlay.setAppIsp((String) info);
                        }
                        if (isCombinedPlay()) {
                            for (int i = 0; i < subPlayerArray.size(); i++) {
                                PlayerWrapper playerWrapper = subPlayerArray.valueAt(i);
                                playerWrapper.playerInfo.setAppIsp((String) info);
                                if (playerWrapper.hwIspPlay != null) {
                                    playerWrapper.hwIspPlay.setAppIsp((String) info);
                                }
                            }
                        }
                        break;
                    case 200008:
                        playerInfo.setPanoramic_x((Float) info);
                        return;
                    case 200009:
                        playerInfo.setPanoramic_y((Float) info);
                        return;
                    case 200010:
                        playerInfo.setPanoramic_r((Float) info);
                        return;
                    case 200022:
                        playerInfo.setImgMosaicWH((String) info);
                        return;
                    case 200023:
                        playerInfo.setImgMosaicP1((String) info);
                        return;
                    case 200024:
                        playerInfo.setImgMosaicP2((String) info);
                        return;
                    case 200025:
                        playerInfo.setImgMosaicPx((String) info);
                        return;
                    case 200026:
                        playerInfo.setImgMosaicPy((String) info);
                        return;
                    default:
                        break;
                }
                playerInfo.getCbHandler().bussinessHandler(info, id);
            }

            @Override
            public void connectError(String msg, int code) {
                if (playerInfo.getCbHandler() != null) {
                    playerInfo.getCbHandler().onConnectError(msg, code);
                }
            }

            public void drawBg(int type) {
                if (playerInfo.getCbHandler() != null) {
                    playerInfo.getCbHandler().onDrawBg(type);
                }
            }
        };
    }

    /**
     * Without a running server this reports the port the next server would try first.
     */
    public String getTcpPort() {
        if (this.mRtspServer != null) {
            return this.mRtspServer.getPortString();
        }
        return String.valueOf(RtspServer.defaultPort);
    }

    /**
     * Hides the fisheye, 360, light-balance and ISP views; the stitching view is left as it is.
     */
    public void hidePlayWay() {
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.setPanoVisibility(View.GONE);
        }
        if (this.playerInfo.getGlSurfaceView() != null) {
            this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
        }
        if (this.playerInfo.getHwOpenGLSurfaceView() != null) {
            this.playerInfo.getHwOpenGLSurfaceView().setVisibility(View.GONE);
        }
        if (this.playerInfo.getHwIspGLSurfaceView() != null) {
            this.playerInfo.getHwIspGLSurfaceView().setVisibility(View.GONE);
        }
    }

    /**
     * Uses the constructor's priority: ISP, full-screen stitching, fisheye, light balance, then
     * the 360 library. The ISP view is shown only when the player is ready, after resuming drawing
     * if it was paused; the stitching view only once the stitcher is initialised.
     */
    public void showPlayView() {
        if (isNeedIsp() && this.playerInfo.isMax()) {
            if (this.hwIspPlay != null) {
                this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
                if (this.hwIspPlay != null && this.hwIspPlay.isReady()) {
                    if (this.hwIspPlay.isPaused()) {
                        resumeDrawFrame();
                    }
                    this.playerInfo.getHwIspGLSurfaceView().setVisibility(View.VISIBLE);
                }
                this.playerInfo.getScrollView().setVisibility(View.VISIBLE);
                if (this.playerInfo.getGlPanSurfaceView() != null) {
                    this.playerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
                    this.playerInfo.getPanScrollView().setVisibility(View.GONE);
                }
            }
        } else if (isImageStitching() && !this.playerInfo.isSplitScreen() && this.playerInfo.isMax()) {
            if (this.stitchingPlay != null) {
                this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
                if (this.stitchingPlay != null && this.stitchingPlay.isInitialized()) {
                    this.playerInfo.getStitchingGLSurfaceView().setVisibility(View.VISIBLE);
                }
                this.playerInfo.getScrollView().setVisibility(View.VISIBLE);
                if (this.playerInfo.getGlPanSurfaceView() != null) {
                    this.playerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
                    this.playerInfo.getPanScrollView().setVisibility(View.GONE);
                }
            }
        } else if (isFisheye() && this.playerInfo.isMax()) {
            if (this.fisheyePanoPlayer != null) {
                if (this.playerInfo.getGlSurfaceView() != null) {
                    this.playerInfo.getGlSurfaceView().setVisibility(View.GONE);
                }
                if (this.playerInfo.getScrollView() != null) {
                    this.playerInfo.getScrollView().setVisibility(View.GONE);
                }
                if (this.playerInfo.getStitchingGLSurfaceView() != null) {
                    this.playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
                }
                if (this.playerInfo.getHwIspGLSurfaceView() != null) {
                    this.playerInfo.getHwIspGLSurfaceView().setVisibility(View.GONE);
                }
                this.fisheyePanoPlayer.setPanoVisibility(View.VISIBLE);
            }
        } else {
            if (this.playerInfo.isNeedLightBalance()) {
                this.playerInfo.getHwOpenGLSurfaceView().setVisibility(View.VISIBLE);
                return;
            }
            if (this.mVRLibrary != null) {
                this.playerInfo.getScrollView().setVisibility(View.VISIBLE);
                this.playerInfo.getGlSurfaceView().setVisibility(View.VISIBLE);
                if (this.playerInfo.getGlPanSurfaceView() != null) {
                    this.playerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
                    this.playerInfo.getPanScrollView().setVisibility(View.GONE);
                }
                if (this.playerInfo.getStitchingGLSurfaceView() != null) {
                    this.playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
                }
                if (this.playerInfo.getHwIspGLSurfaceView() != null) {
                    this.playerInfo.getHwIspGLSurfaceView().setVisibility(View.GONE);
                }
            }
        }
    }

    public void setTraceZoomEnable(boolean enable) {
        if (this.mRtspClient != null) {
            this.mRtspClient.setTraceZoomEnable(enable);
        }
    }

    public boolean isNeedIsp() {
        return this.playerInfo.isNeedIsp();
    }

    public boolean isNeedLightBalance() {
        return this.playerInfo.isNeedLightBalance();
    }

    public void setSub(boolean sub) {
        this.isSub = sub;
    }

    private boolean isFisheye() {
        return this.playerInfo.isPan();
    }

    public void setFisheyeMode(int type) {
        if (this.fisheyePanoPlayer != null) {
            this.fisheyePanoPlayer.setDisplayMode(type);
        }
    }

    /**
     * A shared client is left running and only the reference dropped; isPrepare is cleared so the
     * next client sends prepare again.
     */
    public void releasRtspClient() {
        if (this.mRtspClient != null) {
            if (sClient == null) {
                this.mRtspClient.shutdown();
            }
            this.mRtspClient = null;
            this.isPrepare = false;
        }
    }

    public void releaseAudioPlayer() {
        if (this.mAudioPlayerHandler != null) {
            this.mAudioPlayerHandler.release();
            this.mAudioPlayerHandler = null;
        }
    }

    public void releaseAudioRecoder() {
        if (this.mAudioRecordHandler != null) {
            this.mAudioRecordHandler.release();
            this.mAudioRecordHandler = null;
        }
    }

    public void setAudioRecording(boolean audioRecording) {
        this.audioRecording = audioRecording;
    }

    public void setFakeThreeModePinJie(boolean isFakeThreeModePinJie) {
        this.isFakeThreeModePinJie = isFakeThreeModePinJie;
    }

    /**
     * The dump happens on the next frame handleYuv processes.
     */
    public void stitchingCalibration() {
        this.needCalibration = true;
    }

    /**
     * Writes the raw frame to the app's external cache as left.yuv for a main wrapper or right.yuv
     * for a sub, then reports the mosaic points and the size; any failure reports null instead.
     */
    private void saveCalibrationYuv(final byte[] nv21, final int nWidth, final int nHeight) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String fileName = PlayerWrapper.this.isSub ? "right.yuv" : "left.yuv";
                    File file = new File(PlayerWrapper.this.playerInfo.getActivity().getExternalCacheDir(), fileName);
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(nv21);
                    out.flush();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("p1", PlayerWrapper.this.playerInfo.getImgMosaicP1());
                    map.put("p2", PlayerWrapper.this.playerInfo.getImgMosaicP2());
                    map.put("width", String.valueOf(nWidth));
                    map.put("height", String.valueOf(nHeight));
                    PlayerWrapper.this.playerInfo.getCbHandler().onCalibration(map);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    PlayerWrapper.this.playerInfo.getCbHandler().onCalibration(null);
                }
            }
        }.start();
    }

    public int getSampleRate() {
        return this.mRtspClient != null ? this.mRtspClient.getSampleRate() : 8000;
    }

    public void stitchingZoom(int value) {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.zoom(value);
        }
    }

    public void stopStitchingZoom() {
        if (this.stitchingPlay != null) {
            this.stitchingPlay.stopZoom();
        }
    }

    /**
     * Outside two-screen mode drawing is paused so the old sensor's picture stays up; drawing
     * resumes through the 201117 event or resumeDrawFrame.
     */
    public void switchSensor() {
        if (!this.playerInfo.isTwoScreenPlayMode()) {
            this.pauseDraw = true;
        }
    }

    /**
     * With ISP in maximised view, recording runs through the ISP player: a combined main fetches
     * parameters from its client and shares them with every sub, a combined sub uses the shared
     * map, so the main must be called first. Otherwise the client records itself; returns false
     * without a client.
     */
    public boolean recordMp4(String url, int videoType, boolean needAudio) {
        if (this.playerInfo.isNeedIsp() && this.hwIspPlay != null && playerInfo.isMax()) {
            HashMap map = new HashMap<>();
            if (!this.isSub && isCombinedPlay()) {
                if (this.mRtspClient != null) {
                    map = this.mRtspClient.getMp4RecordParams(videoType);
                }
                for (int i = 0; i < this.subPlayerArray.size(); i++) {
                    this.subPlayerArray.valueAt(i).recordMap = map;
                }
            } else if (this.isSub && isCombinedPlay()) {
                map = this.recordMap;
            } else if (this.mRtspClient != null) {
                map = this.mRtspClient.getMp4RecordParams(videoType);
            }
            return this.hwIspPlay.applyParams(map, url);
        } else if (this.mRtspClient != null) {
            if (this.mRtspClient instanceof RtspClient) {
                return ((RtspClient) this.mRtspClient).setRecordMp4(url, videoType);
            }
            if (this.mRtspClient instanceof WebrtcClient) {
                return ((WebrtcClient) this.mRtspClient).setRecordMp4(url, videoType);
            }
        }
        return false;
    }

    /**
     * Stops the client's local recording and clears the ISP player's buffer.
     */
    public void stopRecording() {
        if (this.mRtspClient != null) {
            this.mRtspClient.stopLocalRecording();
        }
        if (this.hwIspPlay != null) {
            this.hwIspPlay.clearBuffer();
        }
    }

    public void puaseauseAudioPlayer() {
        if (this.mAudioPlayerHandler != null) {
            this.mAudioPlayerHandler.pause();
        }
    }

    public void startAudioPlayer() {
        if (this.mAudioPlayerHandler != null) {
            this.mAudioPlayerHandler.start();
        }
    }

    public void stopAudioPlayer() {
    }

    public void openVideoCache(float seconds) {
        if (this.mRtspClient != null) {
            this.mRtspClient.openVideoCache(seconds);
        }
    }

    public void openNewVideoCache(int minSize, int maxSize) {
        if (this.mRtspClient != null) {
            this.mRtspClient.openNewVideoCache(true, minSize, maxSize);
        }
    }

    /**
     * Releases the pusher and the local server and marks talk-back as disconnected.
     */
    public void stopPushAudio() {
        releaseRtspPusher();
        releaseRtspServer();
        this.isTalkConnected = false;
    }

    public void setOnIspZoomListener(OnIspZoomListener listener) {
        if (this.hwIspPlay != null) {
            if (this.playerInfo.getHwIspGLSurfaceView() != null) {
                this.hwIspPlay.setOnIspZoomListener(listener);
            }
        }
    }

    /**
     * Makes the current client the shared one: releases then leave it running, and the next main
     * wrapper's createRtspClient adopts it.
     */
    public void keepClient() {
        sClient = this.mRtspClient;
    }

    /**
     * Only the low gun-ball top-trim branch of cropYuv reads this.
     */
    public void setEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
    }
}
