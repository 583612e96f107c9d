/*
 * Builds JSON command maps for an IP camera on the local network, sends each one over a
 * SocketObservable and turns the reply into a typed value for the caller. Most methods fill a
 * HashMap with msg_index, msg_name and often msg_type. They add ipc_id and the password from
 * DevicePwdUtil, serialize the map with GsonUtil and run the socket work on the io scheduler. The
 * reply is then parsed with an IpcResponseParser method and passed through checkResult, which
 * turns any result code other than 200 into a ServiceException error. Some methods emit a fixed
 * value or a locally built rtsp address with code 200 and send nothing, and a single shared
 * instance is reached through getInstance.
 */
package com.brivotec;

import android.text.TextUtils;

import com.hw.bean.BaseResult;
import com.hw.bean.ClockAlarmInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.TfInfo;
import com.hw.bean.TfRecordTime;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.http.internet.ServiceException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * 局域网ipc协议实现，未实现的接口默认返回true
 */
public class IpcApiImpl implements IpcApi {
    /**
     * Sends IpcSwitch through sendCommand. A positive talkType is also sent as channel, and
     * reverse_type then prefers the device's sub reverse type when that is zero or more, falling
     * back to the main reverse type otherwise. Example: talkType 2, sub reverse type -1 and
     * reverse type 1 give channel 2 and reverse_type 1, while talkType 0 never sends channel.
     */
    @Override
    public Observable getDeviceState(DeviceInfo deviceInfo, int talkType) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 4);
        params.put("msg_name", "IpcSwitch");
        if (talkType > 0){
            params.put("channel", talkType);
            if(deviceInfo.getSubReverseType() >= 0){
                params.put("reverse_type", deviceInfo.getSubReverseType());
            }else{
                params.put("reverse_type", deviceInfo.getReverseType());
            }
        }else{
            params.put("reverse_type", deviceInfo.getReverseType());
        }

        return sendCommand(deviceInfo, params);
    }

    /**
     * Sends GetIpcIniConfig with only the two message fields, without the ipc_id and ipc_pwd that
     * sendCommand adds. It emits the Integer held in the data of the parseBitFuncResult result.
     */
    @Override
    public Observable getDeviceTime(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 32);
        params.put("msg_name", "GetIpcIniConfig");
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseBitFuncResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (Integer) result.getData());
    }

    /**
     * Shared send path for plain set-style commands. It adds ipc_id and the stored password to the
     * caller's map, which is changed in place, then sends the map and emits true once
     * parseSimpleResult yields code 200. Callers put msg_index and msg_name into the map first.
     */
    public Observable sendCommand(DeviceInfo deviceInfo, Map<String,Object> params) {
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        // A caller-supplied old_pwd replaces the stored password as ipc_pwd, and the old_pwd key
        // itself stays in the map, so it is serialized and sent as well. This step must come after
        // the put above, or the stored password would win.
        if(params.containsKey("old_pwd")){
            params.put("ipc_pwd", params.get("old_pwd"));
        }
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Sends the message built by MessageBuilder.buildIpcInfoMessage and emits the parsed
     * device-info result itself once checkResult passes.
     */
    @Override
    public Observable getDeviceVersion(DeviceInfo deviceInfo) {
        String request = MessageBuilder.buildIpcInfoMessage(deviceInfo, AppInfo.instance);
        // retryWhen sits directly on the SocketObservable, so RetryPolicy(6, 0L) decides
        // re-subscription only for errors raised by the socket. A ServiceException thrown later by
        // checkResult is downstream of it and reaches the subscriber without a retry.
        return new SocketObservable(deviceInfo, request)
                .retryWhen(new RetryPolicy(6, 0L))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseDeviceInfoResponse)
                .doOnNext(IpcApiImpl::checkResult);
    }

    /**
     * Sends nothing. It builds an rtsp address from the phone's own Wi-Fi IP, the given port and
     * "hw_" plus the ipc id plus "audio", and emits it in a ReqAudioInfo marked with code 200. For
     * port "8554" and ipc id "A1" the address ends in ":8554/hw_A1audio".
     */
    @Override
    public Observable setDeviceName(DeviceInfo deviceInfo, String port, int talkType) {
        ReqAudioInfo reqAudioInfo = new ReqAudioInfo();
        String streamUrl = "rtsp://" + NetworkUtils.getWifiIpAddress(AppInfo.instance) + ":" + port + "/hw_" + deviceInfo.getIpcId() + "audio";
        reqAudioInfo.setStreamUrl(streamUrl);
        reqAudioInfo.setResultCode(200);
        return Observable.just(reqAudioInfo);
    }

    /**
     * Sends IpcCommCtrl with msg_type 23 carrying the work mode, delay_fps and the recording
     * interval and duration through sendCommand, so the reply only decides between true and an
     * error.
     */
    @Override
    public Observable setDisplayRegion(DeviceInfo deviceInfo, int workMode, int delayFps, int rec_interval, int rec_duration) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        params.put("work_mode", workMode);
        params.put("delay_fps", delayFps);
        params.put("rec_duration", rec_duration);
        params.put("rec_interval", rec_interval);
        params.put("msg_type", 23);
        return sendCommand(deviceInfo, params);
    }

    /**
     * Common sender for link settings, where -1 in any argument means "leave this field out", so
     * callers send only the fields they pass. For example, setPosition with 0.5 and 0.25 sends
     * link_x and link_y and nothing else besides the header and credentials. It adds credentials
     * itself instead of going through sendCommand, so no old_pwd override applies.
     */
    public Observable setLinkControl(DeviceInfo deviceInfo,int link_switch, int track_link,int link_focus, float link_x, float link_y, int link_motor_collect) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        params.put("msg_type", 7);

        // link_x and link_y are floats compared with the int -1, which widens to -1.0f, so only
        // exactly -1.0 is skipped.
        if (link_x != -1) {
            params.put("link_x", link_x);
        }
        if (link_y != -1) {
            params.put("link_y", link_y);
        }

        if (link_focus != -1) {
            params.put("link_focus", link_focus);
        }

        if (link_motor_collect != -1) {
            params.put("link_motor_collect", link_motor_collect);
        }

        if (link_switch != -1) {
            params.put("link_switch", link_switch);
        }

        if (track_link != -1) {
            params.put("track_link", track_link);
        }

        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));

        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    //设置音量
    @Override
    public Observable setVolume(DeviceInfo deviceInfo, int volume, int channel) {
        // Sends MotorControl with the volume argument as the action value.
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 1);//索引
        params.put("msg_name", "MotorControl");
        params.put("action", volume);
        // from 0 is added for every action except 9 and 10.
        if(volume != 9 && volume != 10){
            params.put("from", 0);
        }
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        // A positive channel is sent as cruise_time, and zero or less leaves that key out.
        if (channel > 0){
            params.put("cruise_time", channel);
        }
        params.put("ipc_id", deviceInfo.getIpcId());
        // This request passes 25000 as a third SocketObservable argument, which the two-argument
        // sends leave out.
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params), 25000)
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Writes the SD recording setup with SetSdRecord. formatType 1 sends only manual_rec_switch,
     * and any other value sends the full schedule and recording options taken from tfInfo.
     */
    @Override
    public Observable formatTfCard(DeviceInfo deviceInfo, TfInfo tfInfo, int formatType) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 20);
        params.put("msg_name", "SetSdRecord");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_prod_list", deviceInfo.getIpcProdList());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));

        if (formatType == 1) {
            // 只传手动录像开关
            params.put("manual_rec_switch", tfInfo.getManual_rec_switch());
        } else {
            // Each schedule slot becomes a map with index, enable, start, end and sub_type, kept
            // in list order.
            List<Map<String, Object>> listTimes = new ArrayList<>();
            if(tfInfo.getRecordTimeList() == null){
                // 没有录像时间段时填充三个未启用的默认时间段
                int count = 3;
                for (int i = 0; i<count; i++){
                    Map<String, Object> map = new HashMap<>();
                    map.put("index", i);
                    map.put("enable", false);
                    map.put("start", 0);
                    map.put("end", 0);
                    map.put("sub_type", 0);
                    listTimes.add(map);
                }
            }else{
                // A non-null but empty list yields an empty time array rather than the three
                // default slots, since only null triggers that fallback.
                for (int i = 0; i < tfInfo.getRecordTimeList().size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    TfRecordTime tfRecordTime = tfInfo.getRecordTimeList().get(i);
                    map.put("index", tfRecordTime.getId());
                    map.put("enable", tfRecordTime.isEnable());
                    map.put("start", tfRecordTime.getStartTime());
                    map.put("end", tfRecordTime.getEndTime());
                    map.put("sub_type", tfRecordTime.getSubType());
                    listTimes.add(map);
                }
            }
            params.put("type", tfInfo.getRecordType());
            params.put("main_record", tfInfo.isMainRecord());
            params.put("rec_duration", tfInfo.getRecDuration());
            params.put("rec_interval", tfInfo.getRec_interval());
            params.put("cloud_rec_duration", tfInfo.getCloud_rec_duration());
            params.put("cloud_rec_interval", tfInfo.getCloud_rec_interval());
            params.put("time", listTimes);
            params.put("record_stream_type", tfInfo.getStreamType());
            params.put("record_audio_switch", tfInfo.getRecordAudioSwitch());

            // In the full form, manual_rec_switch is added only when positive, and zero or
            // negative leaves the key out.
            if (tfInfo.getManual_rec_switch() > 0) {
                params.put("manual_rec_switch", tfInfo.getManual_rec_switch());
            }
        }

        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Sends GetMonthRecordDay using width as year and height as month, with channel 1 for sub
     * devices. The raw reply goes through checkJsonResult rather than checkResult, so ret 0 and
     * ret 200 both pass, and is then deserialized into StreamStats.
     */
    @Override
    public Observable setBrightness(DeviceInfo deviceInfo, int width, int height) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 21);
        params.put("msg_name", "GetMonthRecordDay");
        params.put("year", width);
        params.put("month", height);
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        if (deviceInfo.isSub()) {
            params.put("channel", 1);
        }
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(s -> checkJsonResult(s))
                .map(response ->{
                    // The requested year and month are written back into the StreamStats as total
                    // streams and query hour, so the emitted object carries the query next to the
                    // reply.
                    StreamStats streamStats = GsonUtil.fromJson(response, StreamStats.class);
                    streamStats.setTotalStreams(width);
                    streamStats.setQueryHour(height);
                    return streamStats;
                });
    }

    /**
     * Sends GetIpcInfo with msg_type 22 and emits the HashMap from parseLinkSwitchSettings; the
     * cast requires the parser to store a HashMap as its object.
     */
    @Override
    public Observable getFileList(DeviceInfo deviceInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_type", 22);
        params.put("msg_name", "GetIpcInfo");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseLinkSwitchSettings)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends Ipc4gGet, with socket errors retried under RetryPolicy(6, 0L), and emits the HashMap
     * parsed by parseSimInfo.
     */
    @Override
    public Observable isCharging(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 61);
        params.put("msg_name", "Ipc4gGet");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .retryWhen(new RetryPolicy(6, 0L))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimInfo)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Emits true at once without sending anything.
     */
    @Override
    public Observable getSerialNumber(DeviceInfo deviceInfo) {
        return Observable.just(true);
    }

    /**
     * Sends IpcSwitch through sendCommand with the talk type stored on deviceInfo.
     */
    @Override
    public Observable getStorageInfo(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 4);
        params.put("msg_name", "IpcSwitch");
        params.put("talk_type", deviceInfo.getTalkType());
        return sendCommand(deviceInfo, params);
    }

    /**
     * Sends SetMotionAreaDetect with eight area flags taken in order from arrayFlag. The array
     * needs at least eight entries, or an ArrayIndexOutOfBoundsException is thrown before any
     * Observable exists.
     */
    @Override
    public Observable setLedPattern(DeviceInfo deviceInfo, int[] arrayFlag) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 37);
        params.put("msg_name", "SetMotionAreaDetect");
        params.put("area_flag1", arrayFlag[0]);
        params.put("area_flag2", arrayFlag[1]);
        params.put("area_flag3", arrayFlag[2]);
        params.put("area_flag4", arrayFlag[3]);
        params.put("area_flag5", arrayFlag[4]);
        params.put("area_flag6", arrayFlag[5]);
        params.put("area_flag7", arrayFlag[6]);
        params.put("area_flag8", arrayFlag[7]);
        // Sub devices that don't match isPos1G get a channel capped at 2, so channel 3 is sent as
        // 2 and channel 1 as 1.
        if(deviceInfo.isSub() && !Constant.isPos1G(deviceInfo)){
            params.put("channel", Math.min(2, deviceInfo.getChannel()) );
        }
        return sendCommand(deviceInfo, params);
    }

    /**
     * Sends GetIpcInfo with msg_type 5, with socket errors retried under RetryPolicy(6, 0L). It
     * emits the LowPowerIpcSettings that parsePowerConfig builds from the reply and deviceInfo.
     */
    @Override
    public Observable setMode(DeviceInfo deviceInfo, int mode) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_name", "GetIpcInfo");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("msg_type", 5);
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .retryWhen(new RetryPolicy(6, 0L))
                .subscribeOn(Schedulers.io())
                .map(res -> IpcResponseParser.parsePowerConfig(deviceInfo,res))
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (LowPowerIpcSettings) result.getObject());
    }

    /**
     * Sends SmartHomeGet for the given peripheral type and emits the Integer data from
     * parseStatusResult.
     */
    @Override
    public Observable setTimeout(DeviceInfo deviceInfo, int bell_type) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 59);
        params.put("msg_name", "SmartHomeGet");
        params.put("peripheral_type", bell_type);
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseStatusResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(response -> {
                    // The value is emitted as read, -1 included. The data must hold an Integer, or
                    // the cast throws ClassCastException inside the stream.
                    Integer integer = (Integer) response.getData();
                    if(integer != -1){

                    }
                    return integer;
                });
    }

    /**
     * Sends AudioTalkback through sendCommand with type and the given address as rtsp_url. rebuild
     * 1 is added only when isFileIndex is true.
     */
    @Override
    public Observable setWifiConfig(DeviceInfo deviceInfo, String imageURL, int type, boolean isFileIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("msg_index", 8);
        params.put("msg_name", "AudioTalkback");
        params.put("type", type);
        params.put("rtsp_url", imageURL);
        if (isFileIndex){
            params.put("rebuild", 1);
        }
        return sendCommand(deviceInfo, params);
    }

    /**
     * Sends SetIpcDateTime with the time zone and the date string exactly as given, with no
     * checking or formatting here. It adds access_token and bypasses sendCommand, so no old_pwd
     * override applies.
     */
    @Override
    public Observable setHostAddress(DeviceInfo deviceInfo,String dateStr, int time_zone) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 14);
        params.put("msg_name", "SetIpcDateTime");
        params.put("timezone", time_zone);
        params.put("ipc_datetime", dateStr);
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(res -> true);
    }

    /**
     * Sends IpcSwitch through sendCommand with motion_detect read from deviceInfo. When isEnabled
     * is false, alarm_voice and external_alarm are sent too; these values come from deviceInfo
     * rather than from arguments, so they must be set there before the call.
     */
    @Override
    public Observable setAutoLock(DeviceInfo deviceInfo, boolean isEnabled) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 4);
        params.put("msg_name", "IpcSwitch");
        params.put("motion_detect", deviceInfo.getIsMotionDetectionOn());
        if (!isEnabled) {
            params.put("alarm_voice", deviceInfo.getIsAlarmVoiceOn());
            params.put("external_alarm", deviceInfo.getIsOutsideSoundOn());
        }
        return sendCommand(deviceInfo, params);
    }

    /**
     * Sends GetMotionAreaDetect and emits the HashMap of area flags from parseAreaFlags. It
     * applies the same channel rule as setLedPattern, capping sub devices that don't match isPos1G
     * at 2.
     */
    @Override
    public Observable getDeviceId(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 36);
        params.put("msg_name", "GetMotionAreaDetect");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        if(deviceInfo.isSub() && !Constant.isPos1G(deviceInfo)){
            params.put("channel", Math.min(2, deviceInfo.getChannel()) );
        }
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseAreaFlags)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends the alarm plan list as IpcCommCtrl with msg_type 24. The raw list is read as
     * ClockAlarmInfo elements without a check, so any other element type throws ClassCastException
     * in the loop and a null list throws NullPointerException. An empty list sends an empty
     * alarm_plan.
     */
    @Override
    public Observable sendBatch(List lists, DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        List<Map<String, Object>> listTasks = new ArrayList<>();
        List<ClockAlarmInfo> alarmInfos = lists;
        for (ClockAlarmInfo alarm : alarmInfos){
            // Every alarm gets the same keys, except that sound_url and sound_md5 are left out
            // when null or empty.
            Map<String,Object> innsertMaps = new HashMap<>();
            innsertMaps.put("index", alarm.getIndex());
            innsertMaps.put("time", alarm.getTime());
            innsertMaps.put("plan", alarm.getPlan());
            innsertMaps.put("one_time", alarm.getOne_time());
            innsertMaps.put("enable", alarm.getEnable());
            innsertMaps.put("sound", alarm.getSound());

            if(alarm.getSound_url() != null && !alarm.getSound_url().isEmpty()){
                //sound_url非空
                innsertMaps.put("sound_url", alarm.getSound_url());
            }

            if(alarm.getSound_md5() != null && !alarm.getSound_md5().isEmpty()){
                //sound_md5非空
                innsertMaps.put("sound_md5", alarm.getSound_md5());
            }

            innsertMaps.put("remark", alarm.getRemark());
            innsertMaps.put("volume", alarm.getVolume());
            innsertMaps.put("display", alarm.getDisplay());
            listTasks.add(innsertMaps);
        }
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        params.put("msg_type", 24);
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_prod_list", deviceInfo.getIpcProdList());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("alarm_plan", listTasks);
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Asks for thumbnails of the given files on one day with GetDayRecordThumbnail, using index, x
     * and y as year, month and day. The reply comes from SocketByteObservable and is emitted
     * unchanged, with no result-code check.
     */
    public Observable getDayRecordThumbnail(int index, int x, int y, List list, DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 75);
        params.put("msg_name", "GetDayRecordThumbnail");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("year", index);
        params.put("month", x);
        params.put("day", y);
        //files 需要在 json 中作为数组处理
        params.put("files", (List<String>) list);
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        String request = GsonUtil.toJson(params);
        return new SocketByteObservable(deviceInfo, request)
                .subscribeOn(Schedulers.io())
                .map(array -> array);
    }

    @Override
    public Observable setPowerMode(DeviceInfo deviceInfo, int mode) {
        return Observable.just(true);
    }

    /**
     * Sends IpcCommCtrl with msg_type 14. alarming is always sent, and for devices matching
     * isPos11Five the same value also goes out as alarming2.
     */
    @Override
    public Observable setSpeed(DeviceInfo deviceInfo, int alarming) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("alarming", alarming);
        if(Constant.isPos11Five(deviceInfo)){
            params.put("alarming2", alarming);
        }else{
            params.put("alarming", alarming);
        }
        params.put("msg_type", 14);
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    @Override
    public Observable setEnabled(DeviceInfo deviceInfo, boolean isEnabled) {
        return Observable.just(true);
    }

    /**
     * Sends GetIpcInfo with msg_type 1 and emits the HashMap that parsePresetList builds from the
     * reply and the ipc id.
     */
    @Override
    public Observable reboot(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_name", "GetIpcInfo");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("msg_type", 1);
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(res -> IpcResponseParser.parsePresetList(res,deviceInfo.getIpcId()))
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    @Override
    public Observable getSensorData(DeviceInfo deviceInfo) {
        return Observable.just(true);
    }

    /**
     * Sends IpcCommCtrl with msg_type 22 and the file list through sendCommand. start_time and
     * end_time must be non-null, and each is sent only when non-empty, so "" leaves that bound
     * out.
     */
    @Override
    public Observable uploadFiles(DeviceInfo deviceInfo, List files, String start_time, String end_time) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        //files 需要在 json 中作为数组处理
        params.put("files", (List<String>) files);
        if(!start_time.isEmpty()){
            params.put("start_time", start_time);
        }
        if(!end_time.isEmpty()){
            params.put("end_time", end_time);
        }
        params.put("msg_type", 22);
        return sendCommand(deviceInfo, params);
    }


    /**
     * Forwards status as link_switch to setLinkControl with every other field at -1, so only
     * link_switch is sent.
     */
    @Override
    public Observable getStatus(DeviceInfo deviceInfo, int status) {
        return setLinkControl(deviceInfo, status, -1, -1, -1, -1f, -1);
    }

    /**
     * Sends nothing. It builds the rtsp address from the device IP, its port and the DevicePwdUtil
     * device name joined to streamName with "_", then returns it with fps and gop at -1 and code
     * 200.
     */
    @Override
    public Observable startRecording(DeviceInfo deviceInfo, String streamName, int height, boolean unKnowBool, int streamType, boolean isTalkCallBack) {
        String streamUrl = "rtsp://" + deviceInfo.getIpcIp() + ":" + deviceInfo.getIpcPort() + "/" + DevicePwdUtil.getDeviceName(AppInfo.instance, deviceInfo) + "_" + streamName;
        RecordFileInfo recordFileInfo = new RecordFileInfo();
        recordFileInfo.setRtspUrl(streamUrl);
        recordFileInfo.setAudioFps(-1);
        recordFileInfo.setVideoGop(-1);
        recordFileInfo.setVideoFps(-1);
        recordFileInfo.setResultCode(200);
        return Observable.just(recordFileInfo);
    }

    /**
     * Sends QueryTalkback and emits the reply's doing flag. checkJsonResult runs in doOnNext, so
     * its return value is dropped and the raw string is parsed a second time into a JSONObject. A
     * missing doing field gives false through optBoolean.
     */
    @Override
    public Observable stopRecording(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 24);
        params.put("msg_name", "QueryTalkback");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .doOnNext(s -> checkJsonResult(s))
                .map(JSONObject::new)
                .map(json -> json.optBoolean("doing"));
    }

    /**
     * Sends GetSdRecord and emits the parsed result object itself after checkResult, not an
     * unwrapped field of it.
     */
    @Override
    public Observable getSdRecord(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 19);
        params.put("msg_name", "GetSdRecord");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseTfInfo)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> result);
    }

    /**
     * Sends IpcCommCtrl with msg_type 18 carrying light_switch from deviceInfo, with -1 or an
     * empty string for the other lighting fields. The map is sent as built here, without the
     * ipc_id and ipc_pwd that sendCommand would add.
     */
    @Override
    public Observable getNetworkInfo(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        params.put("msg_type", 18);
        params.put("light_switch", deviceInfo.getLightSwitch());
        params.put("lighting_mode", -1);
        params.put("lighting_duration", -1);
        params.put("lighting_plan", "");
        params.put("brightness", -1);
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Copies only the listed keys from settings into an IpcCommCtrl request with msg_type 11, and
     * any other key in settings is ignored. A key that is present with a null value is still
     * copied.
     */
    @Override
    public Observable setProperties(DeviceInfo deviceInfo, Map settings) {
        Map<String,Object> params = new HashMap<>();
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("msg_name", "IpcCommCtrl");
        params.put("msg_index", 62);
        params.put("msg_type", 11);

        if (settings.containsKey("screen_sleep_wait")) {
            params.put("screen_sleep_wait", settings.get("screen_sleep_wait"));
        }
        if (settings.containsKey("living_stream_hint")) {
            params.put("living_stream_hint", settings.get("living_stream_hint"));
        }
        if (settings.containsKey("voice_wakeup_switch")) {
            params.put("voice_wakeup_switch", settings.get("voice_wakeup_switch"));
        }
        if (settings.containsKey("broadcaster")) {
            params.put("broadcaster", settings.get("broadcaster"));
        }
        if (settings.containsKey("bg_img")) {
            params.put("bg_img", settings.get("bg_img"));
        }
        if (settings.containsKey("gesture_switch")) {
            params.put("gesture_switch", settings.get("gesture_switch"));
        }

        // old_pwd replaces the stored password as ipc_pwd, but unlike sendCommand the old_pwd key
        // itself is not sent.
        if (settings.containsKey("old_pwd")) {
            params.put("ipc_pwd", settings.get("old_pwd"));
        }

        if(settings.containsKey("bg_img_id")){
            params.put("bg_img_id", settings.get("bg_img_id"));
        }

        if(settings.containsKey("gesture_sensitivity")){
            params.put("gesture_sensitivity", settings.get("gesture_sensitivity"));
        }

        if(settings.containsKey("clock_style")){
            params.put("clock_style", settings.get("clock_style"));
        }

        if(settings.containsKey("graph_mode")){
            params.put("graph_mode", settings.get("graph_mode"));
        }

        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Sends FormatSdCard and emits true once checkJsonResult accepts the reply, that is with ret
     * 0, ret 200 or no ret at all.
     */
    @Override
    public Observable getConfig(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 12);
        params.put("msg_name", "FormatSdCard");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .doOnNext(s -> checkJsonResult(s))
                .map(s -> true);
    }

    /**
     * Sends GetIpcInfo with msg_type 11 and maps the reply's fields into a plain settings map.
     */
    @Override
    public Observable resetDevice(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_type", 11);
        params.put("msg_name", "GetIpcInfo");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .doOnNext(s -> checkJsonResult(s))
                .map(JSONObject::new)
                .map(response -> {
                    // Missing fields fall back to fixed defaults: call_btn_num 2, ipc_screen_w
                    // 240, ipc_screen_h 320 and 0 for the rest. clock_style and graph_mode are
                    // added only when the reply has them, so callers can tell whether the device
                    // reports them.
                    Map result = new HashMap();
                    result.put("screen_sleep_wait",response.optInt("screen_sleep_wait"));
                    result.put("living_stream_hint",response.optInt("living_stream_hint"));
                    result.put("bg_img_id",response.optInt("bg_img_id"));
                    result.put("gesture_switch", response.optInt("gesture_switch"));
                    result.put("gesture_sensitivity", response.optInt("gesture_sensitivity"));
                    result.put("call_btn_num",response.optInt("call_btn_num", 2));
                    result.put("ipc_screen_w",response.optInt("ipc_screen_w", 240));
                    result.put("ipc_screen_h",response.optInt("ipc_screen_h", 320));
                    if(response.has("clock_style")){
                        result.put("clock_style",response.optInt("clock_style"));
                    }

                    if(response.has("graph_mode")){
                        result.put("graph_mode",response.optInt("graph_mode"));
                    }
                    return result;
                });
    }

    /**
     * Sends IpcCommCtrl with msg_type 25 through sendCommand. power_mode 0 sends data1 as
     * power_consumption_mode, and any other value sends it as power_work_mode.
     */
    @Override
    public Observable setColor(DeviceInfo deviceInfo, int data1, int power_mode) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        if(power_mode == 0){
            params.put("power_consumption_mode", data1);
        }else{
            params.put("power_work_mode", data1);
        }
        params.put("msg_type", 25);
        return sendCommand(deviceInfo, params);
    }


    /**
     * Sends GetIpcInfo with msg_type 23 and emits the HashMap from parseInfraredLedInfo, the same
     * parser isOnline uses for its GetMiniIpcLed reply.
     */
    @Override
    public Observable getPowerState(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_name", "GetIpcInfo");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("msg_type", 23);
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseInfraredLedInfo)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    @Override
    public Observable isOnline(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 43);
        params.put("msg_name", "GetMiniIpcLed");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseInfraredLedInfo)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends GetIpcInfo with msg_type 21 and emits the HashMap from parseWorkMode.
     */
    @Override
    public Observable connect(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_name", "GetIpcInfo");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("msg_type", 21);
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseWorkMode)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Forwards the point to setLinkControl as link_x and link_y with -1 everywhere else, so a
     * coordinate of exactly -1 is dropped rather than sent.
     */
    @Override
    public Observable setPosition(DeviceInfo deviceInfo, float pointX, float pointY) {
        return setLinkControl(deviceInfo, -1, -1, -1, pointX, pointY, -1);
    }

    /**
     * Sends GetIpcInfo with msg_type 20 and emits the HashMap from parseLightMode.
     */
    @Override
    public Observable getFirmwareInfo(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_name", "GetIpcInfo");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("msg_type", 20);
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseLightMode)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends GetDayRecordFile using width, height and duration as year, month and day, with channel
     * 1 for sub devices and 30000 as the third socket argument. Hour bounds go out only as a pair:
     * finalId 8 with recordTimes 12 adds start_hour 8 and end_hour 12, while either one at -1
     * omits both.
     */
    @Override
    public Observable setWindow(DeviceInfo deviceInfo, int width, int height, int duration, int finalId, int recordTimes) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 22);
        params.put("msg_name", "GetDayRecordFile");
        params.put("year", width);
        params.put("month", height);
        params.put("day",  duration);
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        if (deviceInfo.isSub()) {
            params.put("channel", 1);
        }
        if(finalId != -1 && recordTimes != -1){
            params.put("start_hour", finalId);
            params.put("end_hour", recordTimes);
        }

        return new SocketObservable(deviceInfo, GsonUtil.toJson(params),30000)
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseRecordFileMap)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends GetMdSwitch with from 0, with socket errors retried under RetryPolicy(6, 0L), and
     * emits the HashMap from parseMotionDetectInfo.
     */
    @Override
    public Observable getModel(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 34);
        params.put("msg_name", "GetMdSwitch");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("from", 0);
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .retryWhen(new RetryPolicy(6, 0L))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseMotionDetectInfo)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends SetIntelligentConf through sendCommand. A non-null list is sent as
     * intelligent_conf_list and isTrack is then ignored, while a null list sends move_track alone.
     */
    @Override
    public Observable setSchedule(DeviceInfo deviceInfo, boolean isTrack, List list)
    {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 39);
        params.put("msg_name", "SetIntelligentConf");
        if(list != null){
            params.put("intelligent_conf_list", list);
        }else{
            params.put("move_track", isTrack);
        }
        return sendCommand(deviceInfo, params);
    }

    @Override
    public Observable getLog(DeviceInfo deviceInfo) {
        return Observable.just(true);
    }

    @Override
    public Observable clearCache(DeviceInfo deviceInfo) {
        return Observable.just(true);
    }

    /**
     * Sends GetDayRecordHours for the given date, with channel 1 for sub devices, and emits the
     * List that parseHours stores as its object.
     */
    @Override
    public Observable setColor(DeviceInfo deviceInfo, int year, int month, int day) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 79);
        params.put("msg_name", "GetDayRecordHours");
        params.put("year", year);
        params.put("month", month);
        params.put("day", day);
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        if (deviceInfo.isSub()) {
            params.put("channel", 1);
        }
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params), 30000)
                .subscribeOn(Schedulers.io())
                .map(response -> IpcResponseParser.parseHours(response))
                .doOnNext(IpcApiImpl::checkResult)
                .map(response -> (List) response.getObject());
    }

    /**
     * Writes msg_index 42 and SetMiniIpcLed into the caller's own settings map, which sendCommand
     * then also fills with credentials. The map is therefore changed after the call, and reusing
     * it sends those keys again.
     */
    @Override
    public Observable updateSettings(DeviceInfo deviceInfo,Map settings) {
        settings.put("msg_index", 42);
        settings.put("msg_name", "SetMiniIpcLed");
        return sendCommand(deviceInfo, settings);
    }

    /**
     * Fills the caller's HashMap in place as IpcCommCtrl with msg_type 3, overwriting any of these
     * keys the caller set, and sends the whole map.
     */
    @Override
    public Observable updateConfig(DeviceInfo deviceInfo,HashMap params) {
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("msg_name", "IpcCommCtrl");
        params.put("msg_index", 62);
        params.put("msg_type", 3);

        // As in sendCommand, old_pwd replaces ipc_pwd and is itself sent along.
        if(params.containsKey("old_pwd")){
            params.put("ipc_pwd", params.get("old_pwd"));
        }

        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Sends GetIntelligentConf, with socket errors retried under RetryPolicy(6, 0L), and emits the
     * HashMap from parseIntelligentConfig.
     */
    @Override
    public Observable getUptime(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 38);
        params.put("msg_name", "GetIntelligentConf");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .retryWhen(new RetryPolicy(6, 0L))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseIntelligentConfig)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends IpcCommCtrl with msg_type 5 built from settings, where a negative number or an empty
     * pir_ctrl_cmd leaves that field out, so callers can send a subset. getPirCtrlCmd must not
     * return null, or equals throws NullPointerException before any request is built.
     */
    @Override
    public Observable setCallback(DeviceInfo deviceInfo, LowPowerIpcSettings settings) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 62);
        params.put("msg_name", "IpcCommCtrl");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("msg_type", 5);

        if (settings.getPowerMode() >= 0) {
            params.put("power_mode", settings.getPowerMode());
        }

        if (settings.getLowpowerThreshold() >= 0) {
            params.put("lowpower_threshold", settings.getLowpowerThreshold());
        }

        if (!settings.getPirCtrlCmd().equals("")) {
            params.put("pir_ctrl_cmd", settings.getPirCtrlCmd());
        }

        if (settings.getOutdoorMode() >= 0) {
            params.put("outdoor_mode", settings.getOutdoorMode());
        }

        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Sends the message that buildIpcInfoMessageWithType builds with type 3 and emits the HashMap
     * from parseAlarmConfig.
     */
    @Override
    public Observable getBootInfo(DeviceInfo deviceInfo) {
        String request = MessageBuilder.buildIpcInfoMessageWithType(deviceInfo, AppInfo.instance, 3);
        return new SocketObservable(deviceInfo,request)
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseAlarmConfig)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> (HashMap) result.getObject());
    }

    /**
     * Sends LightModeControl through sendCommand with light_mode always included. mode, time,
     * time2 and light_brightness go out as light_switch, time_light_start, time_light_end and
     * light_brightness only when greater than -1, so 0 is sent and -1 is not.
     */
    @Override
    public Observable setAlarm(DeviceInfo deviceInfo, int light_mode, int mode, int time, int time2, int light_brightness) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 28);
        params.put("msg_name", "LightModeControl");
        params.put("light_mode", light_mode);
        if (mode > -1) {
            params.put("light_switch", mode);
        }
        if (time > -1) {
            params.put("time_light_start", time);
        }
        if (time2 > -1) {
            params.put("time_light_end", time2);
        }
        if (light_brightness > -1) {
            params.put("light_brightness", light_brightness);
        }
        return sendCommand(deviceInfo, params);
    }

    /**
     * Sends IpcCommCtrl with msg_type 8, the sensor switch value and the area stored on
     * deviceInfo.
     */
    @Override
    public Observable setLight(DeviceInfo deviceInfo, int sensor_switch)
    {
        Map<String,Object> params = new HashMap<>();
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("msg_name", "IpcCommCtrl");
        params.put("msg_index", 62);
        params.put("msg_type", 8);
        params.put("sensor_switch", sensor_switch);
        params.put("ipc_area", deviceInfo.getIpcArea());

        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }

    /**
     * Uses the same msg_type 8 as setLight but sends only the zoom and position values that are
     * zero or more. Passing -1 for all three sends the header and credentials alone.
     */
    @Override
    public Observable setTemperature(DeviceInfo deviceInfo, int sensor_c_zoom, int sensor_s_x, int sensor_s_y) {
        Map<String,Object> params = new HashMap<>();
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("msg_name", "IpcCommCtrl");
        params.put("msg_index", 62);
        params.put("msg_type", 8);

        if (sensor_c_zoom >= 0) {
            params.put("sensor_c_zoom", sensor_c_zoom);
        }
        if (sensor_s_x >= 0) {
            params.put("sensor_s_x", sensor_s_x);
        }
        if (sensor_s_y >= 0) {
            params.put("sensor_s_y", sensor_s_y);
        }
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseSimpleResult)
                .doOnNext(IpcApiImpl::checkResult)
                .map(result -> true);
    }


    /**
     * Sends SetIpcIniConfig with reboot 1 and emits true once checkJsonResult accepts the reply.
     */
    @Override
    public Observable getHardwareInfo(DeviceInfo deviceInfo) {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 33);
        params.put("msg_name", "SetIpcIniConfig");
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("access_token", deviceInfo.getAccessToken());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        params.put("reboot", 1);
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .doOnNext(s -> checkJsonResult(s))
                .map(result -> true);
    }

    /**
     * Sends nothing. It returns a ReqVideoInfo holding an rtsp address, code 200, the stream type,
     * reverse type 0 and sub reverse type -1.
     */
    @Override
    public Observable startTimer(DeviceInfo deviceInfo, int streamType, long timeMs, boolean isPlaybackURL, boolean isNewDevice) {
        ReqVideoInfo reqVideoInfo = new ReqVideoInfo();
        String deviceName = DevicePwdUtil.getDeviceName(AppInfo.instance, deviceInfo);
        String streamUrl;
        // The separator before the stream type depends on the device: "_" when isNewDevice is true
        // or the device version is at least the given version string, "-" otherwise. For stream
        // type 1 the address ends in "/name_1" or "/name-1".
        if(isNewDevice || AppUtils.isVersionAtLeast(deviceInfo.getIpcVersion(), "0.1.340-20180531")){
            streamUrl = "rtsp://" + deviceInfo.getIpcIp() + ":" + deviceInfo.getIpcPort() + "/" + deviceName + "_" + streamType;
        }else{
            streamUrl = "rtsp://" + deviceInfo.getIpcIp() + ":" + deviceInfo.getIpcPort() + "/" + deviceName + "-" + streamType;
        }
        reqVideoInfo.setStreamUrl(streamUrl);
        reqVideoInfo.setResultCode(200);
        reqVideoInfo.setStreamType(streamType);
        reqVideoInfo.setReverseType(0);
        reqVideoInfo.setSubReverseType(-1);
        return Observable.just(reqVideoInfo);
    }

    /**
     * Sends GetIpcInfo with msg_type 7 and repacks the parseLinkSwitch result into a map.
     */
    @Override
    public Observable getBatteryInfo(DeviceInfo deviceInfo)
    {
        Map<String,Object> params = new HashMap<>();
        params.put("msg_index", 16);
        params.put("msg_name", "GetIpcInfo");
        params.put("msg_type", 7);
        params.put("ipc_id", deviceInfo.getIpcId());
        params.put("ipc_pwd", DevicePwdUtil.getPassword(AppInfo.instance, deviceInfo));
        return new SocketObservable(deviceInfo, GsonUtil.toJson(params))
                .subscribeOn(Schedulers.io())
                .map(IpcResponseParser::parseLinkSwitch)
                .doOnNext(IpcApiImpl::checkResult)
                .map(response ->{
                           // data becomes link_switch and object becomes track_link. Both must be
                           // non-null Integers, because unboxing a null throws
                           // NullPointerException.
                           int data = (Integer) response.getData();
                           int object = (Integer) response.getObject();
                    HashMap map = new HashMap();
                    map.put("link_switch", data);
                    map.put("track_link", object);
                    return map;
                   });
    }

    /**
     * Forwards to setLinkControl with link_x, link_y and link_motor_collect at -1, so only the
     * three given fields can be sent, each still dropped when it is -1.
     */
    @Override
    public Observable setContrast(DeviceInfo deviceInfo, int link_switch, int track_link, int link_focus) {
        return setLinkControl(deviceInfo, link_switch, track_link, link_focus, -1, -1, -1);
    }

    @Override
    public Observable setSensor(DeviceInfo deviceInfo, int type) {
        return Observable.just(true);
    }

    @Override
    public Observable disconnect(DeviceInfo deviceInfo) {
        return Observable.just(true);
    }

    /**
     * On the local network the stream type is picked by the rtsp address itself.
     */
    @Override
    public Observable switchStream(DeviceInfo deviceInfo, int streamType) {
        // isNewDevice is fixed to false here, so the address separator depends on the stored
        // device version alone.
        return startTimer(deviceInfo, streamType, 0, false, false);
    }

    /**
     * The shared instance lives in this nested class, so it is created when Holder is first
     * initialized, for example on the first getInstance call. JVM class initialization makes that
     * creation happen once, even across threads.
     */
    public abstract static class Holder {
        public static IpcApiImpl instance = new IpcApiImpl();
    }

    public static IpcApiImpl getInstance(){
        return Holder.instance;
    }

    /**
     * Gate used after each parser: a null result becomes ServiceException 511, and any code other
     * than 200 becomes a ServiceException with that code and the message BaseResult gives for it.
     * ServiceException needs no throws clause here, so it is unchecked, and inside doOnNext it
     * ends the stream through onError.
     */
    public static void checkResult(BaseResult result) {
        if (result == null) {
            throw new ServiceException(511, BaseResult.getShowMsg(511));
        }
        int resultCode = result.getResultCode();
        if (resultCode != 200) {
            throw new ServiceException(resultCode, BaseResult.getShowMsg(resultCode));
        }
    }
    /**
     * Checks a raw JSON reply that has no dedicated parser. Null or empty input gives code 511,
     * ret 0 or 200 passes, and a missing ret counts as 0 through optInt. Example: {"ret":200}
     * returns the string unchanged, while {"ret":5} throws ServiceException 5. Malformed JSON
     * throws JSONException instead.
     */
    public static String checkJsonResult(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            throw new ServiceException(511, BaseResult.getShowMsg(511));
        }
        JSONObject object = new JSONObject(json);
        int resultCode = object.optInt("ret");
        if (resultCode != 0 && resultCode != 200) {
            throw new ServiceException(resultCode, BaseResult.getShowMsg(resultCode));
        }
        return json;
    }

}
