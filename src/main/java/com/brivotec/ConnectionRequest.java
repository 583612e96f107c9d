package com.brivotec;

/**
 * How the downloader opens its connections.
 */
public class ConnectionRequest {

    /**
     * Plain HTTP(S) connections, as PackageServiceRequest opens them.
     */
    public static class Request {
    }
}
