package com.brivotec;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * One request of the payment gateway's client: its method, url and body (null for none).
 */
public class ApiRequest {
    private final String method;
    private final String url;
    private final String body;

    public ApiRequest(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public URL getUrl() throws MalformedURLException, URISyntaxException {
        return new URI(url).toURL();
    }

    public String getBody() {
        return body;
    }
}
