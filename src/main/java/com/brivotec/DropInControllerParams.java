package com.brivotec;

import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.hnnepwwp;
import com.braintreepayments.api.oennwpwwp;
import com.braintreepayments.api.wewehnwpow;
import com.braintreepayments.api.whwnnpewep;
import com.braintreepayments.api.wpenpewheph;

/**
 * The collaborators that a DropInController is made of, set one by one.
 */
public class DropInControllerParams {
    public DropInRequest dropInRequest;
    public ApiClient braintreeClient;
    public hnnepwwp cardTokenizer;
    public oennwpwwp localPaymentClient;
    public wewehnwpow threeDSecureClient;
    public whwnnpewep venmoClient;
    public CardService cardClient;
    public UserAgentEndpoints userAgentEndpoints;
    public CustomerIdClient customerIdClient;
    public wpenpewheph threeDSecureResultHandler;
    public PaymentManager paymentPreferences;

    public DropInControllerParams dropInRequest(DropInRequest dropInRequest) {
        this.dropInRequest = dropInRequest;
        return this;
    }

    public DropInRequest getDropInRequest() {
        return dropInRequest;
    }

    public DropInControllerParams braintreeClient(ApiClient braintreeClient) {
        this.braintreeClient = braintreeClient;
        return this;
    }

    public ApiClient getBraintreeClient() {
        return braintreeClient;
    }

    public DropInControllerParams cardTokenizer(hnnepwwp cardTokenizer) {
        this.cardTokenizer = cardTokenizer;
        return this;
    }

    public hnnepwwp getCardTokenizer() {
        return cardTokenizer;
    }

    public DropInControllerParams localPaymentClient(oennwpwwp localPaymentClient) {
        this.localPaymentClient = localPaymentClient;
        return this;
    }

    public oennwpwwp getLocalPaymentClient() {
        return localPaymentClient;
    }

    public DropInControllerParams threeDSecureClient(wewehnwpow threeDSecureClient) {
        this.threeDSecureClient = threeDSecureClient;
        return this;
    }

    public wewehnwpow getThreeDSecureClient() {
        return threeDSecureClient;
    }

    public DropInControllerParams venmoClient(whwnnpewep venmoClient) {
        this.venmoClient = venmoClient;
        return this;
    }

    public whwnnpewep getVenmoClient() {
        return venmoClient;
    }

    public DropInControllerParams cardClient(CardService cardClient) {
        this.cardClient = cardClient;
        return this;
    }

    public CardService getCardClient() {
        return cardClient;
    }

    public DropInControllerParams userAgentEndpoints(UserAgentEndpoints userAgentEndpoints) {
        this.userAgentEndpoints = userAgentEndpoints;
        return this;
    }

    public UserAgentEndpoints getUserAgentEndpoints() {
        return userAgentEndpoints;
    }

    public DropInControllerParams customerIdClient(CustomerIdClient customerIdClient) {
        this.customerIdClient = customerIdClient;
        return this;
    }

    public CustomerIdClient getCustomerIdClient() {
        return customerIdClient;
    }

    public DropInControllerParams threeDSecureResultHandler(wpenpewheph threeDSecureResultHandler) {
        this.threeDSecureResultHandler = threeDSecureResultHandler;
        return this;
    }

    public wpenpewheph getThreeDSecureResultHandler() {
        return threeDSecureResultHandler;
    }

    public DropInControllerParams paymentPreferences(PaymentManager paymentPreferences) {
        this.paymentPreferences = paymentPreferences;
        return this;
    }

    public PaymentManager getPaymentPreferences() {
        return paymentPreferences;
    }
}
