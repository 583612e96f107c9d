package com.solretix.a;

import android.content.Context;

import com.brivotec.EnvironmentSource;

/**
 * Holds what a card-verification session was started with: the context and environment
 * (start), then the setup (setSetup); onValidated ends the session and drops them.
 */
public class VerificationSession {
    public Context context;
    public EnvironmentSource environment;
    public VerificationSetup setup;

    public void start(Context context, EnvironmentSource environment) {
        this.context = context.getApplicationContext();
        this.environment = environment;
    }

    public void setSetup(VerificationSetup setup) {
        this.setup = setup;
    }

    public void onValidated() {
        context = null;
        environment = null;
        setup = null;
    }
}
