/*
 * Sends encrypted form POSTs to the device cloud for one camera at a time and exposes each call as
 * an RxJava Observable, mapping the JSON reply to a Boolean, a number, a map or a bean. Most
 * methods fill the same device fields (ipc_id, the password from DevicePwdUtil, access_token,
 * ipc_area, ipc_prod_list) and pass the request to executeRequest, which adds ipc_area when set,
 * may retry the call and posts EventBus messages on success or failure. A few calls go through
 * toJsonObservable or the raw response instead, so they skip that retry and those events. The
 * audio, video and SD-preview stream calls wrap their request in defer plus retryWhen. On each
 * attempt they ask the shared DssPortRetryManager for a port and record it in an AtomicInteger, so
 * the error handler knows which port failed. The shared instance comes from getInstance through a
 * holder class.
 */
package com.brivotec;

import android.text.TextUtils;

import com.hw.ResponseMappers;
import com.hw.bean.ClockAlarmInfo;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.TfInfo;
import com.hw.bean.TfRecordTime;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.http.internet.ServiceException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxRecordCloudHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class IpcRequestService implements IpcApi {

    /**
     * The JVM initializes this holder, and so builds the instance, only when it is first touched,
     * normally through getInstance. Class initialization runs once per class loader, so concurrent
     * first callers all get the same object.
     */
    public abstract static class InstanceHolder {
        public static IpcRequestService instance = new IpcRequestService();
    }

    /**
     * Returns whatever InstanceHolder.instance holds at call time; objects made with the public
     * constructor are separate from this one.
     */
    public static IpcRequestService getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Turns the raw response string into a JSONObject. Unlike executeRequest, it adds no ipc_area,
     * never retries and posts no EventBus message. A ServiceException only has its stack trace
     * printed. doOnError does not consume the error, so subscribers still receive it, and a body
     * JSONObject cannot parse still fails in the map step.
     */
    public static Observable<JSONObject> toJsonObservable(RxHttpFormParam request) {
        return request.toObservableResponse()
                .map(JSONObject::new)
                .doOnError(ex -> {
                    if (ex instanceof ServiceException) {
                        ((ServiceException) ex).getCode();
                        ex.printStackTrace();
                    }
                });
    }

    /**
     * Common send path for device requests. It adds ipc_area, decides from the device flag and the
     * URL whether to retry, and attaches EventBus side effects for success and failure. Callers
     * must finish adding fields before calling, because the URL is read here and the retry choice
     * is fixed before anything is subscribed.
     */
    public static Observable<JSONObject> executeRequest(RxHttpFormParam request, DeviceInfo device) {
        // An area of 0 leaves ipc_area out; any other value is appended here, and many callers
        // below also add it themselves.
        if (device.getIpcArea() != 0) {
            request.add("ipc_area", device.getIpcArea());
        }
        // This device flag decides two things: whether the retry branch can be taken at all, and
        // which of the error branches below can fire.
        boolean isEnabled = Constant.isPos11NonZero(device);
        String url = request.getUrl();

        // toObservableResponse is called once and the same Observable feeds either branch;
        // resubscribing to it through retryWhen sends the request again.
        Observable<String> rawResponse = request.toObservableResponse();
        Observable<JSONObject> jsonObs;

        // Reboot and firmware requests are never retried
        if (!isEnabled || url.contains("/app/rebootIpc") || url.contains("/deviceFirmware/upgradeInfo") ||
                url.contains("/deviceFirmware/upgrade")) {
            jsonObs = rawResponse.map(JSONObject::new);
        } else {
            // retryWhen sits before map, so only failures of the HTTP call itself are retried; a
            // reply body JSONObject cannot parse fails once in map and is not retried. RetryPolicy
            // is given the count 3 and the delay list 3000, 5000 and 7000.
            jsonObs = rawResponse.retryWhen(new RetryPolicy(3, new long[]{3000L, 5000L, 7000L}))
                    .map(JSONObject::new)
                    .doOnNext(json -> {
                        // Only on this retried branch, a successful reply that has both ret and
                        // ipc_id posts EventMessage 136 with the device's ipc id; a reply missing
                        // either key posts nothing.
                        if (json.has("ret") && json.has("ipc_id")) {
                            EventBus.getDefault().post(new EventMessage(136, device.getIpcId()));
                        }
                    });
        }

        // Runs on both branches and only observes: after any event below is posted, the error
        // still reaches the subscriber. Errors that are not a ServiceException post nothing.
        return jsonObs.doOnError(ex -> {
            if (ex instanceof ServiceException) {
                ServiceException se = (ServiceException) ex;
                int errorCode = se.getCode();
                boolean isRequest = se.isDeviceRequest();

                // At most one branch fires. Traces: flag set and code 3010 posts 132 with value 1;
                // flag set, a device request and code 500 posts 136 with the ipc id; flag set and
                // code 511 posts nothing; flag clear and code 3010 posts 135 carrying the whole
                // DeviceInfo; flag clear with any other code posts nothing.
                if (isEnabled && errorCode == 3010) {
                    EventBus.getDefault().post(new EventMessage(132, 1));
                } else if (isEnabled && isRequest && errorCode != 511) {
                    EventBus.getDefault().post(new EventMessage(136, device.getIpcId()));
                } else if (errorCode == 3010) {
                    EventBus.getDefault().post(new EventMessage(135, device));
                }
            }
        });
    }

    /**
     * Asks the server to switch the device's stream to streamType, with from fixed at 0, and fills
     * a ReqVideoInfo from the reply through JsonResponseParser.fillVideoRequest.
     */
    public Observable<ReqVideoInfo> switchStream(DeviceInfo device, int streamType) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/SwitchStream")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("stream_type", streamType)
                .add("from", 0)
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        return executeRequest(request, device).map(json -> {
            ReqVideoInfo info = new ReqVideoInfo();
            JsonResponseParser.fillVideoRequest(info, json);
            return info;
        });
    }

    /**
     * Requests a live stream start and maps the reply to ReqVideoInfo in the same way as
     * switchStream. The arguments map as follows: requestType to stream_type, key to call_time,
     * isSub to key_call_answer, channel to iccid and type to dss_port. createVideoPreviewSource
     * passes the port manager's port as type.
     */
    public final Observable<ReqVideoInfo> startSendStream(DeviceInfo device, int requestType, long key, boolean isSub, boolean allowCall, String channel, String region, int type) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/startSendStream")
                .add("msg_index", 1)
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("stream_type", requestType)
                .add("key_call_answer", isSub)
                .add("call_time", key)
                .add("ipc_area", device.getIpcArea())
                .add("is_half_duplex", Constant.isTalkTypeZero(device))
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList())
                .add("iccid", channel)
                .add("dss_port", type);
        // region_group is sent only for a non-null region. getBatteryInfo passes null when the
        // device has no stored SIM record.
        if (region != null) request.add("region_group", region);
        // reqP2P is 1 when Constant.isCallAllowed holds for the device and 0 otherwise;
        // createPreviewSdFile applies the same rule.
        request.add("reqP2P", Constant.isCallAllowed(device) ? 1 : 0);

        return executeRequest(request, device).map(json -> {
            ReqVideoInfo info = new ReqVideoInfo();
            JsonResponseParser.fillVideoRequest(info, json);
            return info;
        });
    }

    /**
     * Sends /app/ipcSwitch with the device's reverse type and maps any successful reply to true.
     * Failures reach the subscriber as errors, so the emitted Boolean is never false; the same
     * holds for every map(r -> true) below.
     */
    @Override
    public Observable<Boolean> getDeviceState(DeviceInfo device, int index) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/ipcSwitch")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        // A positive index targets a sub channel: channel is sent, and the sub reverse type wins
        // whenever it is 0 or more. Example: index 2, sub type -1 and main type 1 send channel 2
        // and reverse_type 1. Index 0 or below always sends the main reverse type and no channel.
        if (index > 0) {
            request.add("channel", index);
            if (device.getSubReverseType() >= 0)
                request.add("reverse_type", device.getSubReverseType());
            else
                request.add("reverse_type", device.getReverseType());
        } else {
            request.add("reverse_type", device.getReverseType());
        }

        return executeRequest(request, device).map(json -> true);
    }

    /**
     * Reads /app/getIpcConf and emits bitF0 from the reply; org.json's optInt gives 0 when the key
     * is missing or not numeric.
     */
    @Override
    public Observable<Integer> getDeviceTime(DeviceInfo lockInfo) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIpcConf")
                        .add("app_id", 1)
                        .add("ipc_id", lockInfo.getIpcId())
                        .add("access_token", lockInfo.getAccessToken())
                        .add("ipc_prod_list", lockInfo.getIpcProdList()), lockInfo)
                .map(r -> r.optInt("bitF0"));
    }

    /**
     * Posts to /app/ipcsInteractive. Each argument equal to -1 is left out, so callers send only
     * the values they change; setPosition calls this with only x and y set.
     */
    public final Observable<Boolean> sendInteractiveLink(DeviceInfo device, float linkPosX, float linkPosY, int linkFacul, int recollectSpeed) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/ipcsInteractive")
                .add("app_id", 1)
                .add("ipc_id", device.getIpcId())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        // The float comparisons against -1 are exact, so -1.0f leaves a coordinate out while
        // -0.999f still sends it.
        if (linkFacul != -1) request.add("link_focus", linkFacul);
        if (linkPosX != -1) request.add("link_x", linkPosX);
        if (linkPosY != -1) request.add("link_y", linkPosY);
        if (recollectSpeed != -1) request.add("link_motor_collect", recollectSpeed);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Fetches device info with the current ipc_version and password, parses it with
     * ResponseMappers.parseDeviceInfo, and marks each parsed result as bound before emitting it.
     */
    @Override
    public Observable<DeviceInfo> getDeviceVersion(DeviceInfo lockInfo) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIpcInfo")
                        .add("ipc_id", lockInfo.getIpcId())
                        .add("access_token", lockInfo.getAccessToken())
                        .add("ipc_prod_list", lockInfo.getIpcProdList())
                        .add("ipc_version", lockInfo.getIpcVersion())
                        .add("ipc_area", lockInfo.getIpcArea())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, lockInfo)), lockInfo)
                .map(ResponseMappers::parseDeviceInfo)
                .doOnNext(info -> info.setBindFlag(true));
    }

    /**
     * Queries firmware upgrade info for several ids in one call. With no single DeviceInfo, it
     * uses toJsonObservable, so there is no ipc_area, retry or EventBus message. The Observable is
     * raw and carries whatever parseIpcUpdateInfos returns.
     */
    public Observable getUpgradeInfo(List<String> deviceIds) {
        return toJsonObservable(
                RxHttp.postCommEncrypt("/deviceFirmware/upgradeInfo")
                        .add("app_id", 1)
                        .add("ipc_id", deviceIds))
                .map(JsonResponseParser::parseIpcUpdateInfos);
    }

    /**
     * Fetches an audio stream address through getAudioStreamAddr, with ipc_status_check taken from
     * audioType. It retries on other ports for as long as DssPortRetryManager agrees, and records
     * the working port once the reply code is 200.
     */
    @Override
    public Observable<ReqAudioInfo> setDeviceName(DeviceInfo device, String deviceName, int audioType) {
        // Every port manager call in this chain passes typeSub, while startRecording and
        // getBatteryInfo pass typeMain.
        DssPortRetryManager portManager = DssPortRetryManager.getInstance();
        final int streamType = DssPortRetryManager.typeSub;
        // Written by createAudioStreamSource on every attempt and read by the retry handler, so
        // the handler judges the port that the failed attempt actually used. The AtomicInteger
        // serves as a mutable holder that the lambdas can capture.
        final AtomicInteger currentPort = new AtomicInteger();

        // Retry on another port as long as the port manager allows it
        return Observable.defer(() -> createAudioStreamSource(portManager, streamType, device, currentPort, audioType))
                .retryWhen(errorObs -> errorObs.flatMap(throwable -> {
                    // Each error gets a fresh info object whose result code starts at -1. The code
                    // stays -1 for errors that are not a ServiceException, or when parseErrorInfo
                    // sets no other code from the error JSON.
                    ReqAudioInfo audioInfo = new ReqAudioInfo();
                    audioInfo.setResultCode(-1);

                    if (throwable instanceof ServiceException) {
                        JSONObject errJson = ((ServiceException) throwable).getErrorJson();
                        JsonResponseParser.parseErrorInfo(errJson, audioInfo);
                    }

                    // Ports listed in the error are handed to the manager before shouldRetryPort
                    // and the next getRequestPort run, so both see them.
                    if (audioInfo.getAllowPort() != null && !audioInfo.getAllowPort().isEmpty()) {
                        portManager.setRetryListPort(audioInfo.getAllowPort(), streamType, device);
                    }

                    // Emitting a value makes retryWhen resubscribe, which runs the deferred lambda
                    // again and so asks for a port afresh. Returning an error ends the chain with
                    // the original throwable. Example: if the first port fails with a code the
                    // manager accepts, the request goes out once more; once the manager declines,
                    // the subscriber sees that last failure.
                    if (portManager.shouldRetryPort(audioInfo.getResultCode(), currentPort.get(), streamType, device)) {
                        return Observable.just(1);
                    }
                    return Observable.error(throwable);
                })).flatMap(audioInfo -> {
                    // Successful replies can also carry allow_port; they are passed to the manager
                    // in the same way as in the error path.
                    if (audioInfo.getAllowPort() != null && !audioInfo.getAllowPort().isEmpty()) {
                        portManager.setRetryListPort(audioInfo.getAllowPort(), streamType, device);
                    }
                    // Only code 200 saves the port as current. Any other code still emits the
                    // info, but saveCurrentPort is not called.
                    if (audioInfo.getResultCode() == 200) {
                        portManager.saveCurrentPort(streamType, device);
                    }
                    return Observable.just(audioInfo);
                });
    }

    /**
     * Sends /app/setAOVMode. The arguments map as viewType to work_mode, interval to delay_fps,
     * duration to rec_interval and quality to rec_duration, so callers must pass values in that
     * order whatever the parameter names suggest.
     */
    @Override
    public Observable<Boolean> setDisplayRegion(DeviceInfo device, int viewType, int interval, int duration, int quality) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setAOVMode")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("work_mode", viewType)
                .add("delay_fps", interval)
                .add("rec_interval", duration)
                .add("rec_duration", quality);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Deferred body for startRecording: it asks the manager for a port, stores it in currentPort
     * for the retry handler, then builds the SD-file preview request with that port as dss_port.
     * The separate dssPort argument becomes preview_mode inside createPreviewSdFile.
     */
    public final ObservableSource<RecordFileInfo> createPreviewSource(DssPortRetryManager portManager, int streamType, DeviceInfo device, AtomicInteger currentPort, String sdFilePreviewUrl, int playSec, boolean restartPush, int dssPort, boolean firstPush) {
        int port = portManager.getRequestPort(streamType, device);
        currentPort.set(port);
        return createPreviewSdFile(device, sdFilePreviewUrl, playSec, restartPush, dssPort, firstPush, port);
    }

    /**
     * Drives the device motor through /app/motorControl, with action set to type.
     */
    @Override
    public Observable<Boolean> setVolume(DeviceInfo device, int type, int cruiseTime) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/motorControl")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("action", type)
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        // Actions 9 and 10 go out without from; every other action sends from 0. cruise_time is
        // added only when it is positive.
        if (type != 9 && type != 10) request.add("from", 0);
        if (cruiseTime > 0) request.add("cruise_time", cruiseTime);

        // All three socket timeouts are set to 25000 on this request alone; the other calls here
        // leave them as RxHttp configures them.
        request.connectTimeout(25000);
        request.readTimeout(25000);
        request.writeTimeout(25000);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Writes SD recording settings to /app/setSdRecord in one of two shapes, chosen by setType.
     */
    @Override
    public Observable<Boolean> formatTfCard(DeviceInfo device, TfInfo recordInfo, int setType) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setSdRecord");

        // setType 1 sends only the manual recording switch. Any other value sends the full
        // schedule and recording options.
        if (setType == 1) {
            request.add("ipc_id", device.getIpcId())
                    .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                    .add("ipc_area", device.getIpcArea())
                    .add("access_token", device.getAccessToken())
                    .add("ipc_prod_list", device.getIpcProdList())
                    .add("manual_rec_switch", recordInfo.getManual_rec_switch())
                    .add("app_id", 1);
        } else {
            List<Map<String, Object>> recordTimes = new ArrayList<>();

            // A null time list still sends three disabled slots, with indexes 0, 1 and 2 and
            // start, end and sub_type all 0, so the time array is never empty.
            if (recordInfo.getRecordTimeList() == null) {
                for (int index = 0; index < 3; index++) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("index", index);
                    item.put("enable", false);
                    item.put("start", 0);
                    item.put("end", 0);
                    item.put("sub_type", 0);
                    recordTimes.add(item);
                }
            } else {
                // Each TfRecordTime becomes one map whose index comes from its id, not its list
                // position; entries with ids 2 and 5 send indexes 2 and 5. An empty list sends an
                // empty time array.
                for (int index = 0; index < recordInfo.getRecordTimeList().size(); index++) {
                    Map<String, Object> item = new HashMap<>();
                    TfRecordTime timeInfo = recordInfo.getRecordTimeList().get(index);
                    item.put("index", timeInfo.getId());
                    item.put("enable", timeInfo.isEnable());
                    item.put("start", timeInfo.getStartTime());
                    item.put("end", timeInfo.getEndTime());
                    item.put("sub_type", timeInfo.getSubType());
                    recordTimes.add(item);
                }
            }

            request.add("ipc_id", device.getIpcId())
                    .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                    .add("ipc_area", device.getIpcArea())
                    .add("access_token", device.getAccessToken())
                    .add("ipc_prod_list", device.getIpcProdList())
                    .add("type", recordInfo.getRecordType())
                    .add("main_record", recordInfo.isMainRecord())
                    .add("rec_duration", recordInfo.getRecDuration())
                    .add("rec_interval", recordInfo.getRec_interval())
                    .add("cloud_rec_duration", recordInfo.getCloud_rec_duration())
                    .add("cloud_rec_interval", recordInfo.getCloud_rec_interval())
                    .add("time", recordTimes)
                    .add("record_stream_type", recordInfo.getStreamType())
                    .add("record_audio_switch", recordInfo.getRecordAudioSwitch())
                    .add("app_id", 1);

            // In this branch manual_rec_switch is sent only when it is positive; 0 or a negative
            // value leaves it out.
            if (recordInfo.getManual_rec_switch() > 0) {
                request.add("manual_rec_switch", recordInfo.getManual_rec_switch());
            }
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Builds a CloudVideoResponse with Gson from the whole reply and gives every video a play URL.
     * It then sets the paging fields from pager, which may arrive as a number or as an object.
     */
    public final CloudVideoResponse parseCloudVideoPage(DeviceInfo device, JSONObject json) {
        CloudVideoResponse call = GsonUtil.fromJson(json.toString(), CloudVideoResponse.class);
        fillPlayUrls(call, device);
        Object rawPager = json.opt("pager");
        // A pager equal to the Integer 1 sets count and total to 1 and leaves index as Gson filled
        // it. Any other number, or a missing pager, keeps the Gson values.
        if (rawPager instanceof Integer && 1 == (Integer) rawPager) {
            call.setCount(1);
            call.setTotal(1);
            return call;
        }
        // In the object form, current_page goes to count, total_page to total and total_count to
        // index; a missing key gives 0.
        if (rawPager instanceof JSONObject) {
            JSONObject pager = (JSONObject) rawPager;
            call.setCount(pager.optInt("current_page"));
            call.setTotal(pager.optInt("total_page"));
            call.setIndex(pager.optInt("total_count"));
        }
        return call;
    }

    /**
     * Asks /app/getMonthRecordDay for the recording days of a month: playSec is sent as the year
     * and actionId as the month.
     */
    @Override
    public Observable<StreamStats> setBrightness(DeviceInfo device, int playSec, int actionId) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/getMonthRecordDay")
                .add("ipc_id", device.getIpcId())
                .add("icp_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("year", playSec)
                .add("month", actionId)
                .add("ipc_prod_list", device.getIpcProdList())
                .add("access_token", device.getAccessToken());

        // Sub devices query channel 1; other devices send no channel.
        if (device.isSub()) request.add("channel", 1);

        return executeRequest(request, device).map(json -> {
            // The queried year and month are written back into the parsed StreamStats through
            // setTotalStreams and setQueryHour, so the result states which month it covers.
            StreamStats videoInfo = GsonUtil.fromJson(json.toString(), StreamStats.class);
            videoInfo.setTotalStreams(playSec);
            videoInfo.setQueryHour(actionId);
            return videoInfo;
        });
    }

    /**
     * Reads the clock alarm plan and parses it with JsonResponseParser.parseAlarmPlan; sendBatch
     * writes the same plan.
     */
    @Override
    public Observable getFileList(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getClockAlarmPlan")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device)
                .map(JsonResponseParser::parseAlarmPlan);
    }

    /**
     * Reads the device's 4G settings from /app/ipc4gGet and parses them with parseWifiSimConfig;
     * getSimInfo posts to the same path with sim_operator added.
     */
    @Override
    public Observable isCharging(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/ipc4gGet")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device)
                .map(JsonResponseParser::parseWifiSimConfig);
    }

    /**
     * Reads the device's call objects and turns the objs array into CallObject beans through
     * parseCallObjects.
     */
    public Observable<List<CallObject>> getCallObjects(DeviceInfo lockInfo, int deviceType) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/userDevice/getIpcCallObjs")
                .add("ipc_id", lockInfo.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, lockInfo))
                .add("ipc_area", lockInfo.getIpcArea())
                .add("access_token", lockInfo.getAccessToken())
                .add("app_id", 1);
        // A negative deviceType leaves key_no out; 0 and above send it.
        if (deviceType >= 0) request.add("key_no", deviceType);

        return executeRequest(request, lockInfo).map(this::parseCallObjects);
    }

    /**
     * Sends /app/ipcSwitch carrying the device's current talk_type, and emits true on success.
     */
    @Override
    public Observable<Boolean> getStorageInfo(DeviceInfo lockInfo) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/ipcSwitch")
                        .add("ipc_id", lockInfo.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, lockInfo))
                        .add("access_token", lockInfo.getAccessToken())
                        .add("ipc_area", lockInfo.getIpcArea())
                        .add("talk_type", lockInfo.getTalkType())
                        .add("ipc_prod_list", lockInfo.getIpcProdList()), lockInfo)
                .map(r -> true);
    }

    /**
     * Writes the motion detection area to /app/setMotionAreaDetect as eight area_flag values taken
     * from byteArr[0] through byteArr[7]. An array shorter than eight throws
     * ArrayIndexOutOfBoundsException while the request is built, before any Observable is
     * returned.
     */
    @Override
    public Observable<Boolean> setLedPattern(DeviceInfo device, int[] byteArr) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setMotionAreaDetect")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("area_flag1", byteArr[0])
                .add("area_flag2", byteArr[1])
                .add("area_flag3", byteArr[2])
                .add("area_flag4", byteArr[3])
                .add("area_flag5", byteArr[4])
                .add("area_flag6", byteArr[5])
                .add("area_flag7", byteArr[6])
                .add("area_flag8", byteArr[7])
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        // Sub devices for which Constant.isPos1G does not hold send their channel capped at 2:
        // channel 1 sends 1, channel 3 sends 2. getDeviceId uses the same rule.
        if (device.isSub() && !Constant.isPos1G(device)) {
            request.add("channel", Math.min(2, device.getChannel()));
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Reads the low-power settings from /app/getLowPowerIpcSettings and parses them with
     * parsePowerConfig, keyed by the ipc id. msg_type is added unless mode is -1.
     */
    @Override
    public Observable setMode(DeviceInfo device, int mode) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/getLowPowerIpcSettings")
                .add("ipc_id", device.getIpcId())
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        if (mode != -1) request.add("msg_type", mode);

        return executeRequest(request, device).map(r -> JsonResponseParser.parsePowerConfig(device.getIpcId(), r));
    }

    /**
     * Reads the smart home peripheral of the given type and emits its status, or 0 when the reply
     * has none.
     */
    @Override
    public Observable<Integer> setTimeout(DeviceInfo lockInfo, int peripheralId) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/smartHomeGet")
                        .add("ipc_id", lockInfo.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, lockInfo))
                        .add("peripheral_type", peripheralId)
                        .add("access_token", lockInfo.getAccessToken())
                        .add("ipc_area", lockInfo.getIpcArea())
                        .add("ipc_prod_list", lockInfo.getIpcProdList()), lockInfo)
                .map(x -> x.optInt("status"));
    }

    /**
     * Posts to the cloud record host and returns the raw response string: no JSON parsing,
     * ipc_area, retry or EventBus message. The arguments map as userId to type, deviceId to data,
     * value to time and status to op.
     */
    public Observable markVideo(String ipcId, int userId, List<Integer> deviceId, String value, int status) {
        return RxRecordCloudHttp.postCommEncrypt("/app/markVideo")
                .add("ipc_id", ipcId)
                .add("type", userId)
                .add("data", deviceId)
                .add("time", value)
                .add("op", status)
                .toObservableResponse();
    }

    /**
     * Starts audio talkback through /app/audioTalkback, with url sent as rtsp_url and flag as
     * type; getLog stops it.
     */
    @Override
    public Observable<Boolean> setWifiConfig(DeviceInfo lockInfo, String url, int flag, boolean isUser) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/audioTalkback")
                .add("ipc_id", lockInfo.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, lockInfo))
                .add("rtsp_url", url)
                .add("ipc_area", lockInfo.getIpcArea())
                .add("access_token", lockInfo.getAccessToken())
                .add("type", flag)
                .add("ipc_prod_list", lockInfo.getIpcProdList());

        // isUser true adds rebuild 1; false sends no rebuild field.
        if (isUser) {
            request.add("rebuild", 1);
        }

        return executeRequest(request, lockInfo).map(r -> true);
    }

    /**
     * Sets the device date and time, sending type as ipc_datetime along with the phone's time zone
     * id from DateUtils2. It goes through toJsonObservable, so no ipc_area is added and there is
     * no retry or EventBus message.
     */
    @Override
    public Observable<Boolean> setHostAddress(DeviceInfo lockInfo, String type, int lockSwitch) {
        return toJsonObservable(
                RxHttp.postCommEncrypt("/app/setIpcDateTime")
                        .add("ipc_id", lockInfo.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, lockInfo))
                        .add("ipc_datetime", type)
                        .add("timezone", DateUtils2.getTimeZoneId())
                        .add("access_token", lockInfo.getAccessToken())
                        .add("ipc_prod_list", lockInfo.getIpcProdList())
                        .add("app_id", 1))
                .map(r -> true);
    }

    /**
     * Requests the audio stream address and builds a ReqAudioInfo from rtsp_url, code and the
     * optional allow_port list. A missing code or URL reads as 0 or an empty string.
     */
    public final Observable<ReqAudioInfo> getAudioStreamAddr(DeviceInfo device, int checkType, int type) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/getAudioStreamAddr")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("from", 0)
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        // A checkType below 0 leaves out ipc_status_check; a type of 0 or less leaves out
        // dss_port.
        if (checkType >= 0) request.add("ipc_status_check", checkType);
        if (type > 0) request.add("dss_port", type);

        return executeRequest(request, device).map(json -> {
            ReqAudioInfo info = new ReqAudioInfo();
            info.setStreamUrl(json.optString("rtsp_url"));
            info.setResultCode(json.optInt("code"));
            
            // Any failure while reading allow_port, such as an element that is not an Integer, is
            // caught. allowPort then stays unset, because setAllowPort runs only after the whole
            // array has been read.
            if (json.has("allow_port")) {
                try {
                    List<Integer> ports = new ArrayList<>();
                    JSONArray portArray = json.getJSONArray("allow_port");
                    for (int i = 0; i < portArray.length(); i++) {
                        // The cast needs each element to be an Integer as org.json stores it; a
                        // value held as a Long or Double throws here.
                        ports.add((int) portArray.get(i));
                    }
                    info.setAllowPort(ports);
                } catch (Exception e) {
                }
            }
            
            return info;
        });
    }

    /**
     * Lists the device's value-added services as SwitchItem beans through parseValueAddedServices.
     * service is sent only when it is 0 or more.
     */
    public Observable<List<SwitchItem>> getValueAddedStatus(DeviceInfo device, int service) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/userDevice/ipcValueAddedStatus")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("app_id", 1);
        if (service >= 0) request.add("service", service);

        return executeRequest(request, device).map(this::parseValueAddedServices);
    }

    /**
     * Sends the device's motion detection state to /app/ipcSwitch.
     */
    @Override
    public Observable<Boolean> setAutoLock(DeviceInfo device, boolean status) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/ipcSwitch")
                .add("ipc_id", device.getIpcId())
                .add("motion_detect", device.getIsMotionDetectionOn())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        // With status false, the outside sound and alarm voice states are sent too; with true,
        // only motion_detect is sent.
        if (!status) {
            request.add("external_alarm", device.getIsOutsideSoundOn())
                    .add("alarm_voice", device.getIsAlarmVoiceOn());
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Posts /app/ipc4gGet with sim_operator set to type and ignores the reply body; setSensor
     * calls this.
     */
    public Observable<Boolean> getSimInfo(DeviceInfo device, int type) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/ipc4gGet")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("sim_operator", type)
                        .add("ipc_prod_list", device.getIpcProdList()), device)
                .map(r -> true);
    }

    /**
     * Asks the cloud record host which days of a month hold cloud records. ym is the year's digits
     * followed by a two-digit month: month 3 gives "03", month 11 stays "11".
     */
    public Observable<StreamStats> getRecordDays(DeviceInfo device, int year, int month, String packageId) {
        RxHttpFormParam request = RxRecordCloudHttp.postCommEncrypt("/app/recordDays")
                .add("ipc_id", device.getIpcId())
                .add("ym", year + "" +
                        (month > 9 ? String.valueOf(month) : "0" + month)
                )
                .add("owner", device.getUserKey())
                .add("timezone", DateUtils2.getTimeZoneId())
                .add("access_token", device.getAccessToken());

        // An empty packageId leaves out ext_package_no; packageId must not be null, because
        // isEmpty is called on it.
        if (!packageId.isEmpty()) request.add("ext_package_no", packageId);

        return executeRequest(request, device).map(json -> {
            StreamStats videoInfo = GsonUtil.fromJson(json.toString(), StreamStats.class);
            videoInfo.setTotalStreams(year);
            videoInfo.setQueryHour(month);
            return videoInfo;
        });
    }

    /**
     * Reads the motion detection area from /app/getMotionAreaDetect, the read side of
     * setLedPattern, using the same channel rule, and parses it with parseAreaConfig.
     */
    @Override
    public Observable getDeviceId(DeviceInfo device) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/getMotionAreaDetect")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        if (device.isSub() && !Constant.isPos1G(device)) {
            request.add("channel", Math.min(2, device.getChannel()));
        }

        return executeRequest(request, device).map(JsonResponseParser::parseAreaConfig);
    }

    @Override
    public Observable<Boolean> sendBatch(List<ClockAlarmInfo> tasks, DeviceInfo device) {
        // Writes the whole clock alarm plan: each ClockAlarmInfo becomes one map in alarm_plan, in
        // list order, and an empty task list sends an empty plan.
        List<Map<String, Object>> alarmPlans = new ArrayList<>();

        for (ClockAlarmInfo alarm : tasks) {
            Map<String, Object> planItem = new HashMap<>();
            planItem.put("index", alarm.getIndex());
            planItem.put("time", alarm.getTime());
            planItem.put("plan", alarm.getPlan());
            planItem.put("one_time", alarm.getOne_time());
            planItem.put("enable", alarm.getEnable());
            planItem.put("sound", alarm.getSound());

            // sound_url and sound_md5 are included only when non-null and non-empty; every other
            // key is always put, even when its value is null.
            if (alarm.getSound_url() != null && !alarm.getSound_url().isEmpty()) {
                planItem.put("sound_url", alarm.getSound_url());
            }
            if (alarm.getSound_md5() != null && !alarm.getSound_md5().isEmpty()) {
                planItem.put("sound_md5", alarm.getSound_md5());
            }

            planItem.put("remark", alarm.getRemark());
            planItem.put("volume", alarm.getVolume());
            planItem.put("display", alarm.getDisplay());

            alarmPlans.add(planItem);
        }

        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setClockAlarmPlan")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList())
                .add("ipc_area", device.getIpcArea())
                .add("alarm_plan", alarmPlans)
                .add("app_id", 1);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Seeks the running SD-file preview to the given second through /app/sdFilePreviewDrag.
     */
    @Override
    public Observable<Boolean> setPowerMode(DeviceInfo device, int second) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/sdFilePreviewDrag")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("drag_sec", second)  //快进s
                .add("from", 0)
                .add("msg_name", "SdFilePreviewDrag")
                .add("ipc_prod_list", device.getIpcProdList());

        // For devices where Constant.isPos7One holds, the stored SIM record is looked up in the
        // local database and its ICCID sent as icc_id; without a record the field is left out.
        // This read runs on the calling thread when the method is called, not when the Observable
        // is subscribed.
        if (Constant.isPos7One(device)) {
            DeviceSimInfo simInfo = DBManager.getInstance(AppInfo.instance).getDeviceSimInfoByIpc(device);
            if (simInfo != null) request.add("icc_id", simInfo.getIccid());
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Sets a play URL on each video, built from the device's access token and ipc id, the
     * signed-in user's key and token from AppInfo, and the video's hash. A null video list is
     * skipped, and the list is cast unchecked to CloudVideoInfo.
     */
    public final void fillPlayUrls(CloudVideoResponse call, DeviceInfo device) {
        if (call.getVideos() != null) {
            for (CloudVideoInfo video : (List<CloudVideoInfo>) call.getVideos()) {
                // The values are concatenated without URL encoding, so each goes into the query
                // string exactly as stored.
                String url = "https://cloudv.example/app/video?access_token=" + device.getAccessToken()
                        + "&ipc_id=" + device.getIpcId()
                        + "&user_key=" + AppInfo.instance.getUserInfo().getUserKey()
                        + "&token=" + AppInfo.instance.getUserInfo().getToken()
                        + "&url_hash=" + video.getHashUrl();
                video.setPlayUrl(url);
            }
        }
    }

    /**
     * Deferred body for getBatteryInfo: it takes a port from the manager, records it in
     * currentPort, and calls startSendStream with that port as dss_port.
     */
    public final ObservableSource<ReqVideoInfo> createVideoPreviewSource(DssPortRetryManager portManager, int streamType, DeviceInfo device, AtomicInteger currentPort, int cameraType, long streamTime, boolean isSub, boolean allowCall, String channel, String region) {
        int port = portManager.getRequestPort(streamType, device);
        currentPort.set(port);
        return startSendStream(device, cameraType, streamTime, isSub, allowCall, channel, region, port);
    }

    /**
     * Turns the list array into SwitchItem beans, using ValueAddedServiceTypeToken to keep the
     * List<SwitchItem> element type through Gson.
     */
    public final List<SwitchItem> parseValueAddedServices(JSONObject json) {
        JSONArray list = json.optJSONArray("list");
        // A missing or empty list returns a new empty ArrayList without calling Gson.
        if (list == null || list.length() == 0) {
            return new ArrayList<>();
        }
        return GsonUtil.fromJson(
                list.toString(),
                new ValueAddedServiceTypeToken(this).getType()
        );
    }

    /**
     * Switches alarming through /app/ipcAlarming. Devices where Constant.isPos11Five holds take
     * the value as alarming2, all others as alarming, and never both.
     */
    @Override
    public Observable<Boolean> setSpeed(DeviceInfo device, int alarm) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/ipcAlarming")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList())
                .add("access_token", device.getAccessToken())
                .add("app_id", 1);

        if (Constant.isPos11Five(device)) {
            request.add("alarming2", alarm);
        } else {
            request.add("alarming", alarm);
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Turns device audio on or off through /app/audioSwitch, with open set to isOpen.
     */
    @Override
    public Observable<Boolean> setEnabled(DeviceInfo device, boolean isOpen) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/audioSwitch")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("open", isOpen)
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Reads the device's preset positions and zoom info and parses them with parsePtzZoomPreset
     * for this ipc id; the reboot request itself is sent by getHardwareInfo.
     */
    @Override
    public Observable reboot(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIpcPresetPosAndZoomInfo")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_area", device.getIpcArea())
                        .add("access_token", device.getAccessToken())
                        .add("ipc_prod_list", device.getIpcProdList()), device)
                .map(j -> JsonResponseParser.parsePtzZoomPreset(j, device.getIpcId()));
    }

    /**
     * Stops the SD-file preview through /app/stopPreviewSdFile, adding icc_id from the local SIM
     * record under the same rule as setPowerMode.
     */
    @Override
    public Observable<Boolean> getSerialNumber(DeviceInfo device) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/stopPreviewSdFile")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        if (Constant.isPos7One(device)) {
            DeviceSimInfo simInfo = DBManager.getInstance(AppInfo.instance).getDeviceSimInfoByIpc(device);
            if (simInfo != null) request.add("icc_id", simInfo.getIccid());
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Deletes SD card records through /app/deleteTfRecord, sending recordType as the files list.
     */
    @Override
    public Observable<Boolean> uploadFiles(DeviceInfo device, List<Integer> recordType, String startTime, String endTime) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/deleteTfRecord")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("files", recordType)
                .add("ipc_prod_list", device.getIpcProdList());

        // An empty start or end time leaves that bound out; both strings must be non-null.
        if (!startTime.isEmpty()) request.add("start_time", startTime);
        if (!endTime.isEmpty()) request.add("end_time", endTime);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Sets only link_switch through setIpcsInteractiveInfo; passing -1 leaves out track_link and
     * link_focus.
     */
    @Override
    public Observable<Boolean> getStatus(DeviceInfo device, int linkSwitch) {
        return setIpcsInteractiveInfo(device, linkSwitch, -1, -1);
    }

    /**
     * Starts an SD-file preview through createPreviewSdFile, inside the same main-stream port
     * retry loop as getBatteryInfo. The arguments pass through as localPath to file_path,
     * pcmPlayType to play_sec, lowDelay to restart_push, playType to preview_mode and isP2p to
     * first_push.
     */
    @Override
    public Observable<RecordFileInfo> startRecording(DeviceInfo device, String localPath, int pcmPlayType, boolean lowDelay, int playType, boolean isP2p) {
        DssPortRetryManager portManager = DssPortRetryManager.getInstance();
        final int streamType = DssPortRetryManager.typeMain;
        final AtomicInteger currentPort = new AtomicInteger();

        // defer makes every resubscription call createPreviewSource again, so each attempt gets a
        // fresh port from the manager and a newly built request.
        return Observable.defer(() -> createPreviewSource(portManager, streamType, device, currentPort, localPath, pcmPlayType, lowDelay, playType, isP2p))
                .retryWhen(errorObs -> errorObs.flatMap(throwable -> {
                    RecordFileInfo recordFileInfo = new RecordFileInfo();
                    recordFileInfo.setResultCode(-1);

                    if (throwable instanceof ServiceException) {
                        JSONObject errJson = ((ServiceException) throwable).getErrorJson();
                        JsonResponseParser.parseErrorInfo(errJson, recordFileInfo);
                    }

                    if (recordFileInfo.getAllowPort() != null && !recordFileInfo.getAllowPort().isEmpty()) {
                        portManager.setRetryListPort(recordFileInfo.getAllowPort(), streamType, device);
                    }

                    // Same rule as in setDeviceName: emitting 1 retries on a new port, while an
                    // error ends the stream with the failure that caused it.
                    if (portManager.shouldRetryPort(recordFileInfo.getResultCode(), currentPort.get(), streamType, device)) {
                        return Observable.just(1);
                    }

                    return Observable.error(throwable);
                })).map(recordFileInfo -> {
                    // Only result code 200 saves the port in this loop; getBatteryInfo also
                    // accepts 10000.
                    if (recordFileInfo.getAllowPort() != null && !recordFileInfo.getAllowPort().isEmpty()) {
                        portManager.setRetryListPort(recordFileInfo.getAllowPort(), streamType, device);
                    }
                    if (recordFileInfo.getResultCode() == 200) {
                        portManager.saveCurrentPort(streamType, device);
                    }
                    return recordFileInfo;
                });
    }

    /**
     * Asks /app/queryTalkback whether talkback is running and emits doing, or false when the key
     * is missing.
     */
    @Override
    public Observable<Boolean> stopRecording(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/queryTalkback")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList())
                        .add("access_token", device.getAccessToken())
                        .add("app_id", 1), device).
                map(r -> r.optBoolean("doing"));
    }

    /**
     * Reads the SD recording settings that formatTfCard writes, parsed with parseSdRecord.
     */
    @Override
    public Observable getSdRecord(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getSdRecord")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("ipc_area", device.getIpcArea())
                        .add("access_token", device.getAccessToken())
                        .add("ipc_prod_list", device.getIpcProdList())
                        .add("ipc_area", device.getIpcArea())
                        .add("app_id", 1), device).
                map(JsonResponseParser::parseSdRecord);
    }

    /**
     * Sends the device's light_switch to /app/lightSetting, with mode, duration and brightness
     * fixed at -1 and an empty lighting plan.
     */
    @Override
    public Observable<Boolean> getNetworkInfo(DeviceInfo device) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/lightSetting")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList())
                .add("light_switch", device.getLightSwitch())
                .add("lighting_mode", -1)
                .add("lighting_duration", -1)
                .add("lighting_plan", "")
                .add("brightness", -1)
                .add("app_id", 1);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Copies only the listed screen keys from sdCardInfo into /app/screenIpcSet, and any other key
     * is ignored. A listed key that is present with a null value is still added.
     */
    @Override
    public Observable<Boolean> setProperties(DeviceInfo device, Map<String, Object> sdCardInfo) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/screenIpcSet")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("app_id", 1);

        if (sdCardInfo.containsKey("screen_sleep_wait")) {
            request.add("screen_sleep_wait", sdCardInfo.get("screen_sleep_wait"));
        }
        if (sdCardInfo.containsKey("living_stream_hint")) {
            request.add("living_stream_hint", sdCardInfo.get("living_stream_hint"));
        }
        if (sdCardInfo.containsKey("voice_wakeup_switch")) {
            request.add("voice_wakeup_switch", sdCardInfo.get("voice_wakeup_switch"));
        }
        if (sdCardInfo.containsKey("broadcaster")) {
            request.add("broadcaster", sdCardInfo.get("broadcaster"));
        }
        if (sdCardInfo.containsKey("bg_img")) {
            request.add("bg_img", sdCardInfo.get("bg_img"));
        }
        if (sdCardInfo.containsKey("bg_img_id")) {
            request.add("bg_img_id", sdCardInfo.get("bg_img_id"));
        }
        // The map key img_md5 goes out under the name bg_img_md5.
        if (sdCardInfo.containsKey("img_md5")) {
            request.add("bg_img_md5", sdCardInfo.get("img_md5"));
        }
        if (sdCardInfo.containsKey("gesture_switch")) {
            request.add("gesture_switch", sdCardInfo.get("gesture_switch"));
        }
        if (sdCardInfo.containsKey("gesture_sensitivity")) {
            request.add("gesture_sensitivity", sdCardInfo.get("gesture_sensitivity"));
        }
        if (sdCardInfo.containsKey("clock_style")) {
            request.add("clock_style", sdCardInfo.get("clock_style"));
        }
        if (sdCardInfo.containsKey("graph_mode")) {
            request.add("graph_mode", sdCardInfo.get("graph_mode"));
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Formats the SD card through /app/formatSdCard; ipc_area is sent only when executeRequest
     * adds it for a non-zero area.
     */
    @Override
    public Observable<Boolean> getConfig(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/formatSdCard")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_prod_list", device.getIpcProdList())
                        .add("app_id", 1), device).
                map(r -> true);
    }

    /**
     * Reads the screen settings from /app/screenIpcGet into a map that mostly uses the key names
     * setProperties accepts.
     */
    @Override
    public Observable<Map<String, Object>> resetDevice(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/screenIpcGet")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("ipc_area", device.getIpcArea())
                        .add("access_token", device.getAccessToken())
                        .add("app_id", 1), device).
                map(r -> {
                    Map<String, Object> item = new HashMap<>();

                    item.put("screen_sleep_wait", r.optInt("screen_sleep_wait"));
                    item.put("living_stream_hint", r.optInt("living_stream_hint"));
                    item.put("bg_img_id", r.optInt("bg_img_id"));
                    item.put("gesture_switch", r.optInt("gesture_switch"));
                    item.put("gesture_sensitivity", r.optInt("gesture_sensitivity"));
                    // Missing keys read as 0, except call_btn_num, ipc_screen_w and ipc_screen_h,
                    // which default to 2, 240 and 320.
                    item.put("call_btn_num", r.optInt("call_btn_num", 2));
                    item.put("ipc_screen_w", r.optInt("ipc_screen_w", 240));
                    item.put("ipc_screen_h", r.optInt("ipc_screen_h", 320));

                    // clock_style and graph_mode are put only when the reply has them, so callers
                    // can use containsKey to tell whether the device reports them.
                    if (r.has("clock_style")) item.put("clock_style", r.optInt("clock_style"));
                    if (r.has("graph_mode")) item.put("graph_mode", r.optInt("graph_mode"));

                    return item;
                });
    }

    /**
     * Deferred body for setDeviceName: it records the manager's port and requests the audio
     * address with that port. A port of 0 or less means getAudioStreamAddr leaves out dss_port.
     */
    public final ObservableSource<ReqAudioInfo> createAudioStreamSource(DssPortRetryManager portManager, int streamType, DeviceInfo device, AtomicInteger currentPort, int checkType) {
        int port = portManager.getRequestPort(streamType, device);
        currentPort.set(port);
        return getAudioStreamAddr(device, checkType, port);
    }

    /**
     * Writes power settings through /app/ipcPowerSetting: configType 0 sends value as
     * power_consumption_mode, and any other configType sends it as power_work_mode.
     */
    @Override
    public Observable<Boolean> setColor(DeviceInfo device, int value, int configType) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/ipcPowerSetting")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        if (configType == 0) {
            request.add("power_consumption_mode", value);
        } else {
            request.add("power_work_mode", value);
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Reads the power settings that the four-argument setColor writes and parses them with
     * parsePowerConsumption.
     */
    @Override
    public Observable getSensorData(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIpcPowerSetting")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(JsonResponseParser::parsePowerConsumption);
    }

    /**
     * Reads the LED settings from /app/getMiniIpcLed with parseLedSwitchConfig; getPowerState
     * delegates here and updateSettings writes the same settings.
     */
    @Override
    public Observable isOnline(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getMiniIpcLed")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(JsonResponseParser::parseLedSwitchConfig);
    }

    /**
     * Reads the AOV mode settings that setDisplayRegion writes, parsed with parseWorkModeConfig.
     */
    @Override
    public Observable connect(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getAOVMode")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(JsonResponseParser::parseWorkModeConfig);
    }

    /**
     * Asks for the upgrade versions of the given models. Only model is sent, plus ipc_area when
     * the device's area is non-zero.
     */
    public Observable getUpgradeVersion(DeviceInfo device, String[] deviceModel) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getUpgradeVersion")
                        .add("model", Arrays.asList(deviceModel)), device).
                map(com.hw.ResponseParser::parseVersionMap);
    }

    /**
     * Removes the device from the user through an absolute URL built from Config.apiHost, with
     * reset_device set to resetType.
     */
    public Observable<Boolean> resetDevice(DeviceInfo device, String authCode, int resetType) {
        RxHttpFormParam request = RxHttp.postCommEncrypt(Config.apiHost + "/userDevice/removeUserDevice")
                .add("ipc_id", device.getIpcId())
                .add("access_token", device.getAccessToken())
                .add("reset_device", resetType)
                .add("ipc_prod_list", device.getIpcProdList());

        // A null or empty authCode uses the stored device password; otherwise the password is
        // derived from the code through getDevicePwdWith.
        if (TextUtils.isEmpty(authCode))
            request.add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device));
        else
            request.add("ipc_pwd", DevicePwdUtil.getDevicePwdWith(device, authCode));

        return executeRequest(request, device).map(r -> true);
    }

    public Observable<Boolean> reportP2P(String ipcId, int netType, String netAddr, String peerNetAddr, String localNetType, String peerNetType, int connStat) {
        // Reports a P2P connection attempt and its state, stamped with the current epoch
        // milliseconds. With no DeviceInfo it uses toJsonObservable, so it is never retried and
        // adds no ipc_area.
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/p2pReport")
                .add("ipc_id", ipcId)
                .add("net_conn_type", netType)
                .add("net_local_addr", netAddr)
                .add("net_peer_addr", peerNetAddr)
                .add("local_net_type", localNetType)
                .add("peer_net_type", peerNetType)
                .add("report_at", System.currentTimeMillis())
                .add("conn_state", connStat)
                .add("app_id", 1);

        return toJsonObservable(request).map(r -> true);
    }

    /**
     * Queries the Wi-Fi module upgrade for a module mask without going through executeRequest, so
     * there is no ipc_area, retry or event, and a ServiceException is not logged.
     */
    public Observable getWiFiUpgradeVersion(String ipcId, String deviceSnMask, String curVersion) {
        // An empty mask emits an empty map at once, without sending any request.
        if (deviceSnMask.isEmpty()) {
            return Observable.just(new HashMap<>());
        }

        // One trailing underscore is dropped before sending: "AB_" becomes "AB", while "AB__"
        // becomes "AB_".
        if (deviceSnMask.endsWith("_")) {
            deviceSnMask = deviceSnMask.substring(0, deviceSnMask.length() - 1);
        }

        // Copied into a local variable that is never reassigned, because the reassigned parameter
        // cannot be captured by the lambda; parseNewVersion receives the trimmed mask.
        String finalDeviceSnMask = deviceSnMask;
        return RxHttp.postCommEncrypt("/app/getWiFiUpgradeVersion")
                .add("ipc_id", ipcId)
                .add("module", deviceSnMask)
                .add("cur_version", curVersion)
                .toObservableResponse()
                .map(JSONObject::new)
                .map(j -> com.hw.ResponseParser.parseNewVersion(j, finalDeviceSnMask));
    }

    /**
     * Sends only link_x and link_y through sendInteractiveLink; focus and speed are passed as -1
     * and so left out.
     */
    @Override
    public Observable<Boolean> setPosition(DeviceInfo device, float currentX, float currentY) {
        return sendInteractiveLink(device, currentX, currentY, -1, -1);
    }

    /**
     * Starts a firmware upgrade with upgrade_id; executeRequest matches this path and never
     * retries it.
     */
    public Observable<Boolean> upgradeDevice(DeviceInfo device, long uidVersionCode) {
        return executeRequest(
                RxHttp.postCommEncrypt("/deviceFirmware/upgrade")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("upgrade_id", uidVersionCode)
                        .add("app_id", 1)
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(r -> true);
    }

    /**
     * Reads the light mode settings from /app/getIpcLightMode, parsed with parseLightConfig;
     * setAlarm writes them.
     */
    @Override
    public Observable getFirmwareInfo(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIpcLightMode")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(JsonResponseParser::parseLightConfig);
    }

    /**
     * Lists the record files of one day from /app/getDayRecordFile, parsed with
     * parseRecordFileList.
     */
    @Override
    public Observable setWindow(DeviceInfo device, int year, int month, int day, int hour2, int hour1) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/getDayRecordFile")
                .add("ipc_id", device.getIpcId())
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        // Sub devices query channel 1, as in setBrightness.
        if (device.isSub()) request.add("channel", 1);

        // The hour range is sent only when both bounds differ from -1, so a single -1 drops both.
        // hour2 becomes start_hour and hour1 end_hour.
        if (hour2 != -1 && hour1 != -1) {
            request.add("start_hour", hour2);
            request.add("end_hour", hour1);
        }

        return executeRequest(request, device).map(JsonResponseParser::parseRecordFileList);
    }

    /**
     * Writes the call objects for key_no deviceType, sending addressList as objs; getCallObjects
     * reads them back.
     */
    public Observable<Boolean> setCallObjects(DeviceInfo lockInfo, int deviceType, Map<String, String> addressList) {
        return executeRequest(
                RxHttp.postCommEncrypt("/userDevice/setIpcCallObjs")
                        .add("ipc_id", lockInfo.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, lockInfo))
                        .add("ipc_area", lockInfo.getIpcArea())
                        .add("access_token", lockInfo.getAccessToken())
                        .add("key_no", deviceType)
                        .add("objs", addressList)
                        .add("app_id", 1), lockInfo)
                .map(r -> true);
    }

    /**
     * Reads the motion detection switch settings and parses them with parseNotificationSettings.
     */
    @Override
    public Observable getModel(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getMdSwitch")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(JsonResponseParser::parseNotificationSettings);
    }

    /**
     * Writes intelligent detection settings, which getUptime reads back.
     */
    @Override
    public Observable<Boolean> setSchedule(DeviceInfo device, boolean enable, List<Integer> planType) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setIntelligentConf")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        // A non-null planType sends intelligent_conf_list; null sends move_track from enable
        // instead, never both.
        if (planType != null) request.add("intelligent_conf_list", planType);
        else request.add("move_track", enable);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Stops the audio talkback started by setWifiConfig.
     */
    @Override
    public Observable<Boolean> getLog(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/audioTalkbackStop")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("ipc_area", device.getIpcArea())
                        .add("access_token", device.getAccessToken())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(r -> true);
    }

    /**
     * Reads the device's password status from /userDevice/getIpcPwdStatus, parsed with
     * parseIpcStatus.
     */
    @Override
    public Observable clearCache(DeviceInfo device) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/userDevice/getIpcPwdStatus")
                .add("ipc_id", device.getIpcId())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        // config_tag is added only when the device's data object is a String; a null or any other
        // type leaves it out.
        if (device.getData() instanceof String)
            request.add("config_tag", device.getData().toString());

        return executeRequest(request, device).map(JsonResponseParser::parseIpcStatus);
    }

    /**
     * Reads the hours array for one day from /app/getDayRecordHour and emits it sorted from the
     * largest value to the smallest.
     */
    @Override
    public Observable<List<Integer>> setColor(DeviceInfo device, int year, int month, int day) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/getDayRecordHour")
                .add("ipc_id", device.getIpcId())
                .add("icp_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("ipc_prod_list", device.getIpcProdList())
                .add("access_token", device.getAccessToken());

        if (device.isSub()) request.add("channel", 1);

        return executeRequest(request, device).map(json -> {
            // Each entry is read with getInt, which throws when an entry is not numeric and so
            // fails the Observable.
            JSONArray array = JsonUtils.getJsonArray(json, "hours");
            List<Integer> hours = new ArrayList<>();

            for (int index = 0; index < array.length(); index++)
                hours.add(array.getInt(index));

            // Descending order
            Collections.sort(hours, (h1, h2) -> {
                // Example: [3, 10, 7] becomes [10, 7, 3].
                int diff = h2 - h1;
                return diff;
            });

            return hours;
        });
    }

    /**
     * Requests a thumbnail for one day's records of the given types, and emits file_url or an
     * empty string when the reply lacks that key.
     */
    public Observable<String> getDayRecordThumbnail(int year, int month, int day, List<String> types, DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getDayRecordThumbnail")
                        .add("year", year)
                        .add("month", month)
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("files", types)
                        .add("ipc_prod_list", device.getIpcProdList())
                        .add("day", day), device)
                .map(json -> {
                    if (json.has("file_url")) {
                        return JsonUtils.getString(json, "file_url");
                    }
                    return "";
                });
    }

    /**
     * Writes the LED settings to /app/setMiniIpcLed.
     */
    @Override
    public Observable<Boolean> updateSettings(DeviceInfo device, Map<String, Object> payload) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setMiniIpcLed")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        // Every payload entry becomes a form field, in the map's iteration order; an empty payload
        // sends only the device fields.
        for (Map.Entry<String, Object> field : payload.entrySet()) {
            request.add(field.getKey(), field.getValue());
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Writes alarm detection settings: type is handled first, then every other key is copied, with
     * time turned into a list of slot maps. getBootInfo reads these settings back.
     */
    @Override
    public Observable<Boolean> updateConfig(DeviceInfo device, HashMap<String, Object> params) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setIpcAlarmDetectInfo")
                .add("ipc_id", device.getIpcId())
                .add("access_token", device.getAccessToken())
                .add("ipc_area", device.getIpcArea())
                .add("ipc_prod_list", device.getIpcProdList());

        // A type of -1 is sent as 0, and a missing type adds nothing here. params must map type to
        // an Integer, or the cast throws.
        Integer type = (Integer) params.get("type");
        if (type != null) {
            if (type != -1)
                request.add("type", type);
            else
                request.add("type", 0);
        }

        // The loop visits every key in HashMap order, type included.
        for (String key : params.keySet()) {
            if (key.equals("time")) {
                List<TfRecordTime> timeInfo = (List<TfRecordTime>) params.get(key);
                List<Map<String, Object>> alertTimes = new ArrayList<>();
                // Stays true only while no slot is enabled; a single enabled slot sets it to
                // false.
                boolean allSubTypesZero = true;

                for (int index = 0; index < timeInfo.size(); index++) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("index", timeInfo.get(index).getId());
                    item.put("enable", timeInfo.get(index).isEnable());
                    item.put("start", timeInfo.get(index).getStartTime());
                    item.put("end", timeInfo.get(index).getEndTime());
                    alertTimes.add(item);
                    if (timeInfo.get(index).isEnable()) allSubTypesZero = false;
                }

                request.add("time", alertTimes);

                // With no enabled slot and motion_detect false, type 0 is added. params must then
                // hold motion_detect as a Boolean, because a missing value fails when unboxed.
                if (allSubTypesZero && !(Boolean) params.get("motion_detect")) {
                    request.add("type", 0);
                }
            } else {
                // Every key other than time, including type and motion_detect, is sent under its
                // own name.
                request.add(key, params.get(key));
            }
        }

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Reads the intelligent configuration that setSchedule writes, parsed with
     * parseAlarmDetectInfo.
     */
    @Override
    public Observable getUptime(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIntelligentConf")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(JsonResponseParser::parseAlarmDetectInfo);
    }

    /**
     * Saves low-power and PIR settings. Each numeric field is sent only when it is 0 or more, so
     * -1 leaves it out.
     */
    @Override
    public Observable<Boolean> setCallback(DeviceInfo device, LowPowerIpcSettings pirSettings) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/SaveLowPowerIpcSettings")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList())
                .add("app_id", 1);

        if (pirSettings.getPowerMode() >= 0)
            request.add("power_mode", pirSettings.getPowerMode());

        if (pirSettings.getLowPowerThreshold() >= 0)
            request.add("lowpower_threshold", pirSettings.getLowPowerThreshold());

        // An empty PIR command is left out; getPirCtrlCmd must not return null.
        if (!pirSettings.getPirCtrlCmd().equals(""))
            request.add("pir_ctrl_cmd", pirSettings.getPirCtrlCmd());

        if (pirSettings.getOutdoorMode() >= 0)
            request.add("outdoor_mode", pirSettings.getOutdoorMode());

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Reads alarm detection info with msg_type 3 and the device version, the read side of
     * updateConfig, and parses it with parseIpcAlarmDetect.
     */
    @Override
    public Observable getBootInfo(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIpcAlarmDetectInfo")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_area", device.getIpcArea())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("access_token", device.getAccessToken())
                        .add("ipc_prod_list", device.getIpcProdList())
                        .add("msg_type", 3)
                        .add("ipc_version", device.getIpcVersion()), device).
                map(JsonResponseParser::parseIpcAlarmDetect);
    }

    /**
     * Controls the light through /app/lightModeControl. light_mode is always sent, taken from
     * outdoorMode.
     */
    @Override
    public Observable<Boolean> setAlarm(DeviceInfo device, int outdoorMode, int gestureConfidence, int callDelay, int timeoutMin, int dssPort) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/lightModeControl")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("ipc_area", device.getIpcArea())
                .add("light_mode", outdoorMode)
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        // gestureConfidence, callDelay, timeoutMin and dssPort become light_switch,
        // time_light_start, time_light_end and light_brightness. Each is left out when -1 or
        // lower, so 0 is still sent.
        if (gestureConfidence > -1) request.add("light_switch", gestureConfidence);
        if (callDelay > -1) request.add("time_light_start", callDelay);
        if (timeoutMin > -1) request.add("time_light_end", timeoutMin);
        if (dssPort > -1) request.add("light_brightness", dssPort);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Sends sensor_switch to /app/sensorZoom; setTemperature posts the zoom and position values to
     * the same path.
     */
    @Override
    public Observable<Boolean> setLight(DeviceInfo device, int sensorSwitch) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/sensorZoom")
                .add("app_id", 1)
                .add("ipc_id", device.getIpcId())
                .add("sensor_switch", sensorSwitch)
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Sends each of sensor_c_zoom, sensor_s_x and sensor_s_y only when it is 0 or more; if all
     * three are negative, only the identity fields go out.
     */
    @Override
    public Observable<Boolean> setTemperature(DeviceInfo device, int sensorCZoom, int sensorSX, int sensorSY) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/sensorZoom")
                .add("app_id", 1)
                .add("ipc_id", device.getIpcId())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());
        if (sensorCZoom >= 0) request.add("sensor_c_zoom", sensorCZoom);
        if (sensorSX >= 0) request.add("sensor_s_x", sensorSX);
        if (sensorSY >= 0) request.add("sensor_s_y", sensorSY);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Reboots the device through /app/rebootIpc; executeRequest never retries this path.
     */
    @Override
    public Observable<Boolean> getHardwareInfo(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/rebootIpc")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("ipc_area", device.getIpcArea())
                        .add("access_token", device.getAccessToken())
                        .add("app_id", 1), device).
                map(r -> true);
    }

    /**
     * Starts a main-stream video session through startSendStream inside the port retry loop, and
     * startTimer delegates here. kind becomes stream_type, streamId becomes call_time and
     * connectCall becomes key_call_answer.
     */
    public Observable<ReqVideoInfo> getBatteryInfo(DeviceInfo device, int kind, long streamId, boolean connectCall, boolean callCreate) {
        DssPortRetryManager portManager = DssPortRetryManager.getInstance();
        final int streamType = DssPortRetryManager.typeMain;

        String iccid = null;
        String regionGroup = null;
        // SIM details are read from the local database only for devices where Constant.isPos7One
        // holds; otherwise iccid and region_group stay null. The read happens when the method is
        // called, so every retry reuses the same values.
        boolean isPos7One = Constant.isPos7One(device);
        if (isPos7One) {
            DeviceSimInfo simInfo = DBManager.getInstance(AppInfo.instance).getDeviceSimInfoByIpc(device);
            if (simInfo != null) {
                iccid = simInfo.getIccid();
                regionGroup = simInfo.getRegionGroup();
            }
        }

        // Final copies let the deferred lambda capture locals that were reassigned above.
        final AtomicInteger currentPort = new AtomicInteger();
        final String finalIccid = iccid;
        final String finalRegionGroup = regionGroup;

        return Observable.defer(() -> createVideoPreviewSource(portManager, streamType, device, currentPort, kind, streamId, connectCall, callCreate, finalIccid, finalRegionGroup))
                .retryWhen(errorObs -> errorObs.flatMap(throwable -> {
                    ReqVideoInfo requestData = new ReqVideoInfo();
                    requestData.setResultCode(-1);

                    if (throwable instanceof ServiceException) {
                        JSONObject errJson = ((ServiceException) throwable).getErrorJson();
                        JsonResponseParser.parseErrorInfo(errJson, requestData);
                    }

                    if (requestData.getAllowPort() != null && !requestData.getAllowPort().isEmpty()) {
                        portManager.setRetryListPort(requestData.getAllowPort(), streamType, device);
                    }

                    // Same rule as in the other port loops: emitting 1 resubscribes with a new
                    // port, and an error ends the stream with the original failure.
                    if (portManager.shouldRetryPort(requestData.getResultCode(), currentPort.get(), streamType, device)) {
                        return Observable.just(1);
                    }
                    return Observable.error(throwable);
                })).flatMap(requestData -> {
                    if (requestData.getAllowPort() != null && !requestData.getAllowPort().isEmpty()) {
                        portManager.setRetryListPort(requestData.getAllowPort(), streamType, device);
                    }
                    // Here either 200 or 10000 saves the port, while the audio and SD-preview
                    // loops save it only on 200.
                    if (requestData.getResultCode() == 200 || requestData.getResultCode() == 10000) {
                        portManager.saveCurrentPort(streamType, device);
                    }
                    return Observable.just(requestData);
                });
    }

    /**
     * Reads link_switch and track_link from /app/getIpcsInteractiveInfo into a map, with absent
     * keys read as 0; setIpcsInteractiveInfo writes them.
     */
    @Override
    public Observable<Map<String, Integer>> getBatteryInfo(DeviceInfo device) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/getIpcsInteractiveInfo")
                        .add("ipc_id", device.getIpcId())
                        .add("app_id", 1)
                        .add("access_token", device.getAccessToken())
                        .add("ipc_prod_list", device.getIpcProdList()), device).
                map(r -> {
                    int linkSwitch = r.optInt("link_switch");
                    int trackLink = r.optInt("track_link");

                    Map<String, Integer> item = new HashMap<>();
                    item.put("link_switch", linkSwitch);
                    item.put("track_link", trackLink);

                    return item;
                });
    }

    /**
     * Built like parseValueAddedServices, but reads objs through CallObjectTypeToken; a missing or
     * empty array gives a new empty list without calling Gson.
     */
    public final List<CallObject> parseCallObjects(JSONObject json) {
        JSONArray list = json.optJSONArray("objs");
        if (list == null || list.length() == 0) {
            return new ArrayList<>();
        }
        return GsonUtil.fromJson(
                list.toString(),
                new CallObjectTypeToken(this).getType()
        );
    }

    /**
     * Fetches one page of cloud videos from the cloud record host and hands the reply to
     * parseCloudVideoPage for play URLs and paging.
     */
    public Observable<CloudVideoResponse> getCloudVideoPage(DeviceInfo device, int page, int year, int month, int day, long startTime, long endTime, String keyword, int recordType, int pageSize, int eventType, int type) {
        // Month and day are zero-padded to two digits, so month 4 and day 9 give "04" and "09",
        // which follow the year's digits in ymd.
        String month2 = (month > 9 ? String.valueOf(month) : "0" + month);
        String day2 = (day > 9 ? String.valueOf(day) : "0" + day);
        String url;
        // A non-empty keyword selects /app/cloudVideo3 and an empty one /app/cloudVideo2. keyword
        // is sent in both cases and must not be null.
        if (!keyword.isEmpty())
            url = "/app/cloudVideo3";
        else
            url = "/app/cloudVideo2";

        // timestamp is in seconds, because integer division of currentTimeMillis by 1000 drops the
        // milliseconds.
        RxHttpFormParam request = RxRecordCloudHttp.postCommEncrypt(url)
                .add("ipc_id", device.getIpcId())
                .add("ymd", year + month2 + day2)
                .add("page", page)
                .add("pagesize", pageSize)
                .add("owner", device.getUserKey())
                .add("timestamp", System.currentTimeMillis() / 1000)
                .add("event_type", eventType)
                .add("storage_duration", recordType)
                .add("keyword", keyword)
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("access_token", device.getAccessToken());

        // A type of 0 or less is sent as package_id -1.
        if (type > 0)
            request.add("package_id", type);
        else
            request.add("package_id", -1);

        return executeRequest(request, device).map(json -> parseCloudVideoPage(device, json));
    }

    /**
     * Starts previewing an SD card file from play_sec and parses the reply with parseStreamInfo;
     * createPreviewSource calls it with the manager's port.
     */
    public final Observable<RecordFileInfo> createPreviewSdFile(DeviceInfo device, String sdFilePreviewUrl, int playSec, boolean restartPush, int dssPort, boolean firstPush, int port) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/previewSdFile")
                .add("ipc_id", device.getIpcId())
                .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                .add("file_path", sdFilePreviewUrl)
                .add("play_sec", playSec)
                .add("restart_push", restartPush)
                .add("ipc_area", device.getIpcArea())
                .add("access_token", device.getAccessToken())
                .add("first_push", firstPush)
                .add("ipc_prod_list", device.getIpcProdList());

        if (Constant.isCallAllowed(device))
            request.add("reqP2P", 1);
        else
            request.add("reqP2P", 0);

        // port is the manager's port and goes out as dss_port, while dssPort becomes preview_mode.
        // Each is left out when it is 0 or less.
        if (port > 0) request.add("dss_port", port);

        if (dssPort > 0) request.add("preview_mode", dssPort);

        return executeRequest(request, device).map(JsonResponseParser::parseStreamInfo);
    }

    /**
     * Reads battery and activity statistics. The reply holds each of them as a JSON string, which
     * is parsed again and flattened into a map of Integer values.
     */
    public Observable<Map<String, Object>> getBatteryStats(DeviceInfo device, int type) {
        return executeRequest(
                RxHttp.postCommEncrypt("/app/batteryStats")
                        .add("ipc_id", device.getIpcId())
                        .add("ipc_pwd", DevicePwdUtil.getDevicePwd(AppInfo.instance, device))
                        .add("ipc_area", device.getIpcArea())
                        .add("access_token", device.getAccessToken())
                        .add("ipc_prod_list", device.getIpcProdList())
                        .add("type", type)
                        .add("app_id", 1), device).
                map(r -> {
                    // JsonUtils.getString yields the nested object as text, so new JSONObject
                    // parses it a second time; text that is not a JSON object throws and the
                    // Observable errors.
                    String batteryStatsStr = JsonUtils.getString(r, "battery");
                    JSONObject batteryStats = new JSONObject(batteryStatsStr);
                    Map<String, Integer> batteryInfo = new HashMap<>();
                    Map<String, Integer> activityInfo = new HashMap<>();
                    String key;
                    int value;
                    Iterator<String> iter = batteryStats.keys();
                    while (iter.hasNext()) {
                        key = iter.next();
                        // Each value must be an Integer; a string, a double or a nested object
                        // makes the cast throw and fails the Observable.
                        value = (Integer) batteryStats.get(key);
                        batteryInfo.put(key, value);
                    }
                    String activityStatsStr = JsonUtils.getString(r, "activity");
                    JSONObject activityStats = new JSONObject(activityStatsStr);
                    iter = activityStats.keys();
                    while (iter.hasNext()) {
                        key = iter.next();
                        value = (Integer) activityStats.get(key);
                        activityInfo.put(key, value);
                    }

                    // The result holds two maps, under the keys activity and battery.
                    Map<String, Object> item = new HashMap<>();
                    item.put("activity", activityInfo);
                    item.put("battery", batteryInfo);

                    return item;
                });
    }

    /**
     * Shared writer for the interactive settings; getStatus and setContrast call it, and
     * getBatteryInfo(device) reads link_switch and track_link back.
     */
    public final Observable<Boolean> setIpcsInteractiveInfo(DeviceInfo device, int linkSwitch, int trackLink, int linkFacul) {
        RxHttpFormParam request = RxHttp.postCommEncrypt("/app/setIpcsInteractiveInfo")
                .add("app_id", 1)
                .add("ipc_id", device.getIpcId())
                .add("access_token", device.getAccessToken())
                .add("ipc_prod_list", device.getIpcProdList());

        if (linkSwitch != -1) request.add("link_switch", linkSwitch);
        if (trackLink != -1) request.add("track_link", trackLink);
        if (linkFacul != -1) request.add("link_focus", linkFacul);

        return executeRequest(request, device).map(r -> true);
    }

    /**
     * Delegates to the five-argument getBatteryInfo, which starts the video stream with port
     * retries.
     */
    @Override
    public Observable<ReqVideoInfo> startTimer(DeviceInfo device, int kind, long streamId, boolean connectCall, boolean callCreate) {
        return getBatteryInfo(device, kind, streamId, connectCall, callCreate);
    }

    /**
     * Sets link_switch, track_link and link_focus; -1 leaves a field out.
     */
    @Override
    public Observable<Boolean> setContrast(DeviceInfo device, int linkSwitch, int trackLink, int linkFocus) {
        return setIpcsInteractiveInfo(device, linkSwitch, trackLink, linkFocus);
    }

    /**
     * Sets the SIM operator (/app/ipc4gGet with sim_operator).
     */
    @Override
    public Observable<Boolean> setSensor(DeviceInfo device, int type) {
        return getSimInfo(device, type);
    }

    /**
     * The LED and power-off state, read through /app/getMiniIpcLed.
     */
    @Override
    public Observable getPowerState(DeviceInfo device) {
        return isOnline(device);
    }

    /**
     * The server keeps no connection to close, so this reports success at once.
     */
    @Override
    public Observable<Boolean> disconnect(DeviceInfo device) {
        return Observable.just(true);
    }

    /**
     * The class has no instance fields, so separate instances differ only in identity; port state
     * lives in the DssPortRetryManager singleton.
     */
    public IpcRequestService() {
    }
}
