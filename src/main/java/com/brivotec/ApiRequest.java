package com.brivotec;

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

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }
}
