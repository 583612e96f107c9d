/*
 * Declares an empty abstract subclass of Asn1Base2 that adds no members of its own.
 */
package com.brivotec;

public abstract class BaseRequest3 extends Asn1Base2 {
}
