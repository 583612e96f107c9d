/*
 * A mutable holder for the outcome of an HTTP request: a success flag, status code, name, Uri and
 * JSON payload. All fields are public and are also exposed through getters and setters.
 */
package com.brivotec;

import android.net.Uri;

import org.json.JSONObject;

public class HttpResult {

    public boolean success;

    public String name;

    public Uri uri;

    public JSONObject json;

    public int code;

    /**
     * Each setter returns this, so a result can be built in one chained expression.
     */
    public HttpResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public HttpResult setJson(JSONObject json) {
        this.json = json;
        return this;
    }

    public HttpResult setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public int getCode() {
        return this.code;
    }

    public HttpResult setName(String name) {
        this.name = name;
        return this;
    }

    public Uri getUri() {
        return this.uri;
    }

    public String getName() {
        return this.name;
    }

    public HttpResult setCode(int code) {
        this.code = code;
        return this;
    }

    public JSONObject getJson() {
        return this.json;
    }
}
