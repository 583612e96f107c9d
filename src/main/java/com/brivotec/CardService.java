// Stand-in for the payment gateway's card service (Braintree, not reachable here): no card is
// tokenized, every request ends with the gateway's "unavailable" error.
package com.brivotec;

import com.braintreepayments.api.Card;
import com.braintreepayments.api.ServiceUnavailableException;

/**
 * Turns a card into a nonce through the gateway that the client talks to.
 */
public class CardService {
    public final ApiClient client;

    public CardService(ApiClient client) {
        this.client = client;
    }

    public void tokenize(Card card, CardTokenizeCallback callback) {
        callback.onResult(null, new ServiceUnavailableException("Payments are not available"));
    }
}
