package com.brivotec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes the downloader's events to the handlers subscribed to their id.
 */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final Map<String, List<EventHandler>> handlers = new HashMap<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribe(String id, EventHandler handler) {
        List<EventHandler> list = handlers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(id, list);
        }
        if (!list.contains(handler)) {
            list.add(handler);
        }
    }

    /**
     * Returns whether a handler consumed the event.
     */
    public boolean publish(String id, Object event) {
        List<EventHandler> list;
        synchronized (this) {
            list = handlers.get(id) == null ? new ArrayList<>() : new ArrayList<>(handlers.get(id));
        }
        for (EventHandler handler : list) {
            if (handler.callback(event)) {
                return true;
            }
        }
        return false;
    }
}
