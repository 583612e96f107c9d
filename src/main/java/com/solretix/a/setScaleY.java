package com.solretix.a;

import android.content.Context;

import com.brivotec.EnvironmentSource;

/**
 * Holds what a card-verification session was started with: the context and environment
 * (getInstance), then the setup (cca_continue); onValidated ends the session and drops them.
 */
public class setScaleY {
    public Context context;
    public EnvironmentSource environment;
    public VerificationSetup setup;

    public void getInstance(Context context, EnvironmentSource environment) {
        this.context = context.getApplicationContext();
        this.environment = environment;
    }

    public void cca_continue(VerificationSetup setup) {
        this.setup = setup;
    }

    public void onValidated() {
        context = null;
        environment = null;
        setup = null;
    }
}
