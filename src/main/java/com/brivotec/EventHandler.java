package com.brivotec;

/**
 * Receives the events of the downloader that it subscribed to; returns whether it consumed one.
 */
public interface EventHandler {
    boolean callback(Object event);
}
