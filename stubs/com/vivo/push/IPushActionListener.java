// Stand-in for com.vivo.push.IPushActionListener (vivo push SDK, not served here).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
