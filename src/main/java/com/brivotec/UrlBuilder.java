package com.brivotec;

/**
 * Builds the paths of the payment gateway's endpoints for one client.
 */
public class UrlBuilder {
    public final HttpClient client;

    public UrlBuilder(HttpClient client) {
        this.client = client;
    }

    /** The versioned path of an endpoint: "v1/" and the endpoint. */
    public static String buildPath(String path) {
        return "v1/" + path;
    }
}
