package com.brivotec;

/**
 * Parameters handed to a cipher or key agreement.
 */
public interface CryptoParameters {
}
