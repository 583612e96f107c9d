/*
 * Empty abstract KeySpec implementation that adds no fields or methods.
 */
package com.brivotec;

import java.security.spec.KeySpec;

public abstract class AbstractKeySpec implements KeySpec {
}
