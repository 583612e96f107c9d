/*
 * Push request whose payload is a PacketWriter holding ConfigManager's current value, serialized
 * to bytes.
 */
package com.brivotec;

import com.xiaomi.push.service.XMPushService;

import java.util.Map;

public class PushRequest extends PushRequestBase {
    public final XMPushService service;

    public PushRequest(XMPushService xmPushService, Map map, int i, String str, PushCallback callback) {
        super(map, i, str, callback);
        this.service = xmPushService;
    }
    @Override
    public byte[] encodePayload() {
        // Any exception is logged and null is returned in place of a payload; the map, int, string
        // and callback go to PushRequestBase.
        try {
            PacketWriter byteArrayOutputStream = new PacketWriter();
            byteArrayOutputStream.setPayload(ConfigManager.getInstance().getValue());
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            Logger2.log("getOBBString err: " + e.toString());
            return null;
        }
    }
}
