package com.brivotec;

/**
 * Holds the downloader's setup: the builder being filled in, and the setup in use.
 */
public final class ConfigRegistry {

    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    private ConnectionConfig.Builder builder;

    private ConnectionConfig config = new ConnectionConfig(new ConnectionRequest.Request());

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public void register(ConnectionConfig.Builder builder) {
        this.builder = builder;
    }

    public void apply(ConnectionConfig config) {
        this.config = config;
    }

    public ConnectionConfig getConfig() {
        return config;
    }
}
