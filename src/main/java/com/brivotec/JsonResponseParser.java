package com.brivotec;

import com.hw.ResponseMappers;

import org.json.JSONObject;

/**
 * The JSON readers of the device calls, as IpcRequestService and the dialogs name them: those of
 * ResponseMappers, and the readers of an error answer, which copy its result code and allowed
 * ports onto the target (ResponseMappers.fillAllowPort).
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
}
