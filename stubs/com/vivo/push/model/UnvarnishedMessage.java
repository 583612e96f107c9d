// Stand-in for com.vivo.push.model.UnvarnishedMessage (vivo push SDK, not served here).
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}
