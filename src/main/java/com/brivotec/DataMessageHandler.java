package com.brivotec;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

/**
 * Implementations receive each data message together with the callback service passed alongside
 * it.
 */
public interface DataMessageHandler {
    /**
     * data message callback
     */
    void onDataMessage(Context context, BaseMode mode, IDataMessageCallBackService bridgService);
}
