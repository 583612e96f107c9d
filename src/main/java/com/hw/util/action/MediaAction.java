/*
 * Issues camera media and control requests for a DeviceInfo and reports their outcome to an
 * ActionCallback. Most methods wrap one request in a BackgroundTask, where doInBackground picks a
 * path with Constant.isRtspDevice: rtsp devices get a locally built rtsp URL or a parameter map
 * sent through IpcRequests, and other devices go through ServerRequests. returnForeground maps a
 * result to onSuccess or to onFail(message, code); a null result becomes onFail with the localized
 * dealing_failed text and code -1. The later one-line methods forward to these. requestVideoInfo
 * shares per-device port state with the DssPortRetryManager singleton.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.ResponseInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.brivotec.BackgroundTask;
import com.brivotec.MediaController;
import com.brivotec.NetworkUtils;
import com.brivotec.IpcRequests;
import com.brivotec.AppUtils;
import com.brivotec.DevicePwdUtil;
import com.brivotec.ServerRequests;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;
import com.brivotec.DssPortRetryManager;
import com.brivotec.DeviceConfigRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MediaAction {

    /**
     * Set while the watch screen moves from one channel to another.
     */
    public static boolean switching;

    /**
     * 获取动体检测区域信息
     */
    public static void getMotionArea(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                // Both branches return a ResponseInfo; only the transport differs, the device
                // itself for rtsp devices and the server otherwise.
                if (Constant.isRtspDevice(deviceInfo)) {
                    return IpcRequests.getMotionAreaDetect(context, deviceInfo);
                } else {
                    return ServerRequests.getMotionAreaDetect(context, deviceInfo);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(ResponseInfo val) {
                if (val != null) {
                    if (val.getResultCode() == 200) {
                        // Only the payload from getObject reaches onSuccess, whereas most other
                        // methods here hand over the whole result object or nothing.
                        callBack.onSuccess(val.getObject());
                    } else {
                        callBack.onFail(val.getMsg(), val.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }


    /**
     * Switches the stream to streamType through the server for every device type; unlike its
     * neighbours there is no rtsp branch.
     */
    public static void changeQuality(final Context context, final DeviceInfo deviceInfo, final int streamType, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ReqVideoInfo>() {
            @Override
            public ReqVideoInfo doInBackground() {
                return ServerRequests.switchStream(context, deviceInfo, streamType);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(ReqVideoInfo videoInfo) {
                if (videoInfo != null) {
                    int resultCode = videoInfo.getResultCode();
                    // Besides 200, the result codes 3004 and 10002 also reach onSuccess with the
                    // ReqVideoInfo, so callers that treat those codes differently must check
                    // getResultCode themselves.
                    if (resultCode == 200 || resultCode == 3004 || resultCode == 10002) {
                        callBack.onSuccess(videoInfo);
                    } else {
                        callBack.onFail(videoInfo.getMsg(), videoInfo.getResultCode());
                    }
                } else {
                    // A null result here fails with change_quailty_fail instead of the
                    // dealing_failed text used elsewhere.
                    callBack.onFail(context.getString(R.string.change_quailty_fail), -1);
                }

            }
        }).start2();
    }

    public static void getAudioInfo(final Context context, final DeviceInfo deviceInfo, final MediaController mediaController, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ReqAudioInfo>() {
            @Override
            public ReqAudioInfo doInBackground() {
                if (Constant.isRtspDevice(deviceInfo)) {
                    String url = "rtsp://" + NetworkUtils.getWifiIpAddress(context) + ":" + mediaController.getTcpPort() + "/hw_" + deviceInfo.getIpcId() + "audio";
                    ReqAudioInfo audioInfo = new ReqAudioInfo();
                    audioInfo.setStreamUrl(url);
                    audioInfo.setResultCode(200);
                    return audioInfo;
                } else {
                    return ServerRequests.getAudioStreamAddress(context, deviceInfo);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(ReqAudioInfo audioInfo) {
                if (audioInfo != null) {
                    if (audioInfo.getResultCode() == 200) {
                        callBack.onSuccess(audioInfo);
                    } else {
                        callBack.onFail(audioInfo.getMsg(), audioInfo.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }

    /**
     * area must hold at least eight entries, because indexes 0 to 7 are read on the rtsp path; a
     * shorter array throws ArrayIndexOutOfBoundsException inside doInBackground, while the server
     * path receives the array whole.
     */
    public static void setMotionArea(final Context context, final DeviceInfo deviceInfo, final int[] area, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isRtspDevice(deviceInfo)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("msg_index", 37);
                    params.put("msg_name", "SetMotionAreaDetect");
                    params.put("area_flag1", area[0]);
                    params.put("area_flag2", area[1]);
                    params.put("area_flag3", area[2]);
                    params.put("area_flag4", area[3]);
                    params.put("area_flag5", area[4]);
                    params.put("area_flag6", area[5]);
                    params.put("area_flag7", area[6]);
                    params.put("area_flag8", area[7]);
                    // Sub devices get channel 1 added unless Constant.isPos1G holds for them; in
                    // every other case the channel key is left out.
                    if (deviceInfo.isSub() && !Constant.isPos1G(deviceInfo)) {
                        params.put("channel", 1);
                    }

                    // The map goes out through IpcRequests.changePassword, the same call
                    // setAudioTalkback and setLightMode use for their own maps; only msg_index,
                    // msg_name and the payload keys differ between them.
                    return IpcRequests.changePassword(context,deviceInfo, params);
                } else {
                    return ServerRequests.setMotionAreaDetect(context, deviceInfo, area);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail(baseResult.getMsg(), baseResult.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }


    /**
     * Unlike previewSdFile, this runs synchronously on the caller's thread and returns the
     * RecordFileInfo directly, so the server branch holds the caller until ServerRequests answers;
     * the rtsp branch here also never sets gmSeccond.
     */
    public static RecordFileInfo getPlaybackInfo(final Context context, final DeviceInfo deviceInfo, final String path, final int playTime, final boolean isRestartDoorBell){


            if (Constant.isRtspDevice(deviceInfo)) {
                String url = "rtsp://" + deviceInfo.getIpcIp() + ":" + deviceInfo.getIpcPort() + "/" + DevicePwdUtil.getRtspToken(context,deviceInfo) + "_" + path ;
                RecordFileInfo info = new RecordFileInfo();
                info.setRtspUrl(url);
                info.setAudioFps(-1);
                info.setVideoGop(-1);
                info.setVideoFps(-1);
                info.setResultCode(200);
                return info;
            } else {
                return ServerRequests.previewSdFile(context, deviceInfo, path, playTime,isRestartDoorBell);
            }


    }

    public static void getVideoStreamDefault(final Context context, final DeviceInfo deviceInfo, final int streamType, final long callTime, final boolean callAnswer,final boolean max, final ActionCallback callBack) {
        // Fixes timeOut at 15; through getVideoStream, isSupportP2P is also forced to false.
        getVideoStream(context, deviceInfo, streamType, callTime, callAnswer, max, 15, callBack);
    }

    public static void stopPreview(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // Rtsp devices make no request: a 200 result is synthesized and the callback
                // succeeds as soon as the task completes.
                if (Constant.isRtspDevice(deviceInfo)){
                    BaseResult result = new BaseResult();
                    result.setResultCode(200);
                    return result;
                }else {
                    return ServerRequests.stopSdPreview(context, deviceInfo);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult == null) {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                if (baseResult.getResultCode() == 200) {
                    // Unlike switchAudio and setAudioTalkback, the success path hands the
                    // BaseResult itself to onSuccess.
                    callBack.onSuccess(baseResult);
                } else {
                    callBack.onFail(baseResult.getMsg(), baseResult.getResultCode());
                }
            }
        }).start2();

    }

    public static void switchAudio(final Context activityContext, final DeviceInfo mDeviceInfo, final boolean isOpen, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // Rtsp devices get a synthesized 200 without any request, so isOpen only ever
                // reaches ServerRequests.
                if (Constant.isRtspDevice(mDeviceInfo)) {
                    BaseResult result = new BaseResult();
                    result.setResultCode(200);
                    return result;
                } else {
                    return ServerRequests.switchAudio(activityContext, mDeviceInfo, isOpen);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail(baseResult.getMsg(), baseResult.getResultCode());
                    }
                } else {
                    callBack.onFail(activityContext.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }

    public static void notifyPullSuccess(final Context activityContext, final DeviceInfo mDeviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                return ServerRequests.notifyPullSuccess(activityContext, mDeviceInfo);
            }

            @Override
            public void cancel() {

            }

            // The result is dropped and callBack is never invoked by this method, so callers must
            // not wait on it for completion.
            @Override
            public void returnForeground(BaseResult baseResult) {

            }
        }).start2();
    }

    public static void setAudioTalkback(final Context context, final DeviceInfo deviceInfo, final String content, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // For rtsp devices the talkback address in content is sent to the device under
                // rtsp_url; otherwise the server receives it unchanged.
                if (Constant.isRtspDevice(deviceInfo)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("msg_index", 8);
                    params.put("msg_name", "AudioTalkback");
                    params.put("rtsp_url", content);
                    return IpcRequests.changePassword(context,deviceInfo, params);
                } else {
                    return ServerRequests.setAudioTalkback(context,deviceInfo, content);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail(baseResult.getMsg(), baseResult.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }

    public static void getVideoStream(Context context, DeviceInfo deviceInfo, int streamType, long callTime, boolean callAnswer,boolean max, int timeOut, ActionCallback callBack) {

            // Always requests without P2P; requestPlayback is the entry point that lets the caller
            // choose isSupportP2P and timeOut.
            requestVideoInfo(context, deviceInfo, streamType, false, callTime, callAnswer, max, timeOut, callBack);

    }

    public static void controlMotor(final Context context, final DeviceInfo deviceInfo, final int direction, final int time, final ActionCallback callBack) {

        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isRtspDevice(deviceInfo)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("msg_index", 1);
                    params.put("msg_name", "MotorControl");
                    // A negative direction leaves out the action key; likewise cruise_time is sent
                    // only when time is positive, and speed only when the device has a positive
                    // motor speed stored.
                    if (direction>=0) {
                        params.put("action", direction);
                    }
                    params.put("from", 0);
                    params.put("ipc_pwd", DevicePwdUtil.getIpcPassword(context,deviceInfo));
                    if (time>0) {
                        params.put("cruise_time", time);
                    }
                    if (deviceInfo.getMotorSpeed() > 0) {
                        params.put("speed", deviceInfo.getMotorSpeed());
                    }

                    // Unlike the other rtsp paths, this map goes through sendMapToDevice without
                    // the Context, with the IPC password placed in the map itself under ipc_pwd.
                    return IpcRequests.sendMapToDevice(deviceInfo, params);
                } else {
                    // The server path receives direction and time unchanged, including the
                    // negative or zero values the rtsp path leaves out.
                    return ServerRequests.controlMotor(context, deviceInfo, direction, time);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                // A 50 ms pause comes before the result is dispatched; on success onSuccess
                // receives an empty string rather than no argument.
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }

                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callBack.onSuccess("");
                    } else {
                        callBack.onFail(baseResult.getMsg(), baseResult.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }

    public static void stopStreams(boolean isCloudDevice) {
        // Cloud devices refresh on the calling thread; other devices run the same refresh inside a
        // BackgroundTask whose result is discarded.
        if (isCloudDevice) {
            IpcRequests.refreshDevices();
        } else {
            new BackgroundTask(new IThreadAction<BaseResult>() {
                @Override
                public BaseResult doInBackground() {
                    IpcRequests.refreshDevices();
                    return null;
                }

                @Override
                public void cancel() {

                }

                @Override
                public void returnForeground(BaseResult baseResult) {

                }
            }).start2();
        }
    }

    public static void previewSdFile(final Context context, final DeviceInfo deviceInfo, final String path, final int playTime, boolean isRestartDoorBell, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<RecordFileInfo>() {
            @Override
            public RecordFileInfo doInBackground() {

                    // This rtsp branch builds the same URL as getPlaybackInfo but also derives
                    // gmSeccond from the file path.
                    if (Constant.isRtspDevice(deviceInfo)) {
                        String url = "rtsp://" + deviceInfo.getIpcIp() + ":" + deviceInfo.getIpcPort() + "/" + DevicePwdUtil.getRtspToken(context,deviceInfo) + "_" + path;
                        RecordFileInfo info = new RecordFileInfo();
                        info.setRtspUrl(url);
                        info.setAudioFps(-1);
                        info.setVideoGop(-1);
                        info.setVideoFps(-1);
                        info.setResultCode(200);
                        try {
                            // The text before the first underscore of path must match
                            // yyyy/MM/dd/HH-mm-ss; SimpleDateFormat parses it in the default time
                            // zone with the default locale.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd/HH-mm-ss", Locale.getDefault());
                            Date playDate = format.parse(path.split("_")[0]);
                            // Milliseconds become epoch seconds and 8 * 60 * 60 = 28800 seconds
                            // are added, so a timestamp that parses to 1000000 ms yields 1000 +
                            // 28800 = 29800.
                            info.setGmSeccond(playDate.getTime()/1000 + 8 * 60 * 60);
                        }catch (Exception ignore){

                        }
                        return info;
                    } else {
                        return ServerRequests.previewSdFile(context, deviceInfo, path, playTime, isRestartDoorBell);
                    }

            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(RecordFileInfo recordFileInfo) {
                if (recordFileInfo != null) {
                    if (recordFileInfo.getResultCode() == 200) {
                        callBack.onSuccess(recordFileInfo);
                    } else {
                        callBack.onFail(recordFileInfo.getMsg(), recordFileInfo.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }

    public static void setLightMode(final Context context, final DeviceInfo deviceInfo, final int lightMode, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {

                // light_mode passes through without a range check, so any int reaches the device
                // or the server.
                if (Constant.isRtspDevice(deviceInfo)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("msg_index", 28);
                        params.put("msg_name", "LightModeControl");

                    params.put("light_mode", lightMode);
                    return IpcRequests.changePassword(context,deviceInfo, params);
                } else {
                    return ServerRequests.setLightMode(context, deviceInfo, lightMode);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail(baseResult.getMsg(), baseResult.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }

    public static void sendSdFileDrag(final Context context, final DeviceInfo deviceInfo, final int dragTime, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<Object>() {
            @Override
            public Object doInBackground() {

                    if (Constant.isRtspDevice(deviceInfo)) {

                        // Rtsp devices send no drag request at all.
                        return null;
                    } else {
                        return ServerRequests.sendSdFilePreviewDrag(context, deviceInfo, dragTime);
                    }

            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(Object baseResult) {
                // onSuccess runs whatever the request returned, including null from the rtsp
                // branch or a failed server result, so this callback signals only that the task
                // completed.
                callBack.onSuccess();
            }
        }).start2();
    }

    public static void refreshSdStatus(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<Object>() {
            @Override
            public Object doInBackground() {
                if (Constant.isRtspDevice(deviceInfo)) {

                    return null;
                } else {
                    return ServerRequests.refreshSdStatus(context, deviceInfo);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(Object baseResult) {
                // As in sendSdFileDrag, completion always reports success, and rtsp devices make
                // no request.
                callBack.onSuccess();
            }
        }).start2();
    }


    /**
     * callAnswer decides the path together with isRtspDevice; max matters only on the rtsp path,
     * while isSupportP2P, callTime and timeOut are used only on the server path.
     */
    public static void requestVideoInfo(final Context context, final DeviceInfo deviceInfo, final int streamType, final boolean isSupportP2P, final long callTime, final boolean callAnswer, final boolean max, final int timeOut, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ReqVideoInfo>() {
            @Override
            public void cancel() {

            }

            @Override
            public ReqVideoInfo doInBackground() {
                // Rtsp devices take the local path only when not answering a call; an answered
                // call on an rtsp device goes through the server like any other device.
                if (Constant.isRtspDevice(deviceInfo) && !callAnswer) {
                    ReqVideoInfo info = new ReqVideoInfo();
                    String url = "";

                    boolean isVersionNewAtLeast = true;

                    // older firmware separates the token and the stream type with '-'
                    if (max || AppUtils.isVersionAtLeast(deviceInfo.getIpcVersion(),"0.1.340-20180531")){
                        isVersionNewAtLeast = true;
                    }   else {
                        isVersionNewAtLeast = false;
                    }


                    if (isVersionNewAtLeast) {
                        // For streamType 1 this gives .../<token>_1 when max is set or the
                        // firmware is at least 0.1.340-20180531, and .../<token>-1 otherwise.
                        url = "rtsp://" + deviceInfo.getIpcIp() + ":" + deviceInfo.getIpcPort() + "/" + DevicePwdUtil.getRtspToken(context,deviceInfo) + "_" + streamType;
                    } else {
                        url = "rtsp://" + deviceInfo.getIpcIp() + ":" + deviceInfo.getIpcPort() + "/" + DevicePwdUtil.getRtspToken(context,deviceInfo) + "-" + streamType;
                    }

                    info.setStreamUrl(url);
                    info.setResultCode(200);
                    info.setStreamType(streamType);
                    info.setReverseType(0);
                    info.setSubReverseType(-1);
                    return info;
                } else {
                    String iccId = null;
                    String regionGroup = null;
                    // Only devices matching Constant.isPos7One look up SIM data in the local
                    // database; if nothing is stored, or for other devices, iccId and regionGroup
                    // go out as null.
                    if (Constant.isPos7One(deviceInfo)) {
                        DeviceSimInfo simInfo = DBManager.getInstance(context).getDeviceSimInfoByIpcId(deviceInfo.getIpcId());
                        if (simInfo != null) {
                            iccId = simInfo.getIccid();
                            regionGroup = simInfo.getRegionGroup();
                        }
                    }

                    // retry on another port as long as the retry manager allows it
                    int currentPort = DssPortRetryManager.getInstance().getRequestPort(DssPortRetryManager.typeMain,deviceInfo);
                    ReqVideoInfo info;
                    do {
                        info = ServerRequests.queryVideoInfo(context, deviceInfo, streamType, isSupportP2P, callTime, callAnswer, iccId, timeOut, currentPort, regionGroup);
                        // A non-empty allowed-port list in the reply is handed to the manager
                        // before the outcome is judged, so even a failed reply can steer which
                        // port is chosen next.
                        if (info != null && !info.getAllowPort().isEmpty()) {
                            DssPortRetryManager.getInstance().setRetryListPort(info.getAllowPort(),DssPortRetryManager.typeMain,deviceInfo);
                        }
                        // Codes 200 and 10000 count as success here and in returnForeground; any
                        // other code, or a null reply, is a failure.
                        if (info == null || (info.getResultCode() != 200&&info.getResultCode()!=10000)) {
                            // A null reply ends the loop at once with null and is never retried. A
                            // non-null failure is retried only while shouldRetryPort agrees, each
                            // time on a port freshly taken from the manager, so how long the loop
                            // runs rests on the manager refusing.
                            if (info == null || !DssPortRetryManager.getInstance().shouldRetryPort(info.getResultCode(), currentPort,DssPortRetryManager.typeMain,deviceInfo)) return info;
                            currentPort = DssPortRetryManager.getInstance().getRequestPort(DssPortRetryManager.typeMain,deviceInfo);
                        } else {
                            // Success clears the device's recorded failed ports for the main type,
                            // so the next request starts from a clean state.
                            DssPortRetryManager.getInstance().resetFailPorts(DssPortRetryManager.typeMain,deviceInfo);
                            break;
                        }
                    } while (true);
                    return info;
                }
            }

            @Override
            public void returnForeground(ReqVideoInfo val) {
                if (val != null) {
                    if (val.getResultCode() == 200 || val.getResultCode() == 10000) {
                        callBack.onSuccess(val);
                    } else {
                        callBack.onFail(val.getMsg(), val.getResultCode());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed), -1);
                }
            }
        }).start2();
    }


    public static void setStreamUrl(final Context context, final DeviceInfo deviceInfo, final int streamType, final String url) {
        new BackgroundTask(new IThreadAction<Object>() {
            @Override
            public void cancel() {

            }

            @Override
            public Object doInBackground() {

                // Rtsp devices skip the request; for others the stream type and URL go to the
                // server, and the result is ignored because there is no callback.
                if (Constant.isRtspDevice(deviceInfo)) {
                    return null;
                } else {
                    return ServerRequests.setStreamUrl(context, deviceInfo, streamType, url);
                }
            }

            @Override
            public void returnForeground(Object val) {

            }
        }).start2();

    }


    public static void getAreaConfig(Context context, DeviceInfo deviceInfo, ActionCallback callBack) {
        // Alias for getMotionArea, so onSuccess receives only the ResponseInfo payload.
        getMotionArea(context, deviceInfo, callBack);
    }

    public static void requestPlayback(Context context, DeviceInfo deviceInfo, int streamType, boolean isSupportP2P, long callTime, boolean callAnswer, boolean max, int timeOut, ActionCallback callBack) {
        // Same as getVideoStream, except that isSupportP2P and timeOut come from the caller.
        requestVideoInfo(context, deviceInfo, streamType, isSupportP2P, callTime, callAnswer, max, timeOut, callBack);
    }

    public static void requestVideo(Context context, DeviceInfo deviceInfo, int streamType, long callTime, boolean callAnswer, boolean max, ActionCallback callBack) {
        // Alias for getVideoStreamDefault, so timeOut 15 and isSupportP2P false apply.
        getVideoStreamDefault(context, deviceInfo, streamType, callTime, callAnswer, max, callBack);
    }

    /** Starts the device's talkback on the given rtsp address. */
    public static void requestTalk(Context context, DeviceInfo deviceInfo, String url, ActionCallback callBack) {
        setAudioTalkback(context, deviceInfo, url, callBack);
    }

    public static void startTalkStream(Context context, DeviceInfo deviceInfo, String url, ActionCallback callBack) {
        // Identical to requestTalk; both forward to setAudioTalkback.
        setAudioTalkback(context, deviceInfo, url, callBack);
    }

    public static void startAudioRequest(Context context, DeviceInfo deviceInfo, MediaController mediaController, ActionCallback callBack) {
        // Alias for getAudioInfo; on rtsp devices mediaController must be non-null because its TCP
        // port goes into the URL.
        getAudioInfo(context, deviceInfo, mediaController, callBack);
    }

    public static void startStream(Context context, DeviceInfo deviceInfo, int streamType, ActionCallback callBack) {
        // Alias for changeQuality, so codes 3004 and 10002 also count as success.
        changeQuality(context, deviceInfo, streamType, callBack);
    }

    /** Switches the live stream type; the last int is not sent. */
    public static void switchStream(Context context, DeviceInfo deviceInfo, int streamType, int unused, ActionCallback callBack) {
        changeQuality(context, deviceInfo, streamType, callBack);
    }

    public static void toggleSound(Context context, DeviceInfo deviceInfo, boolean isOpen, ActionCallback callBack) {
        // Alias for switchAudio, so rtsp devices succeed without a request.
        switchAudio(context, deviceInfo, isOpen, callBack);
    }

    /** Cruise moves go through the motor request with the cruise time. */
    public static void setCruise(Context context, DeviceInfo deviceInfo, int direction, int time, ActionCallback callBack) {
        controlMotor(context, deviceInfo, direction, time, callBack);
    }

    /** Tells the server the stream of this quality and address is no longer played. */
    public static void stopVideoStream(Context context, DeviceInfo deviceInfo, int streamType, String url) {
        // Through setStreamUrl, rtsp devices send nothing, and nothing reports the outcome.
        setStreamUrl(context, deviceInfo, streamType, url);
    }

    /** After a call the device's SD status is refreshed (see refreshSdStatus). */
    public static void snapshot(Context context, DeviceInfo deviceInfo, ActionCallback callBack) {
        // Alias for refreshSdStatus, so callBack always gets onSuccess.
        refreshSdStatus(context, deviceInfo, callBack);
    }

    /** The call's talkback address of this type goes to the server, with no callback. */
    public static void sendCallAction(Context context, DeviceInfo deviceInfo, int type, String url) {
        setStreamUrl(context, deviceInfo, type, url);
    }

    /** Reports a pulled stream to the server once the player is ready. */
    public static void loadOnlineInfo(Context context, DeviceInfo deviceInfo, ActionCallback callBack) {
        // This goes through notifyPullSuccess, so callBack is never invoked.
        notifyPullSuccess(context, deviceInfo, callBack);
    }

    public static void setSwitching(boolean isSwitching) {
        // This is the only writer of switching in this class; the field is a plain static with no
        // volatile or locking.
        switching = isSwitching;
    }

    /** Turns the camera to a preset position (no preset list is sent with it). */
    public static void setPresetPosition(Context context, DeviceInfo deviceInfo, int whichPos, int action, ActionCallback callBack) {
        // whichPos and action pass through unchanged to IpcSettingAction.setPresetPositions.
        IpcSettingAction.setPresetPositions(context, deviceInfo, whichPos, action, new ArrayList(), callBack);
    }

    /** Stops the device's talkback (audioTalkbackStop through the server). */
    public static void stopTalk(Context context, DeviceInfo deviceInfo, ActionCallback callBack) {
        // Unlike the rest of this class, no BackgroundTask is used: each value emitted by
        // DeviceConfigRepository.stopAudioTalk triggers onSuccess, and an error triggers onFailure
        // with dealing_failed and -1.
        DeviceConfigRepository.stopAudioTalk(deviceInfo).subscribe(result -> callBack.onSuccess(),
                throwable -> callBack.onFailure(context.getString(R.string.dealing_failed), -1));
    }
}
