package com.brivotec;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the push service's remote config that ConfigFetcher loads, and the listeners told when it
 * changes.
 */
public class ConfigManager {

    public interface ConfigListener {
        void onConfigChanged(PushPayload config);
    }

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final List<ConfigListener> listeners = new ArrayList<>();
    private PushPayload config;
    private ConfigFetcher fetcher;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(ConfigListener listener) {
        listeners.add(listener);
    }

    /**
     * The version of the config held here, sent with push requests; null before any was loaded.
     */
    public synchronized Object getValue() {
        return config == null || !config.hasValueId() ? null : config.getValueId();
    }

    public static void applyPayload(ConfigManager manager, PushPayload payload) {
        synchronized (manager) {
            manager.config = payload;
        }
    }

    /**
     * Wakes the threads waiting on the manager for a config.
     */
    public static void notifyListeners(ConfigManager manager) {
        synchronized (manager) {
            manager.notifyAll();
        }
    }

    public static synchronized void setFetcher(ConfigManager manager, ConfigFetcher fetcher) {
        manager.fetcher = fetcher;
    }

    public static List<ConfigListener> getListeners(ConfigManager manager) {
        return manager.listeners;
    }

    public static PushPayload getConfig(ConfigManager manager) {
        return manager.config;
    }
}
