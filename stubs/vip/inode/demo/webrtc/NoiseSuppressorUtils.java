// Stand-in for the WebRTC noise suppressor (native code that can't be had here), in plain Java:
// a frame gate. A frame whose RMS stays under the policy's threshold is attenuated; policies 0 to
// 3 raise the threshold and the attenuation, as the real policies grow more aggressive.
package vip.inode.demo.webrtc;

import java.util.HashMap;
import java.util.Map;

public class NoiseSuppressorUtils {

    private static final int[] THRESHOLDS = {200, 400, 700, 1000};
    private static final float[] ATTENUATION = {0.5f, 0.3f, 0.15f, 0.05f};

    private final Map<Long, Integer> policies = new HashMap<>();
    private long nextHandle = 1;

    public synchronized long nsxCreate() {
        long h = nextHandle++;
        policies.put(h, 0);
        return h;
    }

    public synchronized int nsxInit(long handle, int sampleRate) {
        return policies.containsKey(handle) ? 0 : -1;
    }

    public synchronized int nsxSetPolicy(long handle, int policy) {
        if (!policies.containsKey(handle) || policy < 0 || policy > 3) {
            return -1;
        }
        policies.put(handle, policy);
        return 0;
    }

    /** Processes one frame of in.length samples into out. */
    public synchronized int nsxProcess(long handle, short[] in, int numBands, short[] out) {
        Integer policy = policies.get(handle);
        if (policy == null) {
            return -1;
        }
        int n = Math.min(in.length, out.length);
        long sum = 0;
        for (int i = 0; i < n; i++) {
            sum += (long) in[i] * in[i];
        }
        double rms = n == 0 ? 0 : Math.sqrt((double) sum / n);
        float gain = rms < THRESHOLDS[policy] ? ATTENUATION[policy] : 1f;
        for (int i = 0; i < n; i++) {
            out[i] = (short) Math.round(in[i] * gain);
        }
        return 0;
    }

    public synchronized void nsxFree(long handle) {
        policies.remove(handle);
    }
}
