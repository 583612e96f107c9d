package com.brivotec;

/**
 * Builds the TransportConfig that log batches are sent with: the encoding and whether delivery
 * is on.
 */
public class LogRequestBuilder {
    private Object encoding;
    private boolean deliveryEnabled;

    public LogRequestBuilder setEncoding(Object encoding) {
        this.encoding = encoding;
        return this;
    }

    public LogRequestBuilder setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
        return this;
    }

    public TransportConfig build() {
        final Object builtEncoding = encoding;
        final boolean builtDelivery = deliveryEnabled;
        return new TransportConfig() {
            @Override
            public String toString() {
                return "TransportConfig{encoding=" + builtEncoding + ", deliveryEnabled=" + builtDelivery + "}";
            }
        };
    }
}
