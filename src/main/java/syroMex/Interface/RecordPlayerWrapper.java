/*
 * Plays back a recorded camera stream and routes its decoded video and audio to the right
 * on-screen renderer. It builds a pull client (WebrtcClient when P2P is supported, RtspClient
 * otherwise) and receives YUV frames and PCM samples from it. Each frame goes to an ISP player, a
 * fisheye panorama controller, an image stitcher or a GL renderer keyed by camera index. Frames
 * pass through onNewGetYuvData, which runs a per-index readiness handshake and crops fake three-
 * and five-camera frames into several views, then through drawYuv, which picks the target and
 * serves pending screenshots. isPause, isPrepare, drawFlags and the view arrays are shared by this
 * frame path, the client's business callbacks and the public controls. After onDestroy clears
 * playerInfo and the callback handler, the other public methods cannot be used.
 */
package syroMex.Interface;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.Image;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.asha.vrlib.eoowehwwewo;
import com.brivotec.AbstractStreamPlayer;
import com.brivotec.AudioPlayerHandler;
import com.brivotec.BitmapKit;
import com.brivotec.RtspClient;
import com.brivotec.ScaleConfig;
import com.brivotec.StitchingPlay;
import com.brivotec.YuvFrame;
import com.draroren.hwisp.IspOpenGLSurfaceView;
import com.draroren.hwisp.IspPlayer;
import com.draroren.hwquanjinglib.PanoramicController;
import com.draroren.splicing.HwStitchingGLSurfaceView;
import com.libyuv.util.HWYuvSplitter;
import com.libyuv.util.YuvUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroMex.Jni.YuvToRgb;
import syroMex.Webrtc.HwMsgInterface;
import syroMex.Webrtc.WebrtcClient;

public class RecordPlayerWrapper {
    private final static String Tag = "RecordPlayerWrapper";
    /**
     * Passed unchanged as the transport mode string to both client constructors.
     */
    private final static String netMode = "tcp";
    /**
     * Renderer for camera index 0, built by createVRLibrary; it stays null when the ISP or fisheye
     * path is chosen instead.
     */
    private eoowehwwewo mVRLibrary = null;
    /**
     * Holder for the latest main-view frame; the main renderer's frame callback hands this same
     * object out on each request.
     */
    private YuvFrame yuvFrame = null;
    /**
     * Sub renderers keyed by the same long keys as subGlSurfaceViewArr; they are built once on the
     * UI thread by createSurfaceView, so frames can arrive before this array is filled.
     */
    private LongSparseArray<eoowehwwewo> subVRLibraryArr = null;
    /**
     * Frame holders for the sub renderers, with the same keys as subVRLibraryArr; drawSubView
     * writes into them.
     */
    private LongSparseArray<YuvFrame> subFrameArr = null;
    /**
     * Holds a WebrtcClient or an RtspClient; it is null between releasRtspClient and the next
     * createRtspClient.
     */
    private AbstractStreamPlayer mRtspClient = null;
    /**
     * Created only when business code 201124 delivers a sample rate, so audio frames that arrive
     * before that are dropped.
     */
    private AudioPlayerHandler mAudioPlayerHandler = null;
    private PlayerCallbackHandler callbackHandler = null;
    /**
     * Base time from params or business code 20110; it is combined with duration and multiplied by
     * 1000 to stamp screenshots.
     */
    private long gmsecond = 0;
    private PanoramicController fisheyePanoPlayer = null;
    /**
     * Only input of isFisheye; when true, the constructor builds the panorama controller instead
     * of the main VR renderer.
     */
    private boolean isPan = false;

    private PlayerInfo playerInfo;

    /**
     * Together with the next four fields, the stream parameters handed to both client
     * constructors; a restart with isResume set overwrites them with -1.
     */
    private int recordTotalTimes = 0;
    private int videoFps = 0;
    private int audioFps = 0;
    private int multiple = 0;
    private int videoGop = 0;
    /**
     * Set by business code 20105 and reset to 0 on every restart; it is added to gmsecond for
     * screenshot timestamps.
     */
    private int duration;
    private int sampleRate;
    /**
     * Set by onPause and setSuspend(true); it decides whether takePic captures from the renderers
     * and which callback gets the bitmap. prepare, restarts and business code 201129 clear it.
     */
    private boolean isPause = false;
    private String pullSdp;
    /**
     * One-shot capture request set by takePic and consumed by the next drawYuv call, whatever its
     * camera index.
     */
    private boolean needScreenHot = false;
    private String shootTime = "";
    /**
     * Can change at run time through code 201119 and the reset methods, so routing reads it on
     * every frame.
     */
    private int videoChnCount;
    /**
     * Created only for two-channel image stitching; while it exists and split screen is off,
     * drawYuv feeds it instead of the renderers.
     */
    private StitchingPlay stitchingPlay;

    /**
     * Last frame size reported through code 200013; releasRtspClient zeroes it so the first frame
     * after a reconnect reports its size again.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Width of the last size change, used as the target width when a paused capture is rescaled.
     */
    private int mOldVideoWidth;
    /**
     * One readiness slot per camera index: slot 0 for the main view plus one per sub view. Its
     * length comes from subGlSurfaceViewArr, so sub view keys must stay below it.
     */
    private boolean[] isPrepare;
    /**
     * Handshake state per camera index: -1 or absent means no frame seen yet, 1 means one frame
     * seen, and 2 means prepare has been triggered for that index.
     */
    private final HashMap<Long,Integer> drawFlags = new HashMap<>();
    private boolean isAllPrepare = false;
    private LongSparseArray<GLSurfaceView> subGlSurfaceViewArr;
    private boolean isSub = false;
    private boolean isImageStitching = false;
    private boolean isSplitScreen;
    /**
     * Ensures onPrepare fires once per connection; initDrawFlag and releasRtspClient clear it
     * again.
     */
    private boolean hasCallPrepare = false;
    /**
     * Indexed by camera index, so stitched indices must stay below 5; a slot turns true once that
     * index's first stitched frame has also been drawn to its own VR view.
     */
    private final boolean[] isImageStitchingPrepare = new boolean[5];
    private int curSeconds;
    private boolean supportAov;
    /**
     * Selected camera; 0 or -1 lets index 0 go to the main view, while other values send index 0
     * elsewhere and make showPlayView skip the VR branch.
     */
    private int channel;
    /**
     * Bit n set means camera index n still owes a screenshot; drawYuv clears each bit as that
     * index's frame arrives.
     */
    private int multiStreamScreen;
    /**
     * ISP views and the players built from them are keyed by camera index 0 to videoChnCount-1.
     */
    private LongSparseArray<IspOpenGLSurfaceView> ispGlSurfaceViewArr;
    private LongSparseArray<IspPlayer> hwIspPlays;

    /**
     * Clamped to 0..100 by setVolume; the audio adapter only checks whether it is zero, dropping
     * queued audio when it is.
     */
    private int volume = 100;

    /**
     * cropYuv sets these to the input size, because every crop is scaled back to the full frame.
     */
    private int cropOutWidth;
    private int cropOutHeight;

    /**
     * Reads its settings from params through casts that unbox directly. Keys such as
     * videoChnCount, isPan, isSupportP2P, totalTime, videoFps, audioFps, videoGop, multipe,
     * curSeconds and channel must be present with matching types. subGlSurfaceViewArr must be a
     * LongSparseArray, because isPrepare is sized from it. The renderer is built before the client
     * is created and started.
     */
    public RecordPlayerWrapper(Map params, PlayerCallbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;

        playerInfo = new PlayerInfo();
        isPause = false;
        playerInfo.setActivity((Activity) params.get("activity"));
        playerInfo.setGlSurfaceView((GLSurfaceView) params.get("glViewId"));
        Object objViewArr = params.get("subGlSurfaceViewArr");
        if (objViewArr instanceof LongSparseArray){
            subGlSurfaceViewArr = (LongSparseArray<GLSurfaceView>)objViewArr;
        }
        // Example: two sub views give three slots, for camera indices 0, 1 and 2.
        isPrepare = new boolean[subGlSurfaceViewArr.size()+1];
        if (params.containsKey("stitching_surface")) {
            playerInfo.setStitchingGLSurfaceView((HwStitchingGLSurfaceView) params.get("stitching_surface"));
        }
        playerInfo.setScrollView((ScrollView) params.get("scrollViewId"));

        // The panorama views reuse the same view objects as glViewId and scrollViewId.
        playerInfo.setGlPanSurfaceView((GLSurfaceView) params.get("glViewId"));
        playerInfo.setPanScrollView((ScrollView) params.get("scrollViewId"));

        //用于全景的矫正参数
        playerInfo.setPanoramic_x((Float) params.get("x"));
        playerInfo.setPanoramic_y((Float) params.get("y"));
        playerInfo.setPanoramic_r((Float) params.get("r"));

        playerInfo.setIpcPanType((Integer) params.get("ipcPanType"));

        playerInfo.setTargetSizeForCapture((String) params.get("targetSize"));

        playerInfo.setImgMosaicWH((String) params.get("distortWH"));
        playerInfo.setImgMosaicP1((String) params.get("distortP1"));
        playerInfo.setImgMosaicP2((String) params.get("distortP2"));
        playerInfo.setImgMosaicPx((String) params.get("distortPx"));
        playerInfo.setImgMosaicPy((String) params.get("distortPy"));
        playerInfo.setImgMosaicFuse((String) params.get("distortFuse"));

        playerInfo.setPanoramicZParam((String) params.get("panoramic_z_param"));

        playerInfo.setEnableCruise((Boolean) params.get("enableCruise"));
        playerInfo.setCbHandler(this.callbackHandler);
        if (params.containsKey("isImageStitching")) {
            this.isImageStitching = (boolean) params.get("isImageStitching");
            playerInfo.setImageStitching(isImageStitching);
            if (params.containsKey("flip_flag")) {
                // Only the value 3 counts as flipped; any other value clears the flag. Business
                // code 201128 and setReverseType follow the same mapping.
                playerInfo.setFlipFlag((int) params.get("flip_flag") == 3);
            }
        }

        if (params.get("isSub") != null) {
            this.isSub = (boolean) params.get("isSub");
        }
        gmsecond = 0;
        if (params.get("gmsecond") != null) {
            gmsecond = ((Long) params.get("gmsecond")).longValue();
        }
        playerInfo.setFakeThreeCamera((Boolean) params.get("fake_three_ipc"));
        playerInfo.setFakeFiveCamera((Boolean) params.get("fake_five_ipc"));

        // A missing key here makes the unboxing cast throw, so every caller must supply the
        // channel count.
        videoChnCount = (int) params.get("videoChnCount");

        playerInfo.setCameraCount(videoChnCount);

        if (params.containsKey("combinedPlay")){
            playerInfo.setCombinedPlay((boolean)params.get("combinedPlay"));
        }

        if (params.containsKey("isOneToTwo")){
            playerInfo.setLowImgStitching((Boolean)params.get("isOneToTwo"));
        }

        pullSdp = (String) params.get("rtspUrl");
        isPan = (boolean) params.get("isPan");
        // Fisheye playback starts in max mode, which showPlayView requires before it takes the
        // fisheye branch.
        if (isPan) {
            playerInfo.setMax(true);
        }
        hasCallPrepare = false;
        playerInfo.setRecoidFilePat((String) params.get("recordfilepath"));
        playerInfo.setSupportP2P((boolean) params.get("isSupportP2P"));
        playerInfo.setHwMsgInterface((HwMsgInterface) params.get("HwMsgInterface"));
        playerInfo.setIpcId((String) params.get("ipc_id"));
        recordTotalTimes = (int) params.get("totalTime");
        videoFps = (int) params.get("videoFps");
        audioFps = (int) params.get("audioFps");
        videoGop = (int) params.get("videoGop");
        multiple = (int) params.get("multipe");
        curSeconds = (int) params.get("curSeconds");
        if (params.containsKey("supportAov")) {
            supportAov = (boolean) params.get("supportAov");
        }
        channel = (int) params.get("channel");
        if (params.containsKey("needIsp")){
            playerInfo.setNeedIsp((boolean)params.get("needIsp"));
            playerInfo.setAppIsp((String) params.get("appIsp"));
            playerInfo.setIspIllumIndex((int) params.get("ispIllumIndex"));
            Object objIspGlSurfaceViewArr = params.get("ispGlViews");
            if (objIspGlSurfaceViewArr instanceof LongSparseArray){
                ispGlSurfaceViewArr = (LongSparseArray<IspOpenGLSurfaceView>)objIspGlSurfaceViewArr;
            }
        }

        // ISP wins over fisheye, and fisheye wins over the VR renderer; only one of the three
        // paths is taken here.
        if (playerInfo.isNeedIsp()){
            createIspView();
        }else{
            if (isFisheye()) {
                createFisheyePano();
            } else {
                createVRLibrary();
            }
        }
        // The client is created and started before the handshake flags are initialised;
        // initDrawFlag then puts every index back to -1.
        createRtspClient();
        startConnect();
        initDrawFlag();
        Log.i(Tag, "videoChnCount="+videoChnCount);
        // Sub renderers are built for two or three channels. isSplitScreen is read only for two
        // channels, and the stitcher only when image stitching was requested.
        if(videoChnCount==2){
            createSurfaceView(2);
            isSplitScreen =  (boolean) params.get("isSplitScreen");
            if (isImageStitching) {
                createStitchingSurfaceView();
            }
        }else if(videoChnCount==3){
            createSurfaceView(3);
        }
    }

    /**
     * The first call builds the stitcher, which hides the main and sub GL views; later calls only
     * show the stitching view again. Resuming and swapping the views are skipped for sub players.
     */
    private void changeToStitching() {
        if (stitchingPlay == null) {
            createStitchingSurfaceView();
        } else {
            if (playerInfo.getStitchingGLSurfaceView() != null) {
                playerInfo.getStitchingGLSurfaceView().setVisibility(View.VISIBLE);
            }
        }
        if (stitchingPlay != null && !isSub) {
            stitchingPlay.resume();//恢复拼接
            playerInfo.getScrollView().setVisibility(View.VISIBLE);
            playerInfo.getGlSurfaceView().setVisibility(View.GONE);
            if (subGlSurfaceViewArr != null) {
                for (int i = 0; i < subGlSurfaceViewArr.size(); i++) {
                    subGlSurfaceViewArr.valueAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Idempotent; it uses sampleRate, so it must run after business code 201124 has stored one.
     */
    private void createAudioPlayer(){
        if (this.mAudioPlayerHandler != null)return;
        this.mAudioPlayerHandler = new AudioPlayerHandler(null, false, sampleRate);
        mAudioPlayerHandler.setNoiseSuppression(true);
        mAudioPlayerHandler.setLowLatency(true);
    }

    /**
     * 生成拉流
     */
    private void createRtspClient() {

        // Returns early when a client exists, so callers must release the old client first for new
        // parameters to take effect.
        if (mRtspClient != null) return;
        if (playerInfo.isSupportP2P()){
            // Only the P2P client is given the record file path, the message interface and the IPC
            // id.
            mRtspClient = new WebrtcClient(netMode, pullSdp, recordTotalTimes, videoFps, audioFps,curSeconds,multiple,supportAov);
            mRtspClient.setRecordFilePath(playerInfo.getRecoidFilePat());
            mRtspClient.setHwMsgInterface(playerInfo.getHwMsgInterface());
            mRtspClient.setIpc_id(playerInfo.getIpcId());
        }else {
            mRtspClient = new RtspClient(netMode, pullSdp, recordTotalTimes, videoFps, audioFps,curSeconds,multiple,supportAov);
        }
        mRtspClient.setCameraIndex(0);
        // In combined play one stream carries every camera and its frames are split locally, so
        // the client is told to expect a single channel.
        if (videoChnCount > 1) {
            mRtspClient.setVideoChnCount(!isCombinedPlay() ? videoChnCount:1);//多路切换置为1
        }

        mRtspClient.setVideoAdatpt(new AbstractStreamPlayer.VideoDataListener() {

            public void onGetImage(Image image) {
                // The first Image marks index 0 ready and fires prepare(0); the image is stored
                // only when a main renderer exists.
                if (!isPrepare[0]) {
                    isPrepare[0] = true;
                    prepare(0);
                }
                if (mVRLibrary != null) {
                    yuvFrame.setImage(image);
                }
            }

            @Override
            public void onGetYuvData(byte[] data, int width, int height, long cameraIndex) {
                // Frames are dropped while a client exists but reports it is not ready to draw.
                if (mRtspClient == null || mRtspClient.isReadyDraw()) {
                    if (fisheyePanoPlayer != null) {
                        // Reinitialised on every frame with the current correction values, so
                        // updates from codes 200008 to 200010 and 200031 apply from the next
                        // frame.
                        fisheyePanoPlayer.reinit(playerInfo.getPanoramic_x(), playerInfo.getPanoramic_y(), playerInfo.getPanoramic_r(), playerInfo.getPanoramicZParam());
                    }
                    if (!RecordPlayerWrapper.this.isCombinedPlay()) {
                        onNewGetYuvData(data, width, height, cameraIndex);
                    } else {
                        //分割处理拼接帧
                        if (hwYuvSplitter == null) {
                            // The splitter is created once, on the first combined frame, and its
                            // mode is fixed by the low-stitching flag at that moment.
                            if (playerInfo.isLowImgStitching()){
                                hwYuvSplitter = new HWYuvSplitter(HWYuvSplitter.SplitMode.ZOOM_CENTER_B);
                            }else {
                                hwYuvSplitter = new HWYuvSplitter(HWYuvSplitter.SplitMode.TOP_BOTTOM_EQUAL);
                            }
                        }
                        // The pieces are fetched only when oennwpwwp returns true; each piece's
                        // position in the list becomes its camera index, so the first piece drives
                        // index 0.
                        if (hwYuvSplitter.oennwpwwp(data, width, height)) {
                            List<HWYuvSplitter.wnhheeeheheo> yuvDatas = hwYuvSplitter.eoowehwwewo();
                            for (int i=0;i< yuvDatas.size();i++){
                                HWYuvSplitter.wnhheeeheheo yuvFrame = yuvDatas.get(i);
                                onNewGetYuvData(yuvFrame.wnhheeeheheo,yuvFrame.pnhnhneeeno,yuvFrame.pnhheeooph,i);
                            }
                        }
                    }
                }


            }
        });
        mRtspClient.setAudioAdapt((sData, size) -> {
            // Audio is discarded until the player exists, which happens only after code 201124.
            if (mAudioPlayerHandler == null) return;
            if(volume > 0){
                // Exactly size samples are copied into a new array before enqueueing, so the queue
                // holds its own buffer.
                short[] tmpData = new short[size];
                System.arraycopy(sData,0,tmpData,0,size);
                mAudioPlayerHandler.enqueue(tmpData);
            }else{
                mAudioPlayerHandler.clearQueue();
            }
        });
        mRtspClient.setCallback(new AbstractStreamPlayer.EventCallback() {
            @Override
            public void connectError(String extra,int code) {
                if (callbackHandler != null) {
                    callbackHandler.onConnectError(extra,code);
                }
            }

            @Override
            public void bussinessHandler(Object payload, int finco) {
                // Codes 20110 and 20105 are stored here; the second chain has no branch for them,
                // so they also reach the final else and are forwarded.
                if (finco == 20110) {
                    gmsecond = (Long) payload;
                } else if (finco == 20105) {
                    duration = (int) payload;
                }
                // handled codes stop here, the rest is passed on to the callback handler
                if(finco == 200008){
                    // Codes 200008 to 200010 update the fisheye correction in playerInfo without
                    // forwarding; reinit picks them up on the next frame.
                    playerInfo.setPanoramic_x((Float) payload);
                }else if(finco == 200009){
                    playerInfo.setPanoramic_y((Float) payload);
                }else if(finco == 200010){
                    playerInfo.setPanoramic_r((Float) payload);
                }
                else if(finco == 200022) {
                    // The image-mosaic parameters under codes 200022 to 200026 and 200033 are
                    // stored in the shared playerInfo only and are not forwarded.
                    playerInfo.setImgMosaicWH((String) payload);
                }else if(finco == 200023){
                    playerInfo.setImgMosaicP1((String)payload);
                }else if(finco == 200024){
                    playerInfo.setImgMosaicP2((String)payload);
                }else if(finco == 200025){
                    playerInfo.setImgMosaicPx((String)payload);
                }else if(finco == 200026){
                    playerInfo.setImgMosaicPy((String)payload);
                }else if(finco == 200031){
                    playerInfo.setPanoramicZParam((String)payload);
                }else if(finco == 200033){
                    playerInfo.setImgMosaicFuse((String)payload);
                }else if (finco == 200038) {
                    // The illumination index is stored and pushed to every ISP player present.
                    int illumIndex = (int) payload;
                    playerInfo.setIspIllumIndex(illumIndex);
                    if (hwIspPlays != null){
                        for (int i=0;i<hwIspPlays.size();i++){
                            hwIspPlays.get(i).applyIntParam(illumIndex);
                        }
                    }
                }else if(finco == 201119){
                    // A channel-count change records the new count and builds sub renderers if
                    // none exist yet.
                    createSurfaceView((Integer)payload);
                }else if (finco == 201124) {
                    // The rate must be stored before createAudioPlayer reads it; start is called
                    // on every receipt of this code.
                    sampleRate = (int) payload;
                    createAudioPlayer();
                    mAudioPlayerHandler.start();
                } else if (finco == 201128) {
                    // Ignored unless image stitching is on; a non-zero payload maps to reverse
                    // type 3 and zero maps to 0.
                    if (isImageStitching) {
                        boolean flip = (int)payload!=0;
                        playerInfo.setFlipFlag(flip);
                        setReverseType(flip ? 3 : 0);
                    }
                }else if (finco == 201130) {
                    String content = (String) payload;
                    playerInfo.setAppIsp(content);
                    if (hwIspPlays != null){
                        for (int i=0;i<hwIspPlays.size();i++){
                            hwIspPlays.get(i).setAppIsp(content);
                        }
                    }
                }else {
                    // Code 201129 clears isPause before it is forwarded with all other unhandled
                    // codes.
                    if(finco == 201129){
                        isPause = false;
                        Log.i(Tag, "BUSSINESS_RECORDBUFFER_REINT="+"isPause"+isPause);
                    }
                    if (callbackHandler != null) {
                        callbackHandler.bussinessHandler(payload, finco);
                    }
                }
            }

            public void drawBg(int with) {
                if (callbackHandler != null) {
                    callbackHandler.onDrawBg(with);
                }
            }
        });

    }


    /**
     * Runs once; creating the stitcher hides the main and sub GL views, and showPlayView reveals
     * the stitching view once the stitcher reports ready.
     */
    private void createStitchingSurfaceView() {
        if (stitchingPlay == null) {
            stitchingPlay = new StitchingPlay(playerInfo, 1);
            playerInfo.getGlSurfaceView().setVisibility(View.GONE);
            if (subGlSurfaceViewArr != null) {
                for (int i = 0; i < subGlSurfaceViewArr.size(); i++) {
                    subGlSurfaceViewArr.valueAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The frame holder is registered before the renderer is built. The renderer's frame callback
     * then hands out the same object that drawSubView fills for this key.
     */
    private void createSubVRLibrary(GLSurfaceView subGLSurfaceView, long index){
        YuvFrame subFrame = new YuvFrame();
        subFrameArr.put(index,subFrame);
        eoowehwwewo subVRLibrary = createVRBuilder(index)
                .whwnnpewep(callback -> {
                    callback.onFrameAvailable(subFrame);
                })
                .oenpeohoeeh(subGLSurfaceView);
        subVRLibraryArr.put(index,subVRLibrary);
    }

    /**
     * Records the new count in both places, but builds sub renderers only once, in a UI-thread
     * task. Until that task runs, drawSubView finds no holder or renderer and skips sub frames.
     */
    private void createSurfaceView(int chnCount) {
        videoChnCount = chnCount;
        playerInfo.setCameraCount(videoChnCount);
        if (videoChnCount >= 2 && subVRLibraryArr == null) {
            if (subGlSurfaceViewArr!=null){
                subVRLibraryArr = new LongSparseArray<>();
                subFrameArr = new LongSparseArray<>();
                playerInfo.getActivity().runOnUiThread(() -> {
                    for(int i=0;i<subGlSurfaceViewArr.size();i++){
                        createSubVRLibrary(subGlSurfaceViewArr.valueAt(i),subGlSurfaceViewArr.keyAt(i));
                    }
                });
            }

        }
    }

    /**
     * The index is captured for the capture listener, so each renderer tags its own bitmaps.
     * Double clicks and clicks go to the callback handler, pinches go to sendMd360PinchScale, and
     * scrolls are ignored.
     */
    private eoowehwwewo.eoowehwwewo_2 createVRBuilder(long index) {
        return eoowehwwewo.eohenehehe(playerInfo.getActivity())
                .heoenwnhw(101)
                .penhehowwn(2)
                .eephhhenop(209)
                .hnwheoeopp(true)
                .eohenehehe(new eoowehwwewo.wepowwpenne() {
                    @Override
                    public void onDbClick(MotionEvent event) {
                        if (callbackHandler != null) {
                            callbackHandler.onDbClick(event);
                        }
                    }

                    @Override
                    public void onScroll(int dx, int dy) {

                    }

                    @Override
                    public void onClick(MotionEvent event) {
                        if (callbackHandler != null) {
                            callbackHandler.onClick(event);
                        }
                    }

                    @Override
                    public void onPinch(float scale) {
                        sendMd360PinchScale(scale);
                    }
                })
                .eewppwwwwh(new eoowehwwewo.neoenoneow() {
                    @Override
                    public void onTakePic(int width, int height, Bitmap bitmap) {
                        if (callbackHandler != null) {
                            if (isPause) {

                                bitmap = BitmapKit.scaleBitmap(bitmap, mOldVideoWidth, mVideoHeight, "", playerInfo.getTargetSizeForCapture());
                                // Example: gmsecond 100000 and duration 5 give (100000 - 28800 +
                                // 5) * 1000 = 71205000 as the stamped value.
                                if (index != 0 && (playerInfo.isFakeThreeCamera() || playerInfo.isFakeFiveCamera())) {
                                    bitmap = BitmapKit.drawTimestamp(bitmap, (gmsecond - 28800 + duration) * 1000);
                                }


                                callbackHandler.onTakePic(bitmap, index);
                            } else {
                                callbackHandler.ontakePic(bitmap);
                            }
                        }
                    }
                })
                .nehoenhhew(new ScaleConfig());
    }

    /**
     * The frame holder is created before the renderer; the frame callback checks it for null
     * because onDestroy clears yuvFrame.
     */
    private void createVRLibrary() {
        //没有生成yuvFrame，处理帧的类
        if (yuvFrame == null) {
            yuvFrame = new YuvFrame();
        }
        if (mVRLibrary == null) {
            mVRLibrary = createVRBuilder(0)
                    .whwnnpewep(callback -> {
                        if (yuvFrame !=null){
                            callback.onFrameAvailable(yuvFrame);
                        }
                    })
                    .oenpeohoeeh(playerInfo.getGlSurfaceView());
        }
    }

    /**
     * Built lazily by the video listener on the first combined frame and reused afterwards.
     */
    public HWYuvSplitter hwYuvSplitter;

    /**
     * The crop rectangle comes from the combined-play rectangle first, then the fake five-camera
     * rule, then the fake three-camera rule, else no crop. The crop is scaled back to width by
     * height into data itself, so the caller's array is overwritten and returned; with no
     * rectangle, data comes back untouched.
     */
    private byte[] cropYuv(byte [] data,int width,int height,long index){
        int cropX = 0;
        int cropY = 0;
        int cropW = 0;
        int cropH = 0;
        int[] rect = getCombinedCropRect(width, height, index);
        if (rect != null) {
            cropX = rect[0];
            cropY = rect[1];
            cropW = rect[2];
            cropH = rect[3];
        }else if (playerInfo.isFakeFiveCamera()) {
            // Example at 1920x1080: cropW = 1200 and cropH = (0.625 + 0.15) * 1080 = 837, so cropY
            // = (1080 - 837) / 2 = 121.
            cropW = (int) (width * 0.625F);
            cropH = (int) (((float) cropW / (float) width + 0.15F) * height);
            cropX = 0;
            cropY = (height - cropH) / 2;
            // Odd fake five-camera indices take the right edge and move down by half the top
            // margin: cropY 121 becomes 181, which the even alignment below turns into 180.
            if (index % 2 == 1) {
                cropX = width - cropW;
                cropY = cropY + (cropY / 2);
            }
        } else if (playerInfo.isFakeThreeCamera()) {
            cropW = (int) (width * 0.625F);
            cropH = (int) (((float) cropW / (float) width + 0.15F) * height);
            cropX = 0;
            cropY = (height - cropH) / 2;
            // For fake three cameras, index 2 takes the right edge, while indices 0 and 1 take the
            // left.
            if (index == 2) {
                cropX = width - cropW;
            }
        }

        cropOutWidth = width;
        cropOutHeight = height;
        if (cropW!= 0 && cropH!= 0) {
            // I420 stores chroma at half resolution in both directions, so offsets and sizes are
            // rounded down to even values; for example, a height of 837 becomes 836.
            if (cropX % 2 != 0) cropX -= 1;
            if (cropY % 2 != 0) cropY -= 1;
            if(cropW % 2 != 0) cropW -= 1;
            if (cropH % 2 != 0) cropH -= 1;
            // An I420 buffer needs w*h*3/2 bytes; 1200x836 needs 1504800.
            byte[] cropYuvData = new byte[cropW * cropH * 3 / 2];
            YuvUtil.yuvCropI420(data, width, height, cropYuvData, cropW, cropH, cropX, cropY);
            YuvUtil.yuvScaleI420(cropYuvData, cropW, cropH, data, width, height, 0);
        }
        return data;
    }

    /**
     * Draws the main slot of a combined frame into the main view, then crops one slot per sub view
     * key into that key's renderer. The main slot is cropped only when low-resolution stitching is
     * off.
     */
    private void drawCombinedViews(final byte[] data,int width,int height){
        long commonIndex = getCombinedMainSlot();
        byte[] scaleData = data;
        int scaleWidth = width;
        int scaleHeight = height;

        if (!playerInfo.isLowImgStitching()){
            // cropYuv writes into its input, so after this call scaleData and data are the same,
            // already-cropped array.
            scaleData = cropYuv(scaleData,width,height,commonIndex);
            scaleWidth = width;
            scaleHeight = height;
        }

        if (yuvFrame !=null && mVRLibrary!= null){
            yuvFrame.setYuvData(scaleData,scaleWidth,scaleHeight);
            mVRLibrary.wooeweepww();
        }
        // Stops after the main view when there are no sub views or the sub renderers have not been
        // built yet.
        if (!shouldRenderCombinedSubViews() || subFrameArr == null || subVRLibraryArr ==null){
            return;
        }
        for (int i=0;i<subGlSurfaceViewArr.size();i++){
            long key = subGlSurfaceViewArr.keyAt(i);
            byte[] subData = cropYuv(data,width,height,key);
            int subWidth = cropOutWidth>0 ? cropOutWidth : width;
            int subHeight = cropOutHeight>0 ? cropOutHeight : height;
            drawSubView(subData,subWidth,subHeight,key);
        }
    }

    /**
     * A missing holder or renderer is skipped without error, which covers the time before
     * createSurfaceView's UI task has run.
     */
    private void drawSubView(byte[] data,int width, int height, long index){
        YuvFrame subFrame = subFrameArr.get(index);
        if (subFrame != null) {
            subFrame.setYuvData(data, width, height);
        }
        eoowehwwewo subVRLibrary = subVRLibraryArr.get(index);
        if (subVRLibrary != null) {
            subVRLibrary.wooeweepww();
        }
    }

    /**
     * Pending screenshots are served first from the raw frame, and then the frame is routed. The
     * ISP branch and the non-fisheye branches report size changes through code 200013 with {width,
     * height}.
     */
    private void drawYuv(byte[] data,int width,int height, long index){
        if (needScreenHot) {
            needScreenHot = false;
            // When stitching without split screen, the stitcher takes the picture; otherwise only
            // this frame's index is captured.
            if (stitchingPlay != null && !isSplitScreen) {
                stitchingPlay.takePicture(true, width, height, shootTime);
            } else {
                screenshot(data, width, height, index);
            }
        } else if (multiStreamScreen != 0) {
            // one bit per camera index still waiting for its screenshot
            int pow = (int) Math.pow(2, (int) index);
            if ((multiStreamScreen & pow) == pow) {
                multiStreamScreen &= (~pow);
                screenshot(data, width, height, index);
            }
        }

        if (playerInfo.isNeedIsp()){
            if (hwIspPlays !=null){
                IspPlayer ispPlayer = hwIspPlays.get(index);
                if (ispPlayer != null) {
                    // Frames reach the ISP player registered under the same camera index; indices
                    // without a player are not drawn.
                    ispPlayer.feedData((int)index,data,width,height);
                }
            }

            if (width != mVideoWidth || height != mVideoHeight) {
                mVideoHeight = height;
                mVideoWidth = width;
                mOldVideoWidth = width;
                if (callbackHandler != null) {
                    int[] showSize = new int[]{width,height};
                    callbackHandler.bussinessHandler(showSize, 200013);
                }
            }
        }else{
            if (isFisheye()) {
                // Fisheye frames return here, so the size check below never runs for them.
                fisheyePanoPlayer.onFrame(data, width, height);
                return;
            } else if (videoChnCount == 2 && stitchingPlay != null && !isSplitScreen) {
                // In stitching mode every frame feeds the stitcher. The first frame of each index
                // is also drawn once to its own VR view.
                stitchingPlay.feedData((int) index, data, width, height);
                if (!isImageStitchingPrepare[(int) index]) {
                    isImageStitchingPrepare[(int) index] = true;
                    if (index != 0) {
                        drawSubView(data, width, height, index);
                    } else {
                        yuvFrame.setYuvData(data, width, height);
                        mVRLibrary.wooeweepww();
                    }
                }
            } else if (index == 0 && (channel == 0 || channel == -1 || videoChnCount < 2)) {
                // In flipped two-channel split screen the views swap: index 0 is drawn to sub view
                // 1 and other indices to the main view.
                if (videoChnCount == 2 && stitchingPlay != null && isSplitScreen && playerInfo.getFlipFlag()) {
                    drawSubView(data, width, height, 1);
                } else {
                    yuvFrame.setYuvData(data, width, height);
                    mVRLibrary.wooeweepww();
                }
            } else {
                // This branch also gets index 0 when channel selects another camera; that frame
                // goes to the sub view keyed 0, if one exists.
                if (subFrameArr != null && subVRLibraryArr != null) {
                    if (videoChnCount == 2 && stitchingPlay != null && isSplitScreen && playerInfo.getFlipFlag()) {
                        yuvFrame.setYuvData(data, width, height);
                        mVRLibrary.wooeweepww();
                    }else{
                        drawSubView(data,width,height,index);
                    }

                }
            }

            if (width != mVideoWidth || height != mVideoHeight) {
                mVideoHeight = height;
                mVideoWidth = width;
                mOldVideoWidth = width;
                if (callbackHandler != null) {
                    int[] showSize = new int[]{width,height};
                    callbackHandler.bussinessHandler(showSize, 200013);
                }
            }
        }

    }

    /**
     * Returns null outside combined play or with one camera. Out-of-range indices are clamped to
     * 0..cameraCount-1; for example, 5 with three cameras becomes 2. With low stitching and two
     * cameras, slot 0 is the whole frame and slot 1 a centred 70 percent area: 1920x1080 gives
     * {288, 162, 1344, 756}.
     */
    private int[] getCombinedCropRect(int width,int height,long index){
        if (!isCombinedPlay()) {
            return null;
        }
        int cameraCount = playerInfo.getCameraCount();
        if (cameraCount <= 1) {
            return null;
        }
        int safeIndex = (int) index;
        if (safeIndex < 0) {
            safeIndex = 0;
        } else if (safeIndex >= cameraCount) {
            safeIndex = cameraCount - 1;
        }
        int x;
        int y;
        if (playerInfo.isLowImgStitching() && cameraCount == 2) {
            if (safeIndex == 0) {
                x = 0;
                y = 0;
            } else {
                int cropWidth = (int) (width * 0.7F);
                int cropHeight = (int) (height * 0.7F);
                x = (width - cropWidth) / 2;
                y = (height - cropHeight) / 2;
                return new int[]{x, y, cropWidth, cropHeight};
            }
        } else {
            x = 0;
            // Otherwise the frame is cut into horizontal bands, and the last band takes the
            // remainder: a height of 1081 with three cameras gives bands of 360, 360 and 361
            // starting at y 0, 360 and 720.
            int eachHeight = height / cameraCount;
            y = eachHeight * safeIndex;
            height = safeIndex == cameraCount - 1 ? height - y : eachHeight;
        }
        return new int[]{x, y, width, height};
    }

    /**
     * Slot 0 is shown when sub views render the other slots; otherwise the selected channel is
     * shown if in range, else slot 0. Example: three cameras with channel 2 gives 2, and channel 5
     * gives 0.
     */
    private int getCombinedMainSlot(){
        if (shouldRenderCombinedSubViews()){
            return 0;
        }
        int cameraCount = Math.max(1, playerInfo.getCameraCount());
        if (channel >= 0 && channel < cameraCount){
            return channel;
        }
        return 0;
    }

    /**
     * True in combined play with no sub views, so the main view shows the only visible slot.
     */
    private boolean isCombinedSingleChannel(){
        return isCombinedPlay() && (subGlSurfaceViewArr == null || subGlSurfaceViewArr.size() ==0);
    }

    private boolean shouldRenderCombinedSubViews(){
        return isCombinedPlay() && subGlSurfaceViewArr != null && subGlSurfaceViewArr.size() > 0;
    }

    private boolean isFisheye() {
        return isPan;
    }

    /**
     * Sets keys 0 to n (one per sub view) to -1 and clears both prepare guards. The flags are
     * keyed by position rather than by the view array's keys, and an absent key acts like -1.
     */
    private void initDrawFlag(){
        isAllPrepare = false;
        hasCallPrepare = false;
        drawFlags.put((long) 0,-1);
        if (subGlSurfaceViewArr!=null){
            for (int i=0;i<subGlSurfaceViewArr.size();i++){
                drawFlags.put((long) (i+1),-1);
            }
        }
    }

    /**
     * isPrepare always has at least one slot, so this is true only after every index has been
     * prepared.
     */
    private boolean isAllPrepare(){
        for (boolean b:isPrepare){
            if (!b)return false;
        }
        return true;
    }

    private boolean isCombinedPlay() {
        return playerInfo != null && playerInfo.isCombinedPlay();
    }

    /**
     * Without a callback handler nothing happens, not even marking the slot.
     * onPrepareWithCameraIndex fires on each call, but onPrepare only on the first call after a
     * reset.
     */
    private void prepare(int index) {
        if (callbackHandler != null) {
            Log.i(Tag, "prepare-----------cameraIndex="+index);
            isPrepare[index] = true;
            isPause = false;
            callbackHandler.onPrepareWithCameraIndex(index);
            if (!hasCallPrepare){
                hasCallPrepare = true;
                callbackHandler.onPrepare();
            }
        }
    }

    /**
     * Marks and prepares index 0 directly. Sub views are shown and prepared on the UI thread, and
     * when no sub views render, they are hidden instead.
     */
    private void prepareCombinedViews(){
        if (!isPrepare[0]) {
            drawFlags.put(0L, 2);
            prepare(0);
        }
        if (!shouldRenderCombinedSubViews()) {
            hideSubSurfaceView();
            return;
        }
        for (int i=0;i<subGlSurfaceViewArr.size();i++){
            int camIndex = (int) subGlSurfaceViewArr.keyAt(i);
            // Keys outside isPrepare, or already prepared, are skipped, so each view is prepared
            // at most once per reset.
            if (camIndex < 0 || camIndex >= isPrepare.length || isPrepare[camIndex]) {
                continue;
            }
            playerInfo.getActivity().runOnUiThread(()->{
                GLSurfaceView subView = subGlSurfaceViewArr.get((long)camIndex);
                if (subView != null) {
                    subView.setVisibility(View.VISIBLE);
                }
                drawFlags.put((long) camIndex, 2);
                prepare(camIndex);
            });
        }
    }

    /**
     * Releases the player and drops the reference, so the next code 201124 builds a new one.
     */
    private void releaseAudioPlayer(){
        if (mAudioPlayerHandler != null) {
            mAudioPlayerHandler.release();
            mAudioPlayerHandler = null;
        }
    }

    /**
     * Replaces the client at a new start position and reruns the readiness handshake. Paused
     * renderers are resumed before the new client starts.
     */
    private void restartRtspClient(String sdp, int curSeconds,boolean isResume) {
        if (isResume) {
            // On resume, -1 goes into the new client for GOP, frame rates and total time.
            videoGop = -1;
            videoFps = -1;
            audioFps = -1;
            recordTotalTimes = -1;
        }
        duration = 0;
        this.curSeconds = curSeconds;
        // Readiness is cleared here and again by releasRtspClient, so every index has to prepare
        // anew.
        Arrays.fill(isPrepare,false);
        this.pullSdp = sdp;
        releasRtspClient();
        createRtspClient();
        if (isPause) {
            if (isFisheye() && fisheyePanoPlayer != null) {
                fisheyePanoPlayer.resumeRender();
            } else if (mVRLibrary != null) {
                mVRLibrary.whwnnpewep(playerInfo.getActivity());
                if (subVRLibraryArr != null) {
                    for (int i = 0; i < subVRLibraryArr.size(); i++) {
                        subVRLibraryArr.valueAt(i).whwnnpewep(playerInfo.getActivity());
                    }
                }
            }
        }
        isPause = false;
        // Unlike createRtspClient, the channel count is set here even for a single channel.
        mRtspClient.setVideoChnCount(isCombinedPlay() ? 1 : videoChnCount);//多路切换置为1
        mRtspClient.start();
    }

    /**
     * With ISP players present, the capture goes to the player for this index; if that index has
     * no player, nothing is captured. Otherwise a worker thread converts the frame to RGB and
     * reports it through onTakePic with its index.
     */
    private void screenshot(final byte[] data, final int width, final int height, long index) {
        if (hwIspPlays !=null){
            IspPlayer ispPlayer = hwIspPlays.get(index);
            if (ispPlayer != null) {
                ispPlayer.takePicture(true,width,height,shootTime);
            }
        }else{
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callbackHandler != null) {
                            int[] array = new int[width * height * 4];
                            // The converter works on a copy made on the worker thread.
                            byte[] data2 = new byte[data.length];
                            System.arraycopy(data,0,data2,0,data.length);
                            YuvToRgb converter = new YuvToRgb();
                            int result = converter.yuv420ToRgb8888(data2, width, height, array);
                            // A negative conversion result drops the capture without a callback.
                            if (result >= 0) {
                                Bitmap bitmap = new BitmapKit().toScaledBitmap(array, width, height, "", playerInfo.getTargetSizeForCapture());
                                // Unlike the renderer capture path, fake five-camera streams with
                                // more than one channel stamp index 0 as well.
                                if ((index != 0 && playerInfo.isFakeThreeCamera()) || (playerInfo.isFakeFiveCamera() && getVideoChnCount() > 1)) {
                                    bitmap = BitmapKit.drawTimestamp(bitmap, (gmsecond - 28800 + duration) * 1000);
                                }
                                callbackHandler.onTakePic(bitmap, index);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            }, "screenshot").start();
        }

    }

    /**
     * Crops the slot without scaling it back, so the bitmap has the slot's own size: three cameras
     * at 1920x1080 give 1920x360 for slot 1. Outside combined play the whole frame is captured.
     */
    private void screenshotCombinedSlot(final byte[] data, final int width, final int height, long slotIndex, long outputIndex){
        int[] rect = getCombinedCropRect(width, height, slotIndex);
        if (rect == null) {
            screenshot(data, width, height, outputIndex);
            return;
        }
        int x = rect[0];
        int y = rect[1];
        int cropWidth = rect[2];
        int cropHeight = rect[3];
        if (x % 2 != 0) {
            x -= 1;
        }
        if (y % 2 != 0) {
            y -= 1;
        }
        if (cropWidth % 2 != 0) {
            cropWidth -= 1;
        }
        if (cropHeight % 2 != 0) {
            cropHeight -= 1;
        }
        byte[] outData = new byte[cropWidth * cropHeight * 3 / 2];
        YuvUtil.yuvCropI420(data, width, height, outData, cropWidth, cropHeight, x, y);
        screenshot(outData, cropWidth, cropHeight, outputIndex);
    }

    /**
     * Without sub views only the main slot is captured, as index 0; otherwise slot 0 plus one
     * capture per sub view key.
     */
    private void screenshotCombinedViews(final byte[] data, final int width, final int height){
        if (!shouldRenderCombinedSubViews()) {
            screenshotCombinedSlot(data, width, height, getCombinedMainSlot(), 0L);
            return;
        }
        screenshotCombinedSlot(data, width, height, 0L, 0L);
        for (int i = 0; i < subGlSurfaceViewArr.size(); i++) {
            long index = subGlSurfaceViewArr.keyAt(i);
            screenshotCombinedSlot(data, width, height, index, index);
        }
    }

    /**
     * The scale is truncated to one decimal and sent as {whole, tenths} with code 200020: 1.37
     * becomes 13 and then {1, 3}.
     */
    private void sendMd360PinchScale(float scale) {
        if (callbackHandler != null) {
            int wholeScale = (int) (scale * 10);
            int[] scaleArray = new int[]{wholeScale / 10, wholeScale % 10};
            callbackHandler.bussinessHandler(scaleArray, 200020);
        }
    }

    /**
     * The audio player normally does not exist yet here; code 201124 creates and starts it later.
     */
    private void startConnect() {
        mRtspClient.start();
        if (mAudioPlayerHandler != null) {
            mAudioPlayerHandler.start();
        }
    }

    public void audioSpeed(float speed) {
        if (mAudioPlayerHandler != null) {
            mAudioPlayerHandler.setPlaybackSpeed(speed);
        }
    }

    public void clreaVoice() {
        if (mAudioPlayerHandler != null) {
            mAudioPlayerHandler.clearQueue();
        }
    }

    /**
     * Runs only with an activity and no existing controller. Captures go to onTakePic with index 0
     * when paused and to ontakePic otherwise; clicks are forwarded to the handler.
     */
    public void createFisheyePano() {
        if (playerInfo.getActivity() != null && fisheyePanoPlayer == null) {
            fisheyePanoPlayer = new PanoramicController(playerInfo, callbackHandler,new PanoramicController.TakePicListener() {
                @Override
                public void onTakePic(int w,int h,Bitmap bitmap) {
                    if (callbackHandler != null) {
                        if (isPause) {
                            callbackHandler.onTakePic(bitmap, 0L);
                        } else {
                            callbackHandler.ontakePic(bitmap);
                        }
                    }
                }
            });
            fisheyePanoPlayer.setClickListener(new PanoramicController.ClickListener() {
                @Override
                public void onClick(MotionEvent event) {
                    PlayerCallbackHandler cbkHandler = callbackHandler;
                    if (cbkHandler != null) {
                        cbkHandler.onClick(event);
                    }
                }
            });
        }
    }

    /**
     * Builds players only when ISP is enabled, none exist yet and the ISP view array is non-empty;
     * it must not be null. One player is built for each channel from 0 to videoChnCount-1, each
     * using the view stored under the same key.
     */
    public void createIspView(){
        if (playerInfo.isNeedIsp() && hwIspPlays==null){
            if (ispGlSurfaceViewArr.size() > 0){
                hwIspPlays = new LongSparseArray<>();
                for (int i=0;i<videoChnCount;i++){
                    IspOpenGLSurfaceView[] ispViews = new IspOpenGLSurfaceView[]{
                            ispGlSurfaceViewArr.get(i),};
                    IspPlayer ispPlayer = new IspPlayer(playerInfo,i,"TFRecord", new IspPlayer.IspInitListener() {
                        @Override
                        public void onInitSuccess() {

                        }

                        @Override
                        public void onInitFailed(int errorCode, String err) {

                        }

                        @Override
                        public void onReleased() {

                        }

                        public void onReInitSuccess() {

                        }

                        public void onReInitFailed(int errorCode, String err) {

                        }
                    },ispViews);
                    hwIspPlays.put((long) i,ispPlayer);
                }
            }

        }
    }


    public void cruise() {
        if (stitchingPlay != null) {
            stitchingPlay.startCruise();
        }
    }

    public void destorySplit() {
        if (stitchingPlay != null) {
            stitchingPlay.release();
        }
    }

    /**
     * 拖动
     */
    public int drangUp(int selectProgress,int speed) {
        if (mRtspClient != null) {
            if (!mRtspClient.isStop() && (mRtspClient instanceof RtspClient)) {
                return ((RtspClient) mRtspClient).drangUp(selectProgress,speed);
            }else if(!mRtspClient.isStop() && (mRtspClient instanceof WebrtcClient)){
                return ((WebrtcClient)mRtspClient).drangUp(selectProgress,speed);
            } else {
                restartRtspClient(pullSdp, selectProgress, false);
            }
        }
        return 0;
    }

    public int getVideoChnCount() {
        return videoChnCount;
    }

    public void hideIspSurfaceView(){
        if (ispGlSurfaceViewArr != null) {
            for (int i = 0; i < ispGlSurfaceViewArr.size(); i++) {
                ispGlSurfaceViewArr.valueAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the sub, ISP and panorama views and the main GL view, but leaves the main scroll view
     * visible.
     */
    public void hidePlayView(){
        hideSubSurfaceView();
        hideIspSurfaceView();

        if (playerInfo.getGlPanSurfaceView() != null) {
            playerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
        }

        if (playerInfo.getPanScrollView() != null) {
            playerInfo.getPanScrollView().setVisibility(View.GONE);
        }

        if (playerInfo.getGlSurfaceView() != null) {
            playerInfo.getGlSurfaceView().setVisibility(View.GONE);
        }

        if (playerInfo.getScrollView() != null) {
            playerInfo.getScrollView().setVisibility(View.VISIBLE);
        }
    }

    public void hideSubSurfaceView() {
        if (subGlSurfaceViewArr != null) {
            for (int i = 0; i < subGlSurfaceViewArr.size(); i++) {
                subGlSurfaceViewArr.valueAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Computed from the per-index slots, so it turns true only after every camera index has
     * prepared.
     */
    public boolean isPrepare() {
        return isAllPrepare();
    }

    /**
     * Only the main renderer is told about the configuration change.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (mVRLibrary != null) {
            mVRLibrary.wphnooeeee(playerInfo.getActivity());
        }
    }

    /**
     * The stream and audio are released before playerInfo is cleared. The caller-supplied sub view
     * array is emptied too, and ISP players are only paused.
     */
    public void onDestroy(){
        releasRtspClient();
        releaseAudioPlayer();
        playerInfo = null;
        if (mVRLibrary != null) {
            mVRLibrary.hnnepwwp();
            yuvFrame =  null;
            mVRLibrary = null;
        }
        if (subVRLibraryArr != null){
            for (int i=0;i<subVRLibraryArr.size();i++){
                subVRLibraryArr.valueAt(i).hnnepwwp();
            }
            subVRLibraryArr.clear();

            subGlSurfaceViewArr.clear();
            subFrameArr.clear();
        }
        if (fisheyePanoPlayer != null) {
            fisheyePanoPlayer.release();
            fisheyePanoPlayer = null;
        }
        if (stitchingPlay != null) {
            stitchingPlay.release();
            stitchingPlay = null;
        }
        if (hwIspPlays !=null){
            for (int i=0;i<hwIspPlays.size();i++){
                hwIspPlays.get(i).pause();
            }
        }
        hwIspPlays = null;

        Arrays.fill(isPrepare,false);
        hasCallPrepare = false;
        callbackHandler = null;
    }

    /**
     * A frame runs the readiness handshake until every index is ready, then is drawn; fake-camera
     * streams are split into two cropped views. The first frame of an index only moves its flag
     * from -1 to 1; the second, seeing 1, sets 2 and triggers prepare, so prepare fires on each
     * index's second frame.
     */
    public void onNewGetYuvData(final byte[] data, int width, int height, long index) {
        if (!isAllPrepare()) {
            Integer drawFlag = drawFlags.get(index);
            if (drawFlag!=null && drawFlag == 1) {
                if (index == 0) {
                    drawFlags.put(index,2);
                    prepare(0);
                }
                if (index > 0 && subGlSurfaceViewArr != null){
                    int camIndex = (int) index;
                    // In fake-camera two-channel mode one source index feeds several views, so one
                    // frame prepares every sub view at once.
                    if ((playerInfo.isFakeFiveCamera() && videoChnCount == 2) || (playerInfo.isFakeThreeCamera() && videoChnCount == 2 && index == 1)) {

                        for (int i=0;i<subGlSurfaceViewArr.size();i++){
                            long key = subGlSurfaceViewArr.keyAt(i);
                            drawFlags.put(key,2);
                            playerInfo.getActivity().runOnUiThread(()->{
                                if (!playerInfo.isNeedIsp()){
                                    if (isSplitScreen || stitchingPlay == null) {
                                        // On the UI thread a sub view is shown only without ISP
                                        // and when split screen is on or no stitcher exists;
                                        // prepare runs either way.
                                        subGlSurfaceViewArr.get(key).setVisibility(View.VISIBLE);
                                    }
                                }
                                prepare((int) key);
                            });
                        }
                    }else{
                        Log.i(Tag, "cameraIndex=" + index + ",isSplitScreen=" + isSplitScreen + ",null=" + (stitchingPlay == null));
                        if (playerInfo!=null){
                            drawFlags.put((long) camIndex, 2);
                            playerInfo.getActivity().runOnUiThread(() -> {
                                if (playerInfo != null && !playerInfo.isNeedIsp()) {
                                    if (isSplitScreen || stitchingPlay == null) {
                                        subGlSurfaceViewArr.get(camIndex).setVisibility(View.VISIBLE);
                                    }
                                }
                                prepare(camIndex);
                            });
                        }
                    }
                }
            }else if (drawFlag == null || drawFlag == -1){
                drawFlags.put(index,1);
            }
        }

        if ((playerInfo.isFakeFiveCamera() && videoChnCount == 2) || (playerInfo.isFakeThreeCamera() && videoChnCount == 2 && index == 1)) {
            // The copy is needed because cropYuv overwrites data, and the second crop must start
            // from the original frame.
            byte[] dataCopy = new byte[data.length];
            System.arraycopy(data,0,dataCopy,0,data.length);
            long index1 = index;
            // Fake five cameras: index 0 yields views 0 and 1, and index 1 yields views 2 and 3.
            // Fake three cameras: index 1 yields views 1 and 2, and index 0 takes the plain path.
            if (playerInfo.isFakeFiveCamera() && index == 1) {
                index1 = index+1;
            }
            long index2 = index1 + 1;
            byte[] subData = cropYuv(data,width,height,index1);
            drawYuv(subData,width,height,index1);
            subData = cropYuv(dataCopy,width,height,index2);
            drawYuv(subData,width,height,index2);
        }else{
            drawYuv(data, width, height, index);
        }
    }

    /**
     * Drops the stream and audio and marks the player paused. Rendering stops only when
     * isPauseDraw is set, so a paused frame can stay on screen for captures.
     */
    public void onPause(boolean isPauseDraw) {
        releasRtspClient();
        releaseAudioPlayer();
        isPause = true;
        if (isPauseDraw) {
            pauseDraw();
        }
    }

    /**
     * Pauses each active output in turn: ISP players, the fisheye controller, the stitcher unless
     * split screen is on, then the main and sub renderers.
     */
    public void pauseDraw() {
        //ISP场景
        if (hwIspPlays!=null){
            for (int i=0;i<hwIspPlays.size();i++){
                hwIspPlays.get(i).pause();
            }
        }
        if (isFisheye()) {
            fisheyePanoPlayer.pause();
        }
        //拼接场景
        if (stitchingPlay != null && !isSplitScreen) {
            stitchingPlay.pause();//停止拼接
        }
        //vr场景
        if (mVRLibrary != null) {
            mVRLibrary.enoeweewp(playerInfo.getActivity());
            if (subVRLibraryArr != null) {
                for (int i = 0; i < subVRLibraryArr.size(); i++) {
                    subVRLibraryArr.valueAt(i).enoeweewp(playerInfo.getActivity());
                }
            }
        }
    }

    /**
     * Handshake state is reset only when a client existed. The reported frame size is zeroed
     * unconditionally so the next frame reports again, and queued audio is dropped.
     */
    public void releasRtspClient() {
        if (mRtspClient != null) {
            mRtspClient.shutdown();
            mRtspClient =  null;
            Arrays.fill(isPrepare,false);
            isAllPrepare = false;
            hasCallPrepare = false;
            initDrawFlag();
        }
        mVideoWidth = 0;
        mVideoHeight = 0;
        if (mAudioPlayerHandler != null) {
            mAudioPlayerHandler.clearQueue();
        }
    }

    /**
     * Reloads the same settings as the constructor, rebuilds sub views and the stitcher as needed,
     * and restarts the client. isImageStitching keeps its constructor value.
     */
    public void resetConnect(Map params) {
        pullSdp = (String) params.get("rtspUrl");
        isPan = (boolean) params.get("isPan");
        playerInfo.setScrollView((ScrollView) params.get("scrollViewId"));
        Object objViewArr = params.get("subGlSurfaceViewArr");
        if (objViewArr instanceof LongSparseArray){
            subGlSurfaceViewArr = (LongSparseArray<GLSurfaceView>)objViewArr;
        }
        playerInfo.setPanoramic_x((Float) params.get("x"));
        playerInfo.setPanoramic_y((Float) params.get("y"));
        playerInfo.setPanoramic_r((Float) params.get("r"));
        playerInfo.setActivity((Activity) params.get("activity"));

        playerInfo.setTargetSizeForCapture((String) params.get("targetSize"));

        playerInfo.setFakeThreeCamera((Boolean) params.get("fake_three_ipc"));
        playerInfo.setFakeFiveCamera((Boolean) params.get("fake_five_ipc"));
        playerInfo.setEnableCruise((Boolean) params.get("enableCruise"));

        recordTotalTimes = (int) params.get("totalTime");
        videoFps = (int) params.get("videoFps");
        audioFps = (int) params.get("audioFps");
        videoGop = (int) params.get("videoGop");
        multiple = (int) params.get("multipe");
        curSeconds = (int) params.get("curSeconds");
        supportAov = (boolean) params.get("supportAov");
        int tmpChnCount = (int) params.get("videoChnCount");
        channel = (int) params.get("channel");
        if (params.containsKey("flip_flag")) {
            playerInfo.setFlipFlag((int) params.get("flip_flag") == 3);
        }

        isPause = false;

        playerInfo.setRecoidFilePat((String) params.get("recordfilepath"));
        playerInfo.setSupportP2P((boolean) params.get("isSupportP2P"));
        playerInfo.setHwMsgInterface((HwMsgInterface) params.get("HwMsgInterface"));
        playerInfo.setIpcId((String) params.get("ipc_id"));

        // The handshake flags are reset only when the sub-player role changes; restartRtspClient
        // clears readiness in any case.
        boolean isSub = this.isSub;
        if (params.get("isSub") != null) {
            isSub = (boolean) params.get("isSub");
        }
        if (isSub != this.isSub) {
            this.isSub = isSub;
            initDrawFlag();
        }
        gmsecond = 0;
        if (params.get("gmsecond") != null) {
            gmsecond = (Long) params.get("gmsecond");
        }
        videoChnCount = tmpChnCount;

        playerInfo.setCameraCount(videoChnCount);
        // Unlike the constructor, a missing combinedPlay key turns combined play off.
        playerInfo.setCombinedPlay(params.containsKey("combinedPlay") && (boolean) params.get("combinedPlay"));
        if (params.containsKey("isOneToTwo")){
            playerInfo.setLowImgStitching((Boolean)params.get("isOneToTwo"));
        }
        // Resized from the possibly new view array before restarting, so slot count and sub view
        // count stay matched.
        isPrepare = new boolean[subGlSurfaceViewArr.size()+1];
        // Sub views are hidden for a single channel or for combined play without sub views;
        // otherwise sub renderers are built if none exist.
        if (!(videoChnCount >= 2 && !isCombinedSingleChannel())){
            hideSubSurfaceView();
        }else if (subVRLibraryArr==null){
            createSurfaceView(tmpChnCount);
        }

        if (videoChnCount == 2) {
            this.isSplitScreen = (boolean) params.get("isSplitScreen");
            if (isImageStitching) {
                createStitchingSurfaceView();
            }
        }

        // The ISP strings and illumination index are updated, but the needIsp flag is not.
        // createIspView acts only if ISP was already on and no players exist.
        if (params.containsKey("needIsp")){
            playerInfo.setAppIsp((String) params.get("appIsp"));
            playerInfo.setIspIllumIndex((int) params.get("ispIllumIndex"));
            Object objIspGlSurfaceViewArr = params.get("ispGlViews");
            if (objIspGlSurfaceViewArr instanceof LongSparseArray){
                ispGlSurfaceViewArr = (LongSparseArray<IspOpenGLSurfaceView>)objIspGlSurfaceViewArr;
            }
            createIspView();
        }

        restartRtspClient(pullSdp, curSeconds, false);
    }

    /**
     * Like resetConnect, but sub renderers and the stitcher are not built. After the restart the
     * new client is given the P2P settings and reset with the stream parameters.
     */
    public void resetP2pConnect(Map params) {
        pullSdp = (String) params.get("rtspUrl");
        isPan = (boolean) params.get("isPan");
        playerInfo.setScrollView((ScrollView) params.get("scrollViewId"));
        playerInfo.setPanoramic_x((Float) params.get("x"));
        playerInfo.setPanoramic_y((Float) params.get("y"));
        playerInfo.setPanoramic_r((Float) params.get("r"));
        playerInfo.setActivity((Activity) params.get("activity"));

        playerInfo.setTargetSizeForCapture((String) params.get("targetSize"));

        playerInfo.setFakeThreeCamera((Boolean) params.get("fake_three_ipc"));
        playerInfo.setFakeFiveCamera((Boolean) params.get("fake_five_ipc"));
        playerInfo.setEnableCruise((Boolean) params.get("enableCruise"));

        recordTotalTimes = (int) params.get("totalTime");
        videoFps = (int) params.get("videoFps");
        audioFps = (int) params.get("audioFps");
        videoGop = (int) params.get("videoGop");
        multiple = (int) params.get("multipe");
        curSeconds = (int) params.get("curSeconds");
        supportAov = (boolean) params.get("supportAov");
        int tmpChnCount = (int) params.get("videoChnCount");
        channel = (int) params.get("channel");

        playerInfo.setRecoidFilePat((String) params.get("recordfilepath"));
        playerInfo.setSupportP2P((boolean) params.get("isSupportP2P"));
        playerInfo.setHwMsgInterface((HwMsgInterface) params.get("HwMsgInterface"));
        playerInfo.setIpcId((String) params.get("ipc_id"));

        boolean isSub = this.isSub;
        if (params.get("isSub") != null) {
            isSub = (boolean) params.get("isSub");
        }
        if (isSub != this.isSub) {
            this.isSub = isSub;
            initDrawFlag();
        }
        gmsecond = 0;
        if (params.get("gmsecond") != null) {
            gmsecond = (Long) params.get("gmsecond");
        }
        videoChnCount = tmpChnCount;

        playerInfo.setCameraCount(videoChnCount);
        playerInfo.setCombinedPlay(params.containsKey("combinedPlay") && (boolean) params.get("combinedPlay"));
        if (params.containsKey("isOneToTwo")){
            playerInfo.setLowImgStitching((Boolean)params.get("isOneToTwo"));
        }
        isPrepare = new boolean[subGlSurfaceViewArr.size()+1];
        if (isCombinedSingleChannel()){
            hideSubSurfaceView();
        }

        if (videoChnCount == 2) {
            this.isSplitScreen = (boolean) params.get("isSplitScreen");

        }

        if (params.containsKey("needIsp")){
            playerInfo.setAppIsp((String) params.get("appIsp"));
            playerInfo.setIspIllumIndex((int) params.get("ispIllumIndex"));
            Object objIspGlSurfaceViewArr = params.get("ispGlViews");
            if (objIspGlSurfaceViewArr instanceof LongSparseArray){
                ispGlSurfaceViewArr = (LongSparseArray<IspOpenGLSurfaceView>)objIspGlSurfaceViewArr;
            }
            createIspView();
        }

        restartRtspClient(pullSdp, curSeconds, false);


        // duration and readiness were already cleared by restartRtspClient and are cleared again
        // after the new client started.
        duration = 0;
        Arrays.fill(isPrepare,false);



        mRtspClient.setRecordFilePath(playerInfo.getRecoidFilePat());
        mRtspClient.setHwMsgInterface(playerInfo.getHwMsgInterface());
        mRtspClient.setIpc_id(playerInfo.getIpcId());
        mRtspClient.setVideoChnCount(isCombinedPlay() ? 1:videoChnCount);//多路切换置为1
        mRtspClient.resetWebRtcClient(pullSdp,recordTotalTimes,videoFps,audioFps,curSeconds,multiple);
    }

    /**
     * Mirror of pauseDraw: it resumes ISP players, the fisheye controller, the stitcher unless
     * split screen is on, then the main and sub renderers.
     */
    public void resumeDraw() {
        //ISP场景
        if (hwIspPlays !=null){
            for (int i=0;i<hwIspPlays.size();i++){
                hwIspPlays.get(i).resume();
            }
        }
        if (isFisheye()) {
            fisheyePanoPlayer.resumeRender();
        }
        //拼接场景
        if (stitchingPlay != null && !isSplitScreen) {
            stitchingPlay.resume();//恢复拼接
        }
        //vr场景
        if (mVRLibrary != null) {
            mVRLibrary.whwnnpewep(playerInfo.getActivity());
            if (subVRLibraryArr != null) {
                for (int i = 0; i < subVRLibraryArr.size(); i++) {
                    subVRLibraryArr.valueAt(i).whwnnpewep(playerInfo.getActivity());
                }
            }
        }
    }

    public void setFisheeyeMode(int i) {
        if (fisheyePanoPlayer != null) {
            fisheyePanoPlayer.setDisplayMode(i);
        }
    }

    /**
     * 3 is the flipped type used by the constructor and code 201128; 0 is unflipped.
     */
    public void setReverseType(int type) {
        if (stitchingPlay != null) {
            stitchingPlay.setReverseType(type);
        }
    }

    /**
     * Suspending pauses the fisheye controller or only the main renderer. Resuming restores the
     * main and sub renderers and restarts a stopped client at position 0.
     */
    public void setSuspend(boolean suspend, int progress) {
        if (mRtspClient != null) {
            mRtspClient.setSuspend(suspend, progress);
            if (suspend) {
                isPause = true;
                if (isFisheye()) {
                    fisheyePanoPlayer.pause();
                } else if (mVRLibrary != null) {
                    mVRLibrary.enoeweewp(playerInfo.getActivity());
                }
            } else {
                isPause = false;
                if (isFisheye()) {
                    fisheyePanoPlayer.resumeRender();
                } else if (mVRLibrary != null) {
                    mVRLibrary.whwnnpewep(playerInfo.getActivity());
                    if (subVRLibraryArr != null) {
                        for (int i = 0; i < subVRLibraryArr.size(); i++) {
                            subVRLibraryArr.valueAt(i).whwnnpewep(playerInfo.getActivity());
                        }
                    }
                }
                if (mRtspClient.isStop()) {
                    restartRtspClient(pullSdp, 0, false);
                }
            }
        }
    }

    public void setTotalTime(int totalTime, int videoFps, boolean use) {
        if (mRtspClient != null) {
            mRtspClient.setTotalTime(totalTime, videoFps,use);
        }
    }

    /**
     * Out-of-range values are clamped: -5 becomes 0 and 150 becomes 100.
     */
    public void setVolume(int volume) {
        if (volume < 0) {
            volume = 0;
        }
        if (volume > 100) {
            volume = 100;
        }
        this.volume = volume;
    }

    /**
     * Shows one output in priority order: ISP views, fisheye in max mode, the stitched view
     * without split screen, then the main VR view. Each branch hides the competing views.
     */
    public void showPlayView(){
        if (playerInfo.isNeedIsp()){
            if (playerInfo.getGlSurfaceView() != null) {
                playerInfo.getGlSurfaceView().setVisibility(View.GONE);
            }
            hideSubSurfaceView();
            if (playerInfo.getScrollView()!=null){
                playerInfo.getScrollView().setVisibility(View.GONE);
            }
            if (playerInfo.getStitchingGLSurfaceView() != null){
                playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
            }
            if (hwIspPlays != null) {
                for (int i = 0; i < hwIspPlays.size(); i++) {
                    if (hwIspPlays.get(i).isRunning()){
                        // Each ISP view is shown by position while its player runs, which assumes
                        // the view keys and player keys are in the same order.
                        ispGlSurfaceViewArr.valueAt(i).setVisibility(View.VISIBLE);
                    }
                }
            }
        }else if (isFisheye() && playerInfo.isMax()) {
            if (fisheyePanoPlayer != null) {
                if (playerInfo.getGlSurfaceView()!=null){

                    playerInfo.getGlSurfaceView().setVisibility(View.GONE);

                }
                if (playerInfo.getScrollView()!=null){
                    playerInfo.getScrollView().setVisibility(View.GONE);
                }
                hideIspSurfaceView();
                if (playerInfo.getStitchingGLSurfaceView() != null){
                    playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
                }
                fisheyePanoPlayer.setDisplayMode(0);
            }
        } else if (isImageStitching && !isSplitScreen) {
            if (playerInfo.getGlSurfaceView()!=null){
                playerInfo.getGlSurfaceView().setVisibility(View.GONE);
            }
            if (playerInfo.getScrollView()!=null){
                playerInfo.getScrollView().setVisibility(View.GONE);
            }
            hideIspSurfaceView();

            if (stitchingPlay != null && stitchingPlay.isReady()) {
                playerInfo.getStitchingGLSurfaceView().setVisibility(View.VISIBLE);
            }
        } else if (mVRLibrary != null) {
            // Without combined play, when channel selects a camera other than the main one and
            // there are several channels, the views are left as they are.
            if (!isCombinedPlay() && channel != 0 && channel != -1 && videoChnCount >= 2) {
                return;
            }
            if (playerInfo.getGlPanSurfaceView() != null) {
                playerInfo.getGlPanSurfaceView().setVisibility(View.GONE);
                playerInfo.getPanScrollView().setVisibility(View.GONE);
            }
            hideIspSurfaceView();
            if (playerInfo.getStitchingGLSurfaceView() != null){
                playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
            }
            playerInfo.getGlSurfaceView().setVisibility(View.VISIBLE);
            playerInfo.getScrollView().setVisibility(View.VISIBLE);
            if (isCombinedSingleChannel()){
                hideSubSurfaceView();
            }
        }
    }

    public void speed(int speed) {
        if (mRtspClient != null) {
            mRtspClient.setSpeed(speed);
        }
        // Speed 1 halves the audio rate and speed 2 plays it normally; other values change only
        // the video speed.
        if (speed == 1) {
            audioSpeed(0.5f);
        } else if (speed == 2) {
            audioSpeed(1.0f);
        }
    }

    /**
     * Switching to split screen stops stitching and shows the main and sub views, resumes the main
     * renderer and reports its current pinch scale. Switching back hands over to the stitched view
     * in max mode.
     */
    public void splitScreen(boolean isSplitScreen) {
        playerInfo.setSplitScreen(isSplitScreen);
        this.isSplitScreen = isSplitScreen;
        if (isSplitScreen) {//拼接窗口转分屏窗口
            stopStitching();
            if (playerInfo.getGlSurfaceView() != null) {
                playerInfo.getScrollView().setVisibility(View.VISIBLE);
                playerInfo.getGlSurfaceView().setVisibility(View.VISIBLE);
                if (playerInfo.getStitchingGLSurfaceView() != null) {
                    playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
                }
                if (subGlSurfaceViewArr != null) {
                        for (int i = 0; i < subGlSurfaceViewArr.size(); i++) {
                            int finalI = i;
                            // The sub views appear 100 ms later, each posted to its own view.
                            subGlSurfaceViewArr.valueAt(i).postDelayed(() -> subGlSurfaceViewArr.valueAt(finalI).setVisibility(View.VISIBLE), 100);
                        }
                }
            }
            mVRLibrary.whwnnpewep(playerInfo.getActivity());
            playerInfo.setMax(false);
            sendMd360PinchScale(mVRLibrary.hepwppwpnw());
        } else {
            changeToStitching();
            playerInfo.setMax(true);
        }
    }

    public void stopCruise() {
        if (stitchingPlay != null) {
            stitchingPlay.stopCruise();
        }
    }

    public void stopRecordStream() {
        if (mRtspClient != null) {
            mRtspClient.stopRecordStream();
        }
    }

    /**
     * Pauses the stitcher without releasing it, so changeToStitching can resume it later.
     */
    public void stopStitching() {
        if (stitchingPlay != null) {
            stitchingPlay.pause();
        }
        if (playerInfo.getStitchingGLSurfaceView() != null) {
            playerInfo.getStitchingGLSurfaceView().setVisibility(View.GONE);
        }
    }

    /**
     * When paused, capture comes from the renderers, whose listeners return bitmaps tagged with
     * their index. Multi-channel streams without active stitching set a bit per expected view.
     * Otherwise the next drawn frame is captured once.
     */
    public void takePic(String shootTime) {
        this.shootTime = shootTime;
        if (isPause) {
            if (isFisheye()) {
                fisheyePanoPlayer.requestCapture();
            } else {
                if (mVRLibrary != null) {
                    mVRLibrary.penhehowwn();
                }
                if (subVRLibraryArr != null) {
                    for (int i = 0; i < subVRLibraryArr.size(); i++) {
                        eoowehwwewo subVRLibrary = subVRLibraryArr.valueAt(i);
                        if (subVRLibrary != null) {
                            subVRLibrary.penhehowwn();
                        }
                    }
                }
            }
        } else if (videoChnCount > 1 && (stitchingPlay == null || isSplitScreen)) {
            // one bit per camera that should deliver a screenshot
            if (playerInfo.isFakeFiveCamera()) {
                // 15 sets bits 0 to 3 for the four fake five-camera views, 7 sets bits 0 to 2, and
                // 3 sets bits 0 and 1.
                multiStreamScreen = 15;
            } else if (playerInfo.isFakeThreeCamera() || videoChnCount == 3){
                multiStreamScreen = 7;
            } else {
                multiStreamScreen = 3;
            }
        } else {
            needScreenHot = true;
        }
    }

    public void destoryIsp(){

    }

    /**
     * The same zoom factor is applied to the main renderer and to every sub renderer.
     */
    public void zoom(float scale) {
        if (mVRLibrary != null) {
            mVRLibrary.wepowwpenne(scale);
        }
        if (subVRLibraryArr != null) {
            for (int i = 0; i < subVRLibraryArr.size(); i++) {
                subVRLibraryArr.valueAt(i).wepowwpenne(scale);
            }
        }
    }
}
