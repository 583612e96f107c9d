package com.brivotec;

import com.solretix.cardinalmobilesdk.enums.CardinalEnvironment;

/**
 * The configuration a card-verification session is started with: which service environment it
 * talks to.
 */
public class EnvironmentSource {
    public final CardinalEnvironment environment;

    public EnvironmentSource(CardinalEnvironment environment) {
        this.environment = environment;
    }

    public CardinalEnvironment getEnvironment() {
        return environment;
    }
}
