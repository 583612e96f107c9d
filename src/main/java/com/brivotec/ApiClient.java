package com.brivotec;

/**
 * The payment gateway's client that DropInController builds its flows on, made from the
 * gateway's options.
 */
public class ApiClient extends HttpClient {
    public final BraintreeOptions options;

    public ApiClient(BraintreeOptions options) {
        this.options = options;
    }
}
