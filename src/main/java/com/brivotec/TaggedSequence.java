/*
 * Represents an ASN.1 sequence of up to four optional, explicitly tagged fields, each with a
 * default. Tags 0 and 1 hold ServiceSequence values and tags 2 and 3 hold integers. Parsing a
 * SequenceValue overwrites only the fields whose tags appear, so absent fields keep their
 * defaults. Encoding through onCReqSuccess emits only the fields that differ from their defaults,
 * in tag order 0 to 3. fromObject accepts an existing instance, or anything
 * SequenceValue.getInstance accepts.
 */
package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

public final class TaggedSequence extends DerEncodable
{
    public static ServiceSequence defaultFirst = new ServiceSequence(PrimaryAlgorithmIds.DEFAULT_ID, DefaultParameters.VALUE);
    /**
     * The tag-1 default embeds the tag-0 default as its parameter, so the two defaults are linked.
     */
    public static ServiceSequence defaultSecond = new ServiceSequence(SecondaryAlgorithmIds.DEFAULT_ID, defaultFirst);
    /**
     * Integer defaults of 20 for tag 2 and 1 for tag 3; fields equal to these are left out of the
     * encoding.
     */
    public static Asn1Integer defaultThird = new Asn1Integer(20L);
    public static Asn1Integer defaultFourth = new Asn1Integer(1L);

    public ServiceSequence tag0Value = defaultFirst;
    public ServiceSequence tag1Value = defaultSecond;
    public Asn1Integer tag2Value = defaultThird;
    public Asn1Integer tag3Value = defaultFourth;

    public TaggedSequence()
    {
    }

    public TaggedSequence(SequenceValue seq)
    {
        for (int i = 0; i != seq.cca_continue(); i++)
        {
            // Every element must be a TaggedElement, or this cast throws ClassCastException; if a
            // tag repeats, the later element overwrites the earlier one.
            TaggedElement check = (TaggedElement)seq.init(i);
            switch (check.tagNo)
            {
            case 0:
                SequenceValue tagSeq0 = SequenceValue.fromTagged(check, true);
                this.tag0Value = tagSeq0 == null ? null : new ServiceSequence(SequenceValue.getInstance(tagSeq0));
                break;

            case 1:
                SequenceValue tagSeq1 = SequenceValue.fromTagged(check, true);
                this.tag1Value = tagSeq1 == null ? null : new ServiceSequence(SequenceValue.getInstance(tagSeq1));
                break;

            case 2:
                Encodable tagObj2 = check.object;
                this.tag2Value = Asn1Integer.getInstance(tagObj2 == null ? null : tagObj2.onCReqSuccess());
                break;

            case 3:
                Encodable tagObj3 = check.object;
                this.tag3Value = Asn1Integer.getInstance(tagObj3 == null ? null : tagObj3.onCReqSuccess());
                break;
            default:
                // Any tag outside 0..3 rejects the whole input rather than being skipped.
                throw new IllegalArgumentException("unknown tag");
            }
        }
    }


    public static TaggedSequence fromObject(Object check)
    {
        if (check instanceof TaggedSequence)
        {
            return (TaggedSequence)check;
        }
        else if (check != null)
        {
            return new TaggedSequence(SequenceValue.getInstance(check));
        }

        // A null input yields null instead of an exception.
        return null;
    }


    @Override
    public final AbstractValue onCReqSuccess()
    {
        com.solretix.a.ElementVector vec = new com.solretix.a.ElementVector();

        // only values that differ from the defaults are encoded
        if (!this.tag0Value.equals(defaultFirst))
        {
            // Explicit tagging (true) wraps the value inside tag 0; for example, an instance with
            // only tag2Value changed to 32 encodes as a one-element sequence holding tag 2.
            vec.elements.addElement(new TaggedObject(true, 0, this.tag0Value));
        }

        if (!this.tag1Value.equals(defaultSecond))
        {
            vec.elements.addElement(new TaggedObject(true, 1, this.tag1Value));
        }

        if (!this.tag2Value.equals(defaultThird))
        {
            vec.elements.addElement(new TaggedObject(true, 2, this.tag2Value));
        }

        if (!this.tag3Value.equals(defaultFourth))
        {
            vec.elements.addElement(new TaggedObject(true, 3, this.tag3Value));
        }

        return new DerVectorSequence(vec);
    }
}
