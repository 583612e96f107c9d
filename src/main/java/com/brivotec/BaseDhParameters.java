/*
 * An abstract subclass of Asn1Base2 that adds no members.
 */
package com.brivotec;

public abstract class BaseDhParameters extends Asn1Base2 {
}
