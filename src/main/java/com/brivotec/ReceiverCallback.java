/*
 * Callback pair: one for received intents with a notice string, one for ReceiverCommand data.
 */
package com.brivotec;

import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
    void onReceive( Context context,  Intent intent, String notice);

    void onCommand(Context context, ReceiverCommand senderData);
}
