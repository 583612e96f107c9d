// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

/** What the drop-in payment screen offers. */
public class DropInRequest {
    private final boolean vaultManagerEnabled;
    private PayPalRequest payPalRequest;
    private VenmoRequest venmoRequest;
    private ThreeDSecureRequest threeDSecureRequest;
    private boolean vaultCardDefault;
    private String customUrlScheme;
    private boolean googlePayDisabled;
    private boolean payPalDisabled;
    private boolean venmoDisabled;
    private boolean cardDisabled;

    public DropInRequest(boolean vaultManagerEnabled) {
        this.vaultManagerEnabled = vaultManagerEnabled;
    }

    /** The PayPal request. */
    public void eneewpohoe(PayPalRequest payPalRequest) {
        this.payPalRequest = payPalRequest;
    }

    /** The PayPal request. */
    public PayPalRequest neoenoneow() {
        return payPalRequest;
    }

    /** Whether a card is saved as the default. */
    public void newweehnp(boolean vaultCardDefault) {
        this.vaultCardDefault = vaultCardDefault;
    }

    /** The app's return URL scheme. */
    public void eonphpoweo(String customUrlScheme) {
        this.customUrlScheme = customUrlScheme;
    }

    /** The app's return URL scheme. */
    public String henpeeehpee() {
        return customUrlScheme;
    }

    /** The Google Pay request; none is set here. */
    public Object hepwppwpnw() {
        return null;
    }

    public ThreeDSecureRequest wphnooeeee() {
        return threeDSecureRequest;
    }

    public VenmoRequest whwnnpewep() {
        return venmoRequest;
    }

    /** Whether saved payment methods are managed. */
    public boolean penhehowwn() {
        return vaultManagerEnabled;
    }

    public boolean isPayPalDisabled() {
        return payPalDisabled;
    }

    public boolean isVenmoDisabled() {
        return venmoDisabled;
    }

    public boolean isCardDisabled() {
        return cardDisabled;
    }

    public boolean isGooglePayDisabled() {
        return googlePayDisabled;
    }

    /** Whether Google Pay is disabled. */
    public boolean eewppwwwwh() {
        return googlePayDisabled;
    }

    /** Whether PayPal is disabled. */
    public boolean eneonephoh() {
        return payPalDisabled;
    }

    /** Whether Venmo is disabled. */
    public boolean neohwnpoeo() {
        return venmoDisabled;
    }

    /** Whether cards are disabled. */
    public boolean eephhhenop() {
        return cardDisabled;
    }
}
