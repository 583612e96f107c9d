// Stand-in for the WebRTC automatic gain control (native code that can't be had here), in plain
// Java: each frame is amplified toward the target level, by at most the compression gain, and
// limited so it never clips.
package vip.inode.demo.webrtc;

import java.util.HashMap;
import java.util.Map;

public class AutomaticGainControlUtils {

    private static final class State {
        int targetDbfs = 3;
        int maxGainDb = 9;
        boolean limiter = true;
        float gain = 1f;
    }

    private final Map<Long, State> states = new HashMap<>();
    private long nextHandle = 1;

    public synchronized long agcCreate() {
        long h = nextHandle++;
        states.put(h, new State());
        return h;
    }

    public synchronized int agcInit(long handle, int minLevel, int maxLevel, int mode, int sampleRate) {
        return states.containsKey(handle) ? 0 : -1;
    }

    public synchronized int agcSetConfig(long handle, short targetLevelDbfs, short compressionGainDb, boolean limiterEnable) {
        State s = states.get(handle);
        if (s == null) {
            return -1;
        }
        s.targetDbfs = targetLevelDbfs;
        s.maxGainDb = compressionGainDb;
        s.limiter = limiterEnable;
        return 0;
    }

    public synchronized int agcProcess(long handle, short[] in, int numBands, int samples, short[] out,
                                       int inMicLevel, int outMicLevel, int echo, boolean saturationWarning) {
        State s = states.get(handle);
        if (s == null) {
            return -1;
        }
        int peak = 1;
        for (int i = 0; i < samples; i++) {
            peak = Math.max(peak, Math.abs(in[i]));
        }
        double target = 32767 * Math.pow(10, -s.targetDbfs / 20.0);
        double maxGain = Math.pow(10, s.maxGainDb / 20.0);
        double wanted = Math.max(1.0, Math.min(maxGain, target / peak));
        // The gain moves a tenth of the way each frame, so it does not pump.
        s.gain += (float) ((wanted - s.gain) * 0.1);
        for (int i = 0; i < samples; i++) {
            int v = Math.round(in[i] * s.gain);
            if (s.limiter) {
                v = Math.max(-32768, Math.min(32767, v));
            }
            out[i] = (short) v;
        }
        return 0;
    }

    public synchronized void agcFree(long handle) {
        states.remove(handle);
    }
}
