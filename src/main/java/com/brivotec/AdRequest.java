/*
 * Wraps a Braintree PayPalRequest together with mutable return URL, currency, amount and display
 * name fields, whose setters return this for chaining. The request token comes from the wrapped
 * request. The checkout description is read only when it is a checkout request, and isVaultRequest
 * tells vault requests apart by their type.
 */
package com.brivotec;

import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalRequest;
import com.braintreepayments.api.PayPalVaultRequest;

public  class AdRequest  {


    public final PayPalRequest request;
    public String returnUrl;
    public String currencyCode;
    public String amount;
    public String displayName;

    public AdRequest(PayPalRequest request)
    {
        this.request = request;
    }

    public String getRequestToken()
    {
        return this.request.wewehnwpow();
    }

    public String getCheckoutDescription()
    {
        // Returns null for any wrapped request that is not a PayPalCheckoutRequest, including
        // vault requests.
        return !(this.request instanceof PayPalCheckoutRequest) ? null : ((PayPalCheckoutRequest)this.request).neohwnpoeo();
    }

    public String getReturnUrl()
    {
        return this.returnUrl;
    }

    public AdRequest setReturnUrl(String returnUrl)
    {
        this.returnUrl = returnUrl;
        return this;
    }

    public AdRequest setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
        return this;
    }

    public AdRequest setAmount(String amount)
    {
        this.amount = amount;
        return this;
    }

    public String getCurrencyCode()
    {
        return this.currencyCode;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    public boolean isVaultRequest()
    {
        return this.request instanceof PayPalVaultRequest;
    }

    public AdRequest setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }
}
