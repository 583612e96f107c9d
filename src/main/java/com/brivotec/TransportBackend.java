package com.brivotec;

import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * Note that send takes a SensorResponse, not the TransportEvent type that transform returns.
 */
public interface TransportBackend {

    /**
     Converts the given event into the form the backend requires.
     @param unknownFormatRequest the event to convert.
     @return the converted event.
     */
    TransportEvent transform(TransportEvent unknownFormatRequest);

    /**
     Sends the request to the backend.
     @param request the request to send.
     @return the response from the backend.
     */
    BackendResponse send(SensorResponse request);
}
