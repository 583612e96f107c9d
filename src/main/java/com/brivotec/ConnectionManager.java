/*
 * Gives the process one lazily created ConnectionManager and sends service binding through
 * ServiceConnector. initialize stores the application context in AppContext and registers a new
 * config builder with ConfigRegistry. Both bindService overloads read AppContext.get(), which only
 * initialize fills, so initialize has to run first. The service and the listener are each built on
 * first request under their own lock. The default listener is subscribed to connect-changed events
 * before it is stored.
 */
package com.brivotec;

import android.app.Application;

public class ConnectionManager {
    public final static Object serviceLock = new Object();
    public final static Object listenerLock = new Object();
    /**
     * The JVM creates instance when InstanceHolder is first used, so creation is lazy and
     * thread-safe without any explicit lock.
     */
    public abstract static class InstanceHolder {
        public final static ConnectionManager instance = new ConnectionManager();

        public static ConnectionManager getInstance() {
            return instance;
        }
    }


    public volatile ConnectionService service;

    public volatile ConnectionListener connectionListener;

    public static ConnectionConfig.Builder initialize(final Application app) {
        AppContext.init(app.getApplicationContext());
        ConnectionConfig.Builder builder = new ConnectionConfig.Builder();
        ConfigRegistry.getInstance()
                .register(builder);
        return builder;
    }

    public static ConnectionManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void bindService() {
        if (!isServiceConnected()) {
            ServiceConnector.getInstance().connect(AppContext.get());
        }
    }

    /**
     * bind service and call action
     *
     * @param action Async Action
     */
    public void bindService(final Runnable action) {
        if (isServiceConnected()) {
            action.run();
        } else {
            ServiceConnector.getInstance().connectAndRun(AppContext.get(), action);
        }
    }

    public boolean isServiceConnected() {
        return ServiceConnector.getInstance().isConnected();
    }

    public ConnectionService getService() {
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // built service.
        if (service == null) {
            synchronized (serviceLock) {
                if (service == null) {
                    service = new ConnectionServiceImpl();
                }
            }
        }
        return service;
    }

    public ServiceRequest newRequest(final String packageName) {
        return new PackageServiceRequest(packageName);
    }

    public ConnectionListener getConnectionListener() {
        if (connectionListener == null) {
            synchronized (listenerLock) {
                if (connectionListener == null) {
                    ConnectionListener listener = new DefaultConnectionListener();
                    // Subscribing before the field is set means no caller gets a listener that is
                    // not yet registered for events; the cast requires the default listener to
                    // implement EventHandler.
                    publishEvent((EventHandler) listener);
                    connectionListener = listener;
                }
            }
        }
        return connectionListener;
    }

    public void stopServiceForeground(final boolean removeNotification) {
        ServiceConnector.getInstance().stopForeground(removeNotification);
    }

    public void publishEvent(final EventHandler event) {
        EventDispatcher.getInstance().subscribe(
                "event.service.connect.changed",
                event
        );
    }

}
