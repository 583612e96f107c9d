package com.brivotec;

/**
 * The downloader's setup: how it connects. Built by ConnectionManager.initialize and taken into
 * use by publishEvent.
 */
public class ConnectionConfig {

    public final ConnectionRequest.Request request;

    public ConnectionConfig(ConnectionRequest.Request request) {
        this.request = request;
    }

    public static class Builder {

        private ConnectionRequest.Request request = new ConnectionRequest.Request();

        public Builder newRequest(ConnectionRequest.Request request) {
            if (request != null) {
                this.request = request;
            }
            return this;
        }

        /**
         * Takes the setup into use.
         */
        public void publishEvent() {
            ConfigRegistry.getInstance().apply(new ConnectionConfig(request));
        }
    }
}
