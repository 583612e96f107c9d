/*
 * Empty abstract subtype of BaseDigest that adds no fields or methods.
 */
package com.brivotec;

public abstract class AbstractDigest extends BaseDigest {
}
