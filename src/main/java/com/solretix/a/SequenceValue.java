package com.solretix.a;

import com.brivotec.AbstractValue;
import com.brivotec.Asn1Sequence;
import com.brivotec.TaggedElement;

import java.util.List;

/**
 * The sequence type that the card-verification messages read their fields from.
 */
public class SequenceValue extends Asn1Sequence {
    public SequenceValue() {
    }

    public SequenceValue(List<?> items) {
        super(items);
    }

    public static SequenceValue getInstance(Object obj) {
        Asn1Sequence sequence = Asn1Sequence.getInstance(obj);
        if (sequence == null || sequence instanceof SequenceValue) {
            return (SequenceValue) sequence;
        }
        return new SequenceValue(sequence.elements);
    }

    /**
     * The sequence inside a tagged value: an explicit tag holds it as its object; an implicit one
     * holds the sequence's elements directly.
     */
    public static SequenceValue fromTagged(TaggedElement tagged, boolean explicit) {
        AbstractValue object = tagged.object == null ? null : tagged.object.onCReqSuccess();
        if (explicit) {
            if (!tagged.explicit) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(object);
        }
        if (object instanceof Asn1Sequence) {
            return getInstance(object);
        }
        return new SequenceValue(java.util.Collections.singletonList(object));
    }
}
