package com.brivotec;

import android.content.Context;

/**
 * Connects ConnectionManager to its download service. The service runs in the app's own process
 * (see ConnectionService), so connecting marks it ready, tells the handlers subscribed to
 * "event.service.connect.changed", and runs the waiting action.
 */
public class ServiceConnector {

    private static final ServiceConnector INSTANCE = new ServiceConnector();

    private volatile boolean connected;

    public static ServiceConnector getInstance() {
        return INSTANCE;
    }

    public void connect(Context context) {
        if (connected) {
            return;
        }
        connected = true;
        EventDispatcher.getInstance().publish("event.service.connect.changed", this);
    }

    public void connectAndRun(Context context, Runnable action) {
        connect(context);
        action.run();
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * An in-process service shows no notification, so there is nothing to take down.
     */
    public void stopForeground(boolean removeNotification) {
    }
}
