package com.brivotec;

import android.content.Context;

import com.hw.ResponseParser;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * The live-view and playback calls that run on the caller's thread, relayed by the server to the
 * camera (see CloudApi.postDevice), and the password reset.
 */
public class ServerRequests {

    public static BaseResult controlMotor(Context context, DeviceInfo device, int type, int cruiseTime) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/motorControl", device, "type", type, "cruise_time", cruiseTime));
    }

    public static ReqAudioInfo getAudioStreamAddress(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseAudioRequest, CloudApi.postDevice("/app/getAudioStreamAddr", device));
    }

    public static ResponseInfo getMotionAreaDetect(Context context, DeviceInfo device) {
        return ResponseParser.parseResultWithObject(CloudApi.postDevice("/app/getMotionAreaDetect", device));
    }

    public static BaseResult notifyPullSuccess(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/p2pReport", device));
    }

    /** Sends the password-reset code to the account (type 1 a phone, 2 an email). */
    public static BaseResult postWithKeyParam(Context context, String account, int type) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/user/sendVerifyCode", "account", account, "func", "SEND_VERIFY_CODE", "type", type));
    }

    public static RecordFileInfo previewSdFile(Context context, DeviceInfo device, String fileName, int playSec, boolean lowDelay) {
        return CloudApi.parse(ResponseParser::parseRecordFile, CloudApi.postDevice("/app/previewSdFile", device, "file_name", fileName, "play_sec", playSec, "low_delay", lowDelay));
    }

    /** Resets the account's password (Config.missPasswordUrl) with the code that postWithKeyParam sent. */
    public static BaseResult queryCloudParams(Context context, String account, String psw, int code, int type) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/user/missPassword", "account", account, "verify_code", code, "psw", psw, "type", type));
    }

    public static ReqVideoInfo queryVideoInfo(Context context, DeviceInfo device, int streamType, boolean portRotation, long callTime, boolean answerCall, String iccid, int a, int b, String regionGroup) {
        return CloudApi.parse(ResponseParser::parseVideoRequest, CloudApi.postDevice("/app/startSendStream", device, "stream_type", streamType, "call_time", callTime, "key_call_answer", answerCall, "icc_id", iccid, "region_group", regionGroup));
    }

    public static BaseResult refreshSdStatus(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/getSdRecord", device));
    }

    public static BaseResult sendSdFilePreviewDrag(Context context, DeviceInfo device, int playSec) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/sdFilePreviewDrag", device, "play_sec", playSec));
    }

    public static BaseResult setAudioTalkback(Context context, DeviceInfo device, String url) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/audioTalkback", device, "url", url));
    }

    public static BaseResult setLightMode(Context context, DeviceInfo device, int mode) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/lightModeControl", device, "mode", mode));
    }

    public static BaseResult setMotionAreaDetect(Context context, DeviceInfo device, int[] area) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setMotionAreaDetect", device, "area", area));
    }

    public static BaseResult setStreamUrl(Context context, DeviceInfo device, int type, String url) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/audioTalkback", device, "type", type, "url", url));
    }

    public static BaseResult stopSdPreview(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/stopPreviewSdFile", device));
    }

    public static BaseResult switchAudio(Context context, DeviceInfo device, boolean open) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/audioSwitch", device, "open", open));
    }

    public static ReqVideoInfo switchStream(Context context, DeviceInfo device, int streamType) {
        return CloudApi.parse(ResponseParser::parseVideoRequest, CloudApi.postDevice("/app/SwitchStream", device, "stream_type", streamType));
    }
}
