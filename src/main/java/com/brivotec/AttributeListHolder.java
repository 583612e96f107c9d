/*
 * Wraps an ASN.1 set whose elements are read as AttributeEntry values, and encodes back as that
 * same set, so the holder adds no framing of its own.
 */
package com.brivotec;

public class AttributeListHolder extends Asn1Object {

	public Asn1Set attributes;

	public AttributeListHolder(Asn1Set seq) {
		this.attributes = seq;
	}

	/**
	 * Returns the same holder unchanged, builds a new one from any other non-null object through
	 * Asn1Set.getInstance, or returns null for null.
	 */
	public static AttributeListHolder wrap(Object obj) {
		if (obj instanceof AttributeListHolder) {
			return ((AttributeListHolder) obj);
		} else if (obj != null) {
			return new AttributeListHolder(Asn1Set.getInstance(obj));
		}

		return null;
	}

	@Override
	public Asn1Primitive toAsn1Primitive() {
		return attributes;
	}

	public boolean hasMultiple() {
		return attributes.size() > 1;
	}

	/**
	 * Gives null for an empty set, while getAll gives a zero-length array in that case.
	 */
	public AttributeEntry getFirst() {
		if (attributes.size() == 0) {
			return (null);
		}

		return AttributeEntry.getInstance(attributes.getObjectAt(0));
	}

	/**
	 * Returns a new array on each call, filled in set order, so replacing its slots does not
	 * change the set.
	 */
	public AttributeEntry[] getAll() {
		AttributeEntry[] tmp = new AttributeEntry[attributes.size()];
		for (int i = 0 ; i != tmp.length; i++) {
			tmp[i] = AttributeEntry.getInstance(attributes.getObjectAt(i));
		}

		return tmp;
	}
}
