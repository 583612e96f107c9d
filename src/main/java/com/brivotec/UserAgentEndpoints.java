/*
 * Holds an HttpClient with its UrlBuilder and exposes two request paths built once at class load
 * by UrlBuilder.buildPath.
 */
package com.brivotec;

public class UserAgentEndpoints {

    public static final String unionPayEnrollmentsPath = UrlBuilder.buildPath("union_pay_enrollments");

    public static final String creditCardCapabilitiesPath = UrlBuilder.buildPath("payment_methods/credit_cards/capabilities");

    public final HttpClient client;
    public final UrlBuilder urlBuilder;

    public UserAgentEndpoints(HttpClient client) {
        // Builds a default UrlBuilder from the same client.
        this(client, new UrlBuilder(client));
    }

    public UserAgentEndpoints(HttpClient client, UrlBuilder urlBuilder) {
        this.client = client;
        this.urlBuilder = urlBuilder;
    }
}
