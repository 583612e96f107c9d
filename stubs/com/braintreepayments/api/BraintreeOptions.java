// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeOptions {
    private final Context context;
    private final String sessionId;
    private final String returnUrlScheme;
    private final String authorization;
    private final String integrationType;

    public BraintreeOptions(Context context, String sessionId, String returnUrlScheme, String authorization, String configuration, String integrationType) {
        this.context = context;
        this.sessionId = sessionId;
        this.returnUrlScheme = returnUrlScheme;
        this.authorization = authorization;
        this.integrationType = integrationType;
    }

    public Context getContext() {
        return context;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getReturnUrlScheme() {
        return returnUrlScheme;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getIntegrationType() {
        return integrationType;
    }
}
