package com.brivotec;

/**
 * The codes found in one camera frame: the frame (NV21 bytes, format and metadata) and the
 * scanner's result list.
 */
public class ScanResultEvent {
    private final byte[] frame;
    private final int format;
    private final Object metadata;
    private final Object result;

    public ScanResultEvent(byte[] frame, int format, Object metadata, Object result) {
        this.frame = frame;
        this.format = format;
        this.metadata = metadata;
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
