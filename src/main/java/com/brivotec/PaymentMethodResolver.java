package com.brivotec;

import com.braintreepayments.api.DropInPaymentMethod;
import com.braintreepayments.api.GooglePayCardNonce;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PaymentMethodNonce;
import com.braintreepayments.api.VenmoAccountNonce;
import com.braintreepayments.cardform.utils.CardType;

/**
 * Names the way of paying behind a nonce, and the card type behind a gateway card type name.
 */
public class PaymentMethodResolver {

    /**
     * A card nonce carries no card type here and reads as UNKNOWN; null for any other nonce.
     */
    public DropInPaymentMethod fromNonce(PaymentMethodNonce nonce) {
        if (nonce instanceof PayPalAccountNonce) {
            return DropInPaymentMethod.PAYPAL;
        } else if (nonce instanceof VenmoAccountNonce) {
            return DropInPaymentMethod.VENMO;
        } else if (nonce instanceof GooglePayCardNonce) {
            return DropInPaymentMethod.GOOGLE_PAY;
        } else if (nonce instanceof com.braintreepayments.api.CardNonce) {
            return DropInPaymentMethod.UNKNOWN;
        }
        return null;
    }

    /**
     * Null for a name that isn't one of the gateway's card types.
     */
    public CardType resolveCardType(String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "Visa":
                return CardType.VISA;
            case "MasterCard":
                return CardType.MASTERCARD;
            case "Discover":
                return CardType.DISCOVER;
            case "American Express":
                return CardType.AMEX;
            case "Diners Club":
                return CardType.DINERS_CLUB;
            case "JCB":
                return CardType.JCB;
            case "Maestro":
                return CardType.MAESTRO;
            case "UnionPay":
                return CardType.UNIONPAY;
            case "Hiper":
                return CardType.HIPER;
            case "Hipercard":
                return CardType.HIPERCARD;
            default:
                return null;
        }
    }
}
