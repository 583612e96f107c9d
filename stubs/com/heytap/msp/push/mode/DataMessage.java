// Stand-in for com.heytap.msp.push.mode.DataMessage (OPPO/HeyTap push SDK, not served here).
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public int getType() {
        return 4103;
    }
}
