// Stand-in for com.umeng.message.entity.UMessage (Umeng push SDK, not served here).
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public String custom;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        this.msg_id = raw.optString("msg_id");
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            this.title = body.optString("title");
            this.text = body.optString("text");
            this.custom = body.optString("custom");
        }
    }

    public String getMsgId() {
        return msg_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return custom != null && !custom.isEmpty() ? custom : text;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
