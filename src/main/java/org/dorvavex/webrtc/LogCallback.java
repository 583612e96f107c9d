/*
 * Receives each log message with its level, once it is registered through
 * PeerConnection.initLogger.
 */
package org.dorvavex.webrtc;

public interface LogCallback {
    public void onLog(LogLevel level, String message);
}
