/*
 * Runs one RTSP session to a device on a background thread and passes the RTP media it receives
 * into decoder and audio streams. start() runs connectRunnable, which connects the socket and
 * chains DESCRIBE, a video SETUP, an audio SETUP and PLAY. Over TCP the same thread then stays in
 * receiveLoop, which splits interleaved frames with a BufferHandler, sends channel 0 to video and
 * channel 2 to audio, and passes text replies to handleResponse. Header lines of the PLAY reply
 * carry device settings; they are parsed one by one, reported through the EventCallback as numeric
 * codes and partly forwarded to sub clients registered per channel, which also share this client's
 * output stream and receive copies of its media. state, sessionId, cseq, bufferHandler and
 * closedByUser are shared between that thread and callers; abort and shutdown end the loop by
 * setting state 3, dropping the handler and closing the socket.
 */
package com.brivotec;

import com.hw.H264Stream;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import syroMex.Interface.NewVideoCacheStrategy;
import syroMex.Interface.VideoCacheStrategy;
import syroMex.Jni.BufferHandler;

/**
 * An instance is either a live client or a playback client, decided by the constructor;
 * requetType, set there, later picks the PLAY range, whether the video channel count may change
 * and whether recordInfo is used.
 */
public class RtspClient extends AbstractStreamPlayer {
	public Thread rtspThread;
	public Socket socket;
	public RtpSocket rtpSocket;
	public RtspConfig config;
	public String user, password;
	public String authBase64;
	/**
	 * state is 1 once started, 2 after a TEARDOWN is sent and 3 when stopped; connectRunnable only
	 * starts from 3, and receiveLoop leaves once it sees 3. cseq is incremented by buildHeaders
	 * before each request.
	 */
	public int cseq, state;
	/**
	 * Taken from the first SETUP reply, sent as a Session header on every later request, and reset
	 * to null before a retry.
	 */
	public String sessionId;
	/**
	 * True for "tcp": media then arrives interleaved on the RTSP socket itself; "udp" or any other
	 * string leaves it false.
	 */
	public boolean tcpMode;
	public OutputStream outputStream;
	/**
	 * Sub clients keyed by channel; forwarding code reads each entry back as an RtspClient.
	 */
	public SparseArray subClients;
	/**
	 * SPS and PPS announced for the second camera in the PLAY reply, used to set up the sub
	 * clients' decoders.
	 */
	public String subSps, subPps;
	public SurfaceView surfaceView;
	public Context context;
	public String cacheFilePath;
	public int cameraCount, cameraIndex;
	public boolean fakeCamera;
	public int index;
	public String ipcResolution;
	public boolean autoSwitchStream;
	public boolean lowGunBall;
	public boolean videoCall;
	/**
	 * Set by whichever of openVideoCache or openNewVideoCache runs first, after which both do
	 * nothing; shutdown releases both caches and clears it.
	 */
	public boolean cacheOpened;
	/**
	 * Created in sendSetup and drained by receiveLoop; receiveLoop treats a null handler as a
	 * request to stop.
	 */
	public BufferHandler bufferHandler;
	public RecordInfo recordInfo;
	public HashMap osdInfo;
	/**
	 * At least 1; names the RTSP thread and selects the BufferHandler's packing state.
	 */
	public int channel;
	/**
	 * Reconnect attempts left; the starting value 20 marks a first attempt, so connectServer
	 * treats any lower value as a retry.
	 */
	public int retryCount;

	/**
	 * Set by shutdown and cleared by start; while true, connection errors are neither reported nor
	 * retried.
	 */
	public boolean closedByUser = false;

	public Pattern digitPattern = Pattern.compile("[0-9]*");// 数字模式

	public int bytesCounter;// 一个窗口时间内收到的bytes的数量
	/**
	 * Byte counts of at most the last three windows, oldest first.
	 */
	public LinkedList bitrateHistory;
	public long lastCalcTime;

	/**
	 * The request last sent; handleResponse mines a reply only while this is "PLAY", then moves it
	 * to "PLAYING" so later replies are only checked for their status.
	 */
	public String currentMethod = "DESCRIBE";

	/**
	 * Number of video channels; above 1, extra H264Stream queues for channels 1..count-1 hang off
	 * rtpSocket and video is no longer copied to sub clients.
	 */
	public int videoChnCount = 0;
	public int videoCodecType;

	// 是否把收到的原始数据写入缓存目录
	public boolean dumpEnabled = false;

	/**
	 * Opened by setContext only when dumpEnabled; receiveLoop writes raw socket chunks to the
	 * video file and channel-2 payloads to the audio file.
	 */
	public FileOutputStream audioDumpStream;
	public FileOutputStream videoDumpStream;

	public RtspClient(String transport, String url, String deviceName, String localName, String cacheDir,
			String deviceParam, String sdpHost, String sdpPassword, int channels, int onlineType,
			int videoCodecType) {
		// Live client without credentials; the full constructor does the parsing and set-up.
		this(transport, url, null, null, deviceName, localName, cacheDir, deviceParam, sdpHost, sdpPassword,
				channels, onlineType, videoCodecType);
		requetType = "realtime";
	}

	public RtspClient(String transport, String url, int startTime, int videoFps, int audioFps, int endTime,
			int recordType, boolean recordFlag) {
		// Playback client for a stored recording: no credentials or device names, channels -1, and
		// codec type -1 so the full constructor leaves the video codec as it is. parseRecordInfo
		// later fills in any fps still 0 or below from the PLAY reply.
		this(transport, url, null, null, null, null, null, null, null, null, -1, 0, -1);
		recordInfo = new RecordInfo();
		recordInfo.setAudioFps(audioFps);
		recordInfo.setVideoFps(videoFps);
		recordInfo.setStartTime(startTime);
		recordInfo.setRecordType(recordType);
		recordInfo.setEndTime(endTime);
		recordInfo.setRecordFlag(recordFlag);
		requetType = "reord";
		// Playback starts with no cache open, so openVideoCache or openNewVideoCache can still
		// open one.
		cacheOpened = false;
	}

	public RtspClient(String transport, String url, String user, String password, String deviceName,
			String localName, String cacheDir, String deviceParam, String sdpHost, String sdpPassword,
			int channels, int onlineType, int videoCodecType) {
		// Credentials are stored before ClientConfig runs, because ClientConfig builds the
		// Authorization value from them.
		recordInfo = null;
		channel = 1;
		retryCount = 20;
		osdInfo = null;
		// 从 url 中取出 host[:port]
		String address = url.substring(url.indexOf("//") + 2);
		String[] hostPort = address.substring(0, address.indexOf("/")).split(":");
		this.user = user;
		this.password = password;
		sdpInfo = new SdpInfo();
		sdpInfo.setChannels(channels);
		sdpInfo.setCacheDir(cacheDir);
		sdpInfo.setHost(sdpHost);
		sdpInfo.setPassword(sdpPassword);
		closedByUser = false;
		sdpInfo.setDeviceParam(deviceParam);
		this.videoCodecType = videoCodecType;
		if (deviceName != null) {
			sdpInfo.setDeviceName2(deviceName);
			sdpInfo.setLocalName(localName);
		}
		// One part means no port was given, so the RTSP default 554 is used; two parts parse the
		// second as the port, and a non-number throws. Any other count leaves config unset.
		if (hostPort.length == 1) {
			ClientConfig(hostPort[0], url, 554);
		} else if (hostPort.length == 2) {
			ClientConfig(hostPort[0], url, Integer.parseInt(hostPort[1]));
		}
		if (transport.equalsIgnoreCase("udp")) {
			tcpMode = false;
		} else if (transport.equalsIgnoreCase("tcp")) {
			tcpMode = true;
		}
		osdInfo = null;
		this.onlineType = onlineType;
		// 0 selects H264 and 1 selects H265; other values, such as -1 from the playback
		// constructor, leave sdpInfo's codec untouched.
		if (videoCodecType == 0) {
			sdpInfo.setVideoCodec("H264");
			return;
		}
		if (videoCodecType == 1) {
			sdpInfo.setVideoCodec("H265");
		}
	}

	public void ClientConfig(String host, String uri, int port) {
		config = new RtspConfig();
		config.host = host;
		config.port = port;
		config.path = uri.substring(7);
		cseq = 0;
		state = 3;// STATE_STOPPED;
		sessionId = null;
		if (user == null && password == null)
			authBase64 = null;
		else
			authBase64 = Base64.encodeToString((user + ":" + password).getBytes(), Base64.NO_WRAP);
	}

	/**
	 * Tears down the connection but keeps decoders and sub clients: closing the socket makes a
	 * blocked read in receiveLoop fail, interrupting ends the getPack loop, and the null handler
	 * plus state 3 end the outer loop. Used on error paths and before a retry, and state 3 lets
	 * the next connectRunnable pass its check.
	 */
	public void abort() {
		try {
			if (null != socket) {
				socket.close();
				socket = null;
			}
		} catch (Exception e2) {
		}
		try {
			if (null != rtspThread) {
				rtspThread.interrupt();
				rtspThread = null;
			}
		} catch (Exception e2) {
		}

		try {
			if (null != bufferHandler) {
				bufferHandler = null;
			}

		} catch (Throwable e) {
			e.printStackTrace();
			Log.i("ComfdRtspClient", "thread is exit");
		}
		state = 3;
	}

	/**
	 * Registers a sub client under a channel and replaces any earlier one with that key. If the
	 * second camera's SPS/PPS already arrived its decoder is set up now, otherwise
	 * updateSubStreamDecodeInfo does it after PLAY. Audio settings are copied with bitrate 2 sent
	 * as -1, the same mapping sendSetup and updateClientSdpInfo use.
	 */
	@Override
	public void addSubRtspClient(int channel, AbstractStreamPlayer sub) {
		if (null == subClients) {
			subClients = new SparseArray();
		}
		if (null == sub) {
			return;
		}

		if (null != subSps && null != subPps) {
			if (null != sub.mH264Stream) {
				sub.mH264Stream.initCodec(subSps, subPps, videoCodecType);
			}
		}
		if (null != sub.sdpInfo) {
			if (sdpInfo.getBitrate() == 2) {
				sub.sdpInfo.setBitrate(-1);
			} else {
				sub.sdpInfo.setBitrate(sdpInfo.getBitrate());
			}

			sub.sdpInfo.setFrameRate(sdpInfo.getFrameRate());
			sub.sdpInfo.setSampleRate(sdpInfo.getSampleRate());
		}

		subClients.put(channel, sub);
	}

	// 统计最近三秒的平均码率
	public void calculateTheAmountOfData(int len) {
		// Called with every chunk read in receiveLoop. The first call only records the time,
		// although its bytes are still counted; once 1000 ms or more have passed, the window total
		// is stored and the mean of at most three windows is reported in KiB under code 201123.
		// Example: windows of 300000, 310000 and 320000 bytes give 930000 / 3 / 1024 = 302.
		if (null == bitrateHistory) {
			bitrateHistory = new LinkedList();
		}
		bytesCounter += len;
		if (0 == lastCalcTime) {
			lastCalcTime = System.currentTimeMillis();
			return;
		}

		if (lastCalcTime > 0 && System.currentTimeMillis() - lastCalcTime >= 1000) {
			if (bitrateHistory.size() == 3) {
				bitrateHistory.removeFirst();
			}
			bitrateHistory.add(bytesCounter);
			if (null != cb) {
				int total = 0;
				for (int i = 0; i < bitrateHistory.size(); i++) {
					total += (Integer) bitrateHistory.get(i);
				}
				cb.bussinessHandler(total / bitrateHistory.size() / 1024, 201123);
			}
			// Counter and time restart only after a report, so with sparse data one window can
			// cover more than a second.
			bytesCounter = 0;
			lastCalcTime = System.currentTimeMillis();
		}
	}

	/**
	 * Codes 400 and -100 become connectError unless the user closed the client, and are not passed
	 * on. Code 200003 packs two 4-bit values: this client receives the low nibble and
	 * dispatchToSubClient sends the high one on. Any exception, including one from the callback,
	 * is swallowed.
	 */
	@Override
	public void callbackToPlayView(Object msg, int arg1) {
		try {
			if (null != cb) {
				if (arg1 == 400 || arg1 == -100) {
					if (!closedByUser)
						cb.connectError("connect problem", arg1);
				} else {
					if (arg1 == 200003) {
						int msgs = (int)msg;
						int result = msgs & 0x0F;
						cb.bussinessHandler(result,arg1);
					}else{
						cb.bussinessHandler(msg, arg1);
					}

					dispatchToSubClient(msg, arg1);
				}
			}

		} catch (Exception e) {

		}

	}
	public void dispatchToSubClient(Object msg, int arg1) {

		// Only these codes are mirrored to sub clients, whose own callbackToPlayView may pass them
		// further down.
		if (arg1 == 200003
				|| arg1 == 20108
				|| arg1 == 20110
				|| arg1 == 200022
				|| arg1 == 200025
				|| arg1 == 200026
				|| arg1 == 200023
				|| arg1 == 200024
				|| arg1 == 200033
		) {

			if (arg1 == 200003) {

				if (msg instanceof Integer) {

					int msgs = (int)msg;

					// Values 0 to 3 reach sub clients unchanged; larger ones send bits 4 to 7.
					// Example: 0x21 gives this client 1 and each sub client 2.
					if (msgs > 3) {

						// 取高四位
						msg = (msgs >> 4) & 0x0F;
					}
				}

			}


			if (null != subClients) {
				for (int i = 0; i < subClients.size(); i++) {
					RtspClient sub = (RtspClient) subClients
							.valueAt(i);
					if (null != sub) {
						sub.callbackToPlayView(msg, arg1);
					}
				}
			}
		}
	}

	@Override
	public void changeAudioAdapt(AudioDataListener mAudioAdapt) {
		// Streams created later read the field, so only an existing audio stream needs the new
		// listener.
		this.mAudioAdapt = mAudioAdapt;
		if (mG726Stream != null) {
			mG726Stream.setListener(mAudioAdapt);
		}
	}

	@Override
	public void changeVideoAdapt(VideoDataListener mVideoAdapt, EventCallback cb) {
		// Both fields are read again whenever createVideoStream builds a new stream.
		this.mVideoAdapt = mVideoAdapt;
		this.cb = cb;
		if (mH264Stream != null) {
			mH264Stream.setListeners(mVideoAdapt, cb);
		}
	}

	@Override
	public void clearSubRtspClient() {
		if (null != subClients) {
			subClients.clear();
		}
	}

	@Override
	public void createH264Stream() {
		mH264Stream = createVideoStream(cameraIndex);
	}

	@Override
	public void createRtspSocket() throws SocketException {
		// Built from the SETUP results: over TCP it is fed by receiveLoop, over UDP sendPlay
		// starts it on config.rtpPort. The main stream serves channel 0; with videoChnCount above
		// 1 each further channel gets its own stream with camera index i.
		rtpSocket = new RtpSocket(tcpMode, config.rtpPort, config.host,
				config.transportMode, cb);
		rtpSocket.setPlayBuffer(mH264Stream);
		if (mG726Stream != null) {
			rtpSocket.setRecordQueue(mG726Stream);
		}
		if(videoChnCount > 1){
			for(int i = 1; i < videoChnCount; i++){
				H264Stream h264 = createVideoStream(i);
				rtpSocket.putChannelQueue(i, h264);
			}
		}
	}

	/**
	 * Each call reports the codec id, 2 for H265 and 1 otherwise, under code 201121 and stores it
	 * in recordInfo for playback. The surface, listeners, context and camera settings are read at
	 * this moment, so they must be set before SETUP to take effect.
	 */
	public H264Stream createVideoStream(int index) {
		H264Stream h264 = new H264Stream(sdpInfo);
		h264.setCameraCount(cameraCount);
		h264.setCameraIndex(index);
		h264.setFakeMultiCamera(fakeCamera);
		h264.setIndex(this.index);
		h264.putWatermark(ipcResolution);
		h264.initDumpFile(context);
		h264.setPollEnabled(autoSwitchStream);
		if(sdpInfo.getVideoCodec().equalsIgnoreCase("H265")){
			h264.setVideoCodecId(2);
			if(null != recordInfo){
				recordInfo.setCodecType(2);
			}
			if (null != cb) {
				cb.bussinessHandler(2, 201121);
			}
		}else{
			h264.setVideoCodecId(1);
			if(null != recordInfo){
				recordInfo.setCodecType(1);
			}
			if (null != cb) {
				cb.bussinessHandler(1, 201121);
			}
		}

		h264.attachSurface(surfaceView);
		h264.setListeners(mVideoAdapt, cb);
		return h264;
	}

	@Override
	public void digitalZoom(float zoom, int cameraIndex) {
		if (mH264Stream == null) {
			return;
		}
		mH264Stream.setZoom(zoom, cameraIndex);
	}

	/**
	 * Each audio payload goes to every sub client's RTP socket; sub clients without one are
	 * skipped.
	 */
	public void dispatchAudioData(byte[] buffer) {
		if (null != subClients) {
			for (int i = 0; i < subClients.size(); i++) {
				RtspClient sub = (RtspClient) subClients
						.valueAt(i);
				if (null != sub) {
					if (null != sub.rtpSocket) {
						sub.rtpSocket.dispatchData(buffer);
					}
				}
			}
		}
	}
	/**
	 * Sub clients send their requests on this client's socket stream; run after every connect so
	 * they hold the current stream.
	 */
	public void dispatchOutputStream() {
		if (null != subClients) {
			for (int i = 0; i < subClients.size(); i++) {
				RtspClient sub = (RtspClient) subClients
						.valueAt(i);
				if (null != sub) {
					sub.outputStream = outputStream;
				}
			}
		}
	}
	/**
	 * Each video payload goes to every sub client's RTP socket along with its channel tag.
	 */
	public void dispatchVideoData(byte[] buffer, long rtcptime) {
		if (null != subClients) {
			for (int i = 0; i < subClients.size(); i++) {
				RtspClient sub = (RtspClient) subClients
						.valueAt(i);
				if (null != sub) {
					if (null != sub.rtpSocket) {
						sub.rtpSocket.feedRtpPacket(buffer, rtcptime);
					}
				}
			}
		}
	}

	/**
	 * Asks rtpSocket to jump to toTime. A result of 1 with toSetup 0 also sends a PLAY with Range
	 * npt=toTime from a new thread, so the caller does not block on the socket. Any positive
	 * result clears the finished flag, so isStop reports a running stream again.
	 */
	public int drangUp(final int toTime, final int toSetup) {
		int res = 0;
		if (rtpSocket != null) {
			res = rtpSocket.setDragMultiple(0, toTime);

			if (res == 1) {
				if (toSetup == 0) {

					new Thread(new Runnable() {

						@Override
						public void run() {
							String str = "PLAY rtsp://" + config.path
									+ " RTSP/1.0\r\n" + "Range: npt="
									+ toTime + ".000-\r\n" + buildHeaders();
							try {
								if (outputStream != null)
									outputStream.write(str.getBytes("UTF-8"));
							} catch (Throwable e) {
							}
						}
					}).start();
				}
			}
			if (res > 0)
				rtpSocket.setFinished(false);
		}
		return res;
	}

	/*
	 * 发送请求的命令 并接收服务端的响应
	 */
	public void sendDescribe() throws Exception {
		// First step of the DESCRIBE, SETUP, PLAY chain; each step calls the next, so one call
		// runs the whole handshake and, over TCP, the receive loop. The SDP from the reply
		// replaces sdpInfo after the values given to the constructor are copied across; names are
		// copied only when a local name was given.
		String str = "DESCRIBE rtsp://" + config.path + " RTSP/1.0\r\n"
				+ buildHeaders();
		currentMethod = "DESCRIBE";
		outputStream.write(str.getBytes("UTF-8"));
		RtspResponse response = new RtspResponse();
		response.readResponse(socket,currentMethod);

		SdpInfo tempSdp = response.getSdpInfo();
		tempSdp.setChannels(sdpInfo.getChannels());
		tempSdp.setDeviceParam(sdpInfo.getDeviceParam());
		tempSdp.setCacheDir(sdpInfo.getCacheDir());
		tempSdp.setHost(sdpInfo.getHost());
		tempSdp.setPassword(sdpInfo.getPassword());
		if (sdpInfo.getLocalName() != null) {
			tempSdp.setLocalName(sdpInfo.getLocalName());
			tempSdp.setDeviceName2(sdpInfo.getDeviceName());
		}
		sdpInfo = tempSdp;
		// Sub clients get the new audio settings before SETUP creates any streams.
		updateClientSdpInfo();
		sendSetup();
	}

	@Override
	public void enableAutoSwitchStream(boolean on) {
		autoSwitchStream = on;
	}

	/**
	 * Handles an RTSP text reply found in the interleaved stream. The status comes from the first
	 * line matching statusPattern and stays -100 if none does. A status other than 200 throws an
	 * Exception whose message is the code, or -100 for codes outside the list, and connectRunnable
	 * reads it back as a number. Example: a 403 reply throws "403", after which connectRunnable
	 * sends TEARDOWN.
	 */
	public void handleResponse(byte[] buffers, int len) throws Exception {
		int ret = -100;
		byte[] buffer = new byte[len];
		System.arraycopy(buffers, 0, buffer, 0, len);
		String response = new String(buffer);
		String[] arr = response.split("\r\n");
		for (String result : arr) {
			Matcher rm = RtspResponse.statusPattern.matcher(result);
			if (rm.find()) {
				ret = Integer.parseInt(rm.group(1));
				break;
			}
		}
		Log.d("ComfdRtspClient", "The response state is: " + ret);
		if (ret != 200) {
			Log.e("ComfdRtspClient", "rtsp request response is error");
			int errCode;
			switch (ret) {
			case 400:
			case 403:
			case 19000:
			case 19001:
			case 10054:
			case 10055:
			case 10151:
			case 10152:
			case 10157:
			case 10158:
				errCode = ret;
				break;
			default:
				errCode = -100;
				break;
			}

			throw new Exception(String.valueOf(errCode));

		}
		// Only the PLAY reply is mined for device settings; every line goes through all parsers,
		// and each ignores lines without its key.
		if (currentMethod.equals("PLAY") == true) {
			currentMethod = "PLAYING";
			for (String str : arr) {
				getReverType(str);
				getPanInfo(str);
				parseRecordInfo(str);
				getOsdInfo(str);
				getSubCameraInfo(str);
				getSensorInfo(str);
				getStitchingInfo(str);
				parseDisplayTime(str);
				getVideoChnCount(str);
				parseIspInfo(str);
			}
			// Runs after the loop so that second_sps, second_pps and second_video_type from any
			// line are already known.
			updateSubStreamDecodeInfo();
			// For playback, recording starts with the channel count parsed just above; a duration
			// above 0 is reported under 20104.
			if (requetType.equals("reord")) {
				if (rtpSocket != null)
					rtpSocket.startRecord(recordInfo,videoChnCount);
				if (recordInfo.getDuration() > 0) {
					callbackToPlayView(recordInfo.getDuration(), 20104);
				}
			}

			// OSD values from all lines are sent once, as one map, under 200011.
			if (osdInfo != null)
				callbackToPlayView(osdInfo, 200011);
		}
	}

	@Override
	public int getAudioRate() {
		// Defaults before any SDP exists: 24 here, 8000 in getSampleRate and 0 in getG711Type.
		if (null == sdpInfo) {
			return 24;
		} else {
			return sdpInfo.getFrameRate();
		}
	}

	/**
	 * Parses like getValue but returns a float; any failure gives -1, so a negative value cannot
	 * be told apart from a missing key.
	 */
	public float getFloatValue(String result, String key, String div, int idx) {

		String hs = result.trim().replace("\r\n", "").replace(" ", "");
		if (hs.indexOf(key) >= 0) {
			if (idx <= hs.split(div).length) {
				try {
					return Float.parseFloat(hs.split(div)[idx]);
				} catch (Throwable e) {
					return -1.0f;
				}
			}
		}

		return -1.0f;
	}

	@Override
	public int getG711Type() {
		if (null == sdpInfo) {
			return 0;
		} else {
			return sdpInfo.getBitrate();
		}
	}

	/**
	 * Parses like getValue but returns a long, used for values such as gmt_second.
	 */
	public long getLongValue(String result, String key, String div, int idx) {
		String hs = result.trim().replace("\r\n", "").replace(" ", "");
		if (hs.indexOf(key) >= 0) {
			if (idx <= hs.split(div).length) {
				try {
					return Long.parseLong(hs.split(div)[idx]);
				} catch (Throwable e) {
					return -1;
				}
			}
		}

		return -1;
	}

	@Override
	public HashMap getMp4RecordParams(int mStreameType) {
		// Returns null until the stream has SPS, PPS and a positive width and height for the
		// requested type. Otherwise it starts audio and returns the settings an external muxer
		// needs; videoCodecId maps the stream's id 1 to 0 and any other id to 1.
		if (mH264Stream == null || mH264Stream.getSpsForType(mStreameType) == null
				|| mH264Stream.getPpsForType(mStreameType) == null
				|| mH264Stream.getHeightForType(mStreameType) <= 0
				|| mH264Stream.getWidthForType(mStreameType) <= 0)
			return null;
		streameType = mStreameType;
		initSound();

		HashMap map = new HashMap();
		int codec = mH264Stream.getVideoCodecId();
		if(codec == 1){
			map.put("videoCodecId", 0);
		}else{
			map.put("videoCodecId", 1);
		}
		map.put("audioType", sdpInfo.getBitrate());
		map.put("sampleRate", sdpInfo.getSampleRate());
		map.put("audioRate", getAudioRate());
		map.put("g726Stream", mG726Stream);
		return map;
	}

	/**
	 * The four corner keys need an integer after ':' and are stored only if it is 0 or more. The
	 * *_osd keys store the part between the first and next ':', with all spaces removed and passed
	 * through TextConverter. Values stay in osdInfo until handleResponse sends them.
	 */
	public void getOsd(String key, String result) {
		if (result.indexOf(key) >= 0) {
			if (key.equals("app_lt") || key.equals("app_rt")
					|| key.equals("app_lb") || key.equals("app_rb")) {
				if (getValue(result, key, ":", 1) > -1) {
					if (osdInfo == null)
						osdInfo = new HashMap();
					osdInfo.put(key, getValue(result, key, ":", 1));
				}
				return;
			}
			String hs = result.trim().replace("\r\n", "").replace(" ", "")
					.split(":")[1];
			hs = TextConverter.convert(hs);
			if (osdInfo == null)
				osdInfo = new HashMap();
			osdInfo.put(key, hs);
		}
	}

	public void getOsdInfo(String str) {
		// Each line is tested against all eight keys; a line with an *_osd key also contains the
		// shorter corner key, which getOsd then tries to read as an integer.
		String osdkey = "app_lt_osd";
		getOsd(osdkey, str);
		osdkey = "app_rt_osd";
		getOsd(osdkey, str);

		osdkey = "app_lb_osd";
		getOsd(osdkey, str);
		osdkey = "app_rb_osd";
		getOsd(osdkey, str);

		osdkey = "app_lt";
		getOsd(osdkey, str);
		osdkey = "app_rt";
		getOsd(osdkey, str);

		osdkey = "app_lb";
		getOsd(osdkey, str);
		osdkey = "app_rb";
		getOsd(osdkey, str);
	}

	public void getPanInfo(String str) {

		// Each key found on a line is parsed and forwarded with its own code; values below 0,
		// including the -1 from a parse failure, are dropped.
		if (str.indexOf("light_mode") >= 0) {
			int value = getValue(str, "light_mode", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 200003);
			}
		}

		if (str.indexOf("panoramic_x") >= 0) {
			float value = getFloatValue(str, "panoramic_x", ":", 1);

			if (value > -1) {
				callbackToPlayView(value, 200008);
			}
		}

		if (str.indexOf("panoramic_y") >= 0) {
			float value = getFloatValue(str, "panoramic_y", ":", 1);

			if (value > -1) {
				callbackToPlayView(value, 200009);
			}
		}

		if (str.indexOf("panoramic_r") >= 0) {
			float value = getFloatValue(str, "panoramic_r", ":", 1);

			if (value > -1) {
				callbackToPlayView(value, 200010);
			}
		}
		if (str.indexOf("talk_type") >= 0) {
			int value = getValue(str, "talk_type", ":", 1);

			if (value > -1) {
				Log.i("ComfdRtspClient", "talk_type=" + value);

				callbackToPlayView(value, 200035);
			}
		}

		// Everything after the 19-character prefix "panoramic_z_param: " is taken as is, so the
		// line must start with that prefix; only an empty rest is dropped.
		if (str.indexOf("panoramic_z_param: ") >= 0) {
			String value = str.substring(19);
			if (!TextUtils.isEmpty(value)) {
				callbackToPlayView(value, 200031);
			}
		}

		if (str.indexOf("mirror: ") >= 0) {
			int value = getValue(str, "mirror", ":", 1);

			if (value > -1) {
				Log.i("ComfdRtspClient", "mirror=" + value);

				callbackToPlayView(value, 201128);
			}
		}

	}

	public void getReverType(String str) {
		// reverse_type is a substring of sub_reverse_type, so lines with the longer key are kept
		// out of this case and handled only by the last one.
		if (str.indexOf("reverse_type") >= 0 && str.indexOf("sub_reverse_type") < 0) {
			int value = getValue(str, "reverse_type", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 200001);
			}
		}

		// 语言
		if (str.indexOf("language") >= 0) {
			int value = getValue(str, "language", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 20108);
			}
		}

		if (str.indexOf("gmt_second") >= 0) {
			long value = getLongValue(str, "gmt_second", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 20110);
			}
		}

		if (str.indexOf("sub_reverse_type") >= 0) {
			int value = getValue(str, "sub_reverse_type", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 201131);
			}
		}

	}

	@Override
	public int getSampleRate() {
		if (null == sdpInfo) {
			return 8000;
		} else {
			return sdpInfo.getSampleRate();
		}
	}

	public void getSensorInfo(String str) {
		// Zoom values for the sensor, each sent under its own code when 0 or more.
		if (str.indexOf("sensor_c_zoom") >= 0) {
			int value = getValue(str, "sensor_c_zoom", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 201115);
			}
		}

		if (str.indexOf("sensor_m_zoom") >= 0) {
			int value = getValue(str, "sensor_m_zoom", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 201114);
			}
		}

		if (str.indexOf("sensor_zoom_unit") >= 0) {
			int value = getValue(str, "sensor_zoom_unit", ":", 1);
			if (value > -1) {
				callbackToPlayView(value, 201116);
			}
		}
	}

	public void getStitchingInfo(String str) {
		// Matches the text before the first ':' exactly, unlike the indexOf-based parsers, and
		// forwards the trimmed text between the first and second ':' as a string.
		String[] result = str.split(":");
		if (result.length < 2) {
			return;
		}

		if ("distort_wh".equals(result[0])) {
			callbackToPlayView(result[1].trim(), 200022);
		} else if ("distort_p1".equals(result[0])) {
			callbackToPlayView(result[1].trim(), 200023);
		} else if ("distort_p2".equals(result[0])) {
			callbackToPlayView(result[1].trim(), 200024);
		} else if ("distort_px".equals(result[0])) {
			callbackToPlayView(result[1].trim(), 200025);
		} else if ("distort_py".equals(result[0])) {
			callbackToPlayView(result[1].trim(), 200026);
		} else if ("distort_fuse".equals(result[0])) {
			callbackToPlayView(result[1].trim(), 200033);
		}
	}

	public void getSubCameraInfo(String str) {
		String[] result = str.split(":");
		if (result.length < 2) {
			return;
		}

		// second_video_type replaces videoCodecType, which later initCodec calls for sub clients
		// use; a non-number there throws out of handleResponse.
		if (("second_sps").equals(result[0])) {
			this.subSps = result[1].trim();
		} else if (("second_pps").equals(result[0])) {
			this.subPps = result[1].trim();
		} else if (("second_video_type").equals(result[0])) {
			this.videoCodecType = Integer.parseInt(result[1].trim());
		}
	}

	public int getValue(String result, String key, String div, int idx) {
		// Removes surrounding whitespace, CRLF and every space, then, if key appears anywhere,
		// returns the integer at position idx after splitting on div. Example: "light_mode: 3"
		// becomes "light_mode:3", and part 1 after ':' gives 3. A missing key or any failure to
		// index or parse returns -1.
		String hs = result.trim().replace("\r\n", "").replace(" ", "");
		if (hs.indexOf(key) >= 0) {
			if (idx <= hs.split(div).length) {
				try {
					return Integer.parseInt(hs.split(div)[idx]);
				} catch (Throwable e) {
					return -1;
				}
			}
		}

		return -1;
	}

	public void getVideoChnCount(String str) {
		String[] result = str.split(":");
		if (result.length < 2) {
			return;
		}

		// Only playback clients accept a new count; when rtpSocket's current state is below the
		// count, streams for channels 1..count-1 are created. The count, changed or not, is then
		// reported under 201119.
		if (("video_chn_count").equals(result[0])) {
			try {
				int count = Integer.parseInt(result[1].trim());
				if (count != videoChnCount) {
					if (requetType.equals("reord")) {
						if(rtpSocket.getCurrentState() < count){
							if(count > 1){
								for(int i = 1; i < count; i++){
									H264Stream h264 = createVideoStream(i);
									rtpSocket.putChannelQueue(i, h264);
								}
							}
						}
						videoChnCount = count;
					}
				}

				if (null != cb) {
					cb.bussinessHandler(videoChnCount, 201119);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public OutputStream getmOutputStream() {
		return outputStream;
	}

	/**
	 * Playback starts at recordInfo's start time, live viewing at 0. Over TCP this call does not
	 * return until receiveLoop ends; over UDP the RTP socket runs on its own and the RTSP thread
	 * finishes here.
	 */
	public void sendPlay() throws Exception {
		currentMethod = "PLAY";
		String str = "PLAY rtsp://" + config.path
				+ " RTSP/1.0\r\nRange: npt=0.000-\r\n" + buildHeaders();
		if (requetType.equals("reord")) {
			str = "PLAY rtsp://" + config.path + " RTSP/1.0\r\n"
					+ "Range: npt=" + recordInfo.getStartTime() + "-\r\n"
					+ buildHeaders();
		}
		outputStream.write(str.getBytes("UTF-8"));
		if (tcpMode) {
			// Read interleaved RTP & RTCP packets
			receiveLoop();
		} else {
			// Start RTP packet reception
			rtpSocket.start();
		}
	}

	/**
	 * Reads the RTSP socket until end of stream or state 3, and lets BufferHandler cut it into
	 * interleaved frames ('$', channel, two length bytes, payload) or RTSP replies. The 30 s read
	 * timeout set in connectServer turns a silent server into an exception for connectRunnable.
	 */
	public void receiveLoop() throws Exception {
		long rtcptime = 0;
		int len = 0, curPackLen;
		byte header = 0;
		// One read may hold several frames or only part of one; the handler keeps the remainder
		// between calls.
		byte[] buf = new byte[4096 + 1024];
		// Each unpacked frame is copied into mev, whose 2048 bytes are the most getPack is told it
		// may write.
		byte[] mev = new byte[2048];
		InputStream in = socket.getInputStream();
		// state is checked only after a read returns, so a stop takes effect with the next chunk
		// or when the socket is closed.
		while ((len = in.read(buf)) != -1 && state != 3) {
			calculateTheAmountOfData(len);
			byte[] lastBuffer = new byte[len];
			System.arraycopy(buf, 0, lastBuffer, 0, len);
			if(videoDumpStream != null){
				if(dumpEnabled){
					videoDumpStream.write(lastBuffer);
				}
			}

			while (!Thread.interrupted()) {

				if(bufferHandler == null){
					state = 3;
					break;
				}
				// The first call hands over the new chunk; later calls pass length 0 and only
				// return frames the handler already holds, until it returns 0 or less and more
				// data must be read.
				curPackLen = bufferHandler.getPack(lastBuffer, len, mev, mev.length, channel);
				if (curPackLen <= 0)
					break;
				header = mev[0];
				if (header == '$') {
					// A '$' frame shorter than its 4-byte prefix has no payload and is skipped.
					if (curPackLen < 4) {
						len = 0;
						continue;
					}
					byte[] lastBuffer2 = new byte[curPackLen - 4];
					System.arraycopy(mev, 4, lastBuffer2, 0, curPackLen - 4);
					rtcptime = 0;
					// Channel 0 is video and channel 2 audio, matching the interleaved=0-1 and 2-3
					// asked for in sendSetup; the RTCP channels 1 and 3 are ignored.
					if (mev[1] == 0) {
						if (rtpSocket != null) {
							// With several video channels, the low two bits of the 32-bit word at
							// payload bytes 4 to 7 become a tag from 0 to 3; example: a word
							// ending in binary 10 gives 2. Otherwise the tag stays 0.
							if(videoChnCount > 1 && lastBuffer2.length >= 8){
								rtcptime = (((lastBuffer2[4] & 0xff) << 24)
										| ((lastBuffer2[5] & 0xff) << 16)
										| ((lastBuffer2[6] & 0xff) << 8) | (lastBuffer2[7] & 0xff)) & 0x00000003;
							}
							rtpSocket.feedRtpPacket(lastBuffer2,rtcptime);
							// Sub clients receive video copies only in single-channel streams.
							if(videoChnCount < 2){
								dispatchVideoData(lastBuffer2, rtcptime);
							}
						}
					}
					if (mev[1] == 2) {
						if (audioDumpStream != null) {
							if (dumpEnabled) {
								audioDumpStream.write(lastBuffer2);
							}
						}
						// Frames of exactly 26 bytes are not passed on.
						if (rtpSocket != null && curPackLen != 26) {
							rtpSocket.dispatchData(lastBuffer2);
							dispatchAudioData(lastBuffer2);
							if (isRecording) { // 本地录音
								if (mH264Stream.isTypeActive(streameType)) {
									writeAudio2File(mH264Stream, lastBuffer2, sdpInfo.getBitrate());
								}
							}

							// Each sub client that is recording gets the same payload, written
							// with its own audio setting and only while its stream's type is
							// active.
							if (null != subClients) {
								for (int i = 0; i < subClients.size(); i++) {
									RtspClient sub = (RtspClient) subClients.valueAt(i);
									if (null != sub) {
										if (sub.isRecording) {
											if (sub.mH264Stream.isTypeActive(streameType)) {
												writeAudio2File(sub.mH264Stream, lastBuffer2, sub.sdpInfo.getBitrate());
											}
										}
									}
								}
							}
						}
					}
				} else {
					Log.i("ComfdRtspClient", "this is rtsp packet");
					// Any frame not starting with '$' is an RTSP reply; a failing status throws
					// and ends the session through connectRunnable.
					handleResponse(mev, curPackLen);
				}
				// 剩余数据已在 BufferHandler 中，继续取包
				len = 0;
			}
		}

		Log.i("ComfdRtspClient", "socket is over");
		state = 3;// STATE_STOPPED;
		// Only end of stream is reported as a server close; a stop through state or a null handler
		// stays silent.
		if (len == -1) {
			if (null != cb) {
				cb.connectError("server close socket", -100);
			}
		}
		if (null != bufferHandler) {
			bufferHandler = null;
		}
	}
	@Override
	public void initSound() {

		// Creates the audio stream once from the SDP's frame rate, bitrate and sample rate; later
		// calls do nothing until stopSound or shutdown clear it. An existing rtpSocket starts
		// feeding it, and with a cache open it joins VideoCacheStrategy's buffer.
		Log.i("ComfdRtspClient", "initSound,mG726Stream is null="
				+ (mG726Stream == null) + ",mRtpSocket ="
				+ System.identityHashCode(rtpSocket));
		if (mG726Stream == null) {

			mG726Stream = new G726Stream(sdpInfo.getFrameRate(), 0,
					sdpInfo.getBitrate(), sdpInfo.getSampleRate(), 1);
			mG726Stream.setSampleRate(sdpInfo.getSampleRate());
			mG726Stream.setIndex(index);
			mG726Stream.setListener(mAudioAdapt);
			if (rtpSocket != null)
				rtpSocket.setRecordQueue(mG726Stream);

			mG726Stream.start();
			if(cacheOpened){
				mG726Stream.setBufferHandler(VideoCacheStrategy.getInstance().getBufferHandler());
				VideoCacheStrategy.getInstance().putAudioStream(index,mG726Stream);
			}

		}
	}

	@Override
	public boolean isReadyDraw() {
		if (rtpSocket != null) {
			return rtpSocket.isRecordActive();
		}
		return false;
	}

	@Override
	public boolean isStop() {
		// Without an RTP socket the player counts as stopped.
		if (rtpSocket != null) {
			return rtpSocket.isFinished();
		}

		return true;
	}

	@Override
	public boolean isStopped() {
		return state == 3;
	}

	public void parseIspInfo(String str) {
		// app_isp text is reported only when longer than 3 characters; isp_illum_index is reported
		// when it parses to 0 or more.
		String[] result = str.split(":");
		if (result.length < 2) {
			return;
		}
		if (("app_isp").equals(result[0])) {
			try {
				String isp = result[1].trim();
				if (isp.length() > 3) {
					if (null != cb) {
						cb.bussinessHandler(isp, 201130);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		if (("isp_illum_index").equals(result[0])) {
			try {
				int isp_illum_index = Integer.parseInt(result[1].trim());
				if (isp_illum_index > -1) {
					if (null != cb) {
						cb.bussinessHandler(isp_illum_index, 200038);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void openNewVideoCache(boolean videoCache,int width, int height) {
		// Reads mH264Stream, so it can only work once SETUP has created the stream.
		if (videoCache && !cacheOpened) {
			cacheOpened = true;
			NewVideoCacheStrategy.getInstance().init(index, width, height, mH264Stream.getVideoCodecId(), 40, 80, 80);
			mH264Stream.setNewBufferHandler(NewVideoCacheStrategy.getInstance().getBufferHandler());
			NewVideoCacheStrategy.getInstance().putVideoStream(index, mH264Stream);

		}
	}

	@Override
	public void openVideoCache(float speed) {
		// Also reads mH264Stream. In a two-camera set, camera 0 links to the next index and camera
		// 1 to the previous one; example: index 4 with cameraIndex 0 gives nextIndex 5 and
		// preIndex -1. Any other camera count links nothing.
		if (cacheOpened) {
			return;
		}
		cacheOpened = true;
		int nextIndex = -1;
		int preIndex = -1;
		if (cameraCount == 2) {
			if (cameraIndex == 0) {
				nextIndex = index + 1;
			} else {
				preIndex = index - 1;
			}
		}

		VideoCacheStrategy.getInstance().init(index,
				mH264Stream.getVideoCodecId(), preIndex, nextIndex, speed);
		mH264Stream.setBufferHandler(VideoCacheStrategy.getInstance()
				.getBufferHandler());
		VideoCacheStrategy.getInstance().putVideoStream(index,mH264Stream);

	}

	public void sendTeardown() {
		try {
			// Addresses the video track and moves state to 2; failures are only logged.
			String str = "TEARDOWN rtsp://" + config.path + "/"
					+ sdpInfo.getVideoTrack() + " RTSP/1.0\r\n"
					+ buildHeaders();
			outputStream.write(str.getBytes("UTF-8"));
			state = 2;
		} catch (Throwable e) {
			e.printStackTrace();
			Log.e("ComfdRtspClient", "send tear down error");
		}

	}

	/**
	 * rtpPort comes from the UDP SETUP reply or, over TCP without a match, from the control port;
	 * transportMode is -1 when the TCP reply matched and -2 when it did not.
	 */
	public class RtspConfig {
		public String host, path;
		public int rtpPort, port, transportMode;
	}

	public void parseRecordInfo(String str) {
		// Fills recordInfo only while a video or audio fps is unknown. Example: "Range: npt=12-40"
		// is cut at '-' to "Range: npt=12", loses its spaces to "Range:npt=12", and the part after
		// '=' sets start time 12.
		if (requetType.equals("reord")) {
			if (recordInfo == null)
				recordInfo = new RecordInfo();
			if (recordInfo.getVideoFps() <= 0
					|| recordInfo.getAudioFps() <= 0) {
				if(str.contains("Range: npt")) {
					int startTime = getValue(str.split("-")[0], "Range:npt",
							"=", 1);
					if (startTime > -1)
						recordInfo.setStartTime(startTime);
				}
				if (str.contains("VideoFps"))
					recordInfo.setVideoFps(getValue(str, "VideoFps",
							":", 1));
				if (str.contains("AudioFps"))
					recordInfo.setAudioFps(getValue(str, "AudioFps",
							":", 1));
			}
		}
	}

	public final void parseDisplayTime(String str){
		String[] result = str.split(":");
		if (result.length < 2) {
			return;
		}

		// The display time is forwarded as raw trimmed text under 200034.
		if (("display_time").equals(result[0])) {
			callbackToPlayView(result[1].trim(), 200034);
		}
	}

	public void retry() {
		// Starts a fresh thread on the same runnable; rtspThread must be set again because
		// connectServer gives up when it is null or interrupted.
		rtspThread = new Thread(connectRunnable, "RTSP_CLIENT_" + channel);
		rtspThread.start();
	}

	@Override
	public void setAudioAdapt(AudioDataListener mAudioAdapt) {
		this.mAudioAdapt = mAudioAdapt;
	}

	@Override
	public void setCameraCount(int count) {
		cameraCount = count;
	}

	@Override
	public void setCameraIndex(int index) {
		cameraIndex = index;
	}

	@Override
	public void setChannel(int channel) {
		// Values of 0 or below fall back to 1.
		if (channel <= 0) {
			this.channel = 1;
		} else {
			this.channel = channel;
		}
	}

	@Override
	public void setContext(Context context) {
		// Context and dump files are set up only when dumpEnabled; otherwise context keeps its old
		// value, which new streams still receive. Both files are truncated on open, and a failure
		// leaves the remaining streams unopened, which turns their dumping off.
		if(dumpEnabled) {

			this.context = context;


			try {
				cacheFilePath = context.getCacheDir() + "/" + "222_streamdump";
				File destFile = new File(cacheFilePath);
				File paretnFile = destFile.getParentFile();
				if (paretnFile != null) {
					if (!paretnFile.exists()) {
						paretnFile.mkdirs();
					}
				}
				audioDumpStream = new FileOutputStream(destFile, false);

					File videoDumpFile =  new File(context.getCacheDir() + "/" + "111_streamdump");
					File videoDumpFilePathFile = videoDumpFile.getParentFile();
					if (videoDumpFilePathFile != null) {
						if (!videoDumpFilePathFile.exists()) {
							videoDumpFilePathFile.mkdirs();
						}
					}
					videoDumpStream = new FileOutputStream(videoDumpFile, false);




			}catch (Exception e){
			}
		}
	}

	@Override
	public void setFakeCamera(boolean fakeCamera) {
		this.fakeCamera = fakeCamera;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void setIpcResolution(String ipcResolution) {
		this.ipcResolution = ipcResolution;
	}

	@Override
	public void setLowGunBall(boolean isLowGunball) {
		this.lowGunBall = isLowGunball;
	}

	public boolean setRecordMp4(String path, int mStreameType) {
		// Needs the same SPS, PPS and size as getMp4RecordParams. Over TCP an Mp4Muxer is opened
		// with the stream's size, SPS and PPS are written first, and both streams then write into
		// it; over UDP the video stream records by itself and rtpSocket is told to forward
		// packets. Here only the UDP branch sets isRecording, which receiveLoop checks before
		// writing audio.
		if (mH264Stream == null || mH264Stream.getSpsForType(mStreameType) == null
				|| mH264Stream.getPpsForType(mStreameType) == null
				|| mH264Stream.getHeightForType(mStreameType) <= 0
				|| mH264Stream.getWidthForType(mStreameType) <= 0)
			return false;
		streameType = mStreameType;
		initSound();
		if (tcpMode) {
			mp4Muxer = new Mp4Muxer();
			int codec = mH264Stream.getVideoCodecId();
			// Same mapping as getMp4RecordParams: stream id 1 becomes 0, anything else 1.
			if(codec == 1){
				codec = 0;
			}else{
				codec = 1;
			}
			boolean ret = mp4Muxer.open(path, codec,
					sdpInfo.getBitrate(), sdpInfo.getSampleRate(),
					getAudioRate(),
					mH264Stream.getWidthForType(streameType),
					mH264Stream.getHeightForType(streameType));
			if (ret) {
				byte[] sps = mH264Stream.getSpsForType(streameType);
				mp4Muxer.writeSps(sps, sps.length,
						90);
				byte[] pps = mH264Stream.getPpsForType(streameType);
				mp4Muxer.writePps(pps, pps.length, 90);
				mH264Stream.setMp4Recorder(mp4Muxer);
				mG726Stream.setMp4Recorder(mp4Muxer);
			}
			return ret;
		} else {
			mH264Stream.startRecord(path, streameType,
					mG726Stream.sampleRate);
			isRecording = true;
			rtpSocket.forwardMessage(true, sdpInfo);
			return true;
		}
	}

	/**
	 * 设置重放速度
	 */
	@Override
	public int setSpeed(int scale) {
		// scale is passed straight to rtpSocket.seek; -1 when there is no socket.
		if (rtpSocket != null) {
			int talgn = scale;
			return rtpSocket.seek(talgn);
		}
		return -1;
	}

	@Override
	public void setSuspend(boolean suspend, int msgId) {
		// Pause and resume go through rtpSocket; nothing happens before it exists.
		if (null != rtpSocket) {
			rtpSocket.pause(suspend, msgId);
		}
	}

	@Override
	public void setTotalTime(int totalTime, int playTime,
			boolean withDeviceTime) {
		if (rtpSocket != null)
			rtpSocket.setTotalTime(totalTime, playTime, withDeviceTime);
	}

	@Override
	public void setTraceZoomEnable(boolean enable) {

		if (mH264Stream != null) {
			mH264Stream.applyRenderSize(enable);
		}
	}

	@Override
	public void setVideoAdatpt(VideoDataListener mVideoAdapt) {
		this.mVideoAdapt = mVideoAdapt;
	}

	@Override
	public void setVideoCall(boolean isVideoCall) {
		this.videoCall = isVideoCall;
	}

	@Override
	public void setVideoChnCount(int count) {
		videoChnCount = count;
	}

	@Override
	public void shutdown() {
		Log.d("ComfdRtspClient", "RtspClient shutdown");
		// closedByUser and state are set first so the RTSP thread, woken by the socket close
		// below, leaves its error path without reporting or retrying. Most releases sit in their
		// own try so one failure does not skip the rest, and the socket is closed last.
		closedByUser = true;
		state = 3;
		osdInfo = null;
		isRecording = false;

		try {
			if (cacheOpened) {
				VideoCacheStrategy.getInstance().release(index);
				NewVideoCacheStrategy.getInstance().release(index);
				cacheOpened = false;
			}
		} catch (Exception e2) {
		}

		try {
			if (null != mH264Stream) {
				mH264Stream.stop();
				mH264Stream.stopRecord();
				mH264Stream = null;
			}
		} catch (Exception e2) {
		}

		if (null != mp4Muxer) {
			mp4Muxer.close();
			mp4Muxer = null;
		}

		try {
			if (null != mG726Stream) {
				mG726Stream.stop();
				mG726Stream = null;
			}
		} catch (Exception e2) {
		}
		try {

			if (null != rtspThread) {
				rtspThread.interrupt();
				rtspThread = null;
			}
		} catch (Exception e2) {
		}

		try {
			if (null != rtpSocket) {
				rtpSocket.stop();
				rtpSocket = null;
			}
		} catch (Exception e2) {
		}

		try {
			if (null != socket) {
				Log.d("ComfdRtspClient", "mSocket.close()");
				socket.close();
				socket = null;
			}
		} catch (Exception e2) {
		}

	}

	@Override
	public void start() {
		closedByUser = false;
		// Runs the connect chain on a new thread named after the channel; the runnable does
		// nothing unless state is 3.
		rtspThread = new Thread(connectRunnable, "RTSP_CLIENT_" + channel);
		rtspThread.start();
	}

	@Override
	public void stopLocalRecording() {
		Log.i("ComfdRtspClient", "stopLocalRecording");
		// Clears the flag before the streams stop, so receiveLoop stops writing audio first.
		isRecording = false;
		if (rtpSocket != null)
			rtpSocket.forwardMessage(false, sdpInfo);
		if (null != mH264Stream) {
			mH264Stream.stopRecord();
		}
		if (null != mp4Muxer) {
			mp4Muxer.close();
		}
	}

	/**
	 * 停止回放录像
	 */
	@Override
	public void stopRecordStream() {
		// Releases the playback side of rtpSocket; the RTSP connection stays open.
		if (rtpSocket != null) {
			rtpSocket.release();
		}
	}

	@Override
	public void stopSound() {
		if (mG726Stream != null) {
			mG726Stream.stop();
			mG726Stream = null;
		}
	}

	/**
	 * Pushes audio settings to sub clients after DESCRIBE, with bitrate 2 mapped to -1.
	 */
	public void updateClientSdpInfo() {
		if (null != subClients) {
			for (int i = 0; i < subClients.size(); i++) {
				RtspClient sub = (RtspClient) subClients
						.valueAt(i);
				if (null != sub) {

					if (sdpInfo.getBitrate() == 2) {
						sub.sdpInfo.setBitrate(-1);
					} else {
						sub.sdpInfo.setBitrate(sdpInfo.getBitrate());
					}

					sub.sdpInfo.setFrameRate(sdpInfo.getFrameRate());
					sub.sdpInfo.setSampleRate(sdpInfo.getSampleRate());
				}
			}
		}
	}

	public void updateSubStreamDecodeInfo() {

		if (null != subClients) {
			for (int i = 0; i < subClients.size(); i++) {
				RtspClient sub = (RtspClient) subClients
						.valueAt(i);

				// With lowGunBall set, each sub decoder gets the SDP's local name and device name
				// strings and codec flag 1 for H265 or 0 otherwise; without it, subSps, subPps and
				// videoCodecType.
				if (lowGunBall) {
					boolean isH265 = false;
					if(sdpInfo.getVideoCodec().equalsIgnoreCase("H265")){
						isH265 = true;
					}
					if (null != sub && null != sub.mH264Stream) {
						sub.mH264Stream.initCodec(sdpInfo.getLocalName(),
								sdpInfo.getDeviceName(),isH265?1:0);
					}
				} else {
					if (null != sub) {
						if (null != sub.mH264Stream) {
							sub.mH264Stream.initCodec(subSps, subPps,
									videoCodecType);
						}
					}
				}

			}
		}

	}

	/*
	 * 发送请求的命令 并接收服务端的响应
	 */
	public void sendSetup() throws Exception {
		// Sets up the video track, then builds the decoder, RTP socket and BufferHandler, then
		// sets up the audio track and calls sendPlay. UDP asks for the fixed client ports
		// 55640-55641 for video and 55642-55643 for audio; TCP asks for interleaved channels 0-1
		// and 2-3.
		currentMethod = "SETUP";
		String str = "";
		if (!tcpMode) {
			str = "SETUP rtsp://" + config.path + "/"
					+ sdpInfo.getVideoTrack()
					+ " RTSP/1.0\r\nTransport: RTP/AVP/UDP;unicast;"
					+ "client_port=55640-55641\r\n" + buildHeaders();
		} else {
			str = "SETUP rtsp://"
					+ config.path
					+ "/"
					+ sdpInfo.getVideoTrack()
					+ " RTSP/1.0\r\nTransport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n"
					+ buildHeaders();
		}
		outputStream.write(str.getBytes("UTF-8"));
		RtspResponse response = new RtspResponse();
		response.readResponse(socket,currentMethod);

		// Parse response
		// 匹配字符串 查找session
		Matcher rm = RtspResponse.sessionPattern.matcher(
				(CharSequence) response.getHeaders().get("session"));
		// When sessionPattern does not match, the whole Session header value becomes the id.
		if (rm.find()) {
			sessionId = rm.group(1);
		} else {
			sessionId = response.getHeaders().get("session");
		}
		if (tcpMode) {

			rm = RtspResponse.tcpTransportPattern.matcher((CharSequence) response
					.getHeaders().get("transport"));
		} else
			rm = RtspResponse.udpTransportPattern.matcher((CharSequence) response
					.getHeaders().get("transport"));
		// Over UDP, group 1 of the Transport header becomes the RTP port; over TCP a match only
		// sets transportMode to -1.
		if (rm.find()) {
			if (!tcpMode)
				config.rtpPort = Integer.parseInt(rm.group(1));
			else
				config.transportMode = -1;
		} else {
			if (tcpMode) {
				Log.d("ComfdRtspClient", "Without get the transport port infom,"
						+ " use the rtsp tcp socket!");
				config.rtpPort = config.port;
				config.transportMode = -2;
			}
		}

		if (null != cb) {
			cb.bussinessHandler(sdpInfo.getSampleRate(), 201124);
		}
		createH264Stream();

		// Bitrate 2 is stored as -1 only after the video stream exists; sub clients get the same
		// mapping.
		if (sdpInfo.getBitrate() == 2) {
			sdpInfo.setBitrate(-1);
		}
		createRtspSocket();

		bufferHandler = new BufferHandler();
		// 根据通道号初始化对应的BufferHandler
		int res = 0;
		// A non-zero result from initStickPack ends the handshake with an exception.
		if ((res = bufferHandler.initStickPack(channel)) != 0) {
			throw new Exception("init bufferhandler");
		}

		if (requetType.equals("reord")) {
			initSound();
		}
		if (!tcpMode) {
			str = "SETUP rtsp://" + config.path + "/"
					+ sdpInfo.getAudioTrack()
					+ " RTSP/1.0\r\nTransport: RTP/AVP/UDP;unicast;"
					+ "client_port=55642-55643\r\n" + buildHeaders();
		} else {
			str = "SETUP rtsp://"
					+ config.path
					+ "/"
					+ sdpInfo.getAudioTrack()
					+ " RTSP/1.0\r\nTransport: RTP/AVP/TCP;unicast;interleaved=2-3\r\n"
					+ buildHeaders();
		}
		outputStream.write(str.getBytes("UTF-8"));
		// The audio SETUP reply is read into the same response object and not inspected further.
		response.readResponse(socket,currentMethod);
		sendPlay();
	}

	/**
	 * Ends each request with the blank line RTSP requires. cseq is incremented first, so the first
	 * request after a reset carries CSeq 1; Session is added only once SETUP has set it.
	 */
	public String buildHeaders() {
		return "CSeq: " + (++cseq) + "\r\n"
				+ (null == authBase64 ? "" : "Authorization: " + "Basic "
						+ authBase64 + "\r\n")
				+ "User-Agent: " + "Rtsp/0.1" + "\r\n"
				+ (sessionId != null ? "Session: " + sessionId + "\r\n" : "")
				+ "\r\n";
	}

	// 子线程 获取数据并发送
	/*
	 * 1.发送 describe 请求 2.若连接断开或者异常就会捕获异常
	 */
	public Runnable connectRunnable = new Runnable() {

		// Runs the whole session on rtspThread and sorts its failures. Socket errors are reported
		// once as -103 when a callback exists and are not retried. Reachability errors, or any
		// error during a video call, are retried while retryCount is above 0. A numeric message is
		// an RTSP status from handleResponse: 400 and 403 also send TEARDOWN, and the code goes to
		// sub clients and this client's callback; other messages go as -100. Failures that are not
		// retried or user closes end in abort.
		@Override
		public void run() {
			if (state == 3) { // STATE_STOPPED
				state = 1;// STATE_STARTED
				Log.d("ComfdRtspClient", "Start to connect the server...");
				try {
					if (null != cb) {
						cb.bussinessHandler("", 201126);
					}
					connectServer();
				} catch (Throwable e) {
					if (closedByUser)
						return;
					if (e instanceof ConnectException
							|| e instanceof SocketTimeoutException
							|| e instanceof UnknownHostException
							|| e instanceof SocketException) {
						Log.e("ComfdRtspClient", "是网络连接异常，" + "message="
								+ e.getMessage());
						if (null != cb) {
							Log.e("ComfdRtspClient",
									"call connectCheckerRtsp onConnectionFailedRtsp");
							cb.bussinessHandler(e.getMessage(), -103);
							abort();
							return;
						}
					}
					Log.d("ComfdRtspClient", "startConnection is error,"
							+ e.getMessage());

					e.printStackTrace();
					// Example: a first connection refused with ECONNREFUSED lowers retryCount to
					// 19, aborts and starts a new thread, whose connectServer waits 500 ms before
					// connecting.
					if ((videoCall && retryCount > 0)
							|| (e.getMessage() != null && ((e.getMessage()
									.contains("EHOSTUNREACH")
									|| e.getMessage().contains("ENETUNREACH") || e
									.getMessage().contains("ECONNREFUSED")) && retryCount > 0))) {
						Log.d("ComfdRtspClient",
								"Get EHOSTUNREACH Error, retry..." + retryCount);
						retryCount--;
						abort();
						if (!closedByUser)
							retry();
						return;
					}
					Log.e("ComfdRtspClient", "rtsp_crash or stop," + "the message="
							+ e.toString() + ",message=" + e.getMessage()
							+ ",isClosedByUser=" + closedByUser);
					if (e.getMessage() != null
							&& digitPattern.matcher(e.getMessage()).matches()) {
						if (Integer.parseInt(e.getMessage()) == 400
								|| Integer.parseInt(e.getMessage()) == 403) {
							Log.e("ComfdRtspClient", "sendRequestTeardown");
							sendTeardown();
						}
						if(null != subClients){
							for(int i = 0; i < subClients.size(); i++){
								AbstractStreamPlayer sub = (AbstractStreamPlayer) subClients.valueAt(i);
								if(null != sub){
									if (!closedByUser)
										sub.callbackToPlayView(e.getMessage(), Integer.parseInt(e.getMessage()));
								}
							}
						}
						if (null != cb) {
							callbackToPlayView(e.getMessage(),
									Integer.parseInt(e.getMessage()));
						}



					} else {
						if(null != subClients){
							for(int i = 0; i < subClients.size(); i++){
								AbstractStreamPlayer sub = (AbstractStreamPlayer) subClients.valueAt(i);
								if(null != sub){
									if (!closedByUser)
										sub.callbackToPlayView(e.getMessage(),-100);
								}
							}
						}
						if (null != cb) {
							callbackToPlayView(e.getMessage(), -100);
						}


					}
					abort();
				}
			}
		}
	};

	// 连接 rtsp 服务器并发送 describe 请求
	public void connectServer() throws Exception {
		// A count below 20 means this is a retry: numbering and session start over, and the thread
		// waits 500 ms first.
		if (retryCount < 20) {
			cseq = 0;
			sessionId = null;
			try {
				Log.d("ComfdRtspClient", "retry connect wait 500ms");
				Thread.sleep(500L);
			} catch (Exception e) {
				Log.d("ComfdRtspClient", "retry wait interrupted");
			}
		}
		// Gives up, reported as -100, when the client was stopped or its thread cleared or
		// interrupted meanwhile.
		if (rtspThread == null || rtspThread.isInterrupted() || state == 3) { // STATE_STOPPED
			if (null != cb) {
				callbackToPlayView("", -100);
			}
			return;
		}

		/**
		 * 使用Socket 发送并接收流
		 */
		socket = new Socket();
		InetSocketAddress sockaddr = new InetSocketAddress(config.host,
				config.port);
		// Both connect and reads use a 30 s timeout.
		socket.connect(sockaddr, 30000);
		socket.setSoTimeout(30000);
		outputStream = socket.getOutputStream();
		state = 1;// STATE_STARTED;
		dispatchOutputStream();// 分发outputstream
		sendDescribe();// 发送describe 请求 发送成功并解析SDP数据后来到这里

	}

	/**
	 * Turns one audio RTP packet into AAC for the file recorder. Bitrate 97 means the payload is
	 * already AAC: bytes from 16 on are copied behind a 7-byte ADTS header, so size is length - 16
	 * + 7. Example: a 116-byte packet gives 107 bytes holding 100 bytes of payload.
	 */
	public void writeAudio2File(H264Stream stream, byte[] lastBuffer2, int bitrate) {
		if (lastBuffer2.length < 8) {
			return;
		}
		// Bytes 4 to 7 of an RTP header hold its timestamp, read here as an unsigned big-endian value. Packets
		// shorter than 8 bytes are dropped before this read.
		long rtcptime = (((lastBuffer2[4] & 0xff) << 24)
				| ((lastBuffer2[5] & 0xff) << 16)
				| ((lastBuffer2[6] & 0xff) << 8)
				| (lastBuffer2[7] & 0xff)) & 0xFFFFFFFFL;
		if (bitrate == 97) {
			// 写入aac裸流,需要带adts头
			if (lastBuffer2.length < 16) {
				return;
			}
			int size = lastBuffer2.length - 9;
			byte[] finalbuff = new byte[size];
			System.arraycopy(lastBuffer2, 16, finalbuff, 7, lastBuffer2.length - 16);
			G726Stream.writeAdtsHeader(sdpInfo.getSampleRate(), finalbuff, size);

			int sampleRate = sdpInfo.getSampleRate();
			// RTP ticks divided by ticks per millisecond give milliseconds; at 16000 Hz a
			// timestamp of 32000 becomes 2000 ms.
			stream.recorder.writeAudio2FileJava(finalbuff, size,
					rtcptime / (sampleRate / 1000), sampleRate, 1, 16);
			return;
		}
		// 其他格式先转为 AAC
		int audioType = bitrate < 0 ? 0 : bitrate == 0 ? 2 : 1;
		byte[] aacBuff = new byte[960];
		// Other types are converted first: bitrate below 0 selects type 0, exactly 0 selects 2 and
		// above 0 selects 1. The result is timed at 8000 Hz, so the timestamp divided by 8 is
		// milliseconds, and only a positive AAC length is written.
		int aacLen = stream.recorder.AudioStream2AAC(lastBuffer2, lastBuffer2.length, audioType, aacBuff);
		if (aacLen > 0) {
			stream.recorder.writeAudio2FileJava(aacBuff, aacLen, rtcptime / 8, 8000, 1, 16);
		}
	}
}
