/*
 * Receives HeyTap push data messages, lets the parent service process each one first, then logs
 * its content under the OPPO_PUSH tag.
 */
package com.hw.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class OPPOMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        Log.d("OPPO_PUSH","processMessage: "+message.getContent());
    }
}
