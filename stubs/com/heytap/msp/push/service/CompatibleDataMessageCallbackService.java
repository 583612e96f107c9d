// Stand-in for com.heytap.msp.push.service.CompatibleDataMessageCallbackService (OPPO/HeyTap push SDK, not
// served here): nothing ever sends it a message.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service implements IDataMessageCallBackService {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void processMessage(Context context, DataMessage message) {
    }
}
