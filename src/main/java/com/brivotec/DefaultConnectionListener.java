package com.brivotec;

/**
 * The default ConnectionListener. Downloads run in process and never wait for the service, so a
 * change of the service connection needs nothing resumed; the event is left to other handlers.
 */
public class DefaultConnectionListener implements ConnectionListener, EventHandler {

    @Override
    public boolean callback(Object event) {
        return false;
    }
}
