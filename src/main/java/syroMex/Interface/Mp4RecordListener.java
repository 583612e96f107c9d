/*
 * Receives recorded data chunks, each with its byte length and timestamp.
 */
package syroMex.Interface;

/**
 * mp4录制接口
 */
public interface Mp4RecordListener {
    void record(byte[] data, int len, long timestamp);
}
