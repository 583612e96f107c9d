package com.solretix.cardinalmobilesdk.enums;

/**
 * The card-verification service that the SDK talks to: the staging or the production one.
 */
public enum CardinalEnvironment {
    STAGING,
    PRODUCTION
}
