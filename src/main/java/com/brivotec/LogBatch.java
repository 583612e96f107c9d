/*
 * Wraps a list of log events in a ListLogBatch, and builds a TransportConfig with delivery enabled
 * and a fixed encoding constant.
 */
package com.brivotec;

import java.util.List;

abstract public class LogBatch {

    public static LogBatch of(List events) {
        return new ListLogBatch(events);
    }

    abstract public List getItems();

    /**
     * Builds the configuration used to encode log batches.
     */
    public static TransportConfig newBuilder() {
        return new LogRequestBuilder()
                .setEncoding(com.google.android.datatransport.cct.internal.wnhheeeheheo.wnhheeeheheo_3)
                .setDeliveryEnabled(true)
                .build();
    }

}
