/*
 * Wraps one RTSP stream client for a regional alarm view: it builds or adopts an RtspClient from a
 * PlayerInfo, filters decoded frames, tracks sensor switches, takes screenshots and passes stream
 * events to the PlayerInfo's callback handler. Frames flow from the listener made in
 * createVideoDataAdapter through dispatchYuv and handleYuv to saveCapture, which converts and
 * saves a copy on a background thread. The first Image per client sets isPrepare and calls
 * onPrepare, and releasing the client clears the flag again. A main wrapper can hold sub wrappers
 * keyed by sensor, and only non-sub wrappers start playback.
 */
package syroMex.Interface;

import android.graphics.Bitmap;
import android.media.Image;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.brivotec.AbstractStreamPlayer;
import com.brivotec.BitmapKit;
import com.brivotec.RtspClient;

import syroMex.Jni.YuvToRgb;

public class RegionalAlarmWrapper {
	private final PlayerInfo playerInfo;
	/**
	 * Transport string handed to a newly built RtspClient, so it must be set before
	 * createRtspClient runs.
	 */
	private String netMode = "tcp";
	/**
	 * Guards onPrepare so it fires once per client; reset to false whenever the client is released
	 * or dropped.
	 */
	private boolean isPrepare;
	private RtspClient mRtspClient = null;// 码流客户端
	private String capturePicPath= "";
	private final int curSensor = -1;
	/**
	 * When a caller assigns this, createRtspClient adopts it instead of building a client, and
	 * releaseRtspClient then skips shutdown.
	 */
	public RtspClient sClient;
	private boolean sensorChanged;
	private boolean isSub;
	/**
	 * Frame counter for a pending sensor change: 0 until the first frame after the change, 1 after
	 * it.
	 */
	private int sensorChangedTag;
	private SparseArray<RegionalAlarmWrapper> subPlayerArray = null;
    private boolean captureNeedCallback = false;
    /**
     * Number of upcoming frames the listener drops before dispatching, used only in low gun-ball
     * single-screen mode.
     */
    private int discardFrameCount;

	public RegionalAlarmWrapper(PlayerInfo playerInfo, boolean isSub){
		this.playerInfo = playerInfo;
		this.isPrepare = false;
		// setProtocol and the isSub assignment must precede createRtspClient, which reads netMode
		// and isSub.
		setProtocol(playerInfo.getProtocol());
		this.isSub = isSub;
		// sClient is still null during construction, so the constructor always builds a new
		// RtspClient; adoption happens only on later calls.
		createRtspClient();
	}

	/**
	 * These static accessors let the anonymous listeners below read and change this wrapper's
	 * private state through RegionalAlarmWrapper.this.
	 */
	public static boolean isSensorChanged(RegionalAlarmWrapper regionalAlarmWrapper) {
		return regionalAlarmWrapper.sensorChanged;
	}

	public static PlayerInfo getPlayerInfo(RegionalAlarmWrapper regionalAlarmWrapper) {
		return regionalAlarmWrapper.playerInfo;
	}

	public static int getSensorChangedTag(RegionalAlarmWrapper regionalAlarmWrapper) {
		return regionalAlarmWrapper.sensorChangedTag;
	}

	public static void setSensorChanged(RegionalAlarmWrapper regionalAlarmWrapper, boolean sensorChanged) {
		regionalAlarmWrapper.sensorChanged = sensorChanged;
	}

	public static boolean isPrepare(RegionalAlarmWrapper regionalAlarmWrapper) {
		return regionalAlarmWrapper.isPrepare;
	}

	public static void invokePrepare(RegionalAlarmWrapper regionalAlarmWrapper) {
		regionalAlarmWrapper.prepare();
	}

	public static void setPrepare(RegionalAlarmWrapper regionalAlarmWrapper, boolean isPrepare) {
		regionalAlarmWrapper.isPrepare = isPrepare;
	}

	public static RtspClient getRtspClientOf(RegionalAlarmWrapper regionalAlarmWrapper) {
		return regionalAlarmWrapper.mRtspClient;
	}

	public static boolean isSubPlayer(RegionalAlarmWrapper regionalAlarmWrapper) {
		return regionalAlarmWrapper.isSub;
	}

	public static void setDiscardFrameCount(RegionalAlarmWrapper regionalAlarmWrapper, int discardFrameCount) {
		regionalAlarmWrapper.discardFrameCount = discardFrameCount;
	}

	public static void dispatchYuv(RegionalAlarmWrapper regionalAlarmWrapper, byte[] data, int width, int height, long index) {
		regionalAlarmWrapper.handleYuv(data, width, height, index);
	}

	public static int getDiscardFrameCount(RegionalAlarmWrapper regionalAlarmWrapper) {
		return regionalAlarmWrapper.discardFrameCount;
	}

	public static void setSensorChangedTag(RegionalAlarmWrapper regionalAlarmWrapper, int sensorChangedTag) {
		regionalAlarmWrapper.sensorChangedTag = sensorChangedTag;
	}

	/**
	 * 设置rtsp协议相关的网络，tcp或udp
	 * @param protocol
	 */
	public void setProtocol(int protocol){
		// Only 1 selects UDP; 0, negative or any other value falls back to TCP.
		if(protocol == 1){
			netMode = "udp";
		}else{
			netMode = "tcp";		
		}
	}

	/**
	 * 处理rtsp client传入的一帧视频，目前只用于截图
	 * @param data
	 * @param width
	 * @param height
	 * @param index
	 */
	private void handleYuv(byte[] data, int width, int height, long index) {
			/// 处理截图
			saveCapture(data,width,height);
	}

	private RtspClient getRtspClient() {
		return this.mRtspClient;
	}

	/**
	 * 创建码流操作类
	 */
	private void createRtspClient(){
		// An existing client is kept as is, so callers must release it first to get a rebuilt one,
		// as onResume does.
		if(mRtspClient != null)
			return;
		// 优先使用外部传入的码流客户端
		if(sClient != null) {
			mRtspClient = sClient;
			sClient.changeVideoAdapt(createVideoDataAdapter(), createCallback());
			mRtspClient.setVideoCall(playerInfo.isVideoCall());
			// Clearing sClient here means a later releaseRtspClient will shut down the adopted
			// client instead of leaving it open.
			if (playerInfo.getActivity().getComponentName().getClassName().contains("RegionalAlarmActivity"))
				sClient=null;
		}else{
			mRtspClient = new RtspClient(netMode,
					playerInfo.getPullUrl(),
					playerInfo.getPps(),
					playerInfo.getSps(),
					playerInfo.getSubPps(),
					playerInfo.getSubSps(),
					playerInfo.getThrSps(),
					playerInfo.getThrPps(),
					playerInfo.getStreamType(),
					playerInfo.getType(),
					playerInfo.getSecondVideoType());
			mRtspClient.setVideoCall(playerInfo.isVideoCall());
			mRtspClient.setChannel(playerInfo.getChannel());
			mRtspClient.setIndex(playerInfo.getIndex());
			mRtspClient.setVideoAdatpt(createVideoDataAdapter());
			mRtspClient.setCallback(createCallback());
			mRtspClient.setCameraCount(playerInfo.getCameraCount());
			mRtspClient.setFakeCamera(playerInfo.isFakeThreeCamera() || playerInfo.isFakeFiveCamera());
			mRtspClient.setLowGunBall(playerInfo.isLowGunBall() || playerInfo.isLowImgStitching());
			mRtspClient.setCameraIndex(playerInfo.getCameraIndex());
			mRtspClient.setIpcResolution(playerInfo.getIpcResolution());
			// Sub wrappers create their stream and socket now because startPlayVideo never starts
			// them; a failure is only logged and the client stays in place.
			if (isSub) {
				try {
					mRtspClient.createH264Stream();
					mRtspClient.createRtspSocket();
				}catch (Exception e){
					Log.d("RegionalAlarmWrapper", "sub camera stream create fail!");
				}
			}
		}
	}

	private AbstractStreamPlayer.VideoDataListener createVideoDataAdapter(){
		return new AbstractStreamPlayer.VideoDataListener() {
			@Override
			public void onGetYuvData(byte[] data, int width, int height, long index) {
				// In two-screen mode, frames arriving after the client was released are ignored
				// entirely.
				if(getRtspClientOf(RegionalAlarmWrapper.this) == null && playerInfo.isTwoScreenPlayMode()){
					return;
				}
				// 丢弃指定数量的帧
				if(playerInfo.isLowGunBall() && !playerInfo.isTwoScreenPlayMode() && discardFrameCount > 0) {
					discardFrameCount--;
				}else{
					// Sensor切换后的第二帧重置标志并通知界面
					if(isSensorChanged(RegionalAlarmWrapper.this)) {
						if(getSensorChangedTag(RegionalAlarmWrapper.this) == 0) {
							setSensorChangedTag(RegionalAlarmWrapper.this, 1);
						}else if(getSensorChangedTag(RegionalAlarmWrapper.this) == 1){
							setSensorChangedTag(RegionalAlarmWrapper.this, 0);
							setSensorChanged(RegionalAlarmWrapper.this,false);
							getPlayerInfo(RegionalAlarmWrapper.this).getCbHandler().bussinessHandler(-1,201113);
						}
					} 
					dispatchYuv(RegionalAlarmWrapper.this, data, width, height, index);
				}
			}

			public void onGetImage(Image temp) {
				// Check and set happen on the listener's thread, so onPrepare runs once until
				// releaseRtspClient or onDestroy(false) resets isPrepare.
				if(!isPrepare(RegionalAlarmWrapper.this)){
					setPrepare(RegionalAlarmWrapper.this, true);
					invokePrepare(RegionalAlarmWrapper.this);
				}
			}
		};
	}

	private AbstractStreamPlayer.EventCallback createCallback(){
		return new AbstractStreamPlayer.EventCallback() {

			@Override
			public void connectError(String msg, int data){
				if(playerInfo.getCbHandler() != null)
					playerInfo.getCbHandler().onConnectError(msg, data);
			}

			public void drawBg(int index) {
				if(playerInfo.getCbHandler() != null)
					playerInfo.getCbHandler().onDrawBg(index);
			}

			@Override
			public void bussinessHandler(Object data, int type) {
				// Listed codes update PlayerInfo directly and expect a Float payload for the
				// panoramic values and a String for the mosaic values; every other code goes to
				// the callback handler.
				switch (type) {
					case 200008:
						playerInfo.setPanoramic_x((Float)data);
						break;
					case 200009:
						playerInfo.setPanoramic_y((Float)data);
						break;
					case 200010:
						playerInfo.setPanoramic_r((Float)data);
						break;
					case 200033:
						playerInfo.setImgMosaicFuse((String)data);
						break;
					case 200023:
						playerInfo.setImgMosaicP1((String)data);
						break;
					case 200024:
						playerInfo.setImgMosaicP2((String)data);
						break;
					case 200025:
						playerInfo.setImgMosaicPx((String)data);
						break;
					case 200026:
						playerInfo.setImgMosaicPy((String)data);
						break;
					case 200022:
						playerInfo.setImgMosaicWH((String)data);
						break;
					default:
						// Unlike connectError and drawBg, this path calls the handler without
						// checking it for null.
						playerInfo.getCbHandler().bussinessHandler(data, type);
				}
			}
		};
	}


	/**
	 * 收到第一帧图像后通知界面
	 */
	private void prepare() {
		playerInfo.getCbHandler().onPrepare();
	}

	/**
	 * 视频帧回调，用于实现截图
	 * @param view_data
	 * @param width
	 * @param height
	 */
	private void saveCapture(byte[] view_data, int width, int height){
		// Captures only while the remaining count is positive and a path other than empty or "#"
		// has been set through screenShot.
		if(playerInfo.getSaveCaptureCount() > 0 && !capturePicPath.equals("") && !capturePicPath.equals("#")){
			// The path splits at its last slash: "dir/sub/a.jpg" gives m = 7, directory "dir/sub/"
			// and file "a.jpg"; with no slash m is -1, the directory is empty and the whole path
			// is the file name.
			int m=capturePicPath.lastIndexOf("/");
			capture(view_data,  width, height,
					capturePicPath.substring(0,m+1) ,
					capturePicPath.substring(m+1),
					captureNeedCallback);		
			playerInfo.setSaveCaptureCount(playerInfo.getSaveCaptureCount() -1);
			// After the last requested capture the client is shut down, so a count of 2 saves two
			// frames and then ends the stream.
			if(playerInfo.getSaveCaptureCount() == 0){
				onDestroy(true);
			}
		}
	}
	public void addSubPlayer(int sensor, RegionalAlarmWrapper subPlayer) {
		if (subPlayer == null){
			return;
		}
		if(null == subPlayerArray) {
			subPlayerArray = new SparseArray<RegionalAlarmWrapper>();
		}
		// A second sub player for the same sensor replaces the earlier one in the array.
		subPlayerArray.put(sensor, subPlayer);
		// Requires this wrapper's client to exist; after releaseRtspClient mRtspClient is null.
		mRtspClient.addSubRtspClient(sensor, subPlayer.getRtspClient());
	}

	/**
	 * 销毁组件，可以选择释放rtsp连接
	 * @param isInitiative 为true时释放rtsp连接，否则只清空引用
	 */
	public void onDestroy(boolean isInitiative){
		if(isInitiative) {
			releaseRtspClient();
		}else {
			// Drops the reference without shutdown, leaving the client's lifetime to whoever else
			// holds it.
			mRtspClient = null;
			isPrepare = false;
		}
	}



	/**
	 * 用新的播放信息更新当前配置，并重建RtspClient
	 * @param playerInfo
	 */
	public void onResume(PlayerInfo playerInfo){
		// Copies selected settings into the existing PlayerInfo rather than replacing it, so its
		// callback handler, activity and index stay unchanged.
		this.playerInfo.setPullUrl(playerInfo.getPullUrl());
		this.playerInfo.setPan(playerInfo.isPan());
		this.playerInfo.setIpcResolution(playerInfo.getIpcResolution());
		this.playerInfo.setScrollView(playerInfo.getScrollView());
		this.playerInfo.setPps(playerInfo.getPps());
		this.playerInfo.setSps(playerInfo.getSps());
		this.playerInfo.setSubSps(playerInfo.getSubSps());
		this.playerInfo.setSubPps(playerInfo.getSubPps());
		this.playerInfo.setThrSps(playerInfo.getThrSps());
		this.playerInfo.setThrPps(playerInfo.getThrPps());
		this.playerInfo.setSecondVideoType(playerInfo.getSecondVideoType());
		this.playerInfo.setTalk(playerInfo.isTalk());
		this.playerInfo.setImageStitching(playerInfo.isImageStitching());
		this.playerInfo.setLowImgStitching(playerInfo.isLowImgStitching());
		this.playerInfo.setSplitScreen(playerInfo.isSplitScreen());
		this.playerInfo.setType(playerInfo.getType());
		this.playerInfo.setIpcId(playerInfo.getIpcId());
		this.playerInfo.setHalfSpeak(playerInfo.isHalfSpeak());
		this.playerInfo.setCameraCount(playerInfo.getCameraCount());
		this.playerInfo.setCameraIndex(playerInfo.getCameraIndex());
		this.playerInfo.setLowGunBall(playerInfo.isLowGunBall());
		this.playerInfo.setTwoScreenPlayMode(playerInfo.isTwoScreenPlayMode());
		this.playerInfo.setPanoramic_x(playerInfo.getPanoramic_x());
		this.playerInfo.setPanoramic_y(playerInfo.getPanoramic_y());
		this.playerInfo.setPanoramic_r(playerInfo.getPanoramic_r());
		this.playerInfo.setEnableCruise(playerInfo.isEnableCruise());
		this.playerInfo.setNeedLightBalance(playerInfo.isNeedLightBalance());
		if (this.playerInfo.getHwOpenGLSurfaceView() != null) {
			this.playerInfo.getHwOpenGLSurfaceView().setIndex(this.playerInfo.getIndex());
		}
		this.playerInfo.setAudioRecord(playerInfo.getAudioRecord());
		// Release must come first because createRtspClient returns early while a client is still
		// set.
		releaseRtspClient();
		createRtspClient();
		// Sub wrappers already opened their stream inside createRtspClient and are not started
		// here.
		if (!isSub) {
			startPlayVideo();
		}
	}

	/**
	 * 释放rtsp连接
	 */
	public void releaseRtspClient(){
		if(mRtspClient != null){
			if(sClient == null) {// 外部传入的客户端不在此关闭
				mRtspClient.shutdown();
			}
			mRtspClient = null;
			// The next client's first Image will therefore trigger onPrepare again.
			isPrepare = false;
		}
	}

	public void screenShot(String screenShotPath, boolean needCallback){
        // A null or empty path keeps the previous capture path, while needCallback is updated on
        // every call.
        if (!(screenShotPath == null || screenShotPath.equals(""))) {
            this.capturePicPath = screenShotPath;
        }
        captureNeedCallback = needCallback;
	}
	
	public void setSub(boolean isSub) {
		this.isSub = isSub;
	}
	
	public void setTakePictureUlr(String filePath, String pictureUrl){
		if(playerInfo != null){
			playerInfo.setIpcPreviewPicFolder(filePath);
			playerInfo.setIpcPreviewPicFilename(pictureUrl);
		}
	}

	/**
	 * 开始播放视频
	 */
	public void startPlayVideo(){
        // Expects a live client; calling this after release with isSub false dereferences a null
        // mRtspClient.
        if (!isSub) {
            mRtspClient.start();
        }
	}

	/**
	 * 保存本地图片的方法
	 * @param buffer yuv420数据
	 * @param w 图片宽度像素
	 * @param h 图片高度像素
	 * @param dirpath 保存的图片所在的目录
	 * @param filename 指定的图片名称
	 * @param needCallback 保存后是否通知界面
	 */
	private void capture(final byte buffer[], final int w, final int h,
			final String dirpath, final String filename, final boolean needCallback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (dirpath == null || filename ==null || buffer == null){
						return;
					}
					// Four ints per pixel are allocated, so a 640 by 480 frame needs 1,228,800
					// ints.
					int[] pic_data = new  int[w*h*4];
					byte[] scale_data = new byte[buffer.length];
					System.arraycopy(buffer, 0, scale_data, 0, buffer.length);
					YuvToRgb yuvToRgb = new YuvToRgb();
					int decodNum = yuvToRgb.yuv420ToRgb8888(scale_data,w,h,pic_data);
					// If conversion fails, the method returns without saving and without a
					// callback. Any throwable is only logged, so needCallback gets no notice
					// either.
					if (decodNum < 0)
						return;
					BitmapKit b = new BitmapKit();
					Bitmap scaledBitmap = b.toScaledBitmap(pic_data, w, h, dirpath, playerInfo.getTargetSizeForCapture());
					// Sub-player captures outside an "/area/" directory are adjusted when low
					// stitching is on without multi-camera or gun-ball, or when a fake three- or
					// five-camera setup is used.
					if ((TextUtils.isEmpty(dirpath) || !dirpath.contains("/area/"))
							&& ((isSubPlayer(RegionalAlarmWrapper.this)
							&& playerInfo.isLowImgStitching()
							&& !playerInfo.isMultiCamera()
							&& !playerInfo.isLowGunBall())
							|| (isSubPlayer(RegionalAlarmWrapper.this)
							&& playerInfo.isFakeThreeCamera())
							|| (isSubPlayer(RegionalAlarmWrapper.this)
							&& playerInfo.isFakeFiveCamera()))) {
						scaledBitmap = b.adjustBitmap(scaledBitmap);
					}
					b.saveBitmap(dirpath, filename, scaledBitmap);
					scaledBitmap.recycle();
					// The UI is notified only after the bitmap has been saved and recycled.
					if (needCallback && playerInfo.getCbHandler() != null) {
						playerInfo.getCbHandler().ontakePic(null);
					}
				} catch (Throwable e) {
					Log.e("RegionalAlarmWrapper", "capture save fail!", e);
				}
			}

		}, "screenshot").start();
	}

	public void stopSound(){
		// Does nothing once the client has been released.
		if(mRtspClient != null){
			mRtspClient.stopSound();
		}
	}
}
