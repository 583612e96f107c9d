/*
 * Static helper returning the length reported by a MediaParser input reader.
 */
package com.brivotec;

import android.media.MediaParser;

public abstract class MediaParserHelper {
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
}
