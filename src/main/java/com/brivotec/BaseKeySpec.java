/*
 * Abstract KeySpec base with no members; subclasses supply the key data.
 */
package com.brivotec;

import java.security.spec.KeySpec;

public abstract class BaseKeySpec implements KeySpec {
}
