// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.cardform.utils;

public enum CardType {
    VISA, MASTERCARD, DISCOVER, AMEX, DINERS_CLUB, JCB, MAESTRO, UNIONPAY, HIPER, HIPERCARD, UNKNOWN, EMPTY
}
