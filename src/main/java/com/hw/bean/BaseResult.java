/*
 * Base class for replies, holding an integer result code (initially -100), a message and an
 * untyped payload. The message for a code comes from one of several ResultMap tables, chosen by
 * AppUtils flags, and "TF" can be rewritten to "SD". setResultCode fills the message from these
 * tables. dealOnlineMsg fills it from the reply JSON only if no table text was found, so it must
 * run after setResultCode. dealWlanMsg falls back to code -1 when a code has no known text.
 */
package com.hw.bean;

import com.hw.constant.ResultMap;
import com.brivotec.JsonUtils;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;

import java.io.Serializable;

import org.json.JSONObject;

public class BaseResult implements Serializable {
    private int resultCode = -100;
    private String msg = null;
    private Object data = null;

    /**
     * The flags are checked in a fixed order and the first true one picks the table, with
     * messagesByCode2 as the fallback. If the chosen table has no entry, null is passed through.
     */
    public static String getShowMsg(int resultCode) {
        String msg;
        if (AppUtils.usesCodeMessages2()) {
            msg = ResultMap.codeMessages2.get(resultCode);
        } else if (AppUtils.usesResultMessages5()) {
            msg = ResultMap.resultMessages5.get(resultCode);
        } else if (AppUtils.usesResultMessages4()) {
            msg = ResultMap.resultMessages4.get(resultCode);
        } else if (AppUtils.usesGermanMessages()) {
            msg = ResultMap.germanMessages.get(resultCode);
        } else if (AppUtils.usesResultMessages6()) {
            msg = ResultMap.resultMessages6.get(resultCode);
        } else if (AppUtils.usesResultMessages2()) {
            msg = ResultMap.resultMessages2.get(resultCode);
        } else if (AppUtils.usesResultMessages()) {
            msg = ResultMap.resultMessages.get(resultCode);
        } else if(AppUtils.usesResultMessages7()) {
            msg = ResultMap.resultMessages7.get(resultCode);
         } else if(AppUtils.usesResultMessages3()) {
            msg = ResultMap.resultMessages3.get(resultCode);
        } else if(AppUtils.usesResultMessages8()) {
            msg = ResultMap.resultMessages8.get(resultCode);
        } else if (AppUtils.usesCodeMessages()) {
            msg = ResultMap.codeMessages.get(resultCode);
        } else if(AppUtils.usesMessagesByCode()){
            msg = ResultMap.messagesByCode.get(resultCode);
        }else {
            msg = ResultMap.messagesByCode2.get(resultCode);
        }
        // The rewrite is optional and replaces every "TF", so "TF card error" becomes "SD card
        // error".
        if (FeatureFlags2.showSdInsteadOfTf() && msg != null && msg.contains("TF")) {
            return msg.replace("TF", "SD");
        }
        return msg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        // Never returns null: an unset message reads as an empty string.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        // Code 0 is stored as 200, but the lookup below still uses the original 0.
        if (resultCode == 0) this.resultCode = 200;
        String showMsg = getShowMsg(resultCode);
        // If the table has no text, msg becomes null, which lets dealOnlineMsg fill it from the
        // JSON later.
        if (showMsg != null) {
            this.msg = showMsg;
        } else {
            this.msg = null;
        }
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void dealOnlineMsg(JSONObject resultJson) {
        // Does nothing when a message is already set or the code is Integer.MAX_VALUE; otherwise
        // it reads the "cn" field under codeMessages2 or resultMessages4 and the "en" field in
        // every other case.
        if (msg != null || resultCode == Integer.MAX_VALUE) {
            return;
        }
        if (AppUtils.usesCodeMessages2() || AppUtils.usesResultMessages4()) {
            msg = JsonUtils.getString(resultJson, "cn");
        } else {
            msg = JsonUtils.getString(resultJson, "en");
        }
    }

    public void dealWlanMsg(int resultCode) {
        // Success codes 200 and 0 leave the object unchanged. Unlike setResultCode, 0 is not
        // stored here as 200.
        if (resultCode == 200 || resultCode == 0) return;
        this.resultCode = resultCode;
        String showMsg = getShowMsg(resultCode);
        // A code with no text or empty text is replaced by -1 and the -1 message; for example, a
        // code missing from every table ends up as resultCode -1.
        if (showMsg==null||showMsg.equals("")) {
            this.msg = getShowMsg(-1);
            this.resultCode = -1;
        } else {
            this.msg = showMsg;
        }
    }
}
