/*
 * Receives vivo push callbacks for notification clicks, registration ids and pass-through
 * messages. Each override first runs the parent's handling, then logs the content, id or message
 * text under this receiver's tag.
 */
package com.hw.push;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOMessageReceiver extends OpenClientPushMessageReceiver {
    private final String Tag = "VIVOMessageReceiver";
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
        Log.d(Tag,"onNotificationMessageClicked: "+message.getContent());
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
        Log.d(Tag,"onReceiveRegId: "+s);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        super.onTransmissionMessage(context, message);
        Log.d(Tag, "onTransmissionMessage: "+message.getMessage());
    }
}
