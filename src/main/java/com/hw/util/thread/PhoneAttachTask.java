package com.hw.util.thread;

import android.content.Context;
import android.util.Log;

import com.brivotec.ClickTrackCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class PhoneAttachTask extends Thread {
    public Context context;
    public LinkedBlockingDeque queue = new LinkedBlockingDeque();
    public boolean stopped = false;
    public List pending = new ArrayList();

    public PhoneAttachTask(Context c){
        context = c;
    }
    @Override
    public void run() {
        try {
            // stopped is checked before waiting for each message.
            while(!stopped){
                // take() blocks until a message arrives; run handles each message in turn until
                // stopped.
                Object message = queue.take();
                ClickTrackCallbacks.trackAction(message);
            }
        }
        catch (Throwable e){
            Log.i("phobeattacch", "close phoneattach task");
        }
    }
}
