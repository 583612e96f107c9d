package syroMex.Interface;

import android.content.Context;
import android.util.Log;

import com.brivotec.ByteConverter;
import com.brivotec.NalUtils;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a cloud recording over HTTP and hands out its frames. The file is the recording
 * container that CloudPlayerWrapper also reads: a 32-byte file header (mark, width and height
 * in 2 bytes each, audio rate in 4, quality, video and audio fps), then for each frame a 32-byte
 * header of eight little-endian ints (mark, decode type, frame type 0 I / 1 P / 2 audio, stream
 * index, timestamp, payload length) and the payload. The parameter sets of each stream are
 * taken from its first I frame, before that frame is handed out.
 */
public class CloudVideoClient {

    private static final String TAG = "CloudVideoClient";
    private static final int HEAD_LENGTH = 32;
    private static final int HEAD_MARK = 324478056;

    public interface Callback {
        /** progress runs from 0 to 1; it is 1 with the last frame. */
        void onCall(float progress, FrameData frame);

        default void onError(Throwable throwable) {
        }

        default void onPrepare(String description, Object attach) {
        }

        default void onPrepareImageStitching(String sps, int fuse) {
        }
    }

    public static class FrameData {
        /** 1 video, 2 audio. */
        public int type;
        /** 0 H264, 1 H265. */
        public int decodeType;
        public int streamIndex;
        public int seq;
        public int timestamp;
        public boolean keyFrame;
        public byte[] data;
    }

    private final Context context;
    private final String url;
    private final boolean moreCamera;
    private volatile boolean closed;
    private Thread thread;
    private int videoWidth;
    private int videoHeight;
    private int audioRate = 8000;
    private byte videoFps = 15;
    private byte[] sps, pps, subSps, subPps;
    private final Set<Integer> streams = new HashSet<>();

    public CloudVideoClient(Context context, String url, boolean moreCamera) {
        this.context = context;
        this.url = url;
        this.moreCamera = moreCamera;
    }

    public void connect(Callback callback) {
        thread = new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("http " + response.code());
                }
                long total = response.body().contentLength();
                read(response.body().byteStream(), total, callback);
            } catch (Throwable t) {
                if (!closed) {
                    Log.e(TAG, "cloud video failed: " + url, t);
                    callback.onError(t);
                }
            }
        }, TAG);
        thread.start();
    }

    public void read(InputStream input, long total, Callback callback) throws IOException {
        DataInputStream in = new DataInputStream(input);
        byte[] head = new byte[HEAD_LENGTH];
        in.readFully(head);
        ByteConverter bc = ByteConverter.getInstance();
        videoWidth = bc.toInt(new byte[]{head[1], head[2]});
        videoHeight = bc.toInt(new byte[]{head[3], head[4]});
        audioRate = bc.toInt(new byte[]{head[5], head[6], head[7], head[8]});
        videoFps = head[10] == 0 ? 16 : head[10];
        long read = HEAD_LENGTH;
        int[] seqs = new int[8];
        byte[] tmp = new byte[4];
        int[] h = new int[8];
        while (!closed) {
            try {
                in.readFully(head);
            } catch (EOFException e) {
                break;
            }
            for (int i = 0; i < 8; i++) {
                System.arraycopy(head, i * 4, tmp, 0, 4);
                h[i] = bc.toInt(tmp);
            }
            if (h[0] != HEAD_MARK || h[5] < 0) {
                throw new IOException("bad frame header at " + read);
            }
            byte[] data = new byte[h[5]];
            in.readFully(data);
            read += HEAD_LENGTH + h[5];
            FrameData frame = new FrameData();
            frame.decodeType = h[1];
            frame.type = h[2] == 2 ? 2 : 1;
            frame.keyFrame = h[2] == 0;
            frame.streamIndex = h[2] == 2 ? 0 : h[3];
            frame.seq = seqs[frame.streamIndex & 7]++;
            frame.timestamp = h[4];
            frame.data = data;
            if (frame.type == 1) {
                streams.add(frame.streamIndex);
                if (frame.keyFrame) {
                    takeParameterSets(frame);
                }
            }
            float progress = total > 0 ? Math.min(1f, (float) read / total) : 0f;
            if (total > 0 && read >= total) {
                progress = 1f;
            }
            callback.onCall(progress, frame);
        }
    }

    private void takeParameterSets(FrameData frame) {
        List<byte[]> units = NalUtils.splitNalUnits(frame.data, frame.data.length);
        for (byte[] unit : units) {
            int start = NalUtils.startCodeLength(unit, 0);
            if (unit.length <= start) {
                continue;
            }
            int type = frame.decodeType == 0 ? unit[start] & 0x1F : (unit[start] & 0x7E) >> 1;
            boolean isSps = frame.decodeType == 0 ? type == 7 : type == 33;
            boolean isPps = frame.decodeType == 0 ? type == 8 : type == 34;
            if (frame.streamIndex == 0) {
                if (isSps && sps == null) sps = unit;
                if (isPps && pps == null) pps = unit;
            } else {
                if (isSps && subSps == null) subSps = unit;
                if (isPps && subPps == null) subPps = unit;
            }
        }
    }

    public void close() {
        closed = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getAudioRate() {
        return audioRate;
    }

    public byte getVideoFps() {
        return videoFps;
    }

    public int getStreamCount() {
        return Math.max(1, streams.size());
    }

    public byte[] getSps() {
        return sps;
    }

    public byte[] getPps() {
        return pps;
    }

    public byte[] getSubSps() {
        return subSps;
    }

    public byte[] getSubPps() {
        return subPps;
    }
}
