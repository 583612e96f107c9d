package com.brivotec;

/**
 * Hears the result of a Venmo payment; the Venmo client takes it.
 */
public interface VenmoCallback {
}
