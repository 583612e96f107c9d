// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

/** What a PayPal payment asks for. */
public abstract class PayPalRequest {
    private final boolean shippingAddressRequired;
    private String billingAgreementDescription;
    private String riskCorrelationId;
    private String merchantAccountId;
    private String landingPageType;
    private String token;

    protected PayPalRequest(boolean shippingAddressRequired) {
        this.shippingAddressRequired = shippingAddressRequired;
    }

    public boolean isShippingAddressRequired() {
        return shippingAddressRequired;
    }

    /** The billing agreement description. */
    public void eephhhenop(String description) {
        billingAgreementDescription = description;
    }

    public String getBillingAgreementDescription() {
        return billingAgreementDescription;
    }

    /** The risk correlation id. */
    public void eneewpohoe(String id) {
        riskCorrelationId = id;
    }

    /** The merchant account id. */
    public void eewppwwwwh(String id) {
        merchantAccountId = id;
        token = id;
    }

    /** The landing page type. */
    public void eneonephoh(String type) {
        landingPageType = type;
    }

    /** The request token. */
    public String wewehnwpow() {
        return token;
    }
}
