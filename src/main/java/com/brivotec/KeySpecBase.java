package com.brivotec;

import java.security.spec.KeySpec;

/**
 * Declares no members beyond KeySpec.
 */
public abstract class KeySpecBase implements KeySpec {
}
