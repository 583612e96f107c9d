/*
 * Holds the description of a resource: a key or an open stream, plus headers, an enabled flag, a
 * ratio, a compression flag, a file and a MIME type. Every field is public and set only by the
 * constructors. The getters return the stored references directly.
 */
package com.brivotec;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class ResourceResponse {


    public String key;

    public Map headers;

    public BufferedInputStream stream;

    public boolean enabled;

    public float ratio;

    public boolean compressed;

    public File file;

    public boolean isCompressed() {
        return compressed;
    }

    public BufferedInputStream getStream() {
        return stream;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map getHeaders() {
        return headers;
    }

    public String getKey() {
        return key;
    }

    public float getRatio() {
        return ratio;
    }

    public File getFile() {
        return file;
    }

    /**
     * Key-based form: stream is not set, so getStream returns null.
     */
    public ResourceResponse(String key, Map headers, boolean enabled, float ratio, boolean compressed, File file, String mimeType) {
        this.key = key;
        this.headers = headers;
        this.enabled = enabled;
        this.ratio = ratio;
        this.compressed = compressed;
        this.file = file;
        this.mimeType = mimeType;
    }


    public String mimeType;

    /**
     * Stream-based form: key is not set, so getKey returns null.
     */
    public ResourceResponse(BufferedInputStream stream, Map headers, boolean enabled, float ratio, boolean compressed, File file, String mimeType) {
        this.headers = headers;
        this.enabled = enabled;
        this.ratio = ratio;
        this.compressed = compressed;
        this.file = file;
        this.mimeType = mimeType;
        this.stream = stream;
    }
}
