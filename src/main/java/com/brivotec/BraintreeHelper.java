package com.brivotec;

/**
 * PayPalManager under the name that its screens call it by; getInstance() is PayPalManager's one
 * manager.
 */
public class BraintreeHelper extends PayPalManager {
}
