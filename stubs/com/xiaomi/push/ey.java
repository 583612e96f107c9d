// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** One statistics event. */
public class ey {
    public int chid;
    public int key;
    public int value;
    public String annotation;
    public int connpt;

    /** The channel. */
    public void a(byte chid) {
        this.chid = chid;
    }

    /** The key. */
    public void a(int key) {
        this.key = key;
    }

    /** The value. */
    public void b(int value) {
        this.value = value;
    }

    /** The annotation. */
    public void b(String annotation) {
        this.annotation = annotation;
    }

    /** The connection point. */
    public void c(int connpt) {
        this.connpt = connpt;
    }

    /** The annotation. */
    public void c(String annotation) {
        this.annotation = annotation;
    }
}
