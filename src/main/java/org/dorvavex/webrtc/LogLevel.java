/*
 * Log severities, ordered from NONE to VERBOSE.
 */
package org.dorvavex.webrtc;

public enum LogLevel {
    NONE,
    FATAL,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE;

    /**
     * The index is the ordinal, so 4 gives INFO; an index outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static LogLevel fromNativeIndex(int i) {
        return values()[i];
    }
}
