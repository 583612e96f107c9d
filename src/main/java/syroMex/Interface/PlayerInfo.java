/*
 * Holds the settings and live state one video player works from: stream parameters (the pps/sps
 * strings for three streams, pull URL, protocol, stream type, channel), the views it draws into,
 * stitching and panorama parameters, talk and audio flags, and capture settings. Apart from plain
 * accessors, the only logic is the camera-count group and a copy method. isDualCamera,
 * isMultiCamera and getCameraCount all read the same cameraCount field, and setDualCamera and
 * setCameraCount both write it. Callers fill an instance through setters and read it back. Nothing
 * here checks ranges, order or nulls, so any value a setter accepts is returned as stored.
 */
package syroMex.Interface;

import android.app.Activity;
import android.media.AudioRecord;
import android.opengl.GLSurfaceView;
import android.widget.ScrollView;

import com.draroren.hwisp.IspOpenGLSurfaceView;
import com.draroren.hwopengl.HwOpenGLSurfaceView;
import com.draroren.splicing.HwStitchingGLSurfaceView;

import syroMex.Webrtc.HwMsgInterface;

/**
 * Declaring Cloneable is what lets super.clone() in clonePlayerInfo copy the object instead of
 * throwing CloneNotSupportedException.
 */
public class PlayerInfo implements Cloneable {
	
	/**点击最大化后添加虚拟球机屏幕裁剪比例 */
	public static final float FAKE_SCREEN_CROP_RATIO = 0.625f;

	/** 是否最大化 */
    private boolean isMax = false;

    /** 记录pps */
    private String pps = null;

    /** 记录sps */
    private String sps = null;

    /** 记录第二路pps */
    private String subPps = null;

    /** 记录第二路sps */
    private String subSps = null;

    /** 录像文件路径 */
    private String recordFilePath;

    /** 播放器类型 */
    private int type = 0;

    /** 是否通话中 */
    private boolean talk;

    /** 是否可视通话 */
    /**true=可视通话中    false=对讲*/
    private boolean videoCall;

    /** 是否使用helper通过APP下载使用的isp */
    private boolean needIsp = false;
    
    /** IPC预览图文件名 */
    private String ipcPreviewPicFilename;
    
    /** IPC预览图文件夹 */
    private String ipcPreviewPicFolder;

    /** 视频源，当前选择的下标 **/
    private int index;
    
    /** 当前设备标识 **/
    private String ipcId;

    /** 当前设备通道号 **/
    private int channel = 1;
    
    /**
     * Starts false. This class only stores and returns it.
     */
    private boolean enableAutoSwitch;
    
    /**
     * Starts false. It is handled only through its getter and setter.
     */
    private boolean enableCruise;
    
    /**
     * Kept as one raw string and never split or parsed here. It is null until set.
     */
    private String productList;
    
    /** 是否支持P2P通道逻辑 */
    private boolean isSupportP2P = false;


    /** 手动的 拼接模式 */
    private int stitchType;

    /** 是否为拼接类型(2D) */
    private boolean isImageStitching = false;
    
    /** 是否tplayer拼接 */
    private boolean isLowImgStitching;

    /** 是否支持双指缩放 */
    private boolean pinchEnabled = true;

    /** 保存录像、抓拍所用播放器宽高[用于生成水印图片] */
    private int playerWidth = 0;
    private int playerHeight = 0;

    /**
     * Starts false. It is read through isCombinedPlay.
     */
    private boolean combinedPlay = false;

    /** 当前多目, 摄像头软件切换下标, 0为默认 */
    private int cameraIndex = 0;

    /** 回放中进行抓拍/录像截取的目标分辨率 */
    private String targetSizeForCapture;

    /**
     * Starts false and is written by setLowGunBall, which assigns without "this." because the
     * parameter name differs.
     */
    private boolean isLowGunBall = false;

    /** 当前 IPC , 全景接口的视频分辨率,(例如: "1280*720") */
    private String ipcResolution;

    /** 魔镜的360拼接形式 */
    private String ImgMosaicZoomInfo;
    /** 输入分辨率, 拼接后的分辨率 */
    private String imgMosaicWH;

    /**
     * These mosaic parameters, like imgMosaicWH and ImgMosaicZoomInfo, are kept as opaque strings.
     * Each is null until its setter runs, and the setters store whatever they get.
     */
    private String imgMosaicPx;
    private String imgMosaicPy;
    private String imgMosaicP1;
    private String imgMosaicP2;
    private String imgMosaicFuse;

    /**
     * A raw string stored by setPanoramicZParam. It is null until set.
     */
    private String panoramicZParam;

    /**
     * All three start at -1, and their setters store any float unchanged. A reader therefore sees
     * -1 for any of the three that was never set.
     */
    private float panoramic_x = -1, panoramic_y = -1, panoramic_r = -1;

    /** 魔镜品牌(配置文件) */
    private String appIsp = "";

    /** 全景小窗口 */
    private boolean isPan;

    /** 画廊，或全景窗口 */
    private GLSurfaceView glSurfaceView;

    /**
     * Each of these three view fields is held on its own. Setting one leaves the others and
     * glSurfaceView untouched, and any of them may stay null.
     */
    private HwOpenGLSurfaceView hwOpenGLSurfaceView;

    private IspOpenGLSurfaceView hwIspGLSurfaceView;

    private HwStitchingGLSurfaceView stitchingGLSurfaceView;

    /* 多目相机数量 */
    private int cameraCount = 1;

    /** 应用请填写实现方法HwMsgInterface, 用于接收SDK传过来的信息 */
    private HwMsgInterface hwMsgInterface;
    
    /** 是否翻转图片 */
    private boolean flipFlag;
    
    /** 第二视频源类型，1-单荧幕    2-双荧幕    3-第二路视频 */
    private int secondVideoType;
    
    /** 使用helper通过APP下载使用的isp server分辨率参数 **/
    String screenImageSize = "";
    
    /** IPC切边比例 */
    private float topCrop = 0.07f; 
    
    /** 流的协议  0：Tcp 1：Udp **/
    private int protocol = 0;
    /** 路径 **/
    private String pullUrl;
    
    /** 流类型 0-主码流    1-子码流    2-第三路码流 */
    private int streamType = 1;
    
    /** 全景渲染窗口左右分屏拉动开关 */
    private boolean isSplitScreen;
    
    /** 背景降噪 */
    private boolean enableNs;
    /** 背景降噪用,半双工录音处理，true表示监听对方说话--麦克风停止工作  */
    private boolean isHalfSpeak;
    
    /**  临时录音 */
    private AudioRecord audioRecord;

    /** 是否双门铃播放模式   1：1/2的视图 */
    private boolean twoScreenPlayMode = false; 

    /**  双目相机假按钮切换中，表示的是页面上显示 3 个相机的按钮，实际是2个相机*/
    private boolean fakeThreeCamera = false;
    
    /**
     * Starts false. It is independent of cameraCount, so isMultiCamera and getCameraCount do not
     * look at it.
     */
    private boolean fakeFiveCamera = false;
    
    /** 是否需要光线均衡 */
    private boolean needLightBalance;
    
    /** 保存的抓拍张数 */
    private int saveCaptureCount = 0;
    
    /** ISP 光照索引, -1 为未设置 */
    int ispIllumIndex = -1;

    // 第三路码流重连时需要设置
    
    private String thrPps;
    /**
     * Paired with thrPps. Both are null until set, separately from the main and second-stream
     * pairs.
     */
    private String thrSps;

    /**
     * Both scroll view references start null and are only replaced through their setters.
     */
    private ScrollView scrollView;

    private ScrollView panScrollView;

    /**
     * Object.clone makes a field-for-field copy. Primitive fields in the copy can change without
     * touching the original. Reference fields such as the views, activity, audioRecord, cbHandler
     * and hwMsgInterface point to the same objects in both. On any exception this returns null, so
     * callers get either a full copy or null.
     */
    public PlayerInfo clonePlayerInfo () {
		try {
			return (PlayerInfo) super.clone();
		} catch (Exception e) {
			return null;
		}
	}
    
    /**
     * The activity field is declared further down. Java lets methods use fields declared later in
     * the class.
     */
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    
    /**
     * Held only as a reference. A clone from clonePlayerInfo shares the same Activity with the
     * original.
     */
    private Activity activity;

    private GLSurfaceView glPanSurfaceView;

    /**
     * Stored and returned as given. A clone shares the same handler.
     */
    private PlayerCallbackHandler cbHandler;

    private GLSurfaceView subGlSurfaceView; //四分,九分之一视图

    public GLSurfaceView getGlPanSurfaceView() {
        return glPanSurfaceView;
    }

    public void setGlPanSurfaceView(GLSurfaceView glPanSurfaceView) {
        this.glPanSurfaceView = glPanSurfaceView;
    }

    public PlayerCallbackHandler getCbHandler() {
        return cbHandler;
    }

    public void setCbHandler(PlayerCallbackHandler cbHandler) {
        this.cbHandler = cbHandler;
    }

    public GLSurfaceView getSubGlSurfaceView() {
        return subGlSurfaceView;
    }

    public void setSubGlSurfaceView(GLSurfaceView subGlSurfaceView) {
        this.subGlSurfaceView = subGlSurfaceView;
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public ScrollView getPanScrollView() {
        return panScrollView;
    }

    public void setPanScrollView(ScrollView panScrollView) {
        this.panScrollView = panScrollView;
    }

    public String getThrPps() {
        return thrPps;
    }

    public void setThrPps(String thrPps) {
        this.thrPps = thrPps;
    }

    public String getThrSps() {
        return thrSps;
    }

    public void setThrSps(String thrSps) {
        this.thrSps = thrSps;
    }

    /**
     * Never incremented here. Callers set the count directly, and it starts at 0.
     */
    public int getSaveCaptureCount() {
        return saveCaptureCount;
    }

    public void setSaveCaptureCount(int saveCaptureCount) {
        this.saveCaptureCount = saveCaptureCount;
    }

    public int getSecondVideoType() {
        return secondVideoType;
    }

    /**
     * Stored unchecked, so a value outside 1, 2 or 3 is kept as given. It defaults to 0 because
     * the field has no initializer.
     */
    public void setSecondVideoType(int secondVideoType) {
        this.secondVideoType = secondVideoType;
    }

	public boolean isFakeFiveCamera() {
		return fakeFiveCamera;
	}

	public void setFakeFiveCamera(boolean fakeFiveCamera) {
		this.fakeFiveCamera = fakeFiveCamera;
	}

	/**
	 * Like fakeFiveCamera, this flag is separate from cameraCount. Setting it does not change
	 * isDualCamera or isMultiCamera.
	 */
	public boolean isFakeThreeCamera() {
		return fakeThreeCamera;
	}

	public void setFakeThreeCamera(boolean fakeThreeCamera) {
		this.fakeThreeCamera = fakeThreeCamera;
	}

	public boolean isTwoScreenPlayMode() {
		return twoScreenPlayMode;
	}

	public void setTwoScreenPlayMode(boolean twoScreenPlayMode) {
		this.twoScreenPlayMode = twoScreenPlayMode;
	}
    
    public AudioRecord getAudioRecord() {
		return audioRecord;
	}
    
    /**
     * Only the reference is kept. This class never starts, stops or releases the recorder.
     */
    public void setAudioRecord(AudioRecord audioRecord) {
		this.audioRecord = audioRecord;
	}

    public String getScreenImageSize() {
        return screenImageSize;
    }

    public void setScreenImageSize(String screenImageSize) {
        this.screenImageSize = screenImageSize;
    }

    public int getStreamType() {
        return streamType;
    }

    /**
     * No range check. The default is 1, so an instance that never calls this reports stream type
     * 1.
     */
    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
    
    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }
    
    public int getProtocol() {
        return protocol;
    }

    /**
     * Defaults to 0 and accepts any int. The 0/1 meaning in the field comment is not enforced.
     */
    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    
    public float getTopCrop() {
		return topCrop;
	}

	/**
	 * The default is 0.07f, and any float, including a negative one, is stored as is.
	 */
	public void setTopCrop(float topCrop) {
		this.topCrop = topCrop;
	}

	public int getIspIllumIndex() {
        return ispIllumIndex;
    }

    /**
     * Stored without a check. The -1 default stays until a caller sets another value.
     */
    public void setIspIllumIndex(int ispIllumIndex) {
        this.ispIllumIndex = ispIllumIndex;
    }

	/**
	 * Declared among the methods instead of with the other fields. It starts at 0.
	 */
	private int ipcPanType = 0;

    public int getIpcPanType() {
        return ipcPanType;
    }

    public void setIpcPanType(int ipcPanType) {
        this.ipcPanType = ipcPanType;
    }

    public String getIpcResolution() {
        return ipcResolution;
    }

    /**
     * The resolution is kept as the string given, such as "1280*720". Nothing here parses it into
     * numbers.
     */
    public void setIpcResolution(String ipcResolution) {
        this.ipcResolution = ipcResolution;
    }

    public String getTargetSizeForCapture() {
        return targetSizeForCapture;
    }
    public void setTargetSizeForCapture(String targetSizeForCapture) {
        this.targetSizeForCapture = targetSizeForCapture;
    }
    
    public HwMsgInterface getHwMsgInterface() {
        return hwMsgInterface;
    }

    public void setHwMsgInterface(HwMsgInterface hwMsgInterface) {
        this.hwMsgInterface = hwMsgInterface;
    }

    /**
     * Reads isPan, which starts false. The setter below assigns it without "this." because the
     * parameter is named pan.
     */
    public boolean isPan() {
        return isPan;
    }

    public void setPan(boolean pan) {
        isPan = pan;
    }


    public GLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    public void setGlSurfaceView(GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    public IspOpenGLSurfaceView getHwIspGLSurfaceView() {
        return hwIspGLSurfaceView;
    }

    public void setHwIspGLSurfaceView(IspOpenGLSurfaceView glSurfaceView) {
        this.hwIspGLSurfaceView = glSurfaceView;
    }

    public HwOpenGLSurfaceView getHwOpenGLSurfaceView() {
        return hwOpenGLSurfaceView;
    }

    public void setHwOpenGLSurfaceView(HwOpenGLSurfaceView hwOpenGLSurfaceView) {
        this.hwOpenGLSurfaceView = hwOpenGLSurfaceView;
    }

    public HwStitchingGLSurfaceView getStitchingGLSurfaceView() {
        return stitchingGLSurfaceView;
    }

    public void setStitchingGLSurfaceView(HwStitchingGLSurfaceView stitchingGLSurfaceView) {
        this.stitchingGLSurfaceView = stitchingGLSurfaceView;
    }

    public int getPlayerWidth() {
        return playerWidth;
    }
    /**
     * Width and height both start at 0 and are set separately. A reader sees 0 for any side not
     * yet set.
     */
    public void setPlayerWidth(int width) {
        this.playerWidth = width;
    }

    public int getPlayerHeight() {
        return playerHeight;
    }
    public void setPlayerHeight(int height) {
        this.playerHeight = height;
    }

    public boolean isCombinedPlay() {
        return combinedPlay;
    }

    public void setCombinedPlay(boolean combinedPlay) {
        this.combinedPlay = combinedPlay;
    }

    /**
     * This getter and the setter below read and write recordFilePath. That field has no
     * initializer, so it is null until set.
     */
    public String getRecoidFilePat() {
        return recordFilePath;
    }
    public void setRecoidFilePat(String paht) {
        this.recordFilePath = paht;
    }

    /**
     * appIsp starts as an empty string rather than null, unlike most string fields here.
     */
    public String getAppIsp() {
        return appIsp;
    }

    public void setAppIsp(String appIsp) {
        this.appIsp = appIsp;
    }

    public float getPanoramic_x() {
        return panoramic_x;
    }

    public void setPanoramic_x(float panoramic_x) {
        this.panoramic_x = panoramic_x;
    }

    public float getPanoramic_y() {
        return panoramic_y;
    }

    public void setPanoramic_y(float panoramic_y) {
        this.panoramic_y = panoramic_y;
    }

    public float getPanoramic_r() {
        return panoramic_r;
    }

    public void setPanoramic_r(float panoramic_r) {
        this.panoramic_r = panoramic_r;
    }

    public String getPanoramicZParam() {
        return panoramicZParam;
    }

    public void setPanoramicZParam(String param) {
        this.panoramicZParam = param;
    }

    public String getImgMosaicWH() {
        return imgMosaicWH;
    }

    public void setImgMosaicWH(String imgMosaicWH) {
        this.imgMosaicWH = imgMosaicWH;
    }

    public String getImgMosaicPx() {
        return imgMosaicPx;
    }

    public void setImgMosaicPx(String imgMosaicPx) {
        this.imgMosaicPx = imgMosaicPx;
    }

    public String getImgMosaicPy() {
        return imgMosaicPy;
    }

    public void setImgMosaicPy(String imgMosaicPy) {
        this.imgMosaicPy = imgMosaicPy;
    }

    public String getImgMosaicP1() {
        return imgMosaicP1;
    }

    public void setImgMosaicP1(String imgMosaicP1) {
        this.imgMosaicP1 = imgMosaicP1;
    }

    public String getImgMosaicP2() {
        return imgMosaicP2;
    }

    public void setImgMosaicP2(String imgMosaicP2) {
        this.imgMosaicP2 = imgMosaicP2;
    }

    public String getImgMosaicFuse() {
        return imgMosaicFuse;
    }

    public void setImgMosaicFuse(String imgMosaicFuse) {
        this.imgMosaicFuse = imgMosaicFuse;
    }

    /**
     * The field name starts with a capital letter. The setter therefore assigns it without "this."
     * and there is no clash with the lower-case parameter.
     */
    public String getImgMosaicZoomInfo() {
        return ImgMosaicZoomInfo;
    }

    public void setImgMosaicZoomInfo(String imgMosaicZoomInfo) {
        ImgMosaicZoomInfo = imgMosaicZoomInfo;
    }

    public boolean isLowGunBall() {
        return isLowGunBall;
    }

    public void setLowGunBall(boolean lowGunBall) {
        isLowGunBall = lowGunBall;
    }

    public boolean isLowImgStitching() {
        return isLowImgStitching;
    }

    public void setLowImgStitching(boolean lowImgStitching) {
        isLowImgStitching = lowImgStitching;
    }

    public String getIpcPreviewPicFolder() {
		return ipcPreviewPicFolder;
	}

	public void setIpcPreviewPicFolder(String ipcPreviewPicFolder) {
		this.ipcPreviewPicFolder = ipcPreviewPicFolder;
	}

	public String getIpcPreviewPicFilename() {
		return ipcPreviewPicFilename;
	}

	public void setIpcPreviewPicFilename(String ipcPreviewPicFilename) {
		this.ipcPreviewPicFilename = ipcPreviewPicFilename;
	}
	
	/**
	 * Reads flipFlag, which starts false. This accessor uses the get prefix, not is.
	 */
	public boolean getFlipFlag() {
		return flipFlag;
	}
	
	public void setFlipFlag(boolean flipFlag) {
		this.flipFlag = flipFlag;
	}
	
	public boolean isVideoCall() {
		return videoCall;
	}

	public void setVideoCall(boolean videoCall) {
		this.videoCall = videoCall;
	}

	/**
	 * The method shares its name with the field, which Java allows. pinchEnabled is the only
	 * boolean field here that starts true, so pinch stays enabled unless a caller turns it off.
	 */
	public boolean pinchEnabled() {
        return this.pinchEnabled;
    }
    public void setPinchEnabled(boolean pinchEnabled) {
        this.pinchEnabled = pinchEnabled;
    }


    public boolean isImageStitching() {
        return isImageStitching;
    }

    public void setImageStitching(boolean imageStitching) {
        isImageStitching = imageStitching;
    }
    public int getStitchType() {
        return stitchType;
    }

    public void setStitchType(int stitchType) {
        this.stitchType = stitchType;
    }

    public boolean isMax() {
        return isMax;
    }

    public void setMax(boolean max) {
        isMax = max;
    }


    /**
     * The main pps/sps pair starts null, set explicitly to null. Each of the three pairs is read
     * and written on its own.
     */
    public String getPps() {
        return pps;
    }

    public void setPps(String pps) {
        this.pps = pps;
    }

    public String getSps() {
        return sps;
    }

    public void setSps(String sps) {
        this.sps = sps;
    }

    public String getSubPps() {
        return subPps;
    }

    public void setSubPps(String subPps) {
        this.subPps = subPps;
    }

    public String getSubSps() {
        return subSps;
    }

    public void setSubSps(String subSps) {
        this.subSps = subSps;
    }

    /**
     * Starts at 0 and is stored unchecked.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTalk() {
        return talk;
    }

    public void setTalk(boolean talk) {
        this.talk = talk;
    }

    public boolean isNeedIsp() {
        return needIsp;
    }

    public void setNeedIsp(boolean needIsp) {
        this.needIsp = needIsp;
    }

    public int getIndex() {
        return index;
    }

    /**
     * No bounds check against any source list. It starts at 0.
     */
    public void setIndex(int index) {
        this.index = index;
    }
    
    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Channel starts at 1, not 0, and any int is accepted.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }
    
    public boolean isEnableAutoSwitch() {
		return enableAutoSwitch;
	}

	public void setEnableAutoSwitch(boolean enableAutoSwitch) {
		this.enableAutoSwitch = enableAutoSwitch;
	}

	public boolean isEnableCruise() {
		return enableCruise;
	}

	public void setEnableCruise(boolean enableCruise) {
		this.enableCruise = enableCruise;
	}
	
	public String getProductList() {
		return productList;
	}

	public void setProductList(String productList) {
		this.productList = productList;
	}
	
	/**
	 * Starts false and is set only through setSupportP2P.
	 */
	public boolean isSupportP2P() {
		return isSupportP2P;
	}

	public void setSupportP2P(boolean isSupportP2P) {
		this.isSupportP2P = isSupportP2P;
	}
	
	/**
	 * Returns true only when cameraCount is exactly 2. With 3 cameras this is false while
	 * isMultiCamera is true.
	 */
	public boolean isDualCamera() {
		return (cameraCount == 2) ? true : false;
	}

	/**
	 * Passing true sets cameraCount to 2. Passing false leaves the count as it was: after
	 * setCameraCount(3), setDualCamera(false) keeps 3. Lowering the count needs setCameraCount.
	 */
	public void setDualCamera(boolean isDualCamera) {
		if (isDualCamera)
			this.cameraCount = 2;
	}
	
	/**
	 * True for any count above 1. A stored 0 gives false even though getCameraCount reports 1 for
	 * it.
	 */
	public boolean isMultiCamera() {
		return (cameraCount > 1) ? true : false;
	}
	
	public int getCameraCount() {
		// Maps a stored 0 to 1 and returns every other value unchanged. Example: setCameraCount(0)
		// makes this return 1 while isDualCamera and isMultiCamera both return false. A negative
		// value passes through as is.
		return cameraCount == 0 ? 1 : cameraCount;
	}

	/**
	 * Stores the raw value, including 0 or negatives. Only getCameraCount adjusts 0, and only when
	 * reading.
	 */
	public void setCameraCount(int cameraCount) {
		this.cameraCount = cameraCount;
	}
	
	public int getCameraIndex() {
		return cameraIndex;
	}

	/**
	 * Not checked against cameraCount. An index of 2 with two cameras is stored as is, and 0 is
	 * the default.
	 */
	public void setCameraIndex(int cameraIndex) {
		this.cameraIndex = cameraIndex;
	}
	
	public boolean isSplitScreen() {
		return isSplitScreen;
	}

	/**
	 * Starts false. This only records the split-screen state for readers.
	 */
	public void setSplitScreen(boolean    isSplitScreen) {
		this.isSplitScreen = isSplitScreen;
	}

	public boolean isEnableNs() {
		return enableNs;
	}

	public void setEnableNs(boolean enableNs) {
		this.enableNs = enableNs;
	}
	
	public boolean isHalfSpeak() {
		return isHalfSpeak;
	}
	
	/**
	 * Stores the flag only. Nothing here stops or starts audioRecord when it changes.
	 */
	public void setHalfSpeak(boolean isHalfSpeak) {
		this.isHalfSpeak = isHalfSpeak;
	}

	public boolean isNeedLightBalance() {
		return needLightBalance;
	}

	/**
	 * Starts false and is stored unchanged for other code to read.
	 */
	public void setNeedLightBalance(boolean needLightBalance) {
		this.needLightBalance = needLightBalance;
	}
}
