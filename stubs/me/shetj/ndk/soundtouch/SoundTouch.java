// Stand-in for the SoundTouch library (native code that can't be had here): changes playback
// speed by resampling 16-bit samples in plain Java (so pitch follows speed, unlike the real
// library's time stretching). Methods carry the library's internal names:
// neeepnepnhe = init, eoowehwwewo = setTempo, pnhnhneeeno = putSamples,
// pnhheeooph = receiveSamples, wnhheeeheheo = release.
package me.shetj.ndk.soundtouch;

public class SoundTouch {

    private float tempo = 1.0f;
    private short[] pending = new short[0];
    private double position;

    public void neeepnepnhe(int channels, int sampleRate, float tempo, float pitch, float rate) {
        this.tempo = tempo > 0 ? tempo : 1.0f;
        pending = new short[0];
        position = 0;
    }

    public void eoowehwwewo(float tempo) {
        if (tempo > 0) {
            this.tempo = tempo;
        }
    }

    public synchronized void pnhnhneeeno(short[] samples, int count) {
        short[] joined = new short[pending.length + count];
        System.arraycopy(pending, 0, joined, 0, pending.length);
        System.arraycopy(samples, 0, joined, pending.length, count);
        pending = joined;
    }

    /** Fills out with resampled samples; returns how many, 0 when fewer than two remain. */
    public synchronized int pnhheeooph(short[] out) {
        int n = 0;
        while (n < out.length && position + 1 < pending.length) {
            int i = (int) position;
            double f = position - i;
            out[n++] = (short) Math.round(pending[i] * (1 - f) + pending[i + 1] * f);
            position += tempo;
        }
        int used = (int) position;
        if (used > 0) {
            short[] rest = new short[pending.length - Math.min(used, pending.length)];
            System.arraycopy(pending, pending.length - rest.length, rest, 0, rest.length);
            pending = rest;
            position -= used;
        }
        return n;
    }

    public synchronized void wnhheeeheheo() {
        pending = new short[0];
        position = 0;
    }
}
