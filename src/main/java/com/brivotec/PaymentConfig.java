package com.brivotec;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment gateway's configuration for this merchant: which ways of paying it takes and which
 * card types (by the gateway's names, such as "Visa" or "UnionPay").
 */
public class PaymentConfig {
    public final List<String> supportedCardTypes = new ArrayList<>();
    public boolean payPalEnabled;
    public boolean venmoEnabled;
    public boolean unionPayEnabled;
    public boolean threeDSecureEnabled;

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public List<String> getCardTypes() {
        return supportedCardTypes;
    }

    public boolean isPayPalEnabled() {
        return payPalEnabled;
    }

    public boolean isVenmoEnabled() {
        return venmoEnabled;
    }

    public boolean isUnionPayEnabled() {
        return unionPayEnabled;
    }

    public boolean isThreeDSecureEnabled() {
        return threeDSecureEnabled;
    }
}
