// Stand-in for com.heytap.msp.push.mode.BaseMode (OPPO/HeyTap push SDK, not served here).
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
