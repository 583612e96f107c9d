package com.brivotec;

import java.security.KeyFactorySpi;

/**
 * The key factories that read keys from their PKCS#8 and X.509 encodings.
 */
public abstract class KeyEncodingBase extends KeyFactorySpi {
}
