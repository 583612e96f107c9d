// Stand-in for com.vivo.push.util.VivoPushException (vivo push SDK, not served here).
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
