/*
 * Models an ASN.1 sequence of a version integer, an algorithm set, a content value, two optional
 * context-tagged sets [0] and [1], and an optional trailing set. Parsing in the Asn1Sequence
 * constructor and encoding in toAsn1Primitive use the same order and the same tagging flag, so a
 * decoded instance re-encodes to the same element layout.
 */
package com.brivotec;

import java.util.Enumeration;

public class SequenceHolder extends Asn1Object implements Asn1Identifiers {
	public Asn1Integer version;
	public Asn1Set tagZeroField;
	public Asn1Set tagOneField;
	public ContentValue value;
	public Asn1Set algorithm;
	public Asn1Set extension;

	public SequenceHolder(Asn1Integer version, Asn1Set algorithm, ContentValue value, Asn1Set tagZeroField, Asn1Set tagOneField, Asn1Set extension) {
		this.version = version;
		this.algorithm = algorithm;
		this.value = value;
		this.tagZeroField = tagZeroField;
		this.tagOneField = tagOneField;
		this.extension = extension;
	}

	/**
	 * Returns the argument unchanged if it is already a SequenceHolder, returns null for null, and
	 * otherwise parses it as a sequence.
	 */
	public static SequenceHolder getInstance(Object obj) {
		if (obj instanceof SequenceHolder) {
			return (SequenceHolder) obj;
		}
		return obj != null ? new SequenceHolder(Asn1Sequence.getInstance(obj)) : null;
	}

	@Override
	public Asn1Primitive toAsn1Primitive() {
		Asn1EncodableVector vector = new Asn1EncodableVector();
		vector.add(version);
		vector.add(algorithm);
		vector.add(value);
		if (tagZeroField != null) {
			// Uses tag 0 with the false flag, the same flag the parser passes to fromTaggedObject,
			// so the encoding and decoding agree.
			vector.add(new TaggedObject(false, 0, tagZeroField));
		}
		if (tagOneField != null) {
			vector.add(new TaggedObject(false, 1, tagOneField));
		}
		if (extension != null) {
			vector.add(extension);
		}
		return new DerSequence(vector);
	}

	public Asn1Set getTagZeroField() {
		return tagZeroField;
	}

	public Asn1Set getTagOneField() {
		return tagOneField;
	}

	/**
	 * The first three elements must be present and in order for the casts and nextElement calls to
	 * succeed. Tagged elements 0 and 1 fill the optional sets, and any other tag number throws
	 * IllegalArgumentException. Each untagged element is cast to a set, and if several appear, the
	 * last one is kept as extension.
	 */
	public SequenceHolder(Asn1Sequence seq) {
		Enumeration e = seq.getObjects();
		version = (Asn1Integer) e.nextElement();
		algorithm = (Asn1Set) e.nextElement();
		value = ContentValue.getInstance(e.nextElement());
		while (e.hasMoreElements()) {
			Asn1Primitive o = (Asn1Primitive) e.nextElement();
			if (o instanceof Asn1TaggedObject) {
				Asn1TaggedObject t = (Asn1TaggedObject) o;
				switch (t.getTagNo()) {
					case 0:
						tagZeroField = Asn1Set.fromTaggedObject(t, false);
						break;
					case 1:
						tagOneField = Asn1Set.fromTaggedObject(t, false);
						break;
					default:
						throw new IllegalArgumentException("unknown tag value " + t.getTagNo());
				}
				continue;
			}
			extension = (Asn1Set) o;
		}
	}
}
