// Stand-in for com.vivo.push.model.UPSNotificationMessage (vivo push SDK, not served here).
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
