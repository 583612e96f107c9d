package com.brivotec;

import com.hw.ResponseMappers;
import com.hw.bean.DeviceInfo;
import com.hw.bean.TfInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON readers of the device calls, as IpcRequestService and the dialogs name them: those of
 * ResponseMappers, and the readers of an error answer, which copy its result code and allowed
 * ports onto the target (ResponseMappers.fillAllowPort), and the names under which the device calls
 * read the SD record, the device, the motion detection switch, the smart detection and the alarm
 * settings.
 */
public class JsonResponseParser extends ResponseMappers {

    public static void parseErrorInfo(JSONObject errorJson, Object target) {
        fillAllowPort(errorJson, target);
    }

    public static void parse(JSONObject errorJson, Object target) {
        fillAllowPort(errorJson, target);
    }

    public static void parseResult(JSONObject errorJson, Object target) {
        fillAllowPort(errorJson, target);
    }

    public static TfInfo parseSdRecord(JSONObject json) {
        return parseTfInfo(json);
    }

    public static DeviceInfo parseIpcStatus(JSONObject json) throws JSONException {
        return parseDeviceInfo(json);
    }

    /**
     * The motion detection switch (/app/getMdSwitch), read as the direct GetMdSwitch answer is
     * (IpcResponseParser.parseMotionDetectInfo): its sensitivity, switches and times.
     */
    public static HashMap parseNotificationSettings(JSONObject json) {
        return parseMotionAlarmConfig(json);
    }

    public static HashMap parseAlarmDetectInfo(JSONObject json) throws JSONException {
        return parseIntelligentConfig(json);
    }

    public static HashMap parseIpcAlarmDetect(JSONObject json) throws JSONException {
        return parseAlarmSettings(json);
    }
}
