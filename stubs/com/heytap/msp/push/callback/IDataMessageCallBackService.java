// Stand-in for com.heytap.msp.push.callback.IDataMessageCallBackService (OPPO/HeyTap push SDK, not served here).
package com.heytap.msp.push.callback;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

public interface IDataMessageCallBackService {
    void processMessage(Context context, DataMessage message);
}
